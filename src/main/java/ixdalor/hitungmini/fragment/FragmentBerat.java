/*
 * Converts a weight amount typed by the user from one unit to another and shows the result
 * followed by the target unit's label. Two spinners share one adapter over a string-array
 * resource, and their listeners turn the chosen position into a numeric code kept in static
 * fields. The button's click handler hides the keyboard and calls HitungBeratFungsi, which checks
 * the text, picks a fixed factor from a nested switch on the two codes, passes the product through
 * Parsers.pembulatanAngkaDouble and writes the text to the result view. All computation state is
 * static, so every instance of this fragment shares it and it outlives a recreated view.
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

/**
 * Views and the helper are instance fields, but the unit codes, numbers and label are static, so
 * every instance reads and writes the same selections and values.
 */
public class FragmentBerat extends Fragment {
    /**
     * Unit labels from R.array.satuanberat, loaded in onCreate. The spinner adapter and the target
     * listener both index into it by spinner position, so it must be set before onCreateView
     * builds the adapter.
     */
    private static String[] arrayberat = null;
    /**
     * Maps a spinner position to a unit code: position 0 gives code 1 and position 10 gives code
     * 11. There are eleven entries, so the unit list must have at most eleven items, or picking a
     * later position would throw ArrayIndexOutOfBoundsException. The codes are the case labels of
     * both switches in HitungBeratFungsi.
     */
    private static final int[] kodeposisiberat = {1,2,3,4,5,6,7,8,9,10,11};
    /**
     * Source unit code written by spinberatawalisten. Until that listener has run it is 0, which
     * matches no outer case, so a click then checks the input but shows nothing.
     */
    private static int kodeberatawal;
    /**
     * Target unit code written by spinberatakhirlisten. A value of 0 likewise matches no inner
     * case and leaves the result text unchanged.
     */
    private static int kodeberatkonv=0;
    /**
     * Parsed input value, set again on each click. It becomes 0 when parsing fails, so the zero
     * check rejects unparsable text as well.
     */
    private static double bilanganawal = 0;
    /**
     * Value returned by Parsers.pembulatanAngkaDouble for the current conversion. The same-unit
     * cases neither set nor use it.
     */
    private static double bilanganhasil =0;
    /**
     * Product or quotient of the input and the factor before the helper call. It is turned into a
     * String with Double's default formatting before being passed on.
     */
    private static double bilanganhitung =0;
    /**
     * Raw text of the input field as read on the last click.
     */
    private static String strbilawal = null;
    /**
     * Label of the target unit, taken from arrayberat at the same position as kodeberatkonv, so
     * the label and the factor refer to the same spinner entry.
     */
    private static String satuankonversi = null;
    /**
     * Text for the result view: the number in Double's string form, one space, then the target
     * label.
     */
    private static String strbilhasil = null;

    /**
     * One adapter instance backs both spinners, so both list the same units in the same order and
     * a given position means the same code in each.
     */
    private ArrayAdapter<String> adapterberat;
    private Spinner spinberatawal;
    private Spinner spinberatkonv;
    private EditText editberatawal;
    private TextView tekshasil;
    private Button tombolhitung;
    /**
     * Helper for the rounding call, created again each time the view is created.
     */
    private Parsers parsers;

