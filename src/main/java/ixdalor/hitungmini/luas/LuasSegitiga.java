/*
 * Computes a triangle's area by one of two formulas picked from a spinner and shows it under a
 * Picasso-loaded picture. onCreate builds the screen, fills the spinner from a string-array
 * resource and hooks up both the spinner and the calculate button. Picking a spinner entry clears
 * the other formula's fields, swaps which input group is visible, resets the result to 0 and
 * stores a formula code in koderumus. A click hides the keyboard and dispatches on that code. Code
 * 1 takes half of base × height, and code 2 takes half of base × side × the sine of an angle in
 * degrees. Both paths validate their input, pass the area through Parsers and show the returned
 * value.
 */
package ixdalor.hitungmini.luas;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.Parsers;
import ixdalor.hitungmini.R;

import java.lang.reflect.Field;

public class LuasSegitiga extends ActionBarActivity {

    private ImageView gambarsegitiga;

    private Spinner spinrumus;
    private EditText editalas1, editinggi, editsisimiring, editalas2;
    private EditText editsudut = null;
    private TextView tekshasil = null;
    private Button tombolhitung = null;
    /**
     * lay1 holds the base-and-height inputs and lay2 holds the base, side and angle inputs; the
     * spinner listener keeps exactly one of them visible.
     */
    private LinearLayout lay1,lay2;
    private ArrayAdapter<String> rumusadapter;

    private static String str_alas, str_tinggi, str_alas2, str_sisimiring, str_sudut;
    private static String str_hasil = null;

    private double do_alas, do_tinggi, do_alas2, do_sisimiring, do_sudut, do_hasil;
    private double bilanganhitung = 0;
    /**
     * Static, and filled from the resource in onCreate; position 0 maps to the base-and-height
     * formula and position 1 to the sine formula.
     */
    private static String[] arr_spinrumus = null;

    /**
     * Static formula code set only by the spinner listener: 1 for base and height, 2 for the sine
     * formula. While it is still 0, a click computes nothing.
     */
    private static int koderumus;

