// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): shows a plain
// full-screen placeholder instead of a real ad.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean adLoaded;
    private Dialog dialog;

    /**
     * The placementId is ignored, whereas the real SDK requests the ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // No ad is fetched: the stub posts loaded or error depending on connectivity, and marks
        // the ad loaded before notifying the listener.
        AudienceNetworkAds.answerLoad(context, handler, this, listener, () -> adLoaded = true);
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /** Shows a loaded ad over the activity it was made with; Back closes it. */
    public void show() {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> listener.onAdClicked(this));
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnCancelListener(d -> listener.onInterstitialDismissed(this));
        dialog.show();
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adLoaded = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
