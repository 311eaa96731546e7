/*
 * Converts a length typed into an EditText from one unit to another, picked with two spinners, and
 * shows the converted number with the target unit's label in a TextView. Choosing in the first
 * spinner records a source code and swaps the second spinner to one of five target lists, each
 * with its own listener. Choosing in the second spinner records a target code and the label text.
 * Pressing the button hides the soft keyboard and runs HitungPanjangFungsi, which parses the
 * input, picks a factor from the two codes through nested switches and writes the result. The
 * codes, labels and unit arrays sit in static fields, so all instances of the fragment share them.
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
 * The fragment holds one source spinner and one target spinner, whose adapter changes with the
 * source choice. The button handler reads the two integer codes that the spinner listeners left
 * behind, so the listeners must run before a result can appear.
 */
public class FragmentPanjang extends Fragment {

    private EditText edit_panjawal;
    private Button tombolhitung;
    private ArrayAdapter<String> adapterpanjang;
    private ArrayAdapter<String> adapterpanjangkonvlain;
    private ArrayAdapter<String> adapterpanjangkonv;
    private ArrayAdapter<String> adapterpanjangkonvkm;
    private ArrayAdapter<String>adapterpanjangkonvcmm;
    private ArrayAdapter<String> adapterpanjangkonvmil = null;
    /**
     * The six unit-name arrays are static and are filled from string resources in onCreate. They
     * serve as adapter data and as the label looked up by the second spinner's listeners at the
     * same position index.
     */
    private static String[] arraypanjang;
    private static String[] arraypanjangkonvkm;
    private static String[] arraypanjangkonv;
    private static String[] arraypanjangkonvcmm;
    private static String[] arraypanjangkonvlain;
    private static String[] arraypanjangkonvmil = null;
    private Spinner spinpanjawal;
    private Spinner spinpanjkonv;
    private TextView tekshasil;
    /**
     * Holds the source code, which is the first spinner's position plus one, because
     * kodeposisipanjang is the identity list 1 to 11. Its value selects the outer case in
     * HitungPanjangFungsi, and it keeps its last value while nothing new is chosen.
     */
    private static int kodepanjangawal;
    private static double bilanganawal;
    private static double bilanganhasil;
    /**
     * Eleven codes cover positions 0 to 10 of the first spinner, and the outer switch in
     * HitungPanjangFungsi has cases 1 to 11 to match them. A position of 11 or more would throw
     * ArrayIndexOutOfBoundsException here before any switch runs.
     */
    private static final int[] kodeposisipanjang =
            {1,2,3,4,5,6,7,8,9,10,11};

    /**
     * Seven target codes, 1 to 7, match the seven inner cases under source codes 2, 3, 5 and 7 in
     * HitungPanjangFungsi. A target spinner position past index 6 would overrun this array.
     */
    private static final int[] kodeposisipanjangkonv =
            {1,2,3,4,5,6,7}; // untuk posisi [1,2,4,6]
    /**
     * Eight codes match inner cases 1 to 8 under source code 1. The eighth case is the only one in
     * that group that uses a non-decimal factor.
     */
    private static final int[] kodeposisipanjangkonvkm =
            {1,2,3,4,5,6,7,8}; // untuk posisi [0]
    /**
     * Eleven codes match inner cases 1 to 11 under source codes 4 and 6, so these two sources are
     * the only ones whose target list has more than eight entries.
     */
    private static final int[] kodeposisipanjangkonvcmm =
            {1,2,3,4,5,6,7,8,9,10,11}; // untuk posisi [3,5]
    /**
     * Two codes are shared by three sources: source codes 8, 9 and 11 each have exactly inner
     * cases 1 and 2.
     */
    private static final int[] kodeposisipanjanglain =
            {1,2}; // untuk posisi [7,8,10]
    /**
     * Three codes match the three inner cases under source code 10.
     */
    private static final int[] kodeposisipanjanglainmil =
            {1,2,3}; // untuk posisi [9]
    /**
     * Starts at 0, which matches no inner case. Until a target listener fires, the button leaves
     * the result text unchanged even when the input is valid.
     */
    private static int kodepanjangkonv = 0;
    private static String strbilawal = null;
    /**
     * Set in step with kodepanjangkonv by every target listener, so a nonzero target code always
     * comes with a label. The label is appended after a space to form the result text.
     */
    private static String satuankonversi = null;
    private static String strbilhasil = null;
    /**
     * Holds the raw product or quotient before it goes to Parsers as a string. Because it is a
     * double, Java's string form is used, and this switches to scientific notation below 0.001, so
     * 0.00001 becomes "1.0E-5".
     */
    private static double bilanganhitung = 0;
    /**
     * Created in onCreateView, not in onCreate, so it is non-null only once the view exists, and
     * the button can only be pressed after that.
     */
    private Parsers parsers;

