// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
    /** No active network connection. */
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
