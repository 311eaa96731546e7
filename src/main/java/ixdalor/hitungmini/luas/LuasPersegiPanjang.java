/*
 * Computes the area of a rectangle from two typed lengths and shows it under a picture loaded by
 * Picasso. onCreate builds the screen, forces the action-bar overflow menu, sets the toolbar title
 * and up arrow, and wires the calculate button to a click listener. A click hides the soft
 * keyboard and then runs HitungLuas. HitungLuas reads both fields and refuses empty, lone-dot or
 * zero input with a toast, leaving the last result on screen. Otherwise it multiplies the two
 * values, passes the product through Parsers and writes the returned value into the result text.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.Parsers;
import ixdalor.hitungmini.R;

import java.lang.reflect.Field;

public class LuasPersegiPanjang extends ActionBarActivity {

    private ImageView gambarpersegipanjang;

    /**
     * Kept as a field so onOptionsItemSelected can borrow its window token to hide the keyboard.
     */
    private Button tombolhitung = null;
    private EditText editpanjang, editlebar;
    private TextView tekshasil = null;

    /**
     * Static, so the last typed strings are shared by every instance of this class; each
     * calculation overwrites them.
     */
    private static String str_panjang, str_lebar;
    private static String str_hasil = null;

    private double do_panjang, do_lebar, do_hasil;
    private double bilanganhitung = 0;
    private Toolbar tolbars;
    private ActionBar aksibar;
    private Parsers parsers;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.lay_luaspersegipanjang);
        munculMenuAction(this);

        tolbars = (Toolbar) findViewById(R.id.toolbar);
        // Without a toolbar in the layout the default action bar stays in place, and the title and
        // up arrow below are set on that.
        if (tolbars != null) setSupportActionBar(tolbars);

        aksibar = getSupportActionBar();
        assert aksibar != null;
        aksibar.setTitle("Luas Persegi Panjang");
        aksibar.setDisplayHomeAsUpEnabled(true);

        parsers = new Parsers();
        gambarpersegipanjang = (ImageView)findViewById(R.id.gambarpersegipanjang);
        Picasso.with(this).load(R.drawable.bgn_persegipanj).into(gambarpersegipanjang);

        tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
        tombolhitung.setOnClickListener(listener);

        editpanjang = (EditText) findViewById(R.id.edit_panjangpersegi);
        editlebar = (EditText) findViewById(R.id.edit_lebarpersegi);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The keyboard is hidden for any menu item before the id is checked, with the button used
        // only for its window token.
        sembunyiKeyboard(LuasPersegiPanjang.this, tombolhitung);

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen; every other item is reported as not handled.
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
            // Hiding comes before the id check, so any view given this listener dismisses the
            // keyboard even if nothing is computed.
            sembunyiKeyboard(LuasPersegiPanjang.this, v);

            switch (v.getId()) {
                case R.id.butt_hitungluas:
                    HitungLuas();
                    break;

                default:
                    break;
            }
        }
    };

    private void HitungLuas() {
        str_panjang = editpanjang.getText().toString();
        str_lebar = editlebar.getText().toString();
        // Empty text and a lone dot are refused before parsing, since Double.valueOf rejects both.
        if(str_panjang.length()>0 && str_lebar.length()>0 && !str_panjang.contentEquals(".") && !str_lebar.contentEquals(".") ){
            do_panjang = Double.valueOf(str_panjang);
            do_lebar = Double.valueOf(str_lebar);
            // A zero side gets the same toast as missing input instead of an area of 0.
            if(do_panjang != 0 && do_lebar != 0){
                bilanganhitung = (do_panjang * do_lebar);
                // For example, 4 and 2.5 give 10.0. The product goes to Parsers as its decimal
                // string, with JUMLAHPEMBULATAN as the second argument.
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                // The result text shows the value Parsers returns, not the raw product.
                str_hasil = do_hasil+"";
                tekshasil.setText(str_hasil);

            }else{
                Toast.makeText(this, "Masukkan panjang atau lebar dengan benar", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Masukkan panjang atau lebar dengan benar", Toast.LENGTH_SHORT).show();
        }
    }

    private void sembunyiKeyboard(Context aktivitas, View view) {
        InputMethodManager inputManager = (InputMethodManager)
                aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works from any view's window token, so the caller may pass the clicked view or the
        // button.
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
