package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class HexColors {

    /**
     * Utility method to parse hex color strings given as #rrggbb or #rrggbbaa to an
     * integer.
     *
     * @param color String starting with '#' indicating the color
     * @return parsed color integer, or red if the string cannot be handled
     */
    @ColorInt
    public static int parseHexColor(String color) {
        // Red is returned for anything without a leading '#' or with a length other than 7 or 9.
        int returnColor = Color.RED;
        // A null argument throws NullPointerException here.
        int colorLength = color.length();

        if (color.startsWith("#")) {
            // rrggbb
            if (colorLength == 7) {

                String r = color.substring(1, 3);
                String g = color.substring(3, 5);
                String b = color.substring(5, 7);
                // Only the case changes; the digit order is kept.
                color = "#" + r.concat(g).concat(b).toUpperCase();
                // Non-hex characters of a valid length reach Color.parseColor, which throws
                // IllegalArgumentException.
                returnColor = Color.parseColor(color);

                // rrggbbaa, reordered to aarrggbb
            } else if (colorLength == 9) {

                String r = color.substring(1, 3);
                String g = color.substring(3, 5);
                String b = color.substring(5, 7);
                String a = color.substring(7, 9);

                // Android expects alpha first. For example, "#11223380" becomes "#80112233".
                color = "#" + a.concat(r).concat(g).concat(b).toUpperCase();
                returnColor = Color.parseColor(color);

            }
        }

        return returnColor;
    }
}
