/*
 * Checks MainMenu's own navigation. Its action-bar tabs and ViewPager stay in step in both
 * directions. A long press on one view and a dialog from the options menu both jump to the chosen
 * page. The options items open the about screen or finish the activity. Each action is followed by
 * idling the main looper, so posted callbacks and fragment transactions run before the asserts.
 */
package ixdalor.hitungmini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import ixdalor.hitungmini.fragment.DialogPilihMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainMenu main;
    private ActionBar bar;
    private ViewPager pager;

    /**
     * Runs before every test, so each starts with a fresh activity on page 0 and no dialog shown.
     */
    @Before
    public void openMainMenu() {
        main = Robolectric.buildActivity(MainMenu.class).setup().get();
        bar = main.getSupportActionBar();
        pager = (ViewPager) main.findViewById(R.id.pager);
    }

    /**
     * Unlike MainMenuPage.idle, this runs only what is already due, without moving the looper's
     * clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        int[] teks = {R.string.suhu, R.string.luas, R.string.volume, R.string.satuanberat,
                R.string.satuanpanjang, R.string.satuanvolume, R.string.tabelperiodik, R.string.kimia};
        // There are eight tabs, labelled from string resources in this order.
        assertEquals(teks.length, bar.getTabCount());
        for (int i = 0; i < teks.length; i++) {
            assertEquals(main.getString(teks[i]), bar.getTabAt(i).getText());
        }
        // Selecting a tab moves the pager, and the fragment for that page is marked visible to the
        // user.
        bar.selectTab(bar.getTabAt(3));
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.fragberat.getUserVisibleHint());

        // The reverse direction: moving the pager selects the matching tab.
        pager.setCurrentItem(7);
        idle();
        assertEquals(7, bar.getSelectedNavigationIndex());
        assertTrue(main.fragkimia.getUserVisibleHint());
    }

    @Test
    public void longPressMenuMovesTabAndPage() {
        // The long press opens an AlertDialog list of eight calculation names. Clicking row 4
        // moves both pager and tab to page 4.
        main.findViewById(R.id.viewumpan).performLongClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("Pilih Menu Hitungan", shadowOf(menu).getTitle().toString());
        ListView daftar = ((AlertDialog) menu).getListView();
        assertEquals(8, daftar.getAdapter().getCount());
        assertEquals("Konversi Satuan Panjang", daftar.getAdapter().getItem(4).toString());

        shadowOf(daftar).performItemClick(4);
        idle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(4, bar.getSelectedNavigationIndex());
        assertTrue(main.fragpanjang.getUserVisibleHint());
    }

    /**
     * Fills a RoboMenu through the activity's own onCreateOptionsMenu, which must return true, so
     * that items can be looked up by id.
     */
    private Menu optionsMenu() {
        Menu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        return menu;
    }

    /**
     * Selecting the item shows a DialogPilihMenu through the framework fragment manager, not the
     * support one. Idling lets that transaction commit before the tag lookup.
     */
    private DialogPilihMenu openCalculationMenu() {
        assertTrue(main.onOptionsItemSelected(optionsMenu().findItem(R.id.action_menuhitungan)));
        idle();
        return (DialogPilihMenu) main.getFragmentManager().findFragmentByTag("dialog menu pilihan");
    }

    @Test
    public void calculationMenuRowMovesToItsPage() {
        DialogPilihMenu dialog = openCalculationMenu();
        assertTrue(dialog.getDialog().isShowing());
        ListView daftar = dialog.getDialog().findViewById(R.id.listmenuhitung);
        String[] baris = {"Konversi Suhu", "Luas Bangun Ruang", "Volume Bangun Ruang", "Konversi Satuan Berat",
                "Konversi Satuan Panjang", "Konversi Satuan Volume", "Tabel Periodik Unsur", "Perhitungan Kimia"};
        assertEquals(baris.length, daftar.getAdapter().getCount());
        for (int i = 0; i < baris.length; i++) {
            // Passing no recycled view makes the adapter build each row fresh so its text can be
            // read.
            TextView row = (TextView) daftar.getAdapter().getView(i, null, daftar);
            assertEquals(baris[i], row.getText().toString());
        }

        shadowOf(daftar).performItemClick(6);
        idle();
        assertEquals(6, pager.getCurrentItem());
        assertEquals(6, bar.getSelectedNavigationIndex());
        assertTrue(main.fragtabelperiodik.getUserVisibleHint());
        // After a row click the check accepts either a null dialog or one that is no longer
        // showing.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void calculationMenuCloseButtonKeepsThePage() {
        // The positive button only closes the dialog; the pager stays on page 0.
        Dialog shown = openCalculationMenu().getDialog();
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shown.isShowing());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void settingsOpensAboutWhoseUpCloses() {
        // The settings item starts TentangAplikasi, and that screen's up button finishes it.
        assertTrue(main.onOptionsItemSelected(optionsMenu().findItem(R.id.action_settings)));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TentangAplikasi.class.getName(), next.getComponent().getClassName());

        TentangAplikasi tentang = Robolectric.buildActivity(TentangAplikasi.class, next).setup().get();
        assertEquals("Tentang Aplikasi", tentang.getSupportActionBar().getTitle());
        shadowOf(tentang).clickMenuItem(android.R.id.home);
        assertTrue(tentang.isFinishing());
    }

    @Test
    public void exitFinishesMainMenu() {
        // The exit item finishes MainMenu directly.
        assertTrue(main.onOptionsItemSelected(optionsMenu().findItem(R.id.action_keluar)));
        assertTrue(main.isFinishing());
    }
}
