/*
 * Shows a no-title dialog listing the entries of the arraymenuhitungan string array; tapping an
 * entry passes its position to the hosting MainMenu through setPosisiHalamanBar and closes the
 * dialog, while the positive button only closes it. onCreateDialog loads the array into a field
 * and builds the list, and the inner adapter reads that same field to fill each row, so the array
 * must be loaded before the adapter is created.
 */
package ixdalor.hitungmini.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ixdalor.hitungmini.HolderViews;
import ixdalor.hitungmini.MainMenu;
import ixdalor.hitungmini.R;

public class DialogPilihMenu extends DialogFragment {
    private LayoutInflater inflatermenuhitung, inflaterlists;
    private ListView listmenuhitung;
    private View view;
    private String [] arrstringmenu;
    private MainMenu mainmenuAct;

    /**
     * Bound to the positive button; it dismisses the dialog without touching the page position.
     */
    DialogInterface.OnClickListener listenerbatal = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            getDialog().dismiss();
        }
    };

    /**
     * The tapped row's position is forwarded unchanged, so the third entry is passed as 2;
     * mainmenuAct is stored in onCreateDialog before any click can arrive.
     */
    AdapterView.OnItemClickListener listenerkliklist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int posisi, long l) {
            mainmenuAct.setPosisiHalamanBar(posisi);
            getDialog().dismiss();
        }
    };

    public Dialog onCreateDialog(Bundle savedInstanceState){

        super.onCreateDialog(savedInstanceState);

        // The cast requires the dialog to be shown from a MainMenu activity; any other host throws
        // ClassCastException here.
        mainmenuAct=(MainMenu)getActivity();
        arrstringmenu=getResources().getStringArray(R.array.arraymenuhitungan);

        setStyle(DialogFragment.STYLE_NO_TITLE,0);

       final AlertDialog.Builder alertbuilder=new AlertDialog.Builder(getActivity());

        inflatermenuhitung=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view=inflatermenuhitung.inflate(R.layout.dialogpilihmenu,null);

        listmenuhitung=(ListView)view.findViewById(R.id.listmenuhitung);

        listmenuhitung.setAdapter(new AdapterMenuHitung(getActivity()));
        listmenuhitung.setOnItemClickListener(listenerkliklist);

        alertbuilder.setView(view);

        alertbuilder.setPositiveButton(R.string.tomboltutup,listenerbatal);
        return alertbuilder.create();
    }

    /**
     * Row adapter over arrstringmenu that recycles rows: a new row is inflated only when the list
     * offers none, and its HolderViews is kept in the row's tag so a reused row skips the lookup.
     */
    public class AdapterMenuHitung extends ArrayAdapter<String>{
        public AdapterMenuHitung(Context context){
            super(context,R.layout.desainrowmenuhitung,arrstringmenu);
        }

        @Override
        public View getView(int posisi,View view,ViewGroup parent){
            View row=view;
            HolderViews holdview=null;

            if(row==null){
                inflaterlists=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row=inflaterlists.inflate(R.layout.desainrowmenuhitung,parent,false);
                holdview=new HolderViews(row);
                row.setTag(holdview);
            }else{
                holdview=(HolderViews)row.getTag();
            }
            holdview.getTeksjudulmenuhitung().setText(arrstringmenu[posisi]);
            return row;
        }
    }
}
