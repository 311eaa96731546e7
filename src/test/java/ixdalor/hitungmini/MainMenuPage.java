package ixdalor.hitungmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Opens MainMenu on one of its pages and works that page, and the screens it opens, as a user would. */
class MainMenuPage {
    final MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
    final View view;

    MainMenuPage(int tab) {
        ActionBar bar = main.getSupportActionBar();
        bar.selectTab(bar.getTabAt(tab));
        idle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        view = ((Fragment) main.pagerAdapters.instantiateItem(pager, tab)).getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void pick(int spinnerId, int position) {
        ((Spinner) view.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    void type(int editId, String text) {
        ((TextView) view.findViewById(editId)).setText(text);
    }

    String press(int buttonId, int resultId) {
        view.findViewById(buttonId).performClick();
        idle();
        return ((TextView) view.findViewById(resultId)).getText().toString();
    }

    /** Picks the spinner entry (none if position is negative), presses the button and opens the screen it starts. */
    <T extends ActionBarActivity> T open(int position, int buttonId, Class<T> screen, String title) {
        if (position >= 0) {
            pick(R.id.spinbangunruang, position);
        }
        view.findViewById(buttonId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        assertEquals(title, opened.getSupportActionBar().getTitle());
        return opened;
    }

    /**
     * Waits for Picasso to put a picture in the view: it decodes on its own threads, in real time,
     * and hands finished loads to the main looper in batches, in the looper's time.
     */
    static void assertShowsPicture(ImageView picture) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (picture.getDrawable() == null && System.nanoTime() < end) {
            idle();
            LockSupport.parkNanos(10_000_000L);
        }
        assertNotNull(picture.getDrawable());
    }

    /** Types each (field id, text) pair into the screen, presses its button and reads tekshasil. */
    static String calculate(Activity screen, int buttonId, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) screen.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        screen.findViewById(buttonId).performClick();
        return result(screen);
    }

    static String result(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tekshasil)).getText().toString();
    }

    /** Each of "", "." and "0" in the field shows the screen's Toast and leaves its result as it was. */
    static void assertRefused(Activity screen, int buttonId, int fieldId, String toast) {
        String before = result(screen);
        for (String refused : new String[] {"", ".", "0"}) {
            ShadowToast.reset();
            assertEquals(refused, before, calculate(screen, buttonId, fieldId, refused));
            assertEquals(refused, toast, ShadowToast.getTextOfLatestToast());
        }
    }

    static void assertUpFinishes(Activity screen) {
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
