/*
 * Covers the paths where coins are not earned, or are earned another way. With no active network,
 * the video entry, the low-coins dialog's yes and the rate entry each show the no-connection
 * message. With a rewarded video that is not loaded, the app shows a slow-internet message and
 * loads the video. With no store app to take the market link, rating opens the web page and still
 * pays.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.facebook.ads.RewardedVideoAd;

import org.junit.Test;

/** The error paths: no network, an ad that has not loaded, no store app. */
public class NoNetworkOrAdTest extends AppTest {

    private void noNetwork() {
        // A null active network is how the shadow connectivity service reports being offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void adNotLoaded() {
        // A new RewardedVideoAd reports not loaded until loadAd is called on it.
        activity.rewardedVideoAd = new RewardedVideoAd(activity, "video");
    }

    @Test
    public void videoWithoutNetwork() {
        noNetwork();
        hint(R.id.viewVideo);
        // Idling 1 s runs what the entry posts to the main looper before the dialog is read.
        idle(1000);
        assertEquals("इंटरनेट कनेक्शन नहीं है।", latestDialogMessage());
        assertEquals(200, (int) App.score);
        // The popup stays open after the error, and the score stays at its starting 200.
        assertTrue(activity.hintPopup.isShowing());
    }

    @Test
    public void videoNotLoadedAsksToWaitAndLoadsIt() {
        adNotLoaded();
        hint(R.id.viewVideo);
        idle(1000);
        assertTrue(latestDialogMessage().startsWith("इंटरनेट धीमा है"));
        assertEquals(200, (int) App.score);
        // True here shows the app called loadAd on the ad that was not loaded.
        assertTrue(activity.rewardedVideoAd.isAdLoaded());
    }

    @Test
    public void lowCoinsYesWithoutNetwork() {
        App.score = 5;
        noNetwork();
        hint(R.id.revealAnswer);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("इंटरनेट कनेक्शन नहीं है।", latestDialogMessage());
    }

    @Test
    public void lowCoinsYesWithAnAdNotLoaded() {
        App.score = 5;
        adNotLoaded();
        hint(R.id.revealAnswer);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(latestDialogMessage().startsWith("इंटरनेट धीमा है"));
        // The dialog's yes earns nothing while the video cannot play, so the 5 coins stay.
        assertEquals(5, (int) App.score);
    }

    @Test
    public void rateWithoutNetworkGivesNothing() {
        noNetwork();
        hint(R.id.rateEarn);
        assertEquals("इंटरनेट कनेक्शन नहीं है।", latestDialogMessage());
        // No activity starts, and reading with the defaults 200 and false shows that no earned
        // score or rate flag was saved.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(200, App.prefs.getInt("score_val", 200));
        assertFalse(App.prefs.getBoolean("savedRateCounter", false));
    }

    @Test
    public void rateFallsBackToTheWebStore() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.paheli"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Only the web URL has a resolver, and checkActivities(true) makes a start with no
        // resolver throw, so the market link fails and the app has to fall back.
        shadowOf(activity.getApplication()).checkActivities(true);
        hint(R.id.rateEarn);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // 200 plus the 100 that rating pays.
        assertEquals(300, App.prefs.getInt("score_val", 0));
    }
}
