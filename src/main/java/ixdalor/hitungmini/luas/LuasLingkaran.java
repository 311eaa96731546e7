/*
 * Computes the area of a circle from the radius typed by the user, as π times the radius squared,
 * and shows it rounded. onCreate inflates the layout, installs the toolbar with an up arrow, loads
 * the picture with Picasso and wires the button to the click listener. A click hides the soft
 * keyboard and runs HitungLuas. HitungLuas validates and parses the field, computes the area,
 * rounds it through Parsers, and either displays it or shows a Toast.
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

public class LuasLingkaran extends ActionBarActivity {
	private Button tombolhitung = null;
	private EditText editjari = null;
	private TextView tekshasil = null;
	private static String str_jari;
	private double do_jari, do_hasil;
	private double bilanganhitung = 0;
	private static String str_hasil = null;
	private ImageView gambarlingkaran;
	private Parsers parsers;
	private ActionBar aksibar;
	private Toolbar tolbars;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.lay_luaslingkaran);
		// Runs before the toolbar is set. A reflection failure inside it is only printed, so
		// onCreate continues.
		munculMenuAction(this);
		tolbars = (Toolbar) findViewById(R.id.toolbar);
		if (tolbars != null) {
			setSupportActionBar(tolbars);
		}
		aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Luas Lingkaran");
		aksibar.setDisplayHomeAsUpEnabled(true);

		parsers = new Parsers();
		gambarlingkaran = (ImageView) findViewById(R.id.gambarlingkaran);
		Picasso.with(this).load(R.drawable.bgn_lingkaran)
				.into(gambarlingkaran);
		tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
		// listener is an instance field whose initializer has run before onCreate, so it is
		// non-null here.
		tombolhitung.setOnClickListener(listener);
		editjari = (EditText) findViewById(R.id.edit_jarijariling);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem opsimenu) {
		// The superclass result is discarded; only the home item is handled, and other items
		// return false.
		super.onOptionsItemSelected(opsimenu);
		// The button's window token is used to hide the keyboard, so tombolhitung must be found
		// first.
		sembunyiKeyboard(this, tombolhitung);
		switch (opsimenu.getItemId()) {

		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	private void HitungLuas() {
		str_jari = editjari.getText().toString();
		// An empty field or a lone dot would make Double.valueOf throw NumberFormatException, so
		// both are rejected before parsing.
		if (str_jari.length() > 0 && !str_jari.contentEquals(".")) {
			do_jari = Double.valueOf(str_jari);
			// A radius of exactly zero gets the same Toast as empty input.
			if (do_jari != 0) {
				// Example: radius 2 gives π * 4, about 12.566, before rounding.
				bilanganhitung = Math.PI * (do_jari * do_jari);
				// The raw area is passed to Parsers as a string together with JUMLAHPEMBULATAN, and
				// the double it returns is displayed.
				do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				str_hasil = do_hasil + "";
				tekshasil.setText(str_hasil);
			} else
				Toast.makeText(this, "Masukkan panjang jari-jari dengan benar",
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(this, "Masukkan panjang jari-jari dengan benar",
					Toast.LENGTH_SHORT).show();
	}

	private void sembunyiKeyboard(Context aktivitas, View view) {
		InputMethodManager keyboard = (InputMethodManager) aktivitas
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 requests no special hide behaviour; any view in this window can supply the token.
		keyboard.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}

	// Makes the overflow menu show even on devices with a hardware menu key
	private void munculMenuAction(Context contexan) {
		try {
			ViewConfiguration config = ViewConfiguration.get(contexan);
			Field f = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (f != null) {
				f.setAccessible(true);
				f.setBoolean(config, false);
			}
		} catch (Exception ex) {
			// Any reflection failure, for example the field not existing, is printed and ignored.
			ex.printStackTrace();
		}
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The keyboard is hidden before the id check, so every view that uses this listener
			// dismisses it.
			sembunyiKeyboard(LuasLingkaran.this, v);
			switch (v.getId()) {
			case R.id.butt_hitungluas:
				HitungLuas();
				break;
			}
		}
	};
}
