/*
 * Hosts a Cordova web page behind a loading dialog while a first-screen interstitial and a banner
 * load. The page (launchUrl) starts only when both are settled: the banner has loaded or been
 * given up on, and the first-screen ad is done. The three boolean fields are shared by the ad
 * callbacks and two 6000 ms timeouts. Whichever path settles the second condition loads the page,
 * starts loading the resume ad and cancels the dialog. The resume interstitial is then shown on
 * each onResume once it has loaded, and it is reloaded after each dismissal or click.
 */
package com.games.shootballs99;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
	private AdView bannerAdView;
	private InterstitialAd firstScreenAd;
	private InterstitialAd resumeAd;
	/**
	 * Set on load, on a failure once the banner is settled, or by the timeout; the timeout acts
	 * only while it is still false.
	 */
	private boolean isFirstScreenAdLoaded = false; 
	/**
	 * Also set by the banner timeout, and by a failed load once the first-screen ad is done, so true
	 * means the banner loaded or was given up on.
	 */
	private boolean isBannerAdLoaded = false;
	/**
	 * Set on dismissal, click, timeout or a failed load once the banner is settled: the first-screen
	 * ad no longer holds up the page.
	 */
	private boolean isFirstScreenAdDone = false;
	private static Handler handler = new Handler();
	/**
	 * Shown at the end of onCreate and cancelled by whichever path starts the page.
	 */
	private ZLoadingDialog dialog = new ZLoadingDialog(this);
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // A launch that asks to start in the background sends the task to the back right away.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        
        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
        AudienceNetworkAds.initialize(this);
        
        // Created first because every path that starts the page also calls resumeAd.loadAd().
        createResumeAd();
        LoadBannerAd(createBannerLayout());
        
        
        firstScreenAd = new InterstitialAd(this, getString(R.string.start_ad_replacement_id));
        firstScreenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            	// A click and the dismissal that follows it start the page only once.
            	if (isBannerAdLoaded && !isFirstScreenAdDone) {
            		loadUrl(launchUrl);
	            	resumeAd.loadAd();
	            	dialog.cancel();
            	}
            	isFirstScreenAdDone = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            	// If the banner is not settled yet, the failure changes no flag. Example: the ad
            	// fails at 1 s and the banner loads at 2 s, so the banner cannot start the page
            	// because isFirstScreenAdDone is false. The page then starts at the 6000 ms
            	// timeout.
            	if (isBannerAdLoaded) {
            		// Marks the ad as given up on, so the timeout below does not load the page again.
            		isFirstScreenAdLoaded = true;
            		isFirstScreenAdDone = true;
            		loadUrl(launchUrl);
	            	resumeAd.loadAd();
	            	dialog.cancel();
            	}
            }

            @Override
            public void onAdLoaded(Ad ad) {
            	isFirstScreenAdLoaded = true;
                // Once the ad is shown, the page waits for its dismissal or a click.
                firstScreenAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            	if (isBannerAdLoaded && !isFirstScreenAdDone) {
            		loadUrl(launchUrl);
	            	resumeAd.loadAd();
	            	dialog.cancel();
            	}
            	isFirstScreenAdDone = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        firstScreenAd.loadAd();
        
        // Give up on the first screen ad if it has not loaded in time
        new Thread(new Runnable() {
			@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// Example: the banner loads at 2 s and this ad never loads. At 6 s this
						// branch finds the banner settled and starts the page. If the banner were
						// still pending, the banner's own timeout would start the page instead.
						if (!isFirstScreenAdLoaded) {
			        		// Setting isFirstScreenAdDone lets a banner that loads later still
			        		// start the page.
			        		isFirstScreenAdLoaded = true;
			        		isFirstScreenAdDone = true;
			        		firstScreenAd.destroy();
			        		if (isBannerAdLoaded) {
			        			loadUrl(launchUrl);
				            	resumeAd.loadAd();
				            	dialog.cancel();
			            	}
			        	}
					}
				}, 6000);
			}
		}).start();
        
        // The dialog stays up until the page starts.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
        .setLoadingColor(Color.WHITE)//颜色
        .setHintText("Loading...")
        .setHintTextSize(16)
        .setHintTextColor(Color.WHITE)
        .setDurationTime(0.5)
        .setDialogBackgroundColor(Color.TRANSPARENT)
        .show();
    }
    
    private void LoadBannerAd (LinearLayout bannerLayout) {
        bannerAdView = new AdView(getBaseContext(), getString(R.string.banner_ad_replacement_id), AdSize.BANNER_HEIGHT_50);
        // Inserted at index 0 of the content's parent, so the banner sits above the web content.
        bannerLayout.addView(bannerAdView, 0);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            	// If the first-screen ad is not done, the failure leaves isBannerAdLoaded false.
            	// The banner timeout later sets it, and it starts the page if the first-screen ad
            	// is done by then.
            	if (isFirstScreenAdDone) {
            		// Marks the banner as given up on, so the timeout below does not load the page again.
            		isBannerAdLoaded = true;
            		loadUrl(launchUrl);
	            	resumeAd.loadAd();
	            	dialog.cancel();
            	}
            }

            @Override
            public void onAdLoaded(Ad ad) {
            	// Set before the check so that a later dismissal, click or timeout of the
            	// first-screen ad sees the banner as settled.
            	isBannerAdLoaded = true;
            	if (isFirstScreenAdDone) {
            		loadUrl(launchUrl);
	            	resumeAd.loadAd();
	            	dialog.cancel();
            	}
            }

            @Override
            public void onAdClicked(Ad ad) {
				
			}

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        bannerAdView.loadAd();
        
        // Give up on the banner if it has not loaded in time
        new Thread(new Runnable() {
        	@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (!isBannerAdLoaded) {
			            	isBannerAdLoaded = true;
		            		bannerAdView.destroy();
		            		if (isFirstScreenAdDone) {
		            			loadUrl(launchUrl);
				            	resumeAd.loadAd();
				            	dialog.cancel();
			            	}
			        	}
					}
				}, 6000);
			}
        }).start();
    }
    
    @NonNull
    private LinearLayout createBannerLayout() {
        FrameLayout webViewLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        // The cast throws ClassCastException if the content frame's parent is not a LinearLayout.
        return (LinearLayout) webViewLayout.getParent();
    }
    
    private void createResumeAd () {
    	resumeAd = new InterstitialAd(this, getString(R.string.resume_ad_replacement_id));
        resumeAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            	// Reloading after a dismissal keeps an ad ready for the next onResume.
            	resumeAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            	resumeAd.loadAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }
    
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // Both interstitials are assigned in onCreate, so only the banner is null-checked.
        firstScreenAd.destroy();
        resumeAd.destroy();
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Before the page starts, resumeAd.loadAd() has not been called, so the resume ad cannot
        // show over the first-screen ad.
        if (resumeAd.isAdLoaded() && isFirstScreenAdDone) {
            resumeAd.show();
        }
    }
}
