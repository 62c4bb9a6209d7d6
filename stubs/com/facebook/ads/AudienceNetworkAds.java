// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

public class AudienceNetworkAds {
    /** The stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }

    /**
     * Answers a load on the main thread after loadAd() has returned, as a network would: loaded
     * with an active network connection, an error without one. Answers still pending are dropped
     * by clearing the handler.
     */
    static void answerLoad(Context context, Handler handler, Ad ad, AdListener listener, Runnable onLoaded) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        handler.post(() -> {
            if (connected) {
                onLoaded.run();
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NETWORK_ERROR);
            }
        });
    }
}
