/*
 * Converts a volume typed by the user from one of nine units to another and shows the result in a
 * text view. onCreate loads the unit labels from a string array. onCreateView binds the layout,
 * fills both spinners from one shared adapter and attaches the listeners. Each spinner selection
 * stores a unit code from 1 to 9 in a static field. A press of the button hides the keyboard and
 * runs HitungSatVolume, which reads both codes and the input text, picks a factor through a nested
 * switch, passes the product through Parsers for rounding and writes the labelled result; empty,
 * zero or unparsable input gets a Toast instead.
 */
package ixdalor.hitungmini.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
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
 * The selection codes, the parsed input and the results are static, so every instance of this
 * fragment shares them. A new instance therefore starts with whatever codes the last one stored,
 * until its own spinners report a selection.
 */
public class FragmentSatVolume extends Fragment {
    /**
     * Source and target unit codes, each from 1 to 9. Only the two spinner listeners write them
     * and only HitungSatVolume reads them. Both start at 0, which no case of either switch
     * matches, so a calculation before any selection leaves the result text unchanged.
     */
    private static int kodevolawal, kodevolkonv;

    /**
     * Unit labels, filled in onCreate before onCreateView builds the adapter from them. The label
     * at position p selects the branch for code p+1, so the order of entries decides which
     * conversion each label runs; position 0 leads to the m3 branch.
     */
    private static String[] arraysatvolawal = null;

    //bilangan awal dan hasil berbentuk double nilainya
    private static double bilanganawal = 0, bilanganhasil=0, bilanganhitung = 0;

    //bilangan awal dan hasil berbentuk String nilainya
    private static String strbilawal = null, strbilhasil = null;

    //index yang digunakan sebagai kode posisi
    private static final int[] kodeposisivol = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    // kelas dari lokal
    private ArrayAdapter<String> adaptersatvolawal;
    /**
     * Receives every result. Cube units arrive as the Spanned output of Html.fromHtml, and named
     * units arrive as plain strings.
     */
    private TextView tekshasil;
    /**
     * Holds the raw text that HitungSatVolume reads and parses on each click.
     */
    private EditText edit_volawal;
    /**
     * The only view that is given the click listener below.
     */
    private Button tombolhitung;
    /**
     * Both spinners are backed by the same adapter, so the same position means the same unit on
     * either side.
     */
    private Spinner spinvolawal, spinvolkonv;
    /**
     * Created anew each time the view is built, and used only for its rounding call.
     */
    private Parsers parsers;

