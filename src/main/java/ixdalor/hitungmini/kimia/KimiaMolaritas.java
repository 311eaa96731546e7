/*
 * Activity that computes molarity from the moles of solute and the solvent volume entered in two
 * fields. onCreate forces the overflow menu, sets up the toolbar and up arrow, creates a Parsers
 * helper and wires the calculate button. A click hides the keyboard and runs hitungMolar, which
 * checks both strings, parses them, divides moles by volume and displays the Parsers result. Bad
 * input produces a short toast and leaves the old result untouched.
 */
package ixdalor.hitungmini.kimia;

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
import android.widget.TextView;
import android.widget.Toast;

import ixdalor.hitungmini.Parsers;
import ixdalor.hitungmini.R;

import java.lang.reflect.Field;

public class KimiaMolaritas extends ActionBarActivity {

	private EditText editmolzat;
	private EditText editvolumepelarut;
	private double bilanganhitung = 0.0;
	/**
	 * Static fields, so their values are common to every instance of this activity and replaced by
	 * each calculation.
	 */
	private static double dohasil, domolzat, dovolpelarut;
	private static String strhasil = null, strmolzat, strvolpelarut;
	private Button tombolhitung;
	private TextView tekshasil;
	private Parsers parsers;
	private Toolbar tolbars;
	private ActionBar aksibar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_kimiamolaritas);

		munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }

        aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Molaritas");
		aksibar.setDisplayHomeAsUpEnabled(true);
		// hitungMolar depends on this instance for every accepted calculation.
		parsers = new Parsers();
		tombolhitung = (Button) findViewById(R.id.butt_hitung);
		tombolhitung.setOnClickListener(listener);
		editmolzat = (EditText) findViewById(R.id.edit_molzat);
		editvolumepelarut = (EditText) findViewById(R.id.edit_volume);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			// Runs before the switch, so the keyboard closes for any view using this listener.
			sembunyiKeyboard(KimiaMolaritas.this, v);

			switch (v.getId()) {
				case R.id.butt_hitung:
					hitungMolar();
					break;
			}
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// The calculate button supplies a window token because the menu item has none, letting the
		// keyboard close as the up arrow finishes the screen.
		sembunyiKeyboard(KimiaMolaritas.this, tombolhitung);
		boolean hasilreturn = false;

		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				hasilreturn = true;
				break;
		}

		return hasilreturn;
	}

	// molarity = mol of solute / volume of solvent
	private void hitungMolar() {
		strmolzat = editmolzat.getText().toString();
		strvolpelarut = editvolumepelarut.getText().toString();

		// An empty field or a single "." cannot be parsed by Double.valueOf, which would throw
		// NumberFormatException, so these are caught first.
		if (strmolzat.length() <= 0
				|| strvolpelarut.length() <= 0
				|| strmolzat.contentEquals(".")
				|| strvolpelarut.contentEquals(".")) {
			Toast.makeText(KimiaMolaritas.this,
					"Masukkan mol zat dan volume pelarut dengan benar",
					Toast.LENGTH_SHORT).show();
		} else {
			domolzat = Double.valueOf(strmolzat);
			dovolpelarut = Double.valueOf(strvolpelarut);

			// A zero volume would make the division return Infinity instead of throwing, and zero
			// moles would return 0; both trigger the toast. Example: 0.2 mol in a volume of 0.5
			// gives 0.4.
			if ((domolzat == 0) || (dovolpelarut == 0)) {
				Toast.makeText(KimiaMolaritas.this,
						"Masukkan mol zat dan volume pelarut dengan benar",
						Toast.LENGTH_SHORT).show();
			} else {
				bilanganhitung = domolzat / dovolpelarut;
				// The quotient is passed as its decimal string, together with JUMLAHPEMBULATAN.
				dohasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				// String concatenation uses Java's default double formatting for the text shown,
				// e.g. 0.4.
				strhasil = dohasil + "";
				tekshasil.setText(strhasil);
			}
		}
	}

	private void sembunyiKeyboard(Context aktivitas, View view) {
		InputMethodManager input = (InputMethodManager) aktivitas
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 places no implicit-only restriction on hiding the input method for this window
		// token.
		input.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}

	// Forces the overflow menu to show even on devices with a hardware menu key
	private void munculMenuAction(Context context) {
		try {
			ViewConfiguration config = ViewConfiguration.get(context);
			// When the field is absent, the exception lands in the catch and is only printed, so
			// setup continues without the override.
			Field menuKey = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKey != null) {
				menuKey.setAccessible(true);
				menuKey.setBoolean(config, false);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
