/*
 * Checks HexColors.parseHexColor. Six hex digits after # give an opaque color, and eight digits
 * take the alpha from the last pair. A wrong length or a missing # falls back to red.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexColorsTest {

    @Test
    public void parsesRgbAndRgbaAndGivesRedForAnythingElse() {
        assertEquals(Color.rgb(0x11, 0x22, 0x33), HexColors.parseHexColor("#112233"));
        assertEquals(Color.argb(0x80, 0x11, 0x22, 0x33), HexColors.parseHexColor("#11223380"));
        assertEquals(Color.RED, HexColors.parseHexColor("#1234"));
        assertEquals(Color.RED, HexColors.parseHexColor("x112233"));
    }
}
