/*
 * Checks the periodic-table tab (6) and the chemistry tab (7) of MainMenu. The table screen must
 * show its help Toast and picture, scroll its container to follow finger drags, and return to the
 * origin on its reset button. Each chemistry screen must turn its two inputs into the quotient of
 * the first by the second and refuse bad input while keeping the last result.
 */
package ixdalor.hitungmini;

import static ixdalor.hitungmini.MainMenuPage.assertRefused;
import static ixdalor.hitungmini.MainMenuPage.assertShowsPicture;
import static ixdalor.hitungmini.MainMenuPage.assertUpFinishes;
import static ixdalor.hitungmini.MainMenuPage.calculate;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ixdalor.hitungmini.kimia.HalamanTabelPeriodik;
import ixdalor.hitungmini.kimia.KimiaMol;
import ixdalor.hitungmini.kimia.KimiaMolalitas;
import ixdalor.hitungmini.kimia.KimiaMolaritas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The periodic-table page (FragmentPeriodik) and the chemistry page (FragmentKimia). */
@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {

    /**
     * Builds a single-pointer event with zero times and no meta state, and dispatches it straight
     * to the view as a finger would.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void periodicTableDragsAndResets() {
        // Position -1 skips the spinner pick, since the table screen is opened straight from its
        // button.
        HalamanTabelPeriodik tabel = new MainMenuPage(6).open(-1, R.id.tombolihatabel,
                HalamanTabelPeriodik.class, "Tabel Periodik Unsur Kimia");
        assertEquals(tabel.getString(R.string.help_periodik), ShadowToast.getTextOfLatestToast());
        assertShowsPicture((ImageView) tabel.findViewById(R.id.gambartabelperiodik));

        View kontainer = tabel.findViewById(R.id.kontainer);
        // The container scrolls by the negative of the finger's travel since ACTION_DOWN. Moving
        // from (100,100) to (130,150) gives scroll (-30,-50), and moving back to (120,150) gives
        // (-20,-50).
        touch(kontainer, MotionEvent.ACTION_DOWN, 100, 100);
        touch(kontainer, MotionEvent.ACTION_MOVE, 130, 150);
        assertEquals(-30, kontainer.getScrollX());
        assertEquals(-50, kontainer.getScrollY());
        touch(kontainer, MotionEvent.ACTION_MOVE, 120, 150);
        assertEquals(-20, kontainer.getScrollX());
        assertEquals(-50, kontainer.getScrollY());

        // The reset button returns both scroll offsets to 0.
        tabel.findViewById(R.id.tombolaturulang).performClick();
        assertEquals(0, kontainer.getScrollX());
        assertEquals(0, kontainer.getScrollY());
        assertUpFinishes(tabel);
    }

    private static <T extends ActionBarActivity> T open(int position, Class<T> screen, String title) {
        return new MainMenuPage(7).open(position, R.id.tombolpilihkimia, screen, title);
    }

    @Test
    public void mol() {
        KimiaMol kimia = open(0, KimiaMol.class, "Mol");
        // 10 / 4 = 2.5.
        assertEquals("2.5", calculate(kimia, R.id.butt_hitung, R.id.edit_massazat, "10", R.id.edit_massaMr, "4"));
        assertUpFinishes(kimia);
    }

    @Test
    public void molarity() {
        KimiaMolaritas kimia = open(1, KimiaMolaritas.class, "Molaritas");
        // 2 / 4 = 0.5.
        assertEquals("0.5", calculate(kimia, R.id.butt_hitung, R.id.edit_molzat, "2", R.id.edit_volume, "4"));
        assertUpFinishes(kimia);
    }

    @Test
    public void molality() {
        KimiaMolalitas kimia = open(2, KimiaMolalitas.class, "Molalitas");
        // 3 / 6 = 0.5.
        assertEquals("0.5", calculate(kimia, R.id.butt_hitung, R.id.edit_molzat, "3", R.id.edit_massa, "6"));
        assertUpFinishes(kimia);
    }

    @Test
    public void emptyDotOrZeroShowsTheScreensToastAndKeepsTheResult() {
        KimiaMol kimia = open(0, KimiaMol.class, "Mol");
        // Leaves 2.5 as the result, so each refused value in the second field can be checked
        // against it.
        calculate(kimia, R.id.butt_hitung, R.id.edit_massazat, "10", R.id.edit_massaMr, "4");
        assertRefused(kimia, R.id.butt_hitung, R.id.edit_massaMr, "Masukkan massa zat dan massa atom dengan benar");
    }
}