    private Toolbar tolbars;
    private ActionBar aksibar;
    private Parsers parsers;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.lay_luassegitiga);
        munculMenuAction(this);

        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) setSupportActionBar(tolbars);

        aksibar = getSupportActionBar();
        assert aksibar != null;
        aksibar.setTitle("Luas Segitiga");
        aksibar.setDisplayHomeAsUpEnabled(true);

        parsers = new Parsers();

        gambarsegitiga = (ImageView)findViewById(R.id.gambarsegitiga);
        Picasso.with(this).load(R.drawable.bgn_segitiga).into(gambarsegitiga);

        // Loaded before the adapter below is built, because the adapter takes this array as its
        // items.
        arr_spinrumus = getResources().getStringArray(R.array.array_rumusegitiga);

        tombolhitung = (Button)findViewById(R.id.butt_hitungluas);
        tombolhitung.setOnClickListener(listener);

        editalas1 = (EditText)findViewById(R.id.edit_alassegitiga);
        editinggi = (EditText)findViewById(R.id.edit_tinggisegitiga);
        editsisimiring = (EditText)findViewById(R.id.edit_sisimiringsegitiga);
        editalas2 = (EditText)findViewById(R.id.edit_alassegitiga2);
        editsudut = (EditText) findViewById(R.id.edit_sudutalassisimiring);
        tekshasil = (TextView)findViewById(R.id.tekshasil);
        // Starts at 0 so the result field is not blank before the first calculation.
        tekshasil.setText("0");

        spinrumus = (Spinner)findViewById(R.id.spinrumusegitiga);
        rumusadapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, arr_spinrumus);
        rumusadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinrumus.setAdapter(rumusadapter);
        spinrumus.setOnItemSelectedListener(spinlistener);

        lay1 = (LinearLayout)findViewById(R.id.layrumus1);
        lay2 = (LinearLayout)findViewById(R.id.layrumus2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The keyboard is hidden for any menu item, with the button used only for its window
        // token; the up arrow then closes the screen.
        sembunyiKeyboard(LuasSegitiga.this, tombolhitung);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sembunyiKeyboard(LuasSegitiga.this, v);

            switch (v.getId()) {
                case R.id.butt_hitungluas:

                    // Dispatches on the code left by the last spinner selection rather than
                    // reading the spinner; code 0 or any other value falls through with no result
                    // and no toast.
                    switch (koderumus){
                        case 1 : HitungRumus1(); break;
                        case 2 : HitungRumus2(); break;
                        default : break;
                    }
                    break;

                default:
                    break;
            }
        }
    };

    AdapterView.OnItemSelectedListener spinlistener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int posisi, long id) {
            // Each selection resets the shown result to 0, so an area from the other formula does
            // not stay on screen.
            tekshasil.setText("0");
            switch (posisi) {
                case 0:
                    // The sine formula's fields are cleared as their group is hidden, so stale
                    // values are not there when the user switches back.
                    editsisimiring.setText("");
                    editalas2.setText("");
                    editsudut.setText("");
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.GONE);
                    koderumus = 1;
                    break;
                case 1:
                    // Only base and height are cleared here; the sine formula's fields keep any
                    // text they already had.
                    editalas1.setText("");
                    editinggi.setText("");
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.VISIBLE);
                    koderumus = 2;
                    break;
                // Any other position changes nothing and keeps the previous code and visible
                // group.
                default:
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private void HitungRumus1() {
        str_alas = editalas1.getText().toString();
        str_tinggi = editinggi.getText().toString();
        // Empty text and a lone dot are refused before parsing, since Double.valueOf rejects both.
        if(str_alas.length()>0 && str_tinggi.length()>0 && !str_alas.contentEquals(".") && !str_tinggi.contentEquals(".") ){
            do_alas = Double.valueOf(str_alas);
            do_tinggi = Double.valueOf(str_tinggi);
            // A zero base or height gets the same toast as missing input.
            if(do_alas != 0 && do_tinggi != 0){
                // For example, base 6 and height 4 give 0.5 × 24 = 12.0.
                bilanganhitung = (0.5 * (do_alas * do_tinggi));
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                str_hasil = do_hasil+"";
                tekshasil.setText(str_hasil);

            }else{
                Toast.makeText(this, "Masukkan panjang alas atau tinggi dengan benar", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Masukkan panjang alas atau tinggi dengan benar", Toast.LENGTH_SHORT).show();
        }
    }

    private void HitungRumus2() {
        str_alas2 = editalas2.getText().toString();
        str_sisimiring = editsisimiring.getText().toString();
        str_sudut = editsudut.getText().toString();
        // All three fields must be non-empty and not just a dot; one bad field refuses the whole
        // calculation with a single toast.
        if(str_alas2.length()>0 && str_sisimiring.length()>0 && str_sudut.length()>0
                && !str_alas2.contentEquals(".") && !str_sisimiring.contentEquals(".") && !str_sudut.contentEquals(".")){
            do_alas2 = Double.valueOf(str_alas2);
            do_sisimiring = Double.valueOf(str_sisimiring);
            // The angle stays in degrees here and is converted to radians only inside the formula.
            do_sudut = Double.valueOf(str_sudut);
            // Zeros are refused, and so is an angle of 180° or more. With 30°, the double sine is
            // 0.49999999999999994, so 6, 4 and 30 give 5.999999999999999 before Parsers. With 90°
            // the sine is 1, which gives half of base × side.
            if(do_alas2 != 0 && do_sisimiring != 0 && do_sudut != 0 && do_sudut < 180){

                // angle is entered in degrees
                bilanganhitung = (0.5 *(do_alas2 * do_sisimiring) * Math.sin(Math.toRadians(do_sudut)));
                // As in HitungRumus1, the shown value is what Parsers returns for the area's
                // decimal string, and JUMLAHPEMBULATAN is passed as the second argument.
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                str_hasil = do_hasil+"";
                tekshasil.setText(str_hasil);

            }else{
                Toast.makeText(this, "Masukkan panjang alas, sisi miring, dan besar sudut dengan benar", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Masukkan panjang alas, sisi miring, dan besar sudut dengan benar", Toast.LENGTH_SHORT).show();
        }
    }

    private void sembunyiKeyboard(Context aktivitas, View view) {
        InputMethodManager inputManager = (InputMethodManager)
                aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works from any view's window token, so the clicked view or the button can be passed.
        inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    // Pretends the device has no hardware menu key so the overflow menu is shown in the action bar
    private void munculMenuAction(Context context) {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            // Any reflection failure, such as the field being absent, is only printed, so onCreate
            // carries on with the default menu behaviour.
            ex.printStackTrace();
        }
    }

}
