/*
 * Starts the splash activity, waits for its picture, then advances the main looper one second so
 * its delayed hand-off runs. It checks that the splash starts MainMenu and finishes itself. The
 * intent it sent is then built into a MainMenu to check for eight tabs, the pager on page 0, and a
 * first-page fragment with its view created.
 */
package ixdalor.hitungmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import ixdalor.hitungmini.fragment.FragmentSuhu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Test
    public void splashShowsItsPictureThenOpensMainMenu() {
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        ImageView gambar = loading.findViewById(R.id.gambarsplash);
        MainMenuPage.assertShowsPicture(gambar);
        // Robolectric's paused looper runs delayed posts only when its clock is moved forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        MainMenu main = Robolectric.buildActivity(MainMenu.class, next).setup().get();
        assertEquals(8, main.getSupportActionBar().getTabCount());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(main.fragsuhu instanceof FragmentSuhu);
        assertNotNull(main.fragsuhu.getView());
    }
}
