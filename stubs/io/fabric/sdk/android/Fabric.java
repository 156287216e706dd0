// Stand-in for Crashlytics with Fabric, which no registry serves (see README).
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Crash reporting is not rebuilt, so starting the kits does nothing and lets the app's setup go
 * on.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
