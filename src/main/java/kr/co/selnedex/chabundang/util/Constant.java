package kr.co.selnedex.chabundang.util;

/**
 * App-wide static flags. appIsOn is true while a screen is resumed (BaseActivity); isScanning is
 * set by BeaconService once the hospital beacon has been seen.
 */
public class Constant {
    public static boolean appIsOn = false;
    public static boolean isScanning = false;
}
