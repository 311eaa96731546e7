/*
 * Screen fragment for picking a plane shape: a spinner lists the names in array_bangunruangluas,
 * and the button opens the area activity matching the current selection. onCreate loads the names,
 * onCreateView loads the header picture with Picasso and connects spinner and button,
 * listenerspinluas turns each selection into an intent, and listenertombol starts it.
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
import ixdalor.hitungmini.luas.LuasBelahKetupat;
import ixdalor.hitungmini.luas.LuasJajarGenjang;
import ixdalor.hitungmini.luas.LuasLingkaran;
import ixdalor.hitungmini.luas.LuasPersegi;
import ixdalor.hitungmini.luas.LuasPersegiPanjang;
import ixdalor.hitungmini.luas.LuasSegitiga;
import ixdalor.hitungmini.luas.LuasTrapesium;

public class FragmentLuas extends Fragment {
    private ArrayAdapter<String> adapterspinbangunruang=null;

    /**
     * Static, shared by all instances and reloaded in every onCreate, which runs before
     * onCreateView builds the adapter from it.
     */
    private static String[] arraybangunruangluas=null;
    private Button tombolpilih;
    private ImageView gambarluas;
    private Spinner spinbangunan;

    /**
     * Stays null until the spinner reports a selection; listenertombol passes whatever it holds to
     * startActivity.
     */
    private Intent intent=null;

    AdapterView.OnItemSelectedListener listenerspinluas=new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int posisi, long id) {
               // Seven positions, 0 to 6, map in order to LuasBelahKetupat, LuasJajarGenjang,
               // LuasLingkaran, LuasPersegi, LuasPersegiPanjang, LuasSegitiga and LuasTrapesium;
               // for example position 2 builds an intent for LuasLingkaran. The array resource has
               // to list shapes in this same order, and a position past 6 keeps the previous
               // intent.
               switch (posisi){
                   case 0:
                       intent=new Intent(getActivity(),LuasBelahKetupat.class);
                       break;
                   case 1:
                       intent=new Intent(getActivity(),LuasJajarGenjang.class);
                       break;
                   case 2:
                       intent = new Intent(getActivity(), LuasLingkaran.class);
                       break;
                   case 3:
                       intent=new Intent(getActivity(),LuasPersegi.class);
                       break;
                   case 4:
                       intent=new Intent(getActivity(),LuasPersegiPanjang.class);
                       break;
                   case 5:
                       intent=new Intent(getActivity(),LuasSegitiga.class);
                       break;
                   case 6:
                       intent=new Intent(getActivity(),LuasTrapesium.class);
                       break;
               }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    View.OnClickListener listenertombol=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        arraybangunruangluas=getResources().getStringArray(R.array.array_bangunruangluas);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        super.onCreateView(inflater, container, savedInstance);
        View v = inflater.inflate(R.layout.fragmentluas, container, false);

        //cek v berisi object atau tidak
        assert v != null;
        gambarluas= (ImageView) v.findViewById(R.id.gambarluas);
        Picasso.with(getActivity()).load(R.drawable.gbrhitungluasc).into(gambarluas);

        //inisialisi adapterspin
        adapterspinbangunruang=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,arraybangunruangluas);
        //pengaturan item dropdown
        adapterspinbangunruang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //inisalisasi spinbangunruang
        spinbangunan=(Spinner)v.findViewById(R.id.spinbangunruang);
        //listener
        spinbangunan.setAdapter(adapterspinbangunruang);
        // Once attached, every selection the spinner reports rebuilds intent from the position
        // handled above.
        spinbangunan.setOnItemSelectedListener(listenerspinluas);
        // The button reads intent only when tapped, so it uses the latest spinner choice.
        tombolpilih=(Button)v.findViewById(R.id.tombolpilihluas);
        tombolpilih.setOnClickListener(listenertombol);
        return v;
    }
}
