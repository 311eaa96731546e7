/*
 * Computes the area of a trapezoid from sides AB and CD and its height, and shows it under a
 * Picasso-loaded picture. onCreate builds the screen, forces the action-bar overflow menu, sets
 * the title and up arrow, and wires the calculate button to a click listener. A click hides the
 * soft keyboard and runs HitungLuas, which checks all three fields and takes half the sum of AB
 * and CD times the height. It then passes that value through Parsers and writes the returned value
 * to the result text. Bad input shows a toast and leaves the previous result on screen.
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

public class LuasTrapesium extends ActionBarActivity {

    private ImageView gambartrapesium;

    private Button tombolhitung = null;
    /**
     * editab and editcd hold the two sides that are summed, and edittinggi holds the height.
     */
    private EditText editab, editcd, edittinggi;
    private TextView tekshasil = null;

    /**
     * Static, so the last typed strings are shared by every instance of this class; each
     * calculation overwrites them.
     */
    private static String str_sisiab, str_sisicd, str_tinggi;
    private static String str_hasil = null;

    private double do_sisiab, do_sisicd, do_tinggi, do_hasil;
    private double bilanganhitung = 0;
    private Toolbar tolbars;
    private ActionBar aksibar;
    private Parsers parsers;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.lay_luastrapesium);
        munculMenuAction(this);

        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) setSupportActionBar(tolbars);

        aksibar = getSupportActionBar();
        assert aksibar != null;
        aksibar.setTitle("Luas Trapesium");
        aksibar.setDisplayHomeAsUpEnabled(true);

        parsers = new Parsers();
        gambartrapesium = (ImageView)findViewById(R.id.gambartrapesium);
        Picasso.with(this).load(R.drawable.bgn_trapesium).into(gambartrapesium);

        tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
        tombolhitung.setOnClickListener(listener);

        editab = (EditText) findViewById(R.id.edit_sisiabtrap);
        editcd = (EditText) findViewById(R.id.edit_sisicdtrap);
        edittinggi = (EditText) findViewById(R.id.edit_tinggitrap);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The keyboard is hidden for any menu item, with the button used only for its window
        // token; the up arrow then closes the screen.
        sembunyiKeyboard(LuasTrapesium.this, tombolhitung);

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
            // Hiding comes before the id check, so any view given this listener dismisses the
            // keyboard.
            sembunyiKeyboard(LuasTrapesium.this, v);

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
        str_sisiab = editab.getText().toString();
        str_sisicd = editcd.getText().toString();
        str_tinggi = edittinggi.getText().toString();
        // Each of the three fields must be non-empty and not just a dot, since Double.valueOf
        // rejects both; one bad field refuses the whole calculation.
        if(str_sisiab.length()>0 && str_sisicd.length()>0 && str_tinggi.length()>0
                && !str_sisiab.contentEquals(".") && !str_sisicd.contentEquals(".") && !str_tinggi.contentEquals(".") ){
            do_sisiab = Double.valueOf(str_sisiab);
            do_sisicd = Double.valueOf(str_sisicd);
            do_tinggi = Double.valueOf(str_tinggi);
            // A zero in any field gets the same toast as missing input instead of an area.
            if(do_sisiab != 0 && do_sisicd != 0 && do_tinggi != 0){
                // For example, AB 3, CD 5 and height 4 give 0.5 × 8 × 4 = 16.0.
                bilanganhitung = (0.5 * (do_sisiab + do_sisicd) * do_tinggi);
                // The area goes to Parsers as its decimal string, with JUMLAHPEMBULATAN as the
                // second argument.
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung+"", Parsers.JUMLAHPEMBULATAN);
                // The result text shows the value Parsers returns, not the raw area.
                str_hasil = do_hasil+"";
                tekshasil.setText(str_hasil);

            }else{
                Toast.makeText(this, "Masukkan panjang sisi AB, sisi CD, dan tinggi trapesium dengan benar", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Masukkan panjang sisi AB, sisi CD, dan tinggi trapesium dengan benar", Toast.LENGTH_SHORT).show();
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
