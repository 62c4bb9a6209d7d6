/*
 * Shows a full-screen interstitial ad at startup and then opens MainActivity in a fresh task. The
 * ad listener and a delayed check share the isLoaded flag. Once the ad loads, its dismissal or a
 * click moves on. If it has not loaded after 3000 ms, the delayed check destroys it and moves on
 * instead.
 */
package com.games.shootballs99;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdActivity extends Activity {
	private InterstitialAd interstitialAd;
	/**
	 * Set only by onAdLoaded; the delayed check reads it to decide whether to give up on the ad.
	 */
	private boolean isLoaded = false;
	private static Handler handler = new Handler();
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
		AudienceNetworkAds.initialize(this);
		
		interstitialAd = new InterstitialAd(this, getString(R.string.start_ad_replacement_id));
		interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            	Intent intent = new Intent(AdActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back on
                // the main screen cannot return to this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isLoaded = true;
                // The ad is shown as soon as it arrives, so the move on waits for the user to
                // dismiss or click it.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading is asynchronous; the listener callbacks arrive later, after onCreate has
        // returned.
        interstitialAd.loadAd();
        
        // Go on to the main screen if the ad has not loaded in time
        new Thread(new Runnable() {
			
			@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// The check runs 3000 ms after it is posted. If the ad loaded, it does
						// nothing, because the listener's dismiss and click paths are responsible
						// for moving on.
						if (!isLoaded) {
							interstitialAd.destroy();
							Intent intent = new Intent(AdActivity.this, MainActivity.class);
		                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		                    startActivity(intent);
						}
					}
				}, 3000);
			}
		}).start();
	}
	
	@Override
	protected void onDestroy() {
		// Releases the ad whether it was shown, timed out or never loaded.
		interstitialAd.destroy();
		super.onDestroy();
	}
}
