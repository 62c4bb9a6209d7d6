/*
 * Robolectric tests that start the app's AdActivity and MainActivity through the stubbed ad SDK
 * and check when ads show, when the main page loads and which activity opens next. Whether a
 * network is present is set on the shadow ConnectivityManager, and the stub ads answer each load
 * on the main looper from that setting. So the tests idle or advance the main looper to deliver
 * those answers and the app's timed fallbacks. Helpers find the banner and the WebView by walking
 * the decor view with StartApp.find, and read the page from the WebView shadow's last loaded URL.
 */
package com.games.shootballs99;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.games.shootballs99.StartApp.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** One test a job of the app, through its own activities. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The URL that MainActivity's WebView is expected to load first; the tests compare the last
     * loaded URL against it.
     */
    private static final String LAUNCH_URL = "https://localhost/index.html";

    /**
     * The Robolectric application, which is also where the shadow ConnectivityManager is reached
     * to switch the network on or off.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the main looper: idle() runs what is already due, and idleFor() also moves the
     * fake clock on, which fires delayed posts.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /**
     * Captured when the test object is built, before noNetwork() clears it, so answerLoad can
     * restore the real connection later.
     */
    private final NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();

    @Test
    public void startScreenOpensMainWhenItsAdIsTapped() {
        // The launch intent must name AdActivity, which proves it is the launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AdActivity.class.getName(), launch.getComponent().getClassName());
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, launch).setup().get();
        // The most recently shown dialog, here the ad that AdActivity showed during setup.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Depth first, the first view in the ad dialog with a click listener is the stub ad's text
        // view, so this acts as tapping the ad.
        find(ad.getWindow().getDecorView(), View::hasOnClickListeners).performClick();
        assertOpensMain(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startScreenWithoutNetworkOpensMainAfterThreeSeconds() {
        noNetwork();
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The activity's give-up arrives as one callback queued from off the main thread. Waiting
        // for it first keeps idleFor from moving the clock before it is posted.
        awaitGiveUps(AdActivity.class, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Three seconds of main-looper time. Before this no activity was started, and after it
        // MainActivity must be.
        main.idleFor(Duration.ofSeconds(3));
        assertOpensMain(shadowOf(activity).getNextStartedActivity());
        // Without a network no ad dialog may have been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainScreenLoadsThePageOnceTheFirstScreenAdIsClosed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No cdvStartInBackground extra was given, so the task must stay in front.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // The first dialog shown is the loading dialog, recognised by its "Loading..." text.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading.isShowing());
        assertNotNull(find(loading.getWindow().getDecorView(),
                view -> view instanceof TextView && ((TextView) view).getText().toString().equals("Loading...")));
        // The banner must be the first child of its layout, and the activity's content view must
        // sit somewhere under that same layout.
        View banner = bannerOf(activity);
        ViewGroup bannerLayout = (ViewGroup) banner.getParent();
        assertSame(banner, bannerLayout.getChildAt(0));
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(find(bannerLayout, view -> view == content));

        // The newest dialog is the first-screen ad, which was shown after the loading dialog.
        Dialog firstScreenAd = ShadowDialog.getLatestDialog();
        assertTrue(firstScreenAd.isShowing());
        assertNull(pageUrl(activity));
        // Back cancels the dialog, which makes the stub call onInterstitialDismissed. idle() then
        // runs what the app posts in reply.
        firstScreenAd.onBackPressed();
        main.idle();
        assertEquals(LAUNCH_URL, pageUrl(activity));
        assertFalse(loading.isShowing());
    }

    @Test
    public void mainScreenWithoutNetworkLoadsThePageOnceBothAdsAreGivenUp() {
        MainActivity activity = startMainWithoutNetwork();
        assertNull(pageUrl(activity));
        // Six seconds of main-looper time is enough for both give-ups to fire. Then the page loads
        // and the loading dialog closes.
        main.idleFor(Duration.ofSeconds(6));
        assertEquals(LAUNCH_URL, pageUrl(activity));
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }

    @Test
    public void mainScreenLoadsThePageOnceWhenOneAdFailsAfterTheOtherIsDone() {
        // The banner loads, then the first-screen ad fails.
        MainActivity activity = startMainWithoutNetwork();
        // The load is repeated with the network back on, so the banner reports loaded.
        answerLoad(bannerOf(activity), true);
        // The first-screen ad is read from MainActivity's private field, because only the activity
        // holds it. Its repeated load runs without a network and reports an error.
        answerLoad(ReflectionHelpers.getField(activity, "firstScreenAd"), false);
        assertPageIsNotReloadedByTheGiveUps(activity);

        // The first-screen ad is closed, then the banner fails.
        activity = startMainWithoutNetwork();
        // This time the first-screen ad loads, so the app shows it as the newest dialog, and Back
        // closes it next.
        answerLoad(ReflectionHelpers.getField(activity, "firstScreenAd"), true);
        ShadowDialog.getLatestDialog().onBackPressed();
        answerLoad(bannerOf(activity), false);
        assertPageIsNotReloadedByTheGiveUps(activity);
    }

    @Test
    public void resumeShowsTheResumeAdOnlyOnceThePageHasStarted() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With the default network, the dialog shown after setup is the first-screen ad.
        Dialog shown = ShadowDialog.getLatestDialog();
        // While the page has not started, pausing and resuming must not show any new dialog.
        controller.pause().resume();
        assertSame(shown, ShadowDialog.getLatestDialog());
        shown.onBackPressed();
        main.idle();
        // Two rounds check that a fresh resume ad appears on each return, not only on the first
        // one after the page starts.
        for (int comeBack = 0; comeBack < 2; comeBack++) {
            controller.pause().resume();
            Dialog resumeAd = ShadowDialog.getLatestDialog();
            assertNotSame(shown, resumeAd);
            assertTrue(resumeAd.isShowing());
            resumeAd.onBackPressed();
            main.idle();
            shown = resumeAd;
        }
    }

    @Test
    public void startInBackgroundMovesTheTaskBackAndStillLoadsTheAds() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("cdvStartInBackground", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        // Both the loading dialog and the first-screen ad are still shown, even though the task
        // was moved back.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void destroyingMainDestroysTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        // The banner is still in the view tree after destroy. The stub's private destroyed flag
        // tells whether destroy() was called on it.
        assertTrue(ReflectionHelpers.getField(bannerOf(activity), "destroyed"));
    }

    private MainActivity startMainWithoutNetwork() {
        noNetwork();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two give-ups are awaited, one for each ad the activity loads.
        awaitGiveUps(MainActivity.class, 2);
        return activity;
    }

    /** Loads the ad again, answered as the network is now. */
    private void answerLoad(Ad ad, boolean online) {
        // The stub reads connectivity when loadAd is called, so the state must be set first; it
        // stays set after this method returns.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? network : null);
        ad.loadAd();
        // Delivers the load answer that the stub posted to the main looper.
        main.idle();
    }

    private void assertPageIsNotReloadedByTheGiveUps(MainActivity activity) {
        assertEquals(LAUNCH_URL, pageUrl(activity));
        String next = "https://localhost/next.html";
        // The test loads a later URL itself. If a pending give-up reloaded the page after 6
        // seconds, the last loaded URL would turn back into LAUNCH_URL and the assertion below
        // would fail.
        webOf(activity).loadUrl(next);
        main.idleFor(Duration.ofSeconds(6));
        assertEquals(next, pageUrl(activity));
    }

    private static AdView bannerOf(Activity activity) {
        // Returns null when the decor view holds no AdView.
        return (AdView) find(activity.getWindow().getDecorView(), view -> view instanceof AdView);
    }

    private void noNetwork() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static void assertOpensMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    /** Waits until the activity's worker threads have posted their give-ups onto the main looper. */
    private static void awaitGiveUps(Class<? extends Activity> activity, int count) {
        // Counts the messages on the main queue by walking its private list of messages, rather
        // than running them.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // Real time, not looper time: after 10 seconds of polling the test fails.
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        // Each pass counts again from zero and yields between passes, giving the other threads
        // time to post.
        for (int posted = 0; posted < count; Thread.yield()) {
            assertTrue("the give-ups were not posted", System.nanoTime() < deadline);
            posted = 0;
            // The walk holds the queue's own lock, the lock that other threads take while they add
            // messages to the list.
            synchronized (queue) {
                for (Message message = ReflectionHelpers.getField(queue, "mMessages"); message != null;
                        message = ReflectionHelpers.getField(message, "next")) {
                    if (message.getCallback() != null
                            && message.getCallback().getClass().getName().startsWith(activity.getName() + "$")) {
                        posted++;
                    }
                }
            }
        }
    }

    private static WebView webOf(Activity activity) {
        return (WebView) find(activity.getWindow().getDecorView(), view -> view instanceof WebView);
    }

    private static String pageUrl(Activity activity) {
        WebView web = webOf(activity);
        // Null until the activity has put a WebView in its window.
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }
}
