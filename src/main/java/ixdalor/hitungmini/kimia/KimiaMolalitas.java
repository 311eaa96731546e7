/*
 * Activity that computes molality from the moles of solute and the mass of solvent typed into two
 * fields. onCreate installs the toolbar with an up arrow, creates the Parsers helper and binds the
 * button and text views. A click hides the soft keyboard and calls hitungMolal, which validates
 * and parses both inputs, divides moles by mass and shows the Parsers result in tekshasil. The up
 * arrow hides the keyboard and finishes the activity.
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

public class KimiaMolalitas extends ActionBarActivity {

	private EditText editmolzat;
	private EditText editmassapelarut;
	private double bilanganhitung = 0.0;
	/**
	 * Static state shared by all instances of this activity, overwritten on every calculation;
	 * only the displayed text survives between clicks.
	 */
	private static double dohasil, domolzat, domassapelarut;
	private static String strhasil = null, strmolzat, strmassapelarut;
	private Button tombolhitung;
	private TextView tekshasil;
	private Parsers parsers;
	private Toolbar tolbars;
	private ActionBar aksibar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_kimiamolalitas);

		munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }

        aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Molalitas");
		aksibar.setDisplayHomeAsUpEnabled(true);
		// Needed before any valid click, since hitungMolal rounds through it.
		parsers = new Parsers();
		tombolhitung = (Button) findViewById(R.id.butt_hitung);
		tombolhitung.setOnClickListener(listener);
		editmolzat = (EditText) findViewById(R.id.edit_molzat);
		editmassapelarut = (EditText) findViewById(R.id.edit_massa);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			// The keyboard is hidden for every click reaching this listener, before the id is
			// checked.
			sembunyiKeyboard(KimiaMolalitas.this, v);

			switch (v.getId()) {
				case R.id.butt_hitung:
					hitungMolal();
					break;
			}
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// A menu item has no window token of its own, so the calculate button's token is used to
		// close the keyboard before finishing.
		sembunyiKeyboard(KimiaMolalitas.this, tombolhitung);
		boolean hasilreturn = false;

		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				hasilreturn = true;
				break;
		}

		return hasilreturn;
	}

	// molality = mol of solute / mass of solvent
	private void hitungMolal() {
		strmolzat = editmolzat.getText().toString();
		strmassapelarut = editmassapelarut.getText().toString();

		// Rejects empty text and a bare "." because Double.valueOf would throw
		// NumberFormatException on either.
		if (strmolzat.length() <= 0
				|| strmassapelarut.length() <= 0
				|| strmolzat.contentEquals(".")
				|| strmassapelarut.contentEquals(".")) {
			Toast.makeText(KimiaMolalitas.this,
					"Masukkan mol zat dan massa pelarut dengan benar",
					Toast.LENGTH_SHORT).show();
		} else {
			domolzat = Double.valueOf(strmolzat);
			domassapelarut = Double.valueOf(strmassapelarut);

			// A zero solvent mass would yield Infinity rather than an exception, and zero moles
			// would yield 0, so both show the toast instead. Example: 0.5 mol over a mass of 0.25
			// gives 2.0.
			if ((domolzat == 0) || (domassapelarut == 0)) {
				Toast.makeText(KimiaMolalitas.this,
						"Masukkan mol zat dan massa pelarut dengan benar",
						Toast.LENGTH_SHORT).show();
			} else {
				bilanganhitung = domolzat / domassapelarut;
				// The quotient is passed as its decimal string, together with JUMLAHPEMBULATAN.
				dohasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				// The result is shown as Java's default double text, so a whole number appears as
				// e.g. 2.0.
				strhasil = dohasil + "";
				tekshasil.setText(strhasil);
			}
		}
	}

	private void sembunyiKeyboard(Context aktivitas, View view) {
		InputMethodManager input = (InputMethodManager) aktivitas
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With flag 0 the hide request is not limited to keyboards opened implicitly.
		input.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}

	// Forces the overflow menu to show even on devices with a hardware menu key
	private void munculMenuAction(Context context) {
		try {
			ViewConfiguration config = ViewConfiguration.get(context);
			// If the lookup fails, the exception is caught and printed and the activity keeps the
			// platform's default menu handling.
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
