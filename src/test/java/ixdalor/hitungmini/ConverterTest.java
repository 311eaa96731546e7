/*
 * Exercises the four unit-converter tabs of MainMenu through MainMenuPage: temperature on tab 0,
 * weight on 3, length on 4 and volume units on 5. These tabs work in place, not through a started
 * screen. Each conversion picks the source and target spinners, types the number and presses the
 * button. The result line it then reads holds the number followed by the target unit's name. A
 * local assertRefused checks, per tab, that bad inputs only raise that tab's Toast.
 */
package ixdalor.hitungmini;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * The source is picked first because choosing a source can replace the target spinner's list,
     * as lengthTargetsFollowTheSource shows, which would undo an earlier target pick.
     */
    private static String convert(MainMenuPage page, int from, int to, int editId, String number,
                                  int buttonId, int resultId) {
        page.pick(R.id.spinsatuanawal, from);
        page.pick(R.id.spinsatuankonversi, to);
        page.type(editId, number);
        return page.press(buttonId, resultId);
    }

    /** Each refused input shows the page's Toast and leaves the result line as it was. */
    private static void assertRefused(MainMenuPage page, int editId, int buttonId, int resultId,
                                      String toast, String... inputs) {
        // The text read before the loop is the baseline that every refused press must leave
        // unchanged.
        String before = ((TextView) page.view.findViewById(resultId)).getText().toString();
        for (String input : inputs) {
            // Resetting ensures the checked Toast is the one this press raised, not one left from
            // the previous input. Each input string doubles as the assertion message, naming the
            // value that failed.
            ShadowToast.reset();
            page.type(editId, input);
            assertEquals(input, before, page.press(buttonId, resultId));
            assertEquals(input, toast, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void temperature() {
        MainMenuPage suhu = new MainMenuPage(0);
        // 100 from source 0 gives 212.0 Fahrenheit, matching 100 × 9 / 5 + 32.
        assertEquals("212.0 Fahrenheit", convert(suhu, 0, 2, R.id.editsuhuawal, "100",
                R.id.tombolhitungsuhu, R.id.tekshasilsuhu));
        assertEquals("373.0 Kelvin", convert(suhu, 1, 3, R.id.editsuhuawal, "80",
                R.id.tombolhitungsuhu, R.id.tekshasilsuhu));
    }

    @Test
    public void temperatureRefusesEmptyDotAndMinusButNotZero() {
        MainMenuPage suhu = new MainMenuPage(0);
        assertRefused(suhu, R.id.editsuhuawal, R.id.tombolhitungsuhu, R.id.tekshasilsuhu,
                "Masukkan besaran suhu yang akan dikonversi", "", ".", "-");
        // Zero is accepted here. 0 from source 0 gives 273.0, so the Kelvin offset in use is 273.
        assertEquals("273.0 Kelvin", convert(suhu, 0, 3, R.id.editsuhuawal, "0",
                R.id.tombolhitungsuhu, R.id.tekshasilsuhu));
    }

    @Test
    public void weight() {
        MainMenuPage berat = new MainMenuPage(3);
        // 2.5 to 25.0 and 3 to 6000.0 are factors of 10 and 2000 between the picked units.
        // 123456.789 becomes 1.23456789, shown rounded to five places as 1.23457.
        assertEquals("25.0 Kuintal", convert(berat, 0, 1, R.id.editnilaiawalberat, "2.5",
                R.id.tombolhitungberat, R.id.tekshasilberat));
        assertEquals("6000.0 Pon", convert(berat, 0, 9, R.id.editnilaiawalberat, "3",
                R.id.tombolhitungberat, R.id.tekshasilberat));
        assertEquals("1.23457 Hektogram", convert(berat, 8, 3, R.id.editnilaiawalberat, "123456.789",
                R.id.tombolhitungberat, R.id.tekshasilberat));
    }

    @Test
    public void weightRefusesEmptyDotZeroAndMinus() {
        // Unlike temperature, the weight, length and volume-unit tabs also refuse 0.
        assertRefused(new MainMenuPage(3), R.id.editnilaiawalberat, R.id.tombolhitungberat,
                R.id.tekshasilberat, "Masukkan jumlah berat yang akan dikonversi", "", ".", "0", "-");
    }

    @Test
    public void lengthTargetsFollowTheSource() {
        MainMenuPage panjang = new MainMenuPage(4);
        panjang.pick(R.id.spinsatuanawal, 0);
        Spinner target = panjang.view.findViewById(R.id.spinsatuankonversi);
        // Source 0 offers eight targets ending in Mil, and 5 converts to 3.10685 Mil.
        assertEquals(8, target.getAdapter().getCount());
        assertEquals("Mil", target.getAdapter().getItem(7));
        assertEquals("3.10685 Mil", convert(panjang, 0, 7, R.id.editnilaiawalpanjang, "5",
                R.id.tombolhitungpanjang, R.id.tekshasilpanjang));
        // 0.07 * 10 is 0.7000000000000001 in double arithmetic; rounding to 5 places gives 0.7.
        assertEquals("0.7 HM", convert(panjang, 0, 1, R.id.editnilaiawalpanjang, "0.07",
                R.id.tombolhitungpanjang, R.id.tekshasilpanjang));

        panjang.pick(R.id.spinsatuanawal, 7);
        // Switching the source to 7 shrinks the target list to two entries starting with M. Then 4
        // converts to 10.16 CM, a factor of 2.54.
        assertEquals(2, target.getAdapter().getCount());
        assertEquals("M", target.getAdapter().getItem(0));
        assertEquals("10.16 CM", convert(panjang, 7, 1, R.id.editnilaiawalpanjang, "4",
                R.id.tombolhitungpanjang, R.id.tekshasilpanjang));
    }

    @Test
    public void lengthRefusesEmptyDotZeroAndMinus() {
        assertRefused(new MainMenuPage(4), R.id.editnilaiawalpanjang, R.id.tombolhitungpanjang,
                R.id.tekshasilpanjang, "Masukkan ukuran panjang yang akan dikonversi", "", ".", "0", "-");
    }

    @Test
    public void volumeUnits() {
        MainMenuPage volume = new MainMenuPage(5);
        // 1.5 to 1500.0 is a factor of 1000.
        assertEquals("1500.0 dm3", convert(volume, 0, 1, R.id.editsatvolumeawal, "1.5",
                R.id.tombolhitungvolume, R.id.tekshasilvolume));
        // The plain text still reads dm3, but exactly one SuperscriptSpan covers the single
        // character 3.
        Spanned hasil = (Spanned) ((TextView) volume.view.findViewById(R.id.tekshasilvolume)).getText();
        SuperscriptSpan[] pangkat = hasil.getSpans(0, hasil.length(), SuperscriptSpan.class);
        assertEquals(1, pangkat.length);
        assertEquals("3", hasil.subSequence(hasil.getSpanStart(pangkat[0]), hasil.getSpanEnd(pangkat[0])).toString());
        assertEquals("2000.0 cc", convert(volume, 3, 6, R.id.editsatvolumeawal, "2",
                R.id.tombolhitungvolume, R.id.tekshasilvolume));
    }

    @Test
    public void volumeUnitsRefuseEmptyDotZeroAndMinus() {
        assertRefused(new MainMenuPage(5), R.id.editsatvolumeawal, R.id.tombolhitungvolume,
                R.id.tekshasilvolume, "Masukkan ukuran volume yang akan dikonversi", "", ".", "0", "-");
    }
}
