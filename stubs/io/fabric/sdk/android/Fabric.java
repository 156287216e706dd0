package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served; see README): crash reporting is not rebuilt, so starting the
 * kits does nothing and lets the app's setup go on.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
