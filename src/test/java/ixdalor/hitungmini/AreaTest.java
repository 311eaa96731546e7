/*
 * Drives the area tab of MainMenu through MainMenuPage. Each test picks a shape in the tab's
 * spinner and presses its button. It then checks that the started screen has the expected title
 * and shows its picture, types sizes, presses the screen's button and compares the text of
 * tekshasil. Two shapes have a second formula chosen by a spinner on the screen itself. A last
 * test checks that bad input is refused without touching the previous result. Every test builds
 * its own MainMenu, so no state passes from one test to the next.
 */
package ixdalor.hitungmini;

import static ixdalor.hitungmini.MainMenuPage.assertRefused;
import static ixdalor.hitungmini.MainMenuPage.assertShowsPicture;
import static ixdalor.hitungmini.MainMenuPage.assertUpFinishes;
import static ixdalor.hitungmini.MainMenuPage.calculate;
import static ixdalor.hitungmini.MainMenuPage.result;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import ixdalor.hitungmini.luas.LuasBelahKetupat;
import ixdalor.hitungmini.luas.LuasJajarGenjang;
import ixdalor.hitungmini.luas.LuasLingkaran;
import ixdalor.hitungmini.luas.LuasPersegi;
import ixdalor.hitungmini.luas.LuasPersegiPanjang;
import ixdalor.hitungmini.luas.LuasSegitiga;
import ixdalor.hitungmini.luas.LuasTrapesium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The area page (FragmentLuas) opens each shape's screen from its spinner and button. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    /**
     * Tab 1 of MainMenu is the area page. The picture check runs only after the screen is built,
     * because the image arrives asynchronously and assertShowsPicture waits for it.
     */
    private static <T extends ActionBarActivity> T open(int position, Class<T> screen, String title, int pictureId) {
        T opened = new MainMenuPage(1).open(position, R.id.tombolpilihluas, screen, title);
        assertShowsPicture((ImageView) opened.findViewById(pictureId));
        return opened;
    }

    /** Picks a formula in the screen's own spinner: its group shows, the other hides, the result resets. */
    private static void pickFormula(Activity screen, int spinnerId, int position, int shownId, int hiddenId) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(position);
        // The spinner's selection callback runs through the main looper, so the looper must be
        // idled before the group visibility and the reset result can be read.
        MainMenuPage.idle();
        assertEquals(View.VISIBLE, screen.findViewById(shownId).getVisibility());
        assertEquals(View.GONE, screen.findViewById(hiddenId).getVisibility());
        assertEquals("0", result(screen));
    }

    @Test
    public void rhombus() {
        LuasBelahKetupat luas = open(0, LuasBelahKetupat.class, "Luas Belah Ketupat", R.id.gambarbelahketupat);
        // Expected 12.0 is half the product of the two entered values: 6 × 4 / 2.
        assertEquals("12.0", calculate(luas, R.id.butt_hitungluas,
                R.id.edit_sisiACbelaketupat, "6", R.id.edit_sisiBDbelaketupat, "4"));
        assertUpFinishes(luas);
    }

    @Test
    public void parallelogramBothFormulas() {
        LuasJajarGenjang luas = open(1, LuasJajarGenjang.class, "Luas Jajar Genjang", R.id.gambarjajargenjang);
        // With the first formula, 8 × 5 gives 40.0.
        assertEquals("40.0", calculate(luas, R.id.butt_hitungluas,
                R.id.edit_alasjajargen, "8", R.id.edit_tinggijajargenjang, "5"));
        pickFormula(luas, R.id.spinrumus, 1, R.id.layout_rumus2, R.id.layout_rumus1);
        // After switching, the values go into the second group's own fields, whose ids differ from
        // the first group's. The expected 30.0 equals 10 × 6 × sin 30°.
        assertEquals("30.0", calculate(luas, R.id.butt_hitungluas, R.id.edit_alasjajargenjang, "10",
                R.id.edit_sisimiringjajargenjang, "6", R.id.edit_sudutalassisimiring, "30"));
        // Switching back checks the reverse visibility and that the result resets to 0 again.
        pickFormula(luas, R.id.spinrumus, 0, R.id.layout_rumus1, R.id.layout_rumus2);
        assertUpFinishes(luas);
    }

    @Test
    public void circle() {
        LuasLingkaran luas = open(2, LuasLingkaran.class, "Luas Lingkaran", R.id.gambarlingkaran);
        // 49π is 153.938040…, shown to five decimal places.
        assertEquals("153.93804", calculate(luas, R.id.butt_hitungluas, R.id.edit_jarijariling, "7"));
        assertUpFinishes(luas);
    }

    @Test
    public void square() {
        LuasPersegi luas = open(3, LuasPersegi.class, "Luas Persegi", R.id.gambarpersegi);
        assertEquals("25.0", calculate(luas, R.id.butt_hitungluas, R.id.edit_sisipersegi, "5"));
        assertUpFinishes(luas);
    }

    @Test
    public void rectangle() {
        LuasPersegiPanjang luas = open(4, LuasPersegiPanjang.class, "Luas Persegi Panjang", R.id.gambarpersegipanjang);
        // 8 × 3 = 24.
        assertEquals("24.0", calculate(luas, R.id.butt_hitungluas,
                R.id.edit_panjangpersegi, "8", R.id.edit_lebarpersegi, "3"));
        assertUpFinishes(luas);
    }

    @Test
    public void triangleBothFormulas() {
        LuasSegitiga luas = open(5, LuasSegitiga.class, "Luas Segitiga", R.id.gambarsegitiga);
        // 6 × 4 / 2 = 12.
        assertEquals("12.0", calculate(luas, R.id.butt_hitungluas,
                R.id.edit_alassegitiga, "6", R.id.edit_tinggisegitiga, "4"));
        pickFormula(luas, R.id.spinrumusegitiga, 1, R.id.layrumus2, R.id.layrumus1);
        // The expected 6.0 equals 0.5 × 6 × 4 × sin 30°.
        assertEquals("6.0", calculate(luas, R.id.butt_hitungluas, R.id.edit_alassegitiga2, "6",
                R.id.edit_sisimiringsegitiga, "4", R.id.edit_sudutalassisimiring, "30"));
        pickFormula(luas, R.id.spinrumusegitiga, 0, R.id.layrumus1, R.id.layrumus2);
        assertUpFinishes(luas);
    }

    @Test
    public void trapezoid() {
        LuasTrapesium luas = open(6, LuasTrapesium.class, "Luas Trapesium", R.id.gambartrapesium);
        // (4 + 6) / 2 × 5 = 25.
        assertEquals("25.0", calculate(luas, R.id.butt_hitungluas,
                R.id.edit_sisiabtrap, "4", R.id.edit_sisicdtrap, "6", R.id.edit_tinggitrap, "5"));
        assertUpFinishes(luas);
    }

    @Test
    public void emptyDotOrZeroShowsTheScreensToastAndKeepsTheResult() {
        LuasPersegiPanjang luas = open(4, LuasPersegiPanjang.class, "Luas Persegi Panjang", R.id.gambarpersegipanjang);
        // A valid calculation first leaves 24.0, so a refused press can be told apart from the
        // reset value 0. assertRefused then retries only the width field with each bad value while
        // the length stays 8.
        calculate(luas, R.id.butt_hitungluas, R.id.edit_panjangpersegi, "8", R.id.edit_lebarpersegi, "3");
        assertRefused(luas, R.id.butt_hitungluas, R.id.edit_lebarpersegi, "Masukkan panjang atau lebar dengan benar");
    }
}
