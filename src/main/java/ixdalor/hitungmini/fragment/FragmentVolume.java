/*
 * Fragment that lets the user pick a solid shape from a spinner and opens the matching volume
 * calculator screen with a button. onCreate reads the shape names from a string array resource,
 * and onCreateView builds the spinner from them, loads a header image with Picasso and wires the
 * two listeners. Selecting a spinner entry only prepares an Intent and stores it in a field.
 * Pressing the button starts whichever Intent was prepared last, so a selection has to happen
 * before the click has anything to launch.
 */
package ixdalor.hitungmini.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.R;
import ixdalor.hitungmini.volumes.VolumeBalok;
import ixdalor.hitungmini.volumes.VolumeBola;
import ixdalor.hitungmini.volumes.VolumeKerucut;
import ixdalor.hitungmini.volumes.VolumeKubus;
import ixdalor.hitungmini.volumes.VolumeLimas;
import ixdalor.hitungmini.volumes.VolumeTabung;

public class FragmentVolume extends Fragment {

	/**
	 * Filled in onCreate and read in onCreateView, which the fragment lifecycle calls later, so
	 * the adapter is built from the loaded names.
	 */
	private static String[] arraybangunruangvolume = null;
	private ImageView gambarvolume;
	private ArrayAdapter<String> adapterspinbangunruang = null;
	private Spinner spinbangunan;
	private Button tombolpilih;
	/**
	 * Shared between the two listeners: it is written on each spinner selection and read on each
	 * button click.
	 */
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		arraybangunruangvolume = getResources().getStringArray(R.array.arr_bgnvolume);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragmentvolume, container, false);

		gambarvolume = (ImageView) rootView.findViewById(R.id.gambarvolumes);
		Picasso.with(getActivity()).load(R.drawable.gbrheadervolume).into(gambarvolume);

		// The entry order in arr_bgnvolume must match the case order in listenerspin, because
		// position n of this adapter opens the activity in case n.
		adapterspinbangunruang = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, arraybangunruangvolume);
		adapterspinbangunruang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinbangunan = (Spinner) rootView.findViewById(R.id.spinbangunruang);
		spinbangunan.setAdapter(adapterspinbangunruang);
		spinbangunan.setOnItemSelectedListener(listenerspin);
		tombolpilih = (Button) rootView.findViewById(R.id.tombolpilihvolume);
		tombolpilih.setOnClickListener(listenertombol);

		return rootView;
	}

	AdapterView.OnItemSelectedListener listenerspin = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// Positions 0 to 5 map to the six calculator activities in the order listed. Any other
			// position matches no case and leaves the previously prepared intent in place.
			switch (pos) {
				case 0:
					intent = new Intent(getActivity(), VolumeBalok.class);
					break;
				case 1:
					intent = new Intent(getActivity(), VolumeBola.class);
					break;
				case 2:
					intent = new Intent(getActivity(), VolumeKerucut.class);
					break;
				case 3:
					intent = new Intent(getActivity(), VolumeKubus.class);
					break;
				case 4:
					intent = new Intent(getActivity(), VolumeLimas.class);
					break;
				case 5:
					intent = new Intent(getActivity(), VolumeTabung.class);
					break;
			}
		}

		// Leaves intent unchanged, so the button keeps opening the last selected shape.
		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	View.OnClickListener listenertombol = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Launches the intent built by the most recent spinner selection; this listener never
			// builds one itself.
			startActivity(intent);
		}
	};
}
