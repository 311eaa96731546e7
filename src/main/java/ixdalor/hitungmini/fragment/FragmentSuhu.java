/*
 * Converts a temperature typed by the user between four scales chosen in two spinners that share
 * one adapter over array_suhu. Each spinner listener stores a scale code from 1 to 4 in a static
 * field, and the second also stores the target unit name; tapping the button hides the keyboard
 * and calls hitungSuhu, which checks the text, parses it, picks a formula from the source and
 * target codes and writes the number plus unit name into tekshasil. Any exception thrown during
 * the calculation is caught in the click listener and shown as the same prompt toast.
 */
package ixdalor.hitungmini.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ixdalor.hitungmini.Parsers;
import ixdalor.hitungmini.R;

public class FragmentSuhu extends Fragment {

    private Button tombolhitung;
    private ArrayAdapter<String> adaptersuhu;
    private TextView tekshasil;
    private EditText editsuhuawal;
    private Spinner spinsuhuawal,spinsuhukonv;
    private Parsers parsers;

    /**
     * Source scale code; it is 0 until the first spinner reports a selection, and hitungSuhu
     * refuses to convert while it is 0.
     */
    private static int suhuawal;
    /**
     * These work values are static, so they are shared by every FragmentSuhu instance and keep
     * their last values between conversions; each conversion overwrites the ones it uses before
     * reading them.
     */
    private static double bilanganawal=0,bilanganhasil=0;
    private static double bilanganhitung=0;
    /**
     * satuankonversi holds the target unit's display name, copied from arraysuhu at the spinner
     * position, and is appended after the number in every result.
     */
    private static String strbilawal=null,satuankonversi=null,strbilhasil=null;
    private static String[] arraysuhu=null;
    private static int suhukonv=0;
    /**
     * Maps spinner position to scale code, so position 0 gives code 1 and position 3 gives code 4;
     * this keeps 0 free to mean nothing selected, and only four positions are valid indices.
     */
    private static final int kodeposisisuhu[]={1,2,3,4};
    
