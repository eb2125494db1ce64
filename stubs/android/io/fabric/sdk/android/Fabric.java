/*
 * Stand-in for Fabric, the crash-report service's client, which no package registry serves: a
 * plain stand-in that lets the app start. with() starts no kit and reports nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
