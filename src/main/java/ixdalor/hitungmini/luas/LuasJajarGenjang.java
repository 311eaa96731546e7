/*
 * Computes the area of a parallelogram with one of two formulas, chosen in a spinner, and shows
 * the rounded result. The first formula is base times height. The second is base times slanted
 * side times the sine of the angle between them, given in degrees. onCreate fills the spinner from
 * a string-array resource and attaches the listeners. Choosing a spinner entry shows one input
 * layout, hides the other, clears the hidden fields, and stores which formula is active in
 * koderumus. A button click hides the keyboard and uses koderumus to run HitungRumus1 or
 * HitungRumus2. Each of those validates its fields, computes, rounds through Parsers, and either
 * shows the number or shows a Toast.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.Parsers;
import ixdalor.hitungmini.R;

import java.lang.reflect.Field;

public class LuasJajarGenjang extends ActionBarActivity {
	private Button tombolhitung = null;
	private EditText editalas1, editalas2, editinggi, editsisimiring, editsudut;
	private TextView tekshasil = null;
	private static String str_alas, str_tinggi, str_sisimiring, str_alas2,
			str_sudut;
	private double do_alas, do_tinggi, do_hasil, do_alas2, do_sisimiring,
			do_sudut;
	private double bilanganhitung = 0;
	private static String str_hasil = null;
	private ImageView gambarjajargenjang;
	private Parsers parsers;
	private ActionBar aksibar;
	private Toolbar tolbars;
	private LinearLayout lay1, lay2;
	private Spinner spinrumus;
	private ArrayAdapter<String> rumusadapter;
	/**
	 * Formula selector written by spinlistener: 1 for base times height, 2 for the sine formula.
	 * The click handler does nothing for any other value.
	 */
	private static int koderumus;
	private static String[] arr_spinrumus;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.lay_luasjajargenjang);
		// Runs before the toolbar is installed; a reflection failure inside it is only printed, so
		// creation continues.
		munculMenuAction(this);
		tolbars = (Toolbar) findViewById(R.id.toolbar);
		if (tolbars != null) {
			setSupportActionBar(tolbars);
		}
		aksibar = getSupportActionBar();
		assert aksibar != null;
		aksibar.setTitle("Luas Jajar Genjang");
		aksibar.setDisplayHomeAsUpEnabled(true);

		parsers = new Parsers();
		gambarjajargenjang = (ImageView) findViewById(R.id.gambarjajargenjang);
		Picasso.with(this).load(R.drawable.bgn_jajargenjang)
				.into(gambarjajargenjang);
		
		// The array must be loaded before the adapter below is built from it. Its first entry maps
		// to formula 1 and its second to formula 2 in spinlistener.
		arr_spinrumus = getResources().getStringArray(R.array.arr_jajarumus);
		
		tombolhitung = (Button) findViewById(R.id.butt_hitungluas);
		// listener and spinlistener are instance fields, so both are already initialised when
		// onCreate attaches them.
		tombolhitung.setOnClickListener(listener);
		editalas1 = (EditText) findViewById(R.id.edit_alasjajargen);
		editinggi = (EditText) findViewById(R.id.edit_tinggijajargenjang);
		editsisimiring = (EditText) findViewById(R.id.edit_sisimiringjajargenjang);
		editalas2 = (EditText) findViewById(R.id.edit_alasjajargenjang);
		editsudut = (EditText) findViewById(R.id.edit_sudutalassisimiring);
		tekshasil = (TextView) findViewById(R.id.tekshasil);
		lay1 = (LinearLayout) findViewById(R.id.layout_rumus1);
		lay2 = (LinearLayout) findViewById(R.id.layout_rumus2);
		spinrumus = (Spinner) findViewById(R.id.spinrumus);
		rumusadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, arr_spinrumus);
		rumusadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinrumus.setAdapter(rumusadapter);

		// Attaching the listener after the adapter lets the spinner's first selection, position 0,
		// pass through spinlistener and set up layout 1.
		spinrumus.setOnItemSelectedListener(spinlistener);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem opsimenu) {
		super.onOptionsItemSelected(opsimenu);
		// The keyboard is dismissed through the button's window token, so tombolhitung must
		// already have been found.
		sembunyiKeyboard(this, tombolhitung);
		switch (opsimenu.getItemId()) {

		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	private void HitungRumus1() {
		str_alas = editalas1.getText().toString();
		str_tinggi = editinggi.getText().toString();
		// Empty text and a lone dot are rejected up front, because Double.valueOf throws
		// NumberFormatException on either.
		if (str_alas.length() > 0 && str_tinggi.length() > 0
				&& !str_alas.contentEquals(".")
				&& !str_tinggi.contentEquals(".")) {
			do_alas = Double.valueOf(str_alas);
			do_tinggi = Double.valueOf(str_tinggi);
			// Zero in either field gets the same Toast as missing input.
			if (do_alas != 0 && do_tinggi != 0) {
				// Example: base 5 and height 4 give 20.0 before rounding.
				bilanganhitung = do_alas * do_tinggi;
				do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				str_hasil = do_hasil + "";
				tekshasil.setText(str_hasil);
			} else
				Toast.makeText(this,
						"Masukkan panjang alas atau tinggi dengan benar",
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(this,
					"Masukkan panjang alas atau tinggi dengan benar",
					Toast.LENGTH_SHORT).show();
	}

	private void HitungRumus2() {
		str_alas2 = editalas2.getText().toString();
		str_sisimiring = editsisimiring.getText().toString();
		str_sudut = editsudut.getText().toString();
		// All three fields must be non-empty and not a lone dot before any of them is parsed.
		if (str_alas2.length() > 0 && str_sisimiring.length() > 0
				&& str_sudut.length() > 0 && !str_alas2.contentEquals(".")
				&& !str_sisimiring.contentEquals(".")
				&& !str_sudut.contentEquals(".")) {
			do_alas2 = Double.valueOf(str_alas2);
			do_sisimiring = Double.valueOf(str_sisimiring);
			do_sudut = Double.valueOf(str_sudut);
			// Zero is turned away, and so is an angle of 180° or more, whose sine is not positive.
			if (do_alas2 != 0 && do_sisimiring != 0 && do_sudut != 0 && do_sudut < 180) {
				// The angle is in degrees and converted to radians for Math.sin. Example: base 10,
				// side 6 and 30° give 60 * sin(π/6), which is about 30 before rounding.
				bilanganhitung = do_alas2 * do_sisimiring
						* Math.sin(Math.toRadians(do_sudut));
				do_hasil = parsers.pembulatanAngkaDouble(bilanganhitung + "", Parsers.JUMLAHPEMBULATAN);
				str_hasil = do_hasil + "";
				tekshasil.setText(str_hasil);
			} else
				Toast.makeText(
						this,
						"Masukkan panjang sisi z, sisi miring, dan sudut sisi miring  dengan benar",
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(
					this,
					"Masukkan panjang sisi z, sisi miring, dan sudut sisi miring  dengan benar",
					Toast.LENGTH_SHORT).show();
	}

	private void sembunyiKeyboard(Context context, View view) {
		InputMethodManager keyboard = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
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
			ex.printStackTrace();
		}
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			sembunyiKeyboard(LuasJajarGenjang.this, v);
			switch (v.getId()) {
			case R.id.butt_hitungluas:
				// The spinner, not the visible layout, decides the formula, so the two must stay
				// in step through spinlistener.
				switch (koderumus) {
				case 1:
					HitungRumus1();
					break;
				case 2:
					HitungRumus2();
					break;
				}
				break;
			}
		}
	};

	AdapterView.OnItemSelectedListener spinlistener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View viewnya,
				int posisinya, long arg3) {
			// Any change of formula resets the shown result to "0", so an old answer is never left
			// next to the other formula's fields.
			tekshasil.setText("0");
			switch (posisinya) {
			case 0:
				// Position 0 selects base times height: the three inputs of the sine formula are
				// cleared and its layout hidden.
				editsisimiring.setText("");
				editalas2.setText("");
				editsudut.setText("");
				lay1.setVisibility(View.VISIBLE);
				lay2.setVisibility(View.GONE);
				koderumus = 1;
				break;
			case 1:
				// Position 1 selects the sine formula: the base and height inputs are cleared and
				// their layout hidden.
				editalas1.setText("");
				editinggi.setText("");
				lay1.setVisibility(View.GONE);
				lay2.setVisibility(View.VISIBLE);
				koderumus = 2;
				break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapnya) {

		}
	};
}
