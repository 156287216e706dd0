// Stand-in for Crashlytics with Fabric, which no registry serves (see README).
package com.crashlytics.android;

/**
 * Crash reporting is not rebuilt, this kit reports nothing.
 */
public class Crashlytics {
}
