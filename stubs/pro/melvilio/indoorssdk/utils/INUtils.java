package pro.melvilio.indoorssdk.utils;

import android.content.res.Resources;

/**
 * Stand-in for the indoor-navigation SDK's utilities (see README).
 */
public final class INUtils {

    private INUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