    AdapterView.OnItemSelectedListener spinsuhuawalisten=new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int posisi, long id) {
            // Only the code is stored for the source; its name is not used in the result.
            suhuawal=kodeposisisuhu[posisi];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    AdapterView.OnItemSelectedListener spinsuhukonvlisten=new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int posisi, long id) {
            // Code and name are read with the same position, so they describe the same entry of
            // arraysuhu.
            suhukonv=kodeposisisuhu[posisi];
            satuankonversi=arraysuhu[posisi];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    View.OnClickListener listenertombol=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the keyboard before any checking, so it closes even when the input is
            // rejected.
            sembunyiKeyboard(getActivity(),v);
            switch(v.getId()){
                case R.id.tombolhitungsuhu:
                    // Double.valueOf throws NumberFormatException for text such as "-"; catching
                    // it here turns such input into the same prompt toast used for empty input.
                    try{
                        hitungSuhu();
                    }catch (Exception Ex){
                        Toast.makeText(getActivity(), "Masukkan besaran suhu yang akan dikonversi", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        arraysuhu=getResources().getStringArray(R.array.array_suhu);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        super.onCreateView(inflater, container, savedInstance);
        View v = inflater.inflate(R.layout.fragmentsuhu, container, false);

            parsers=new Parsers();
            //inisialisasi adaptersuhu
            adaptersuhu=new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,arraysuhu);
            adaptersuhu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //inisialisasi spinner
            spinsuhuawal=(Spinner)v.findViewById(R.id.spinsatuanawal);
            // Both spinners use the one adaptersuhu, so they list the same units in the same
            // order, which the shared kodeposisisuhu mapping relies on.
            spinsuhuawal.setAdapter(adaptersuhu);
            spinsuhuawal.setOnItemSelectedListener(spinsuhuawalisten);
            spinsuhukonv=(Spinner)v.findViewById(R.id.spinsatuankonversi);
            spinsuhukonv.setAdapter(adaptersuhu);
            spinsuhukonv.setOnItemSelectedListener(spinsuhukonvlisten);
            tombolhitung=(Button)v.findViewById(R.id.tombolhitungsuhu);
            tombolhitung.setOnClickListener(listenertombol);
            tekshasil=(TextView)v.findViewById(R.id.tekshasilsuhu);
            editsuhuawal=(EditText)v.findViewById(R.id.editsuhuawal);
        return v;
    }

    private void hitungSuhu(){
        strbilawal=editsuhuawal.getText().toString();
        // A lone "." is rejected here by its own check; other text that Double.valueOf cannot
        // parse is caught by the click listener instead.
        if(strbilawal.contentEquals(".")){
            Toast.makeText(getActivity(), "Masukkan besaran suhu yang akan dikonversi", Toast.LENGTH_SHORT).show();
        }else if(suhuawal==0||suhukonv==0||strbilawal==null||strbilawal.length()<=0) {
                Toast.makeText(getActivity(), "Masukkan besaran suhu yang akan dikonversi", Toast.LENGTH_SHORT).show();
        }else{
            // Past the checks the text is parsed; for example "25" becomes 25.0.
            bilanganawal=Double.valueOf(strbilawal);
            switch(suhuawal){
                //celcius
                case 1:
                    switch(suhukonv){
                        //celcius
                        case 1:
                            // A same-scale conversion shows the parsed value directly without
                            // calling parsers, so "25" prints as 25.0 followed by the unit name.
                            strbilhasil=bilanganawal+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //reamur    (C*4)/5
                        case 2:
                            // Worked example: 100 gives 100*4/5 = 80.0, which goes through
                            // parsers.pembulatanAngkaDouble as the string "80.0" with
                            // Parsers.JUMLAHPEMBULATAN before display.
                            bilanganhitung=(bilanganawal*4)/5;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //fahrenheit        (C*9/5)+32
                        case 3:
                            // Worked example: 100 gives 100*9/5+32 = 212.0.
                            bilanganhitung=((bilanganawal*9)/5)+32;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //kelvin    C+273
                        case 4:
                            // Worked example: 25 gives 298.0.
                            bilanganhitung=bilanganawal+273;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                    }
                    break;
                //reamur

                case 2:
                    switch(suhukonv){
                        //celcius (R5/4)
                        case 1:
                            // Worked example: 80 gives 80*5/4 = 100.0.
                            bilanganhitung=(bilanganawal*5)/4;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //reamur
                        case 2:strbilhasil=bilanganawal+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //fahrenheit (y9/4)+32
                        case 3:
                            // Worked example: 80 gives 80*9/4+32 = 212.0.
                            bilanganhitung=((bilanganawal*9)/4)+32;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //kelvin (y5/4)+273
                        case 4:
                            bilanganhitung=((bilanganawal*5)/4)+273;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                    }
                    break;
                //fahrenheit
                case 3:
                    switch(suhukonv){
                        //celcius (y-32)5/9
                        case 1:
                            // Worked example: 212 gives (212-32)*5/9 = 100.0.
                            bilanganhitung=((bilanganawal-32)*5)/9;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //reamur (y-32)*4/9
                        case 2:bilanganhitung=((bilanganawal-32)*4)/9;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //fahrenheit
                        case 3:
                            strbilhasil=bilanganawal+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //kelvin [(y+460)*5]9
                        case 4:
                            // Computed as (value+460)*5/9; for example 32 gives 492*5/9 =
                            // 273.33... before parsers.pembulatanAngkaDouble is applied.
                            bilanganhitung=((bilanganawal+460)*5)/9;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                    }
                    break;
                //kelvin
                case 4:
                    switch(suhukonv){
                        //celcius (y-273)
                        case 1:
                            // Worked example: 298 gives 25.0.
                            bilanganhitung=(bilanganawal-273);
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //reamur (y-273)*4/5
                        case 2:bilanganhitung=((bilanganawal-273)*4)/5;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //fahrenheit (y*9)/5-460
                        case 3:
                            // Computed as value*9/5-460; for example 300 gives 540-460 = 80.0.
                            bilanganhitung=((bilanganawal*9)/5)-460;
                            bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);
                            strbilhasil=bilanganhasil+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                        //kelvin
                        case 4:
                            strbilhasil=bilanganawal+" "+satuankonversi;
                            tekshasil.setText(strbilhasil);
                            break;
                    }
                    break;
            }
        }
    }
    /**
     * Uses the clicked view's application window token to ask the input method manager to close
     * the soft keyboard; flag 0 adds no extra conditions.
     */
    private void sembunyiKeyboard(Context context,View view){
        InputMethodManager inputmethodmanag=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanag.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
    }
}
