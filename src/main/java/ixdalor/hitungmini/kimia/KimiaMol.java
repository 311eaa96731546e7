/*
 * Activity that computes moles from a substance's mass and its relative molar mass, entered in two
 * text fields. onCreate sets up the toolbar, a Parsers instance and the views, and the calculate
 * button hides the soft keyboard and then runs hitungMol. hitungMol validates both strings, parses
 * them as doubles and divides mass by Mr. It passes the quotient to Parsers and writes the
 * returned double into the result TextView. Invalid input shows a short toast and leaves the
 * previous result on screen.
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

public class KimiaMol extends ActionBarActivity {

	private EditText editmassazat;
	private EditText editmassaMr;
	private double bilanganhitung = 0.0;
	/**
	 * Parsed inputs and the last result. Being static, they are shared by every instance of this
	 * activity and are overwritten on each calculation.
	 */
	private static double dohasil, domassazat, domassamr;
	private static String strhasil = null, strmassazat, strmassaMr;
	private Button tombolhitung;
	private TextView tekshasil;
	private Parsers parsers;
	private Toolbar tolbars;
	private ActionBar aksibar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_kimiamol);

		munculMenuAction(this);
        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }

        aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Mol");
		aksibar.setDisplayHomeAsUpEnabled(true);
		// Created here because hitungMol calls it on every valid calculation after the first
		// click.
		parsers = new Parsers();
		tombolhitung = (Button) findViewById(R.id.butt_hitung);
		tombolhitung.setOnClickListener(listener);
		editmassazat = (EditText) findViewById(R.id.edit_massazat);
		editmassaMr = (EditText) findViewById(R.id.edit_massaMr);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
	}

	View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			// The keyboard is hidden before the id switch, so it closes on any click routed
			// through this listener.
			sembunyiKeyboard(KimiaMol.this, v);

			switch (v.getId()) {
				case R.id.butt_hitung:
					hitungMol();
					break;
			}
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Uses the calculate button's window token because the menu item is not a View, so the
		// keyboard is dismissed before the screen finishes.
		sembunyiKeyboard(KimiaMol.this, tombolhitung);
		boolean hasilreturn = false;

		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				hasilreturn = true;
				break;
		}

		return hasilreturn;
	}

	// mol = mass / relative molar mass (Mr)
	private void hitungMol() {
		strmassazat = editmassazat.getText().toString();
		strmassaMr = editmassaMr.getText().toString();

		// Empty text or a lone "." would make Double.valueOf throw NumberFormatException, so both
		// are turned away here before parsing.
		if (strmassazat.length() <= 0
				|| strmassaMr.length() <= 0
				|| strmassazat.contentEquals(".")
				|| strmassaMr.contentEquals(".")) {
			Toast.makeText(KimiaMol.this,
					"Masukkan massa zat dan massa atom dengan benar",
					Toast.LENGTH_SHORT).show();
		} else {
			domassazat = Double.valueOf(strmassazat);
			domassamr = Double.valueOf(strmassaMr);

			// A zero Mr would divide to Infinity, since double division does not throw, and a zero
			// mass would give 0. Both get the same toast. Example: mass 36 and Mr 18 give 2.0.
			if ((domassazat == 0) || (domassamr == 0)) {
				Toast.makeText(KimiaMol.this,
						"Masukkan massa zat dan massa atom dengan benar",
						Toast.LENGTH_SHORT).show();
			} else {
				bilanganhitung = domassazat / domassamr;
				// The quotient is passed as its decimal string, together with JUMLAHPEMBULATAN.
				dohasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				// Concatenating with an empty string renders the double in Java's default form,
				// e.g. 2.0 rather than 2.
				strhasil = dohasil + "";
				tekshasil.setText(strhasil);
			}
		}
	}

	private void sembunyiKeyboard(Context aktivitas, View view) {
		InputMethodManager input = (InputMethodManager) aktivitas
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 asks for the input method attached to that window token to be hidden without the
		// implicit-only restriction.
		input.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}

	// Forces the overflow menu to show even on devices with a hardware menu key
	private void munculMenuAction(Context context) {
		try {
			ViewConfiguration config = ViewConfiguration.get(context);
			// A missing field makes getDeclaredField throw. The exception is only printed, so
			// onCreate continues with the default menu behaviour.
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
