/*
 * Shows the about screen with a titled action bar whose up arrow closes the activity.
 */
package ixdalor.hitungmini;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class TentangAplikasi extends ActionBarActivity {

    private Toolbar tolbars;
    private ActionBar aksibar;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.tentangaplikasi);
        tolbars=(Toolbar)findViewById(R.id.toolbar);
        // If the layout has a Toolbar with id toolbar, it becomes the action bar; otherwise the
        // window's own action bar gets the title and up arrow.
        if (tolbars !=null){
            setSupportActionBar(tolbars);
        }
        aksibar=getSupportActionBar();
        aksibar.setTitle("Tentang Aplikasi");
        aksibar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            // The up arrow finishes this screen and returns to the activity that started it; any
            // other item returns false.
            case android.R.id.home:finish();
                return true;
            default:return false;
        }
    }
}
