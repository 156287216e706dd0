package com.crashlytics.android;

/**
 * Stand-in for Crashlytics (not served; see README): crash reporting is not rebuilt, this kit
 * reports nothing.
 */
public class Crashlytics {
}
