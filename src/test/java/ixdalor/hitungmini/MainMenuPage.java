package ixdalor.hitungmini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Opens MainMenu on one of its pages and works that page as a user would. */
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

    Spinner pick(int spinnerId, int position) {
        Spinner spinner = view.findViewById(spinnerId);
        spinner.setSelection(position);
        idle();
        return spinner;
    }

    void type(int editId, String text) {
        ((TextView) view.findViewById(editId)).setText(text);
    }

    String press(int buttonId, int resultId) {
        view.findViewById(buttonId).performClick();
        idle();
        return ((TextView) view.findViewById(resultId)).getText().toString();
    }
}
