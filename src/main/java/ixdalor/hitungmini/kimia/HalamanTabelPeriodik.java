/*
 * Activity that shows a periodic table image inside a container the user pans by dragging, with a
 * button that snaps the view back to its origin. onCreate forces the overflow menu on, installs
 * the toolbar as the action bar with an up arrow, loads the image through Picasso, shows a long
 * help toast and wires the reset button and the touch listener. The touch listener keeps the last
 * finger position in static fields and scrolls the container by each movement delta. The up arrow
 * simply finishes the activity.
 */
package ixdalor.hitungmini.kimia;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ixdalor.hitungmini.R;

import java.lang.reflect.Field;

public class HalamanTabelPeriodik extends ActionBarActivity {

    private LinearLayout kontainer;
    private ImageView gambartabelperiodiks;
    /**
     * Last raw finger position in screen pixels. It is set on ACTION_DOWN and advanced on every
     * ACTION_MOVE.
     */
    private static int currentX;
    private static int currentY;
    /**
     * Origin used both for the initial scroll and for the reset button.
     */
    private static final int kordinatNOL = 0;
    private ActionBar aksibar;
    private Toolbar tolbars;
    private Button tombolaturulang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.haltabelperiodik);

        // Runs before setSupportActionBar, so the menu-key flag is already overridden when the
        // action bar is set up.
        munculMenuAction(this);

        tolbars = (Toolbar) findViewById(R.id.toolbar);
        if (tolbars != null) {
            setSupportActionBar(tolbars);
        }

        gambartabelperiodiks = (ImageView) findViewById(R.id.gambartabelperiodik);
        Picasso.with(this).load(R.drawable.table_sigcrop)
                .into(gambartabelperiodiks);

        // The help toast appears on every onCreate, including when the activity is recreated.
        Toast.makeText(HalamanTabelPeriodik.this, R.string.help_periodik, Toast.LENGTH_LONG).show();

        aksibar = getSupportActionBar();
        assert aksibar != null;
        aksibar.setTitle("Tabel Periodik Unsur Kimia");
        aksibar.setDisplayHomeAsUpEnabled(true);

        tombolaturulang = (Button) findViewById(R.id.tombolaturulang);
        tombolaturulang.setOnClickListener(listener);

        kontainer = (LinearLayout) findViewById(R.id.kontainer);
        // Starts at the top-left of the content, the same position the reset button returns to.
        kontainer.scrollTo(kordinatNOL, kordinatNOL);
        kontainer.setOnTouchListener(listenersentuh);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
            // Only the reset button is handled; a click from any other view falls through without
            // effect.
            switch (v.getId()) {
                case R.id.tombolaturulang:
                    kontainer.scrollTo(kordinatNOL, kordinatNOL);
                    break;
            }
        }
    };

    // Drag to scroll the periodic table container
    View.OnTouchListener listenersentuh = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            // Other actions such as ACTION_UP are ignored, and the next drag re-anchors on its own
            // ACTION_DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentX = (int) event.getRawX();
                    currentY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int newX = (int) event.getRawX();
                    int newY = (int) event.getRawY();

                    // The scroll is the opposite of the finger movement so the content follows the
                    // finger. For example, moving from x=200 to x=230 gives scrollBy(-30, …),
                    // which lowers scrollX by 30 and moves the content right.
                    kontainer.scrollBy((currentX - newX), (currentY - newY));

                    // Re-anchoring after each step makes every MOVE scroll only by the distance
                    // since the previous event, not since ACTION_DOWN.
                    currentX = newX;
                    currentY = newY;
                    break;
            }

            // Consuming every event, ACTION_DOWN included, keeps the following MOVE events coming
            // to this listener.
            return true;
        }
    };

    /**
     * The up arrow closes the screen. Any other item is reported as unhandled with false after the
     * superclass has seen it.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean hasilreturn = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                hasilreturn = true;
                break;
        }

        return hasilreturn;
    }

    // Forces the overflow menu to show even on devices with a hardware menu key
    private void munculMenuAction(Context context) {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            // If the field does not exist, getDeclaredField throws, and the catch prints the
            // trace, so onCreate carries on with the default menu behaviour.
            Field menuKey = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKey != null) {
                menuKey.setAccessible(true);
                // The override is written through the ViewConfiguration obtained for this context.
                menuKey.setBoolean(config, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
