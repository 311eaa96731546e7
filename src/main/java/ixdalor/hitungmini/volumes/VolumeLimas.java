/*
 * Multiplies a base area by a height, both typed into fields, divides by three and shows the value
 * Parsers.pembulatanAngkaDouble returns in a result TextView. The same formula serves both
 * pictures that Picasso loads in onCreate, which also sets up the toolbar and registers the
 * calculate button's listener. A click hides the keyboard, then HitungVolume validates, computes
 * and displays. The up item closes the screen. The str_ and do_ fields are static and shared by
 * all instances.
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

public class VolumeLimas extends ActionBarActivity {

    private static String str_hasil, str_luasalas, str_tinggi;
    private static double do_hasil, do_luasalas, do_tinggi;
    private double bilanganhitung = 0;
    private ImageView gambarlimas1, gambarlimas2;
    private Parsers parsers;
    private Button tombolhitung;
    private EditText editluasalas, editinggi;
    private TextView tekshasil;
    private ActionBar aksibar;
    private Toolbar tolbars;


    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.lay_vollimas);
        // Runs before the action bar is set up, so its menu is built with the changed menu-key
        // flag.
        this.munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }
        aksibar = getSupportActionBar();
        // Without a toolbar in the layout, the theme's action bar is used, and the calls below
        // need it to exist.
        assert aksibar != null;
        aksibar.setTitle("Volume Limas");
        aksibar.setDisplayHomeAsUpEnabled(true);
        parsers = new Parsers();
        gambarlimas1 = (ImageView) findViewById(R.id.gambarlimas1);
        gambarlimas2 = (ImageView) findViewById(R.id.gambarlimas2);
        Picasso.with(this).load(R.drawable.vol_limasegiempat).into(gambarlimas1);
        Picasso.with(this).load(R.drawable.vol_limasegitiga).into(gambarlimas2);
        tombolhitung = (Button) findViewById(R.id.butt_hitungvolume);
        tombolhitung.setOnClickListener(listener);
        editluasalas = (EditText) findViewById(R.id.edit_luasalasvol);
        editinggi = (EditText) findViewById(R.id.edit_tinggilimas);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }


    public boolean onOptionsItemSelected(MenuItem menuPilih) {
        super.onOptionsItemSelected(menuPilih);
        // Every selection hides the keyboard via the calculate button's window. Only the home item
        // is handled, and it returns true after finish.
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
     * Built with the instance, so it is ready before onCreate registers it. Other view ids are
     * ignored.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sembunyiKeyboard(VolumeLimas.this, v);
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
     * Three checks share one toast: either field empty, either field only a dot (which
     * Double.valueOf cannot parse), then either value exactly zero. Negative values pass through
     * unchanged.
     */
    private void HitungVolume() {
        str_luasalas = editluasalas.getText().toString();
        str_tinggi = editinggi.getText().toString();
        if (!(str_luasalas.length() <= 0 || str_tinggi.length() <= 0)) {
            if (!str_luasalas.contentEquals(".") && !str_tinggi.contentEquals(".")) {
                do_luasalas = Double.valueOf(str_luasalas);
                do_tinggi = Double.valueOf(str_tinggi);
                if (do_luasalas == 0 || do_tinggi == 0) {
                    Toast.makeText(this, "Masukkan luas alas dan tinggi limas dengan benar", Toast.LENGTH_SHORT).show();
                } else {
                    // Computes base area times height over three; a base area of 12 and a height
                    // of 5 give 20.0.
                    bilanganhitung = (do_luasalas * do_tinggi) / 3;
                    // The volume is passed as its Double text together with JUMLAHPEMBULATAN.
                    do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
                    str_hasil = do_hasil + "";
                    tekshasil.setText(str_hasil);
                }
            } else {
                Toast.makeText(this, "Masukkan luas alas dan tinggi limas dengan benar", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Masukkan luas alas dan tinggi limas dengan benar", Toast.LENGTH_SHORT).show();
        }
    }


    // sembunyikan keyboard
    private void sembunyiKeyboard(Context aktivitas, View view) {
        // Hides the soft keyboard for the view's application window, with flag 0.
        InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }


    // agar menu overflow selalu muncul walau ada tombol menu fisik
    private void munculMenuAction(Context context) {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            // Reflection sets the private sHasPermanentMenuKey of this context's ViewConfiguration
            // to false, so it reports no hardware menu key.
            Field kustomBerkas = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (kustomBerkas != null) {
                kustomBerkas.setAccessible(true);
                kustomBerkas.setBoolean(config, false);
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed, which keeps onCreate running with the
            // default menu behaviour.
            ex.printStackTrace();
        }
    }


}
