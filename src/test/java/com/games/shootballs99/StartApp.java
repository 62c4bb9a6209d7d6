/*
 * Walks the app from its launch intent under Robolectric and prints what each screen shows. Each
 * started activity gets up to 40 steps of 250 ms of main-looper time. In each step it prints any
 * newly shown dialog and the banner, presses Back on a dialog reading "Ad", and checks for a
 * loaded page or a newly started activity. It stops once a page URL is loaded or no further
 * activity is started.
 */
package com.games.shootballs99;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does, under Robolectric: launches the launcher activity, lets time
 * pass on the main looper, follows each activity the app starts and prints what each screen
 * shows. It closes each ad with Back, as a user would. Run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Dialogs and banners already printed, so that each one is reported only once across all
        // steps and activities.
        Set<Object> seen = new HashSet<>();
        String page = null;
        while (intent != null && page == null) {
            // The activity class is loaded by the class name in the intent's component, so
            // whichever activity the app started is built next.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            String name = activity.getClass().getSimpleName();
            System.out.println(name + ": started");
            // Cleared so that the inner loop can tell when this activity starts another one.
            intent = null;
            // At most 40 steps of 250 ms each, which gives every activity 10 seconds of
            // main-looper time.
            for (int step = 0; step < 40 && intent == null && page == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && seen.add(dialog)) {
                        System.out.println(name + ": dialog shows \"" + text(dialog.getWindow().getDecorView()) + "\"");
                    }
                }
                View banner = find(activity.getWindow().getDecorView(), view -> view instanceof AdView);
                if (banner != null && seen.add(banner)) {
                    System.out.println(name + ": banner \"" + text(banner) + "\", "
                            + Math.round(banner.getLayoutParams().height / banner.getResources().getDisplayMetrics().density)
                            + "dp high, child " + ((ViewGroup) banner.getParent()).indexOfChild(banner) + " of its layout");
                }
                Dialog top = ShadowDialog.getLatestDialog();
                // The stub interstitial's only text is "Ad". The loading dialog's first text view
                // holds its hint, so it is not closed here.
                if (top != null && top.isShowing() && text(top.getWindow().getDecorView()).equals("Ad")) {
                    System.out.println(name + ": Back on the ad");
                    top.onBackPressed();
                }
                WebView web = (WebView) find(activity.getWindow().getDecorView(), view -> view instanceof WebView);
                page = web == null ? null : shadowOf(web).getLastLoadedUrl();
                // getNextStartedActivity consumes the intent, so each start is followed only once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Page loads " + page);
    }

    /** The first view at or below this one that matches, depth first. */
    static View find(View view, Predicate<View> match) {
        // The view itself is tested before its children, and null is returned when nothing in the
        // subtree matches.
        if (match.test(view)) {
            return view;
        }
        // A view that is not a ViewGroup fails the loop condition at once, so it is treated as
        // having no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        TextView text = (TextView) find(view, found -> found instanceof TextView);
        // The first text view at or below the view gives the text, or an empty string when there
        // is none.
        return text == null ? "" : text.getText().toString();
    }
}
