/*
 * Stand-in for Crashlytics, the crash-report service's client, which no package registry serves:
 * a kit for Fabric.with that reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
