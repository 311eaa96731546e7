/*
 * Cubes a side length typed into one field and shows the value that Parsers.pembulatanAngkaDouble
 * returns for it in a result TextView. onCreate sets up the toolbar, loads the picture through
 * Picasso and registers the calculate button's listener, which hides the keyboard and then calls
 * HitungVolume. The action bar's up item finishes the activity. The static str_ and do_ fields are
 * shared across instances and overwritten by each calculation.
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

public class VolumeKubus extends ActionBarActivity {

    private static String str_hasil, str_sisi;
    private static double do_hasil, do_sisi;
    private double bilanganhitung = 0;
    private ImageView gambarkubus;
    private Parsers parsers;
    private Button tombolhitung;
    private EditText editsisi;
    private TextView tekshasil;
    private ActionBar aksibar;
    private Toolbar tolbars;


    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.lay_volkubus);
        // Called ahead of the action bar setup, so the menu-key flag is already changed when the
        // bar is built.
        this.munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }
        aksibar = getSupportActionBar();
        // The theme must supply the action bar when the layout has no toolbar, because setTitle is
        // called on it directly.
        assert aksibar != null;
        aksibar.setTitle("Volume Kubus");
        aksibar.setDisplayHomeAsUpEnabled(true);
        parsers = new Parsers();
        gambarkubus = (ImageView) findViewById(R.id.gambarkubus);
        Picasso.with(this).load(R.drawable.vol_kubus).into(gambarkubus);
        tombolhitung = (Button) findViewById(R.id.butt_hitungvolume);
        tombolhitung.setOnClickListener(listener);
        editsisi = (EditText) findViewById(R.id.edit_panjangsisikubus);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }


    public boolean onOptionsItemSelected(MenuItem menuPilih) {
        super.onOptionsItemSelected(menuPilih);
        // Hides the keyboard via the calculate button's window, then consumes only the home item.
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
     * Exists from construction, so onCreate can register it. Only the calculate button's id
     * triggers any work.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sembunyiKeyboard(VolumeKubus.this, v);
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
        str_sisi = editsisi.getText().toString();
        // An empty field or a lone dot is refused before Double.valueOf, which could not parse
        // either.
        if (str_sisi.length() <= 0 || str_sisi.contentEquals(".")) {
            Toast.makeText(this, "Masukkan panjang sisi kubus dengan benar", Toast.LENGTH_SHORT).show();
        } else {
            do_sisi = Double.valueOf(str_sisi);
            // Only an exact zero is refused, so a negative side gives a negative cube. A side of
            // 1.5 gives 3.375.
            if (do_sisi == 0) {
                Toast.makeText(this, "Masukkan panjang sisi kubus dengan benar", Toast.LENGTH_SHORT).show();
            } else {
                bilanganhitung = do_sisi * do_sisi * do_sisi;
                // The volume is passed as its Double text together with JUMLAHPEMBULATAN, so 8.0 is
                // passed as "8.0".
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
                str_hasil = do_hasil + "";
                tekshasil.setText(str_hasil);
            }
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
            // Sets the private sHasPermanentMenuKey of this context's ViewConfiguration to false
            // via reflection; exceptions are printed and ignored.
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
