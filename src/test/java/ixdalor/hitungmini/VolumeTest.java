/*
 * Drives the volume tab (2) of MainMenu. Each test picks a solid in the tab's spinner and checks
 * the started screen's title and pictures. It then types sizes, compares the text of tekshasil and
 * checks that up finishes the screen. A last test checks that bad input is refused while the
 * previous result stays.
 */
package ixdalor.hitungmini;

import static ixdalor.hitungmini.MainMenuPage.assertRefused;
import static ixdalor.hitungmini.MainMenuPage.assertShowsPicture;
import static ixdalor.hitungmini.MainMenuPage.assertUpFinishes;
import static ixdalor.hitungmini.MainMenuPage.calculate;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;

import ixdalor.hitungmini.volumes.VolumeBalok;
import ixdalor.hitungmini.volumes.VolumeBola;
import ixdalor.hitungmini.volumes.VolumeKerucut;
import ixdalor.hitungmini.volumes.VolumeKubus;
import ixdalor.hitungmini.volumes.VolumeLimas;
import ixdalor.hitungmini.volumes.VolumeTabung;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The volume page (FragmentVolume) opens each solid's screen from its spinner and button. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    /**
     * Takes any number of picture ids: the pyramid screen has two, and the refusal test passes
     * none so it skips the picture wait.
     */
    private static <T extends ActionBarActivity> T open(int position, Class<T> screen, String title, int... pictureIds) {
        T opened = new MainMenuPage(2).open(position, R.id.tombolpilihvolume, screen, title);
        for (int id : pictureIds) {
            assertShowsPicture((ImageView) opened.findViewById(id));
        }
        return opened;
    }

    @Test
    public void cuboid() {
        VolumeBalok volume = open(0, VolumeBalok.class, "Volume Balok", R.id.gambarbalok);
        // 2 × 3 × 4 = 24.
        assertEquals("24.0", calculate(volume, R.id.butt_hitungvolume,
                R.id.edit_panjangbalok, "2", R.id.edit_lebarbalok, "3", R.id.edit_tinggibalok, "4"));
        assertUpFinishes(volume);
    }

    @Test
    public void sphere() {
        VolumeBola volume = open(1, VolumeBola.class, "Volume Bola", R.id.gambarbola);
        // 4/3 × π × 27 = 36π, which is 113.09734 to five places.
        assertEquals("113.09734", calculate(volume, R.id.butt_hitungvolume, R.id.edit_panjangjari, "3"));
        assertUpFinishes(volume);
    }

    @Test
    public void cone() {
        VolumeKerucut volume = open(2, VolumeKerucut.class, "Volume Kerucut", R.id.gambarkerucut);
        // π × 9 × 4 / 3 = 12π, which is 37.69911 to five places.
        assertEquals("37.69911", calculate(volume, R.id.butt_hitungvolume,
                R.id.edit_jarikerucut, "3", R.id.edit_tinggikerucut, "4"));
        assertUpFinishes(volume);
    }

    @Test
    public void cube() {
        VolumeKubus volume = open(3, VolumeKubus.class, "Volume Kubus", R.id.gambarkubus);
        assertEquals("27.0", calculate(volume, R.id.butt_hitungvolume, R.id.edit_panjangsisikubus, "3"));
        assertUpFinishes(volume);
    }

    @Test
    public void pyramid() {
        VolumeLimas volume = open(4, VolumeLimas.class, "Volume Limas", R.id.gambarlimas1, R.id.gambarlimas2);
        // 6 × 5 / 3 = 10.
        assertEquals("10.0", calculate(volume, R.id.butt_hitungvolume,
                R.id.edit_luasalasvol, "6", R.id.edit_tinggilimas, "5"));
        assertUpFinishes(volume);
    }

    @Test
    public void cylinder() {
        VolumeTabung volume = open(5, VolumeTabung.class, "Volume Tabung", R.id.gambartabung);
        // π × 4 × 5 = 20π, which is 62.83185 to five places.
        assertEquals("62.83185", calculate(volume, R.id.butt_hitungvolume,
                R.id.edit_jaritabung, "2", R.id.edit_tinggitabung, "5"));
        assertUpFinishes(volume);
    }

    @Test
    public void emptyDotOrZeroShowsTheScreensToastAndKeepsTheResult() {
        VolumeBalok volume = open(0, VolumeBalok.class, "Volume Balok");
        // Leaves 24.0 as the result, so each refused value in the height field can be checked
        // against it.
        calculate(volume, R.id.butt_hitungvolume,
                R.id.edit_panjangbalok, "2", R.id.edit_lebarbalok, "3", R.id.edit_tinggibalok, "4");
        assertRefused(volume, R.id.butt_hitungvolume, R.id.edit_tinggibalok, "Masukkan panjang, lebar, dan tinggi balok dengan benar");
    }
}
