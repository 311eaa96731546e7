/*
 * Wraps a view and looks up its teksisimenuhitungan TextView only on the first request, caching it
 * so later calls skip findViewById.
 */
package ixdalor.hitungmini;

import android.view.View;
import android.widget.TextView;

public class HolderViews {
    public View views;
    public TextView teksjudulmenuhitung=null;

    public HolderViews(View v){
        views=v;
    }

    public TextView getTeksjudulmenuhitung() {
        if(teksjudulmenuhitung==null){
            teksjudulmenuhitung=(TextView) views.findViewById(R.id.teksisimenuhitungan);
        }
        return teksjudulmenuhitung;
    }
}
