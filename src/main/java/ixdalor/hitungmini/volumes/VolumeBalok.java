/*
 * Reads three numbers from text fields, multiplies them, and shows the product in a result
 * TextView after passing it through Parsers.pembulatanAngkaDouble. onCreate sets up the toolbar,
 * loads the picture with Picasso and attaches one click listener to the calculate button. That
 * listener hides the soft keyboard and then calls HitungVolume. The action bar's up item closes
 * the screen. The str_ and do_ fields are static, so every instance of the class shares them and
 * each calculation overwrites them.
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

public class VolumeBalok extends ActionBarActivity {

    private static String str_hasil, str_panjang, str_lebar, str_tinggi;
    private static double do_hasil, do_panjang, do_lebar, do_tinggi;
    private double bilanganhitung = 0;
    private ImageView gambarbalok;
    private Parsers parsers;
    private Button tombolhitung;
    private EditText editpanjang, editlebar, editinggi;
    private TextView tekshasil;
    private ActionBar aksibar;
    private Toolbar tolbars;


    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.lay_volbalok);
        // Called before the toolbar and action bar are set up, so the menu-key flag is already
        // changed when they are built.
        this.munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        // The layout may lack a toolbar; the action bar then comes from the theme, and the calls
        // below use it directly.
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }
        aksibar = getSupportActionBar();
        assert aksibar != null;
        aksibar.setTitle("Volume Balok");
        aksibar.setDisplayHomeAsUpEnabled(true);
        parsers = new Parsers();
        gambarbalok = (ImageView) findViewById(R.id.gambarbalok);
        Picasso.with(this).load(R.drawable.vol_balok).into(gambarbalok);
        tombolhitung = (Button) findViewById(R.id.butt_hitungvolume);
        // listener is initialised with the object, before onCreate runs, so it is never null here.
        tombolhitung.setOnClickListener(listener);
        editpanjang = (EditText) findViewById(R.id.edit_panjangbalok);
        editlebar = (EditText) findViewById(R.id.edit_lebarbalok);
        editinggi = (EditText) findViewById(R.id.edit_tinggibalok);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }


    public boolean onOptionsItemSelected(MenuItem menuPilih) {
        super.onOptionsItemSelected(menuPilih);
        // Hides the keyboard through the calculate button's window. Only the up item is consumed,
        // by finishing the activity; every other item returns false whatever super returned.
        sembunyiKeyboard(this, tombolhitung);
        switch (menuPilih.getItemId()) {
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
            sembunyiKeyboard(VolumeBalok.this, v);
            switch (v.getId()) {
                case R.id.butt_hitungvolume:
                    HitungVolume();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Runs three checks, each ending in the same toast: an empty field, a field holding just a dot
     * (which Double.valueOf cannot parse), then a value equal to zero. Only an exact zero is
     * rejected, so negative sizes still reach the product. For example, 0.5, 2 and 3 give 3.0.
     */
    private void HitungVolume() {
        str_panjang = editpanjang.getText().toString();
        str_lebar = editlebar.getText().toString();
        str_tinggi = editinggi.getText().toString();
        if (!(str_panjang.length() <= 0 || str_lebar.length() <= 0 || str_tinggi.length() <= 0)) {
            if (!str_panjang.contentEquals(".") && !str_lebar.contentEquals(".") && !str_tinggi.contentEquals(".")) {
                do_panjang = Double.valueOf(str_panjang);
                do_lebar = Double.valueOf(str_lebar);
                do_tinggi = Double.valueOf(str_tinggi);
                if (do_panjang == 0 || do_lebar == 0 || do_tinggi == 0) {
                    Toast.makeText(this, "Masukkan panjang, lebar, dan tinggi balok dengan benar", Toast.LENGTH_SHORT).show();
                } else {
                    bilanganhitung = do_panjang * do_lebar * do_tinggi;
                    // The product is passed as its Double text together with JUMLAHPEMBULATAN. For
                    // example, 2 × 3 × 4 is passed as "24.0".
                    do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
                    str_hasil = do_hasil + "";
                    tekshasil.setText(str_hasil);
                }
            } else {
                Toast.makeText(this, "Masukkan panjang, lebar, dan tinggi balok dengan benar", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Masukkan panjang, lebar, dan tinggi balok dengan benar", Toast.LENGTH_SHORT).show();
        }
    }


    // sembunyikan keyboard
    private void sembunyiKeyboard(Context aktivitas, View view) {
        InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }


    // agar menu overflow selalu muncul walau ada tombol menu fisik
    private void munculMenuAction(Context context) {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            // Uses reflection to set the private sHasPermanentMenuKey of this context's
            // ViewConfiguration to false, so it reports no hardware menu key.
            Field kustomBerkas = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (kustomBerkas != null) {
                kustomBerkas.setAccessible(true);
                kustomBerkas.setBoolean(config, false);
            }
        } catch (Exception ex) {
            // Reflection failures are printed and swallowed, so onCreate carries on with the
            // default menu behaviour.
            ex.printStackTrace();
        }
    }


}