    /**
     * Loads the labels here because the fragment lifecycle calls onCreate before onCreateView,
     * which needs arrayberat to build the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        arrayberat = getResources().getStringArray(R.array.satuanberat);
    }
    /**
     * Inflates the layout, binds both spinners to the shared adapter and their listeners, and
     * registers the click listener on the compute button. The listener fields are instance
     * initialisers, so they already exist when they are passed in here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstance){
        super.onCreateView(inflater, container, savedInstance);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would attach it here, and the later add would fail because the view
        // already has a parent.
        View view=inflater.inflate(R.layout.fragmentsatberat,container, false);
        parsers = new Parsers();

        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item the open
        // list. Both are platform layouts.
        adapterberat = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item, arrayberat);
        adapterberat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinberatawal = (Spinner) view.findViewById(R.id.spinsatuanawal);
        spinberatawal.setAdapter(adapterberat);
        // The source listener records only a code. The result shows only the target label, so the
        // source label is never stored.
        spinberatawal.setOnItemSelectedListener(spinberatawalisten);
        spinberatkonv = (Spinner) view.findViewById(R.id.spinsatuankonversi);
        spinberatkonv.setAdapter(adapterberat);
        // The target listener stores both the code and the label, keeping them in step for the
        // result text.
        spinberatkonv.setOnItemSelectedListener(spinberatakhirlisten);

        editberatawal = (EditText) view.findViewById(R.id.editnilaiawalberat);
        tombolhitung = (Button) view.findViewById(R.id.tombolhitungberat);
        // In the wiring shown, only this button uses listener, so the id switch inside it matches
        // its one case.
        tombolhitung.setOnClickListener(listener);
        tekshasil = (TextView) view.findViewById(R.id.tekshasilberat);
        return view;
    }
    /**
     * Records the source unit code for the chosen position. The label at that position is not
     * needed.
     */
    AdapterView.OnItemSelectedListener spinberatawalisten = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int posisi, long l) {
            // posisi is the zero-based adapter position, and kodeposisiberat turns it into a
            // one-based code. For example, the third item (posisi 2) yields code 3.
            kodeberatawal = kodeposisiberat[posisi];
        }
        // Empty, so the previous source code stays in effect if the selection is cleared.
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    /**
     * Records the target code and its label from the same position.
     */
    AdapterView.OnItemSelectedListener spinberatakhirlisten =new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int posisi, long l) {
            kodeberatkonv = kodeposisiberat[posisi];
            // Read from arrayberat rather than from the adapter. The adapter was built over the
            // same array, so the label matches what the spinner shows.
            satuankonversi = arrayberat[posisi];
        }
        // Empty, so the last target code and label stay in effect.
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    /**
     * Hides the soft keyboard before dispatching. The keyboard therefore closes even when the
     * input is then rejected with a toast.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sembunyiKeyboard(getActivity(),v);
            // Dispatches on the clicked view's id. Any view other than the compute button gets
            // only the keyboard hiding.
            switch(v.getId()){
                case R.id.tombolhitungberat:HitungBeratFungsi();break;
            }
        }
    };
    /**
     * Reads the input and rejects, with a toast, any text that gives no usable non-zero number.
     * Otherwise it looks up the factor for the pair (kodeberatawal, kodeberatkonv) and shows the
     * converted amount. The factor for each pair is the reciprocal of the factor for the reversed
     * pair, so converting there and back returns the input up to floating-point and helper
     * rounding error.
     */
    private void HitungBeratFungsi(){
        // An empty field gives an empty string here. That fails the length check and falls to the
        // final else, which shows the prompt.
        strbilawal=editberatawal.getText().toString();
        // A lone decimal point is rejected before parsing, with the same prompt as the other
        // invalid inputs.
        if (strbilawal.contentEquals(".")){
            Toast.makeText(getActivity(),"Masukkan jumlah berat yang akan dikonversi",Toast.LENGTH_SHORT).show();}
        else if(strbilawal.length()>0){
            try {
                // Double.valueOf returns a boxed Double that is unboxed into the static field.
                bilanganawal = Double.valueOf(strbilawal);
            } catch (NumberFormatException e) {
                // Text such as "-" does not parse; it gets the same prompt as zero.
                bilanganawal = 0;
            }
            // Zero is rejected together with unparsable text. Any other parsed value, negative
            // included, goes on to the conversion.
            if(bilanganawal==0){
                Toast.makeText(getActivity(),"Masukkan jumlah berat yang akan dikonversi",Toast.LENGTH_SHORT).show();
            }else {
                // Outer switch picks the source code, inner switch picks the target code. Each
                // non-identity case multiplies or divides, rounds through pembulatanAngkaDouble
                // with JUMLAHPEMBULATAN, and shows the number followed by a space and
                // satuankonversi.
                switch (kodeberatawal){
                    // The factor literals such as 1000000000 are ints that fit the int range. Each
                    // is widened to double in the multiplication, so no integer overflow occurs.
                    case 1:
                        switch (kodeberatkonv){
                            // Same unit on both sides: the parsed value is shown as is, with no
                            // helper call. For example, typing 5 shows "5.0" followed by the
                            // label.
                            case 1:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                // Worked example: input 3 toward code 2 gives bilanganhitung 30.0.
                                // Its string "30.0" goes to pembulatanAngkaDouble with
                                // JUMLAHPEMBULATAN, and the returned double is joined with a space
                                // and the label.
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal*100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*10000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*100000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                // Large products reach the helper in Double's scientific notation.
                                // An input of 1 gives 1.0E9, which is passed as the string
                                // "1.0E9".
                                bilanganhitung=bilanganawal*1000000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                // 2000 of code 10 per code 1 agrees with the chain through code 3:
                                // a factor of 1000 to code 3, times 2 from code 3 to code 10.
                                bilanganhitung=bilanganawal*2000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                // Every source reaches code 11 with the same factor as code 4,
                                // because code 4 to code 11 is a factor of 1. Here, 1 of code 1
                                // gives 10000 of either.
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // From source code 2, each factor is a tenth of the code 1 factor for the same
                    // target. For example, it is 100 instead of 1000 toward code 3, and 200
                    // instead of 2000 toward code 10.
                    case 2:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*10000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*100000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*200;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 3 divides toward the two codes before it. For example, input 500
                    // toward code 1 gives 500/1000 = 0.5 before the helper call.
                    case 3:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*2;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Codes 4 through 9 step by a factor of 10 each. From code 4, targets 5 to 9
                    // therefore take 10, 100, 1000, 10000 and 100000.
                    case 4:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                // A decimal multiplier is not exact in binary: 3*0.2 evaluates to
                                // 0.6000000000000001 in double. That unrounded value is what is
                                // passed to the helper.
                                bilanganhitung=bilanganawal*0.2;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                // Factor 1, but unlike the same-unit cases the value still goes
                                // through pembulatanAngkaDouble before it is shown.
                                bilanganhitung=bilanganawal*1;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // From code 5 onward, the targets code 10 and code 11 use decimal multipliers
                    // rather than divisions. For example, 0.02 here is the same scale as dividing
                    // by 50.
                    case 5:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*0.02;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*0.1;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 6 divides toward smaller codes. For example, 2500000 toward code
                    // 1 gives 2500000/1000000 = 2.5.
                    case 6:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*0.002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*0.01;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 7 toward code 10 uses 0.0002, so by this factor 10000 of code 7
                    // corresponds to 2 of code 10.
                    case 7:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/10000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*0.0002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*0.001;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Ten of code 8 make one of code 9 in this row, and the next row turns one of
                    // code 9 back into ten of code 8.
                    case 8:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/100000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/10000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                // 0.00002 is the reciprocal of the 50000 used in the reverse
                                // direction, where source code 10 multiplies by 100000 and then
                                // halves.
                                bilanganhitung=bilanganawal*0.00002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*0.0001;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 9 has the smallest factors, down to dividing by 1000000000
                    // toward code 1. An input of 1 gives 1.0E-9, and that string form is what the
                    // helper receives.
                    case 9:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/1000000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/100000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/1000000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                bilanganhitung=bilanganawal/100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal/100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal*0.000002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                bilanganhitung=bilanganawal*0.00001;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 10 mostly divides by the same decimal that the other rows
                    // multiply by toward code 10. For example, /0.2 toward code 4 undoes *0.2 from
                    // code 4.
                    case 10:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/2000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/200;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/2;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                // Dividing by 0.2 scales by 5. The divisor is not exact in binary,
                                // so the quotient can carry a tiny residue before the helper call.
                                bilanganhitung=bilanganawal/0.2;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal/0.02;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal/0.002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal/0.0002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                // Multiplying by 100000 and then halving is a factor of 50000:
                                // input 2 gives 200000.0 and then 100000.0.
                                bilanganhitung=(bilanganawal*100000)/2;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal/0.000002;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                // Times 5, the reciprocal of the division by 5 used from code 11
                                // to code 10.
                                bilanganhitung=bilanganawal*5;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                    // Source code 11 repeats the code 4 row's factors, except that code 10 is
                    // reached by /5 rather than *0.2 and the code 4 target is shown unchanged.
                    case 11:
                        switch (kodeberatkonv){
                            case 1:
                                bilanganhitung=bilanganawal/10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 2:
                                bilanganhitung=bilanganawal/1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 3:
                                bilanganhitung=bilanganawal/10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 4:
                                // Code 11 to code 4 takes the same-unit path: the parsed value is
                                // shown directly, with the code 4 label and no helper call.
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 5:
                                bilanganhitung=bilanganawal*10;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 6:
                                bilanganhitung=bilanganawal*100;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 7:
                                bilanganhitung=bilanganawal*1000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 8:
                                bilanganhitung=bilanganawal*10000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 9:
                                bilanganhitung=bilanganawal*100000;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 10:
                                bilanganhitung=bilanganawal/5;bilanganhasil=parsers.pembulatanAngkaDouble(""+bilanganhitung,Parsers.JUMLAHPEMBULATAN);strbilhasil=""+bilanganhasil+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                            case 11:
                                strbilhasil=""+ bilanganawal+" "+satuankonversi;tekshasil.setText(strbilhasil);break;
                        }break;
                }}}
        else{
            // Reached only for an empty field, with the same prompt as the other rejected inputs.
            Toast.makeText(getActivity(),"Masukkan jumlah berat yang akan dikonversi",Toast.LENGTH_SHORT).show();
        }}

    /**
     * aktivitas must be non-null, because getSystemService is called on it directly. The caller
     * passes getActivity(), so this relies on the fragment being attached when the click arrives.
     */
    private void sembunyiKeyboard(Context aktivitas, View view) {
        // The cast is needed because getSystemService returns Object. INPUT_METHOD_SERVICE yields
        // the InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was opened, including when it was shown explicitly.
        // The token of the clicked view's top-level window identifies the window, so any view in
        // that window would work here.
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);}
}
