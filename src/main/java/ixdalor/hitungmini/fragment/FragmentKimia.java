/*
 * Screen fragment that shows a header picture, a spinner of names from the arraykimia array and a
 * button; the spinner's selection decides which activity the button opens. onCreate loads the
 * names, onCreateView wires the views, listenerspin rebuilds the intent on each selection and
 * listenertombol starts whatever intent was last built.
 */
package ixdalor.hitungmini.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.R;
import ixdalor.hitungmini.kimia.KimiaMol;
import ixdalor.hitungmini.kimia.KimiaMolalitas;
import ixdalor.hitungmini.kimia.KimiaMolaritas;

public class FragmentKimia extends Fragment {
    private ImageView gambarkimiahitung;
    private Button tombolpilih;
    /**
     * Static, so it is shared by every instance of this fragment and replaced on each onCreate.
     */
    private static String [] arraykimia=null;
    private ArrayAdapter<String> spinadapter;
    private Spinner spinkimia;
    /**
     * Set only by listenerspin; the button launches whichever value it holds at click time.
     */
    private Intent intent;

    View.OnClickListener listenertombol=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(intent);
        }
    };

    AdapterView.OnItemSelectedListener listenerspin=new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int posisi, long id) {
            // Positions 0, 1 and 2 map to KimiaMol, KimiaMolaritas and KimiaMolalitas in that
            // order; any other position leaves the previous intent in place, so the order of
            // arraykimia must match these cases.
            switch(posisi){
                case 0:
                    intent=new Intent (getActivity(),KimiaMol.class);
                    break;
                case 1:
                    intent=new Intent(getActivity(),KimiaMolaritas.class);
                    break;
                case 2:
                    intent=new Intent(getActivity(),KimiaMolalitas.class);
                    break;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // Loaded here because onCreate runs before onCreateView, where the spinner adapter needs
        // the array.
        arraykimia=getResources().getStringArray(R.array.arraykimia);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        super.onCreateView(inflater, container, savedInstance);
        View v = inflater.inflate(R.layout.fragmentkimia, container, false);

        //cek v berisi object atau tidak
        assert v != null;
        gambarkimiahitung = (ImageView) v.findViewById(R.id.gambarkimiahitung);
        // Picasso loads the drawable into the ImageView asynchronously.
        Picasso.with(getActivity()).load(R.drawable.gbrkimiaheader).into(gambarkimiahitung);
        tombolpilih = (Button) v.findViewById(R.id.tombolpilihkimia);
        tombolpilih.setOnClickListener(listenertombol);
        tombolpilih.setOnClickListener(listenertombol);
        //inisialisi spinbangunruang
        spinkimia = (Spinner) v.findViewById(R.id.spinbangunruang);
        //inisialisasi arrayadapter
        spinadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, arraykimia);
        spinadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinkimia.setAdapter(spinadapter);
        spinkimia.setOnItemSelectedListener(listenerspin);
        return v;
    }
}
