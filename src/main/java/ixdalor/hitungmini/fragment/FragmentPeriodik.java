/*
 * Screen fragment with a header picture and a single button that opens HalamanTabelPeriodik; the
 * view is inflated, the picture is loaded with Picasso, and the button's listener starts the
 * intent held in a field.
 */
package ixdalor.hitungmini.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.R;
import ixdalor.hitungmini.kimia.HalamanTabelPeriodik;

public class FragmentPeriodik extends Fragment {
    private ImageView gambartabelperiodik;
    private  Button tombolihattabel;
    private Intent intent;

    View.OnClickListener listenerklik=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(intent);
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        super.onCreateView(inflater, container, savedInstance);
        View v = inflater.inflate(R.layout.fragmentperiodik, container, false);

        //cek v berisi object atau tidak
        assert v != null;
        gambartabelperiodik= (ImageView) v.findViewById(R.id.gambartabelperiodik);
        Picasso.with(getActivity()).load(R.drawable.gbrperiodik).into(gambartabelperiodik);
        tombolihattabel=(Button)v.findViewById(R.id.tombolihatabel);
        tombolihattabel.setOnClickListener(listenerklik);
        // Built after the listener is attached, which works because the listener reads the field
        // only when the button is tapped, after onCreateView has returned.
        intent=new Intent(getActivity(),HalamanTabelPeriodik.class);
        return v;
    }
}