    /**
     * Loads all six resource arrays before onCreateView runs. The adapters built there read these
     * static fields, so moving this work later would hand null arrays to ArrayAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        arraypanjang = getResources().getStringArray(R.array.satuanpanjang);
        arraypanjangkonv = getResources().getStringArray(R.array.satuanpanjkonv);
        arraypanjangkonvkm = getResources().getStringArray(R.array.satuanpanjkonvkm);
        arraypanjangkonvcmm = getResources().getStringArray(R.array.satuanpanjkonvcmm);
        arraypanjangkonvlain = getResources().getStringArray(R.array.satuanpanjkonvlain);
        arraypanjangkonvmil = getResources().getStringArray(R.array.satuanpanjkonvlainmil);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstance) {
        // The base Fragment implementation is called, but its return value is discarded in favour
        // of the layout inflated below.
        super.onCreateView(inflater, container, savedInstance);

        // Passing false for attachToRoot leaves the view detached. The fragment machinery adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragmentpanjang,
                container, false);

        // A new Parsers is made each time the view is created, replacing any earlier one.
        parsers = new Parsers();

        spinpanjawal = (Spinner) view.findViewById(R.id.spinsatuanawal);
        spinpanjkonv = (Spinner) view.findViewById(R.id.spinsatuankonversi);
        edit_panjawal = (EditText) view.findViewById(R.id.editnilaiawalpanjang);
        tombolhitung = (Button) view.findViewById(R.id.tombolhitungpanjang);
        // The shared listener handles the button. It checks the view id before calculating, so the
        // same listener could serve other views without running the conversion.
        tombolhitung.setOnClickListener(listener);

        tekshasil = (TextView) view.findViewById(R.id.tekshasilpanjang);

        // membuat adapter dan mendata array ke dalam adapter
        adapterpanjang = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjang);
        // The dropdown layout is set apart from the closed-spinner layout given in the
        // constructor, so the open list uses the platform's wider row style.
        adapterpanjang
                .setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // All five target adapters are built once here and kept in fields. The first spinner's
        // listener then swaps between them without rebuilding anything on each selection.
        adapterpanjangkonvkm = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjangkonvkm);
        adapterpanjangkonvkm
                .setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // One adapter serves four sources, positions 1, 2, 4 and 6. Those sources therefore show
        // the same target names and map them to the same codes 1 to 7.
        adapterpanjangkonv = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjangkonv);
        adapterpanjangkonv
                .setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // One adapter serves positions 3 and 5, which have the longest target list. Its entries
        // pair index for index with kodeposisipanjangkonvcmm.
        adapterpanjangkonvcmm = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjangkonvcmm);
        adapterpanjangkonvcmm
                .setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // One adapter serves positions 7, 8 and 10, all of which have only two targets.
        adapterpanjangkonvlain = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjangkonvlain);
        adapterpanjangkonvlain
                .setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // The adapter for position 9 is the only one backed by arraypanjangkonvmil. It pairs with
        // the three-entry code array kodeposisipanjanglainmil.
        adapterpanjangkonvmil = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                arraypanjangkonvmil
        );
        adapterpanjangkonvmil
                .setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                );

        // spinner set adapter
        spinpanjawal.setAdapter(adapterpanjang);
        // Only the first spinner gets an adapter and listener here. The second spinner receives
        // both from spinpanjawallist once a source item is selected, so it stays empty until then.
        spinpanjawal.setOnItemSelectedListener(spinpanjawallist);
        // The inflated view is returned with all views found and listeners set, ready for the
        // fragment to attach.
        return view;
    } // end onCreateView

    /**
     * Each source selection does two things: it records the source code, and it swaps the second
     * spinner to a target list and listener. The pairing must stay matched, because each target
     * listener indexes its own code and label arrays by the new spinner position.
     */
    AdapterView.OnItemSelectedListener spinpanjawallist =
            new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(
                AdapterView<?> arg0, View arg1,
                int posisi, long arg3) {
            // The code is looked up before the switch, so every branch, including default, leaves
            // kodepanjangawal updated. For example, position 3 gives code 4, which lands in the
            // outer case 4 of HitungPanjangFungsi.
            kodepanjangawal = kodeposisipanjang[posisi];
            // Swapping the adapter does not itself reset kodepanjangkonv or satuankonversi. Until
            // a target item is reported for the new list, the last target code and label stay in
            // place and apply to the new source.
            switch (posisi)
            {
                // Position 0 is the only source given the eight-entry list, matching the eight
                // inner cases under source code 1.
                case 0: // konv KM
                    //set adapter ke kelas adapter kemudian
                    // set array untuk ditampilkan
                    spinpanjkonv.setAdapter(adapterpanjangkonvkm);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvkmlisten);
                    break;
                // Positions 1, 2, 4 and 6 set the same adapter and listener. If a case is moved to
                // another list, its inner switch in HitungPanjangFungsi must gain or lose cases to
                // match.
                case 1: // konv HM
                    spinpanjkonv.setAdapter(adapterpanjangkonv);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlisten);
                    break;
                case 2: // konv DAM
                    spinpanjkonv.setAdapter(adapterpanjangkonv);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlisten);
                    break;
                // Positions 3 and 5 get the eleven-entry list, and the outer cases 4 and 6 handle
                // target codes 1 to 11.
                case 3: // konv M
                    spinpanjkonv.setAdapter(adapterpanjangkonvcmm);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvcmmlisten);
                    break;
                case 4: // konv DM
                    spinpanjkonv.setAdapter(adapterpanjangkonv);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlisten);
                    break;
                case 5: // konv CM
                    spinpanjkonv.setAdapter(adapterpanjangkonvcmm);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvcmmlisten);
                    break;
                case 6: // konv MM
                    spinpanjkonv.setAdapter(adapterpanjangkonv);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlisten);
                    break;
                // Positions 7, 8 and 10 share the two-entry list, so only target codes 1 and 2 can
                // be produced for them.
                case 7: // konv Inci
                    spinpanjkonv.setAdapter(adapterpanjangkonvlain);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlainlisten);
                    break;
                case 8: // konv Feet
                    spinpanjkonv.setAdapter(adapterpanjangkonvlain);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlainlisten);
                    break;
                // Position 9 is paired with its own three-entry adapter and listener, and the
                // outer case 10 handles target codes 1 to 3.
                case 9: // konv mil
                    spinpanjkonv.setAdapter(adapterpanjangkonvmil);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlainmil);
                    break;
                case 10: // konv dekat
                    spinpanjkonv.setAdapter(adapterpanjangkonvlain);
                    spinpanjkonv.setOnItemSelectedListener(spinpanjkonvlainlisten);
                    break;
                default:
                    break;
            } // end switch

        } // end onItemSelected

        // The handler is empty, so clearing the selection keeps the last source code.
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        } // end onNothingSelected
    }; // end spinpanjawallist
    // konversi untuk KM - kustom
    AdapterView.OnItemSelectedListener spinpanjkonvkmlisten =
            new AdapterView.OnItemSelectedListener() {
                // Stores the code and the label at the same index, so the displayed unit name
                // always matches the branch chosen in HitungPanjangFungsi. For example, position 7
                // gives code 8 and the eighth label.
                @Override
                public void onItemSelected(
                        AdapterView<?> arg0, View arg1,
                        int posisi, long arg3) {
                    // The code array holds 8 entries. A label array longer than that would make a
                    // later position throw here.
                    kodepanjangkonv = kodeposisipanjangkonvkm[posisi];
                    satuankonversi = arraypanjangkonvkm[posisi];
                } // end onItemSelected

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                } // end onNothingSelected
            };// end spinpanjkonvkmlisten
    // konversi untuk HM, DAM, DM, dan MM
    AdapterView.OnItemSelectedListener spinpanjkonvlisten =
            new AdapterView.OnItemSelectedListener() {
                // Shared by the four sources on adapterpanjangkonv. The code is the position plus
                // one, from 1 to 7.
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int posisi, long arg3) {
                    // Indexes both the seven-entry code array and arraypanjangkonv with the same
                    // position, so the two arrays must stay the same length and order.
                    kodepanjangkonv = kodeposisipanjangkonv[posisi];
                    satuankonversi = arraypanjangkonv[posisi];
                } // end onItemSelected

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                } // end onNothingSelected
            };// end  spinpanjkonvlisten
    // konversi untuk M dan CM
    AdapterView.OnItemSelectedListener spinpanjkonvcmmlisten =
            new AdapterView.OnItemSelectedListener() {
        // Shared by the two sources on adapterpanjangkonvcmm. Positions 0 to 10 give codes 1 to
        // 11.
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int posisi, long arg3) {
            kodepanjangkonv = kodeposisipanjangkonvcmm[posisi];
            satuankonversi = arraypanjangkonvcmm[posisi];
        } // end onItemSelected

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        } // end onNothingSelected
    }; // end spinpanjkonvcmmlisten
    // konversi untuk Inci, Feet, dan Dekat
    AdapterView.OnItemSelectedListener spinpanjkonvlainlisten =
            new AdapterView.OnItemSelectedListener() {
                // Shared by the three sources on adapterpanjangkonvlain. Positions 0 and 1 give
                // codes 1 and 2.
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int posisi, long arg3) {
                    kodepanjangkonv = kodeposisipanjanglain[posisi];
                    satuankonversi = arraypanjangkonvlain[posisi];
                } // end onItemSelected

                @Override public void onNothingSelected(AdapterView<?> arg0) {

                } // end onNothingSelected
            };  //end spinpanjkonvlainlisten
    // konversi untuk Mil
    AdapterView.OnItemSelectedListener spinpanjkonvlainmil =
            new AdapterView.OnItemSelectedListener() {
                // Serves only the source at position 9. Positions 0 to 2 give codes 1 to 3, and
                // the label comes from arraypanjangkonvmil.
                @Override
                public void onItemSelected(
                        AdapterView<?> parent, View view,
                        int posisi, long id) {
                    kodepanjangkonv = kodeposisipanjanglainmil[posisi];
                    satuankonversi = arraypanjangkonvmil[posisi];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };
    /**
     * The soft keyboard is hidden for any view that uses this listener, before the id is checked.
     * After that, only the calculate button triggers a conversion.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        // onClick
                @Override
                public void onClick(View arg0) {
                    // getActivity supplies the Context for the input-method service, and the
                    // clicked view supplies the window token. This relies on the fragment being
                    // attached when the click arrives.
                    sembunyiKeyboard(getActivity(), arg0);
                    // Switching on the id, rather than calling the conversion directly, keeps
                    // other views that share this listener from running the calculation.
                    switch (arg0.getId())
                    {
                        case R.id.tombolhitungpanjang:

                    HitungPanjangFungsi();
                            break;
                        default:
                            break;
                    } // end switch
                } // end onClick
            }; // end listener

    // fungsi perhitungan panjang
    private void HitungPanjangFungsi()
    {
        // Reads the raw text each time, with no caching. The parsed value is stored in the static
        // bilanganawal, which every branch below reads.
        strbilawal = edit_panjawal.getText().toString();
        // A lone dot gets the prompt before any parse is tried. Other text that Double cannot
        // parse reaches the catch block below instead.
        if (strbilawal.contentEquals("."))
        {
            Toast.makeText(
                    getActivity(),
                    "Masukkan ukuran panjang yang akan dikonversi",
                    Toast.LENGTH_SHORT).show();
        } // end if
        // kemudian kita cek apakah bilangan memiliki panjang 0 atau tidak
        // jika panjang bilangan tidak nol berarti pengguna mengisi isian
        // jika panjang sama dengan nol, berarti pengguna tidak mengisi isian
        else if (strbilawal.length() > 0)
        {
            try {
                // Double.valueOf trims surrounding whitespace and accepts a leading sign. An input
                // of "-5" therefore parses to -5.0, passes the zero check and converts to a
                // negative result.
                bilanganawal = Double.valueOf(strbilawal);
            } catch (NumberFormatException e) {
                // Text such as "-" does not parse; it gets the same prompt as zero.
                bilanganawal = 0;
            }
            // Zero, and any text that failed to parse, both skip the conversion and fall to the
            // prompt further down. "0", "0.0" and "-" all end up there.
            if (bilanganawal != 0)        // jika ukuran panjang tidak sama dengan nol
            {
                // kemudian dicek ukuran panjang awalnya
                switch (kodepanjangawal)
                {
                    // Source code 1 has eight target cases. They multiply by powers of ten from 10
                    // to 1000000, and the last one uses a non-decimal factor.
                    case 1: // konv panjang KM
                        switch (kodepanjangkonv)
                        {
                            // Same-unit cases skip Parsers and print bilanganawal in Double form,
                            // so typing "2" shows "2.0" followed by the label.
                            case 1: // konv KM ke KM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2: // konv KM ke HM
                                // The product is turned into its Double string form before being
                                // passed, with JUMLAHPEMBULATAN, to pembulatanAngkaDouble. Worked
                                // number: 2.5 KM times 10 gives 25.0 HM.
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            // For example, 2.5 times 100 gives 250.0, whose string form "250.0"
                            // goes to Parsers together with JUMLAHPEMBULATAN.
                            case 3: // konv KM ke DAM
                                bilanganhitung = bilanganawal*100;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4: // konv KM ke M
                                bilanganhitung = bilanganawal*1000;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5: // konv KM ke DM
                                bilanganhitung = bilanganawal*10000;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6: // konv KM ke CM
                                bilanganhitung = bilanganawal*100000;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7: // konv KM ke MM
                                bilanganhitung = bilanganawal*1000000;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            // For example, 10 times 0.62137 gives about 6.2137 before Parsers
                            // processes it.
                            case 8: // konv KM ke Mil
                                bilanganhitung = bilanganawal*0.62137;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // From source code 2, the move to a larger unit divides, and the move to a
                    // smaller one multiplies by 10, 100, 1000, 10000 or 100000, according to the
                    // target code.
                    case 2:// konv panjang HM
                        switch (kodepanjangkonv)
                        {
                            case 1: // konv HM ke KM
                                // For example, 5 divided by 10 gives 0.5, so "0.5" goes to
                                // Parsers. Division by a literal int is promoted to double, so no
                                // integer truncation happens.
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv HM ke HM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv HM ke DAM
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv HM ke M
                                bilanganhitung = bilanganawal*(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv HM ke DM
                                bilanganhitung = bilanganawal*(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv HM ke CM
                                bilanganhitung = bilanganawal*(10000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv HM ke MM
                                bilanganhitung = bilanganawal*(100000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 3 divides for target codes 1 and 2, prints the input unchanged
                    // for code 3, and multiplies for codes 4 to 7.
                    case 3:// konv panjang DAM
                        switch (kodepanjangkonv)
                        {
                            case 1: // konv DAM ke KM
                                bilanganhitung = bilanganawal/(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv DAM ke HM
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv DAM ke DAM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv DAM ke M
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv DAM ke DM
                                bilanganhitung = bilanganawal*(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv DAM ke CM
                                bilanganhitung = bilanganawal*(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv DAM ke MM
                                bilanganhitung = bilanganawal*(10000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 4 is the hub with the most targets. Codes 1 to 7 use powers of
                    // ten, and codes 8 to 11 use fixed non-decimal factors.
                    case 4:// konv panjang M
                        switch (kodepanjangkonv)
                        {
                            case 1: // konv M ke KM
                                bilanganhitung = bilanganawal/(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv M ke HM
                                bilanganhitung = bilanganawal/(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv M ke DAM
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv M ke M
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv M ke DM
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv M ke CM
                                bilanganhitung = bilanganawal*(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv M ke MM
                                bilanganhitung = bilanganawal*(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            // For example, 2 times 39.37 gives 78.74, and "78.74" is what Parsers
                            // receives.
                            case 8:// konv M ke Inci
                                bilanganhitung = bilanganawal*39.37;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 9:// konv M ke Feet
                                bilanganhitung = bilanganawal*3.28084;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            // The small factor sends typical inputs below 0.001. For example, 1
                            // gives 0.000621371, whose Double string is "6.21371E-4", and that
                            // scientific form is what Parsers must accept.
                            case 10:// konv M ke Mil
                                bilanganhitung = bilanganawal*0.000621371;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 11:// konv M ke Dekat
                                bilanganhitung = bilanganawal*1.093613;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;

                            default:
                                break;
                        }
                        break;
                    // Source code 5 divides by 10000 down to 10 for target codes 1 to 4, prints
                    // unchanged for code 5, and multiplies for codes 6 and 7.
                    case 5:
                        switch (kodepanjangkonv) // konv panjang DM
                        {
                            case 1: // konv DM ke KM
                                bilanganhitung = bilanganawal/(10000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv DM ke HM
                                bilanganhitung = bilanganawal/(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv DM ke DAM
                                bilanganhitung = bilanganawal/(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv DM ke M
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv DM ke DM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv DM ke CM
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv DM ke MM
                                bilanganhitung = bilanganawal*(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 6 has the same eleven targets as source code 4, with each factor
                    // a hundred times smaller or larger to match.
                    case 6:
                        switch (kodepanjangkonv) // konv panjang CM
                        {
                            // For example, 1 divided by 100000 gives 0.00001, which Java writes as
                            // "1.0E-5". That exponent form, not a plain decimal, is the text
                            // passed to Parsers.
                            case 1: // konv CM ke KM
                                bilanganhitung = bilanganawal/(100000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv CM ke HM
                                bilanganhitung = bilanganawal/(10000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv CM ke DAM
                                bilanganhitung = bilanganawal/(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv CM ke M
                                bilanganhitung = bilanganawal/(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv CM ke DM
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv CM ke CM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv CM ke MM
                                bilanganhitung = bilanganawal*(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 8: // konv CM ke Inci
                                bilanganhitung = bilanganawal*0.3937;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 9: // konv CM ke Feet
                                bilanganhitung = bilanganawal*0.0328084;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 10: // konv CM ke Mil
                                // For example, 1 times 0.00000621371 gives a value whose Double
                                // string uses an exponent of E-6.
                                bilanganhitung = bilanganawal*0.00000621371;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 11: // konv CM ke Dekat
                                bilanganhitung = bilanganawal*0.01093613;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 7 divides by 1000000 down to 10 for target codes 1 to 6 and
                    // prints unchanged for code 7. It has no non-decimal targets.
                    case 7:// konv panjang MM
                        switch (kodepanjangkonv)
                        {
                            case 1: // konv MM ke KM
                                bilanganhitung = bilanganawal/(1000000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv MM ke HM
                                bilanganhitung = bilanganawal/(100000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv MM ke DAM
                                bilanganhitung = bilanganawal/(10000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 4:// konv MM ke M
                                bilanganhitung = bilanganawal/(1000);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 5:// konv MM ke DM
                                bilanganhitung = bilanganawal/(100);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 6:// konv MM ke CM
                                bilanganhitung = bilanganawal/(10);
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 7:// konv MM ke MM
                                strbilhasil = bilanganawal+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 8 has only target codes 1 and 2, matching the two-entry list.
                    // Neither is a same-unit case, so every result here goes through Parsers.
                    case 8:
                        switch (kodepanjangkonv) // konv panjang Inci
                        {
                            case 1: // konv Inci ke M
                                bilanganhitung = bilanganawal*0.0254;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv Inci ke CM
                                bilanganhitung = bilanganawal*2.54;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 9 shares the two-entry list with source codes 8 and 11. For
                    // example, 10 times 0.3048 gives about 3.048.
                    case 9:
                        switch (kodepanjangkonv) //konv Feet
                        {
                            case 1: // konv Feet ke M
                                bilanganhitung = bilanganawal*0.3048;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv Feet ke CM
                                bilanganhitung = bilanganawal*30.48;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Source code 10 is the only outer case with three targets, matching the mil
                    // list set for position 9.
                    case 10:
                        switch (kodepanjangkonv)//konv Mil
                        {
                            // For example, 2 times 1.609344 gives 3.218688.
                            case 1: // konv Mil ke KM
                                bilanganhitung = bilanganawal*1.609344;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2:// konv Mil ke M
                                bilanganhitung = bilanganawal*1609.344;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 3:// konv Mil ke CM
                                bilanganhitung = bilanganawal*160934.4;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // For example, 2 times 0.9144 gives 1.8288 for target code 1, and 2 times
                    // 91.44 gives 182.88 for target code 2.
                    case 11:
                        switch (kodepanjangkonv)// konv Dekat
                        {
                            case 1: // konv Dekat ke M
                                bilanganhitung = bilanganawal*0.9144;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            case 2://konv Dekat ke CM
                                bilanganhitung = bilanganawal*91.44;
                                bilanganhasil = parsers
                                        .pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                                strbilhasil = bilanganhasil+" "+satuankonversi;
                                tekshasil.setText(strbilhasil);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Reached only for a source code outside 1 to 11. The result text is then left
                    // as it was, with no prompt shown.
                    default:
                        break;
                } // end switch(kodepanjangawal)
        } // end if (bilanganawal != 0)
        else
        {
            // This prompt covers both a typed zero and text that threw NumberFormatException,
            // since both leave bilanganawal at 0.
            Toast.makeText(
                    getActivity(),
                    "Masukkan ukuran panjang yang akan dikonversi",
                    Toast.LENGTH_SHORT).show();
        } // end else
    } // end length.String(bilawal) > 0
  else
  {
      // This prompt covers an empty field. A lone dot shows the same message from the first
      // branch, so the user sees one message for all three kinds of missing input.
      Toast.makeText(
              getActivity(),
              "Masukkan ukuran panjang yang akan dikonversi",
              Toast.LENGTH_SHORT).show();
  } // end else
} // end fungsi

    // fungsi untuk sembunyikan keyboard
    private void sembunyiKeyboard(Context aktivitas, View view)
    {
        // Looks up the input-method service from whatever Context is passed in. The button
        // listener passes getActivity, which is null once the fragment is detached.
        InputMethodManager keyboard = (InputMethodManager)
                aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 sets no extra hide conditions. The token comes from the clicked view's window, so
        // the keyboard is hidden for the window that holds the button.
        keyboard.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

} // end kelas
