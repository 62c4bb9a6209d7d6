// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a banner that
// shows a plain placeholder instead of a real ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean destroyed;

    /**
     * The placementId is ignored, and the size is used only for the height; the real SDK requests
     * ads for the placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
        setText("Ad banner");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xF0, 0xC8, 0x28));
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (!destroyed) {
                listener.onAdClicked(this);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AudienceNetworkAds.answerLoad(getContext(), handler, this, listener, () -> { });
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
