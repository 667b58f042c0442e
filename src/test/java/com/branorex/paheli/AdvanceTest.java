/*
 * Checks what follows a solve. From saved level 3, the first solve reaches level 4 without an
 * interstitial, and the next solve shows one, lands on level 5 and leaves a loaded ad. At the
 * stage limit the next-puzzle call finishes the screen, and a back press during the wait after a
 * correct answer is ignored.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;

/** What comes after a solve: the interstitial every 4th level, the stage end, back while waiting. */
public class AdvanceTest extends AppTest {

    /**
     * Starts false in every test, since JUnit builds a new instance for each test method.
     */
    private final boolean[] interstitialShown = {false};

    private void watchInterstitial() {
        activity.interstitialAd = new InterstitialAd(activity, "interstitial") {
            @Override
            public void show() {
                interstitialShown[0] = true;
                super.show();
            }
        };
        // show() returns early on an ad that is not loaded, so this one is made ready here.
        activity.interstitialAd.loadAd();
    }

    @Test
    public void fourthLevelShowsTheInterstitialAndItsDismissalAdvances() throws Exception {
        App.saveLevel(3);
        restart();
        watchInterstitial();
        solve();
        assertFalse(interstitialShown[0]);
        assertEquals("4", activity.levelText.getText().toString());

        solve();
        assertTrue(interstitialShown[0]);
        assertEquals("5", activity.levelText.getText().toString());
        assertEquals(5, App.prefs.getInt("level_val", 0));
        // show() clears the loaded flag, so true here means the app loaded a new ad after showing.
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void stageEndFinishesTheScreen() {
        // Already at the limit, the call must finish the screen and leave the level where it is.
        App.level = App.limit;
        paheli.showNextPuzzle(activity);
        assertTrue(activity.isFinishing());
        assertEquals(App.limit, App.level);
    }

    @Test
    public void backIsIgnoredWhileASolvedPuzzleWaits() {
        // The answer is complete, but the 1.2 s wait before the next puzzle has not run yet.
        fillAnswer();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(1200);
        assertEquals("2", activity.levelText.getText().toString());
    }
}
