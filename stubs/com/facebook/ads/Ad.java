// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/** An ad, as handed back to its listener. */
public interface Ad {
    void loadAd();

    void destroy();
}
