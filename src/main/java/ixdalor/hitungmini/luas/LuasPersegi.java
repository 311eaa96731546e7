/*
 * Computes the area of a square from the side length the user types and shows the rounded result
 * in a text view. onCreate inflates the layout, installs the toolbar with an up arrow, loads the
 * picture with Picasso and attaches the click listener to the button. A click hides the soft
 * keyboard, then runs HitungLuas. HitungLuas validates and parses the side, squares it, rounds
 * through Parsers, and either shows the area or shows a Toast.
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

public class LuasPersegi extends ActionBarActivity {
	private Button tombolhitung = null;
	private EditText editsisipersegi = null;
	private TextView tekshasil = null;
	private static String str_sisipersegi;
	private double do_sisipersegi, do_hasil;
	private double bilanganhitung = 0;
	private static String str_hasil = null;
	private ImageView gambarpersegi;
	private Parsers parsers;
	private ActionBar aksibar;
	private Toolbar tolbars;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.lay_luaspersegi);
		// Called before the toolbar is installed. Reflection errors inside it are printed only, so
		// creation goes on.
		munculMenuAction(this);
		tolbars = (Toolbar) findViewById(R.id.toolbar);
		if (tolbars != null) {
			setSupportActionBar(tolbars);
		}
		aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Luas Persegi");
		aksibar.setDisplayHomeAsUpEnabled(true);

		parsers = new Parsers();
		gambarpersegi = (ImageView) findViewById(R.id.gambarpersegi);
		Picasso.with(this).load(R.drawable.bgn_persegi)
				.into(gambarpersegi);
		tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
		// listener is an instance field, already initialised when the object was constructed, so
		// the button gets a non-null handler.
		tombolhitung.setOnClickListener(listener);
		editsisipersegi = (EditText) findViewById(R.id.edit_sisipersegi);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem opsimenu) {
		// The superclass return value is ignored; only the home item finishes the screen and
		// returns true.
		super.onOptionsItemSelected(opsimenu);
		// Hiding uses the button's window token, so this relies on tombolhitung having been found
		// in onCreate.
		sembunyiKeyboard(this, tombolhitung);
		switch (opsimenu.getItemId()) {

		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	private void HitungLuas() {
		str_sisipersegi = editsisipersegi.getText().toString();
		// An empty string or a lone dot is rejected before parsing, because Double.valueOf throws
		// NumberFormatException for both.
		if (str_sisipersegi.length() > 0 && !str_sisipersegi.contentEquals(".")) {
			do_sisipersegi = Double.valueOf(str_sisipersegi);
			// A side of exactly zero gets the same Toast as missing input instead of an area of
			// zero.
			if (do_sisipersegi != 0) {
				// Example: side 3 gives 9.0 before rounding.
				bilanganhitung = (do_sisipersegi * do_sisipersegi);
				// The raw area is passed to Parsers as a string together with JUMLAHPEMBULATAN, and
				// the double it returns is displayed.
				do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				str_hasil = do_hasil + "";
				tekshasil.setText(str_hasil);
			} else
				Toast.makeText(this, "Masukkan panjang sisi persegi dengan benar",
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(this, "Masukkan panjang sisi persegi dengan benar",
					Toast.LENGTH_SHORT).show();
	}

	private void sembunyiKeyboard(Context aktivitas, View view) {
		InputMethodManager keyboard = (InputMethodManager) aktivitas
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 asks for no special hide behaviour; the token only has to come from a view in
		// this window.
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
			// Any reflection failure, such as the field being missing, is printed and swallowed.
			ex.printStackTrace();
		}
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The keyboard is hidden before the id is checked, so every view using this listener
			// dismisses it.
			sembunyiKeyboard(LuasPersegi.this, v);
			switch (v.getId()) {
			case R.id.butt_hitungluas:
				HitungLuas();
				break;
			}
		}
	};
}
