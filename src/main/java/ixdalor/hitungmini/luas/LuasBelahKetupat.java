/*
 * Computes the area of a rhombus as half the product of its two diagonals, which the user types,
 * and shows the result in a text view. onCreate inflates the layout and installs the toolbar with
 * an up arrow. It also loads the picture with Picasso and attaches the click listener to the
 * button. A click hides the soft keyboard and runs HitungLuas. HitungLuas checks and parses both
 * fields, calculates, rounds through Parsers, and then either shows the number or shows a Toast.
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

public class LuasBelahKetupat extends ActionBarActivity {
	private Button tombolhitung = null;
	private EditText editbd = null;
	private TextView tekshasil = null;
	private static String str_sisiac;
	private static String str_sisibd;
	private double do_sisiac, do_sisibd, do_hasil;
	private double bilanganhitung = 0;
	private static String str_hasil = null;
	private ImageView gambarbelahketupat;
	private Parsers parsers;
	private ActionBar aksibar;
	private Toolbar tolbars;
	private EditText editac;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.lay_luasbelahketupat);
		// Runs before the toolbar is installed; a reflection failure inside it is only printed, so
		// creation carries on.
		munculMenuAction(this);
		tolbars = (Toolbar) findViewById(R.id.toolbar);
		if (tolbars != null) {
			setSupportActionBar(tolbars);
		}
		aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Luas Belah Ketupat");
		aksibar.setDisplayHomeAsUpEnabled(true);

		parsers = new Parsers();
		gambarbelahketupat = (ImageView) findViewById(R.id.gambarbelahketupat);
		Picasso.with(this).load(R.drawable.bgn_belahketupat)
				.into(gambarbelahketupat);
		tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
		// listener is an instance field, so its initializer has already run by the time onCreate
		// hands it to the button.
		tombolhitung.setOnClickListener(listener);
		editac = (EditText) findViewById(R.id.edit_sisiACbelaketupat);
		editbd = (EditText) findViewById(R.id.edit_sisiBDbelaketupat);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem opsimenu) {
		// The superclass result is ignored. Only the home item is handled here, and every other
		// item returns false.
		super.onOptionsItemSelected(opsimenu);
		// The keyboard is dismissed through the button's window token, so tombolhitung must
		// already have been found in onCreate.
		sembunyiKeyboard(this, tombolhitung);
		switch (opsimenu.getItemId()) {

		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	private void HitungLuas() {
		str_sisiac = editac.getText().toString();
		str_sisibd = editbd.getText().toString();
		// Empty text and a lone dot are turned away first, because Double.valueOf throws
		// NumberFormatException on both.
		if (str_sisiac.length() > 0 && str_sisibd.length() > 0
				&& !str_sisiac.contentEquals(".")
				&& !str_sisibd.contentEquals(".")) {
			do_sisiac = Double.valueOf(str_sisiac);
			do_sisibd = Double.valueOf(str_sisibd);
			// A zero in either field gets the same Toast as empty input instead of an area of
			// zero.
			if (do_sisiac != 0 && do_sisibd != 0) {
				// Example: AC 6 and BD 8 give 0.5 * (6 * 8) = 24.0 before rounding.
				bilanganhitung = 0.5 * (do_sisiac * do_sisibd);
				// The raw area is passed to Parsers as a string together with JUMLAHPEMBULATAN, and
				// the double it returns is what gets shown.
				do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				str_hasil = do_hasil + "";
				tekshasil.setText(str_hasil);
			} else
				Toast.makeText(this,
						"Masukkan panjang sisi AC atau BD dengan benar",
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(this,
					"Masukkan panjang sisi AC atau BD dengan benar",
					Toast.LENGTH_SHORT).show();
	}

	private void sembunyiKeyboard(Context context, View view) {
		InputMethodManager keyboard = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 asks for no special hide behaviour. The token only needs to belong to a view in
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
			// Any reflection failure, such as the field being absent, is printed and swallowed.
			ex.printStackTrace();
		}
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The keyboard is hidden before the id check, so every view that uses this listener
			// dismisses it.
			sembunyiKeyboard(LuasBelahKetupat.this, v);
			switch (v.getId()) {
			case R.id.butt_hitungluas:
				HitungLuas();
				break;
			}
		}
	};
}
