// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

public class AdSettings {
    /** The stand-in serves no real ads, so it has no test devices to tell apart. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