    /**
     * Runs before onCreateView in the fragment lifecycle, so the label array is filled by the time
     * the adapter needs it. getResources works here because the fragment is already attached when
     * onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // melakukan pendefinisian terhadap arraysatvolawal yang akan digunakan
        arraysatvolawal = getResources().getStringArray(R.array.satuvanvolawalspin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstance) {
        // The value returned by the superclass is discarded; the inflated view below is what this
        // method returns.
        super.onCreateView(inflater, container, savedInstance);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragmentsatvolume, container, false);
        // A fresh Parsers per view creation; HitungSatVolume reaches it only through
        // pembulatanAngkaDouble.
        parsers = new Parsers();

        //pemberian atribut kepada masing-masing spinner
        spinvolawal = view.findViewById(R.id.spinsatuanawal);
        // The target spinner; its listener writes kodevolkonv, the inner switch key.
        spinvolkonv = view.findViewById(R.id.spinsatuankonversi);

        //menarik semua atribut dari komponen untuk dimodifikasi
        edit_volawal = view.findViewById(R.id.editsatvolumeawal);
        // The calculate button, whose id is also the case label tested in the click listener.
        tombolhitung = view.findViewById(R.id.tombolhitungvolume);
        // Clicks go to the shared listener, which hides the keyboard before checking which view
        // was pressed.
        tombolhitung.setOnClickListener(listener);
        // The result view, written only by HitungSatVolume on a successful conversion.
        tekshasil = view.findViewById(R.id.tekshasilvolume);

        //mendefinisikan urutan pilihan satuan yang akan ditampilkan ke spinner
        adaptersatvolawal = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, arraysatvolawal);
        // The closed spinner uses simple_spinner_item, and the open list uses the dropdown layout
        // set here.
        adaptersatvolawal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Sharing one adapter keeps both lists in the same order, so picking the same label on
        // both sides runs the identity case of the inner switch.
        spinvolawal.setAdapter(adaptersatvolawal);
        // From here on, a change in the source spinner updates kodevolawal.
        spinvolawal.setOnItemSelectedListener(spinvolawalisten);

        // Same adapter as the source spinner, so positions and codes match one to one.
        spinvolkonv.setAdapter(adaptersatvolawal);
        // From here on, a change in the target spinner updates kodevolkonv.
        spinvolkonv.setOnItemSelectedListener(spinvolkonvlisten);

        // The returned view carries all the listeners bound above.
        return view;
    }

    /**
     * Turns the source spinner position into a code by lookup in kodeposisivol. Position 0 gives 1
     * and position 8 gives 9, so valid positions run from 0 to 8, the table's nine entries.
     */
    AdapterView.OnItemSelectedListener spinvolawalisten = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int posisi, long id) {
            // The value is written into the static field, so it is read at the next click rather
            // than acted on now.
            kodevolawal = kodeposisivol[posisi];
        }

        // A cleared selection leaves the last stored code in place.
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Mirror of the source listener for the target spinner, using the same nine-entry table.
     */
    AdapterView.OnItemSelectedListener spinvolkonvlisten = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int posisi, long id) {
            // Stored for the inner switch of HitungSatVolume; position 3 gives code 4, the liter
            // case.
            kodevolkonv = kodeposisivol[posisi];
        }

        // As with the source spinner, a cleared selection keeps the previous target code.
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Every click first hides the keyboard, whatever the view. Only then is the view id compared
     * against the calculate button.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //memanggil fungsi untuk menyembunyikan keyboard di bawah
            sembunyiKeyboard(getActivity(), v);
            // The switch on the view id means a view other than the button that reaches this
            // listener only has its keyboard hidden.
            switch (v.getId()) {
                case R.id.tombolhitungvolume:
                    // Reads the current text and the two stored codes at the moment of the click.
                    HitungSatVolume();
                    break;
            }
        }
    };


    //Fungsi untuk menghitung konversi satuan volume yang sedang dipilih
    private void HitungSatVolume() {
        // Validates in three steps: a lone dot, then empty text, then a value that is zero or
        // fails to parse. Each of these shows the same Toast and leaves the result text as it was.
        // Otherwise the method branches on kodevolawal, then on kodevolkonv, and each matched case
        // writes exactly one labelled string to tekshasil. Nothing is returned; results reach only
        // the screen and the static fields.
        strbilawal = edit_volawal.getText().toString();
        // A lone dot is caught here, before parsing. It would also fail Double.valueOf and reach
        // the zero prompt, so both routes would show the same message.
        if (strbilawal.contentEquals(".")) {
            // Toast with the prompt to enter the volume to convert; the result view keeps its
            // previous text.
            Toast.makeText(getActivity(), "Masukkan ukuran volume yang akan dikonversi",
                    Toast.LENGTH_SHORT).show();
        }
        else if (strbilawal.length() > 0) {
            // Double.valueOf also accepts forms such as "1e3" or text with surrounding spaces if
            // the field holds them, passing on 1000.0 or the trimmed value.
            try {
                bilanganawal = Double.valueOf(strbilawal);
            } catch (NumberFormatException e) {
                // Text such as "-" does not parse; it gets the same prompt as zero.
                bilanganawal = 0;
            }
            // Zero is refused whether it was typed as 0 or 0.0 or came from the catch above.
            // Negative values are not refused and convert with their sign: -2 m3 to dm3 gives
            // -2000.0 before rounding.
            if (bilanganawal != 0) {
                // The outer switch picks the source unit and each inner switch picks the target.
                // The break after each inner switch stops control from falling into the next
                // source unit's cases.
                switch (kodevolawal) {
                    //m3
                    case 1:
                        // From cubic metres, each factor is the count of target units per cubic
                        // metre. For example, 2 m3 to liter gives 2 * 1000 = 2000.0.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // Same unit on both sides: the input is shown as its Double text
                                // without the rounding call, so a typed 2 appears as 2.0.
                                strbilhasil = bilanganawal+"";
                                // Html.fromHtml turns the sup and small tags into a raised,
                                // smaller 3 after the unit symbol.
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // 1 m3 is 1000 dm3, so 1.5 m3 gives 1500.0. The product goes to
                                // pembulatanAngkaDouble as its Double.toString text together with
                                // JUMLAHPEMBULATAN, and the value that call returns is what is
                                // shown.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + "";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 0.5 m3 gives 0.5 * 1000000 = 500000.0 before rounding.
                                bilanganhitung = bilanganawal*1000000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + "";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // m3 to liter uses the same 1000 as m3 to dm3, so both targets
                                // show the same number under different labels.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                // Named units are set as plain strings without Html.fromHtml,
                                // since they carry no markup.
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // The dm3 and liter branches use these same digits scaled down by
                                // 1000, and the cm3 branch scales them by a further 0.001. For
                                // example, 1 m3 gives 6.289703754953141 here before rounding.
                                bilanganhitung = bilanganawal* 6.289703754953141;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // 2 m3 gives 2 * 8.386447500838646, about 16.77, before rounding.
                                bilanganhitung = bilanganawal* 8.386447500838646;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // cc uses the same 1000000 as cm3, so both targets give equal
                                // numbers.
                                bilanganhitung = bilanganawal*1000000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1 m3 gives 264.17287472922277 before rounding; the dm3 branch
                                // uses the same digits divided by 1000.
                                bilanganhitung = bilanganawal*264.17287472922277;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 1 m3 gives 219.96876443545017 before rounding; the UK factor
                                // sits below the US factor in every branch.
                                bilanganhitung = bilanganawal*219.96876443545017;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the m3 source branch.
                        break;
                    //dm3
                    case 2:
                        // From cubic decimetres, the factors are a thousandth of those in the m3
                        // branch. For example, 500 dm3 to m3 gives 500 / 1000 = 0.5.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // Division rather than multiplication, the inverse of the
                                // m3-to-dm3 case: 2500 dm3 gives 2.5.
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // Identity case, shown unrounded as typed.
                                strbilhasil = bilanganawal+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 1 dm3 gives 1000.0 cm3.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + "";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // dm3 to liter is treated as the same quantity. The input is shown
                                // unrounded with only the label changed, so 3 dm3 appears as 3.0
                                // liter.
                                strbilhasil = bilanganawal + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // 1000 dm3 gives 1000 * 0.0062897037549531415, about 6.29, which
                                // matches 1 m3 in the branch above.
                                bilanganhitung = bilanganawal* 0.0062897037549531415;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                bilanganhitung = bilanganawal* 0.008386447500838645;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Rounded like the cm3 case, although the numbers are the same.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 10 dm3 gives about 2.64 before rounding.
                                bilanganhitung = bilanganawal*0.2641728747292228;
                                bilanganhasil  = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 10 dm3 gives about 2.20 before rounding.
                                bilanganhitung = bilanganawal*0.21996876443545016;
                                bilanganhasil  = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the dm3 source branch.
                        break;
                    //cm3
                    case 3:
                        // From cubic centimetres, each factor is the dm3 branch factor times
                        // 0.001. For example, 250 cm3 to liter gives 250 / 1000 = 0.25.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 3000000 cm3 gives 3.0 m3 before rounding.
                                bilanganhitung = bilanganawal/1000000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // cm3 to liter divides by 1000, the same as cm3 to dm3.
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // The trailing 0.001 turns cm3 into litres before the per-litre
                                // factor is applied. 1000 cm3 therefore gives the same
                                // 0.0062897... as 1 dm3 does.
                                bilanganhitung = bilanganawal* 0.0062897037549531415*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // Same scheme: per-litre fluid barrel factor, times 0.001 for cm3.
                                bilanganhitung = bilanganawal* 0.008386447500838645*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // cm3 to cc keeps the number unchanged and unrounded, as the
                                // identity cases do, so 15 cm3 appears as 15.0 cc.
                                strbilhasil = bilanganawal + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1000 cm3 gives 0.2641728747292228 before rounding.
                                bilanganhitung = bilanganawal*0.2641728747292228*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 1000 cm3 gives 0.21996876443545016 before rounding.
                                bilanganhitung = bilanganawal*0.21996876443545016*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the cm3 source branch.
                        break;
                    //liter
                    case 4:
                        // From litres, the cases mirror the dm3 branch case for case: dm3 is shown
                        // unrounded and liter is the identity.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 750 liter gives 0.75 m3 before rounding.
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // liter to dm3 shows the input unrounded under the dm3 label,
                                // matching dm3 to liter in the other direction.
                                strbilhasil = bilanganawal+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 2 liter gives 2000.0 cm3.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + "";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // The same per-litre factor as the dm3 branch.
                                bilanganhitung = bilanganawal* 0.0062897037549531415;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // The same per-litre factor as the dm3 branch.
                                bilanganhitung = bilanganawal* 0.008386447500838645;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Unlike the cm3 branch's cc case, this multiplies by 1000 and
                                // goes through rounding.
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 4 liter gives about 1.0567 before rounding.
                                bilanganhitung = bilanganawal*0.2641728747292228;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 4 liter gives about 0.8799 before rounding.
                                bilanganhitung = bilanganawal*0.21996876443545016;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the liter source branch.
                        break;
                    //barel minyak
                    case 5:
                        // From oil barrels, each case first multiplies by 158.99, the litres per
                        // barrel this code uses, and then applies the target's per-litre factor.
                        // For example, 2 barrels to liter gives 2 * 158.99 = 317.98.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // Evaluation runs left to right, so 2 * 158.99 / 1000 gives
                                // 0.31798 m3 before rounding.
                                bilanganhitung = bilanganawal* 158.99/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // 158.99 is used directly for dm3, the same as for litres.
                                bilanganhitung = bilanganawal* 158.99;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 1 barrel gives 158990.0 cm3 before rounding.
                                bilanganhitung = bilanganawal* 158.99*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // Shares its factor with the dm3 case.
                                bilanganhitung = bilanganawal* 158.99;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+" barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // Converts to litres and then to fluid barrels: 1 oil barrel gives
                                // 158.99 * 0.008386447500838645, about 1.33, before rounding.
                                bilanganhitung = bilanganawal* 158.99*0.008386447500838645;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Same product as the cm3 case, labelled cc.
                                bilanganhitung = bilanganawal* 158.99*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1 barrel gives 158.99 * 0.2641728747292228, about 42.0, before
                                // rounding.
                                bilanganhitung = bilanganawal* 158.99*0.2641728747292228;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // The per-litre UK gallon factor applied after conversion to
                                // litres.
                                bilanganhitung = bilanganawal* 158.99*0.21996876443545016;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the oil barrel source branch.
                        break;
                    //barel cairan
                    case 6:
                        // From fluid barrels, the same scheme with 119.24 litres per barrel. For
                        // example, 1 barrel to liter gives 119.24.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 1 barrel gives 119.24 / 1000 = 0.11924 m3 before rounding.
                                bilanganhitung = bilanganawal* 119.24/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // Shares its factor with the liter case.
                                bilanganhitung = bilanganawal* 119.24;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 1 barrel gives 119240.0 cm3 before rounding.
                                bilanganhitung = bilanganawal* 119.24*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // 3 barrels give 357.72 liter before rounding.
                                bilanganhitung = bilanganawal* 119.24;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // Via litres into oil barrels: 1 fluid barrel gives about 0.75.
                                bilanganhitung = bilanganawal* 119.24*0.0062897037549531415;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+" barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Same product as the cm3 case, labelled cc.
                                bilanganhitung = bilanganawal* 119.24*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1 barrel gives 119.24 * 0.2641728747292228, about 31.5, before
                                // rounding.
                                bilanganhitung = bilanganawal* 119.24*0.2641728747292228;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // The per-litre UK gallon factor applied after conversion to
                                // litres.
                                bilanganhitung = bilanganawal* 119.24*0.21996876443545016;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the fluid barrel source branch.
                        break;
                    //cc
                    case 7:
                        // From cc, the cases match the cm3 branch line for line: cc is the
                        // identity and cm3 is shown unrounded.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 5000000 cc gives 5.0 m3 before rounding.
                                bilanganhitung = bilanganawal/1000000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // 1500 cc gives 1.5 dm3 before rounding.
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // cc to cm3 keeps the number and skips rounding, the reverse of
                                // cm3 to cc.
                                strbilhasil = bilanganawal+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // 330 cc gives 0.33 liter before rounding.
                                bilanganhitung = bilanganawal/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // The 0.001 turns cc into litres before the per-litre oil barrel
                                // factor is applied.
                                bilanganhitung = bilanganawal*0.0062897037549531415*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // The 0.001 turns cc into litres before the per-litre fluid barrel
                                // factor is applied.
                                bilanganhitung = bilanganawal*0.008386447500838645*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+" cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1000 cc gives 0.2641728747292228 before rounding.
                                bilanganhitung = bilanganawal*0.2641728747292228*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 1000 cc gives 0.21996876443545016 before rounding.
                                bilanganhitung = bilanganawal*0.21996876443545016*0.001;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the cc source branch.
                        break;
                    //galon us
                    case 8:
                        // From US gallons, each case multiplies by 3.7854, the litres per gallon
                        // this code uses, and then applies the target's per-litre factor. For
                        // example, 2 gallons to liter gives 7.5708.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 1 gallon gives 3.7854 / 1000 = 0.0037854 m3 before rounding.
                                bilanganhitung = bilanganawal* 3.7854/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // Shares its factor with the liter case.
                                bilanganhitung = bilanganawal* 3.7854;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 1 gallon gives 3785.4 cm3 before rounding.
                                bilanganhitung = bilanganawal* 3.7854*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // The plain litre count, with no further factor.
                                bilanganhitung = bilanganawal* 3.7854;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // Via litres into oil barrels: 10 gallons give about 0.238.
                                bilanganhitung = bilanganawal*3.7854*0.0062897037549531415;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // Via litres into fluid barrels.
                                bilanganhitung = bilanganawal* 3.7854*0.008386447500838645;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Same product as the cm3 case, labelled cc.
                                bilanganhitung = bilanganawal* 3.7854*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+" galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // 1 US gallon gives 3.7854 * 0.21996876443545016, about 0.8327, UK
                                // gallons before rounding.
                                bilanganhitung = bilanganawal* 3.7854*0.21996876443545016;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the US gallon source branch.
                        break;
                    //galon uk
                    case 9:
                        // From UK gallons, the same scheme with 4.5461 litres per gallon. For
                        // example, 1 gallon to liter gives 4.5461.
                        switch (kodevolkonv) {
                            //m3
                            case 1:
                                // 1 gallon gives 0.0045461 m3 before rounding.
                                bilanganhitung = bilanganawal* 4.5461/1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " m<sup><small>3</small></sup>"));
                                break;
                            //dm3
                            case 2:
                                // Shares its factor with the liter case.
                                bilanganhitung = bilanganawal* 4.5461;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " dm<sup><small>3</small></sup>"));
                                break;
                            //cm3
                            case 3:
                                // 1 gallon gives 4546.1 cm3 before rounding.
                                bilanganhitung = bilanganawal* 4.5461*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+"";
                                tekshasil.setText(Html.fromHtml(strbilhasil + " cm<sup><small>3</small></sup>"));
                                break;
                            //liter
                            case 4:
                                // The plain litre count, with no further factor.
                                bilanganhitung = bilanganawal* 4.5461;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " liter";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel minyak
                            case 5:
                                // Via litres into oil barrels.
                                bilanganhitung = bilanganawal*4.5461*0.0062897037549531415;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel minyak";
                                tekshasil.setText(strbilhasil);
                                break;
                            //barel cairan
                            case 6:
                                // Via litres into fluid barrels.
                                bilanganhitung = bilanganawal* 4.5461*0.008386447500838645;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " barel cairan";
                                tekshasil.setText(strbilhasil);
                                break;
                            //cc
                            case 7:
                                // Same product as the cm3 case, labelled cc.
                                bilanganhitung = bilanganawal* 4.5461*1000;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " cc";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon us
                            case 8:
                                // 1 UK gallon gives 4.5461 * 0.2641728747292228, about 1.201, US
                                // gallons before rounding.
                                bilanganhitung = bilanganawal* 4.5461*0.2641728747292228;
                                bilanganhasil = parsers.pembulatanAngkaDouble(bilanganhitung+"",Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil + " galon (US)";
                                tekshasil.setText(strbilhasil);
                                break;
                            //galon uk
                            case 9:
                                // Identity case, unrounded.
                                strbilhasil = bilanganawal+" galon (UK)";
                                tekshasil.setText(strbilhasil);
                                break;
                        }
                        // Ends the UK gallon source branch and the outer switch; a source code
                        // outside 1 to 9 falls through with no output.
                        break;
                }
            } else {
                // Reached when parsing gave 0, either from a typed zero or from the catch above.
                Toast.makeText(getActivity(), "Masukkan ukuran volume yang akan dikonversi",
                        Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // Reached for empty text, the last of the three prompts.
            Toast.makeText(getActivity(), "Masukkan ukuran volume yang akan dikonversi",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // fungsi untuk menyembunyi keyboard, jika sedang digunakan
    private void sembunyiKeyboard(Context aktivitas, View view) {
        // Looks up the input method service through the given context, then hides the soft
        // keyboard for the window that holds the clicked view. Flag 0 requests no extra hide
        // options. The click listener calls this before the calculation, so the keyboard is gone
        // even when validation fails.
        InputMethodManager inputManager = (InputMethodManager) aktivitas
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The clicked view's application window token picks the window whose keyboard is hidden.
        inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
