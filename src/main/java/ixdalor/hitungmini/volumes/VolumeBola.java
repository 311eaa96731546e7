/*
 * Takes a radius from one text field, computes 4πr³/3, and shows the value returned by
 * Parsers.pembulatanAngkaDouble in a result TextView. onCreate wires up the toolbar, a
 * Picasso-loaded picture and the calculate button's listener, which hides the keyboard before
 * calling HitungVolume. The up item in the action bar finishes the activity. The static str_ and
 * do_ fields are shared by all instances and rewritten on every calculation.
 */
package ixdalor.hitungmini.volumes;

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

public class VolumeBola extends ActionBarActivity {

    private static String str_hasil, str_jari;
    private static double do_hasil, do_jari;
    private double bilanganhitung = 0;
    private ImageView gambarbola;
    private Parsers parsers;
    private Button tombolhitung;
    private EditText editjari;
    private TextView tekshasil;
    private ActionBar aksibar;
    private Toolbar tolbars;


    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.lay_volbola);
        // Runs before the action bar is set up, so the changed menu-key flag is in place when the
        // bar is built.
        this.munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }
        aksibar = getSupportActionBar();
        // With no toolbar in the layout, this relies on the theme supplying an action bar.
        assert aksibar != null;
        aksibar.setTitle("Volume Bola");
        aksibar.setDisplayHomeAsUpEnabled(true);
        parsers = new Parsers();
        gambarbola = (ImageView) findViewById(R.id.gambarbola);
        Picasso.with(this).load(R.drawable.vol_bola).into(gambarbola);
        tombolhitung = (Button) findViewById(R.id.butt_hitungvolume);
        tombolhitung.setOnClickListener(listener);
        editjari = (EditText) findViewById(R.id.edit_panjangjari);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }


    public boolean onOptionsItemSelected(MenuItem menuPilih) {
        super.onOptionsItemSelected(menuPilih);
        // The keyboard is hidden using the calculate button's window. Only the home item is
        // handled; any other item returns false.
        sembunyiKeyboard(this, tombolhitung);
        switch (menuPilih.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }


    /**
     * Created with the instance, so it exists when onCreate registers it. It calculates only for
     * the calculate button's id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sembunyiKeyboard(VolumeBola.this, v);
            switch (v.getId()) {
                case R.id.butt_hitungvolume:
                    HitungVolume();
                    break;
                default:
                    break;
            }
        }
    };


    private void HitungVolume() {
        str_jari = editjari.getText().toString();
        // An empty field or a lone dot is rejected before parsing, since Double.valueOf cannot
        // read either.
        if (str_jari.length() <= 0 || str_jari.contentEquals(".")) {
            Toast.makeText(this, "Masukkan panjang jari-jari bola dengan benar", Toast.LENGTH_SHORT).show();
        } else {
            do_jari = Double.valueOf(str_jari);
            if (do_jari == 0) {
                Toast.makeText(this, "Masukkan panjang jari-jari bola dengan benar", Toast.LENGTH_SHORT).show();
            } else {
                // Only an exact zero is refused, so a negative radius gives a negative volume. A
                // radius of 3 gives 36π, about 113.097.
                bilanganhitung = (4 * Math.PI * (do_jari * do_jari * do_jari)) / 3;
                // The volume is passed as its Double text together with JUMLAHPEMBULATAN.
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
                str_hasil = do_hasil + "";
                tekshasil.setText(str_hasil);
            }
        }
    }


    // sembunyikan keyboard
    private void sembunyiKeyboard(Context aktivitas, View view) {
        InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 passes no hide conditions; the token comes from the view's application window.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }


    // agar menu overflow selalu muncul walau ada tombol menu fisik
    private void munculMenuAction(Context context) {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            // Reflection sets the private sHasPermanentMenuKey of this context's ViewConfiguration
            // to false; any failure is printed and ignored.
            Field kustomBerkas = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (kustomBerkas != null) {
                kustomBerkas.setAccessible(true);
                kustomBerkas.setBoolean(config, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
