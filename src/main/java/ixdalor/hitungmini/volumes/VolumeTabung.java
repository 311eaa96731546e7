/*
 * Computes a cylinder's volume, π·r²·h, from two text fields and shows the rounded result.
 * onCreate sets up the toolbar with an up button, loads the picture through Picasso and attaches
 * one click listener to the calculate button. A click hides the keyboard, then HitungVolume reads
 * and checks both fields, computes the volume, rounds it through Parsers and writes it to the
 * result view. The input and result fields are static, so every instance of this screen shares and
 * overwrites them on each calculation.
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

public class VolumeTabung extends ActionBarActivity
{
    private TextView tekshasil;
    private EditText editjari, editinggi;
    private Button tombolhitung;
    private ImageView gambartabung;
    private Toolbar tolbars;
    private ActionBar aksibar;

    private double bilanganhitung = 0.0;
    private static double do_jari, do_tinggi, do_hasil;
    private static String str_jari, str_tinggi, str_hasil = null;

    private Parsers parsers;

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        setContentView(R.layout.lay_voltabung);

        munculMenuAction(this);

        tolbars = (Toolbar) findViewById(R.id.toolbar);

        if (tolbars != null)
            setSupportActionBar(tolbars);

        aksibar = getSupportActionBar();

        assert aksibar != null;
        aksibar.setTitle("Volume Tabung");
        aksibar.setDisplayHomeAsUpEnabled(true);

        parsers = new Parsers();

        gambartabung = (ImageView) findViewById(R.id.gambartabung);
        Picasso.with(this)
                .load(R.drawable.vol_tabung)
                .into(gambartabung);

        tombolhitung = (Button) findViewById(R.id.butt_hitungvolume);
        // listener is an instance field initialised at construction, so it already exists when
        // onCreate attaches it here.
        tombolhitung.setOnClickListener(listener);

        editjari = (EditText) findViewById(R.id.edit_jaritabung);
        editinggi = (EditText) findViewById(R.id.edit_tinggitabung);
        tekshasil = (TextView) findViewById(R.id.tekshasil);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        super.onOptionsItemSelected(item);
        // The keyboard is hidden for any menu item, using the button's window token, so this
        // relies on onCreate having assigned tombolhitung.
        sembunyiKeyboard(this, tombolhitung);

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        // Items other than the up button are reported as not handled here; the result of the super
        // call is not used.
        return false;
    }

    View.OnClickListener listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            sembunyiKeyboard(VolumeTabung.this, v);

            switch (v.getId())
            {
                case R.id.butt_hitungvolume:
                    HitungVolume();
                    break;

            }
        }
    };

    private void HitungVolume()
    {
        str_jari = editjari.getText().toString();
        str_tinggi = editinggi.getText().toString();

        // A lone "." passes the length test but would make Double.valueOf throw
        // NumberFormatException, so it gets the same toast as an empty field.
        if (str_jari.length() > 0 && str_tinggi.length() > 0 && !str_jari.contentEquals(".") && !str_tinggi.contentEquals("."))
        {
            do_jari = Double.valueOf(str_jari);
            do_tinggi = Double.valueOf(str_tinggi);

            // Zero for either value is rejected, but negative values pass. Because the radius is
            // squared, the result's sign follows the height alone.
            if(do_jari != 0 && do_tinggi != 0 )
            {
                // Example: radius 2 and height 3 give π·2·2·3 ≈ 37.699 before rounding.
                bilanganhitung = Math.PI * do_jari * do_jari * do_tinggi;
                // The value goes to the parser in its string form, with JUMLAHPEMBULATAN as the
                // second argument, before it is shown.
                do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
                // String concatenation uses Double.toString, so very large or very small results
                // appear in E notation.
                str_hasil = do_hasil + "";
                tekshasil.setText(str_hasil);
            }
            else
                Toast.makeText(VolumeTabung.this, "Masukkan jari-jari alas dan tinggi tabung dengan benar", Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(VolumeTabung.this, "Masukkan jari-jari alas dan tinggi tabung dengan benar", Toast.LENGTH_SHORT).show();
    }


    private void sembunyiKeyboard(Context aktivitas, View view)
    {
        InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(INPUT_METHOD_SERVICE);
        // The window token comes from the given view, and flag 0 requests no special hide
        // conditions.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    // Clears the permanent menu key flag so the overflow menu is always shown
    private void munculMenuAction(Context context)
    {
        try
        {
            ViewConfiguration config = ViewConfiguration.get(context);
            // If the private field does not exist, getDeclaredField throws NoSuchFieldException.
            // The catch below logs it and setup continues without the change. The field is static,
            // so the config argument passed to setBoolean is ignored.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null)
            {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
