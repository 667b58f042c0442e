/*
 * Plays puzzle 1 through clicks, one test for each action, and checks both the screen and what
 * App.prefs holds. Puzzle 1 has a three-letter answer over 13 options, and play starts with 200
 * coins. The tests show the prices and rewards: removing a letter costs 10, revealing a letter 30
 * and revealing the answer 60, while a video pays 50, rating pays 100 and a correct answer adds 6.
 * A solved puzzle locks the controls and moves on after 1.2 s, and restart() brings the app back
 * on the same preferences.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** One test for each thing the player or the app does, played through the app as it starts. */
public class PlayerActionsTest extends AppTest {

    @Test
    public void startOpensPuzzleOneAndALaterStartResumes() throws Exception {
        assertEquals("1", activity.levelText.getText().toString());
        assertEquals("200", activity.scoreText.getText().toString());
        assertTrue(activity.puzzleText.getText().toString().startsWith("पतली-सी मैं चलती जाऊँ"));
        for (int i = 1; i <= 13; i++) assertEquals(View.VISIBLE, option(i).getVisibility());
        assertEquals("प", option(1).getText().toString());
        // Puzzle 1's answer has three letters, so the three-letter row shows and the four-letter
        // row stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.solution_3).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.solution_4).getVisibility());
        assertEquals("", slot(1).getText().toString());
        // The banner is added at start as the first child of the bannerAd layout.
        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerAd)).getChildAt(0) instanceof AdView);

        // Solving puzzle 1 gives 206, and then a removal (−10) and a reveal (−30) on puzzle 2
        // leave 166, which the restart must show.
        solve();
        hint(R.id.removeLetter);
        hint(R.id.revealLetter);
        option(2).performClick();
        restart();

        assertEquals("2", activity.levelText.getText().toString());
        assertEquals("166", activity.scoreText.getText().toString());
        // puzzle 2 (length 4): the first removal hides option 9, the first reveal fills slot 3 from option 4
        assertEquals(View.INVISIBLE, option(9).getVisibility());
        assertEquals(View.INVISIBLE, option(4).getVisibility());
        // Slot 3 keeps the revealed letter and slot 1 keeps the letter placed from option 2, so
        // option 2 stays empty.
        assertEquals("बू", view("sol_opt_43").getText().toString());
        assertEquals("त", view("sol_opt_41").getText().toString());
        assertEquals("", option(2).getText().toString());
    }

    @Test
    public void placeAndTakeBackALetter() {
        // A tap moves the option's letter into the first empty slot and empties the option, and
        // the saved placements list that option's view id.
        option(2).performClick();
        assertEquals("क", slot(1).getText().toString());
        assertEquals("", option(2).getText().toString());
        assertEquals("[" + R.id.option2 + "]", savedPlacements());

        // Tapping the slot sends the letter back to the option it came from and empties the saved
        // list.
        slot(1).performClick();
        assertEquals("", slot(1).getText().toString());
        assertEquals("क", option(2).getText().toString());
        assertEquals("[]", savedPlacements());
    }

    @Test
    public void checkTheAnswer() {
        // Options 1, 3 and 4 fill all three slots with a wrong answer.
        option(1).performClick();
        option(3).performClick();
        option(4).performClick();
        assertEquals(View.VISIBLE, activity.wrongResultText.getVisibility());
        assertEquals(View.GONE, activity.resultText.getVisibility());
        // fillAnswer fills only empty slots, so the wrong letters are tapped back first.
        for (int i = 1; i <= 3; i++) slot(i).performClick();

        fillAnswer();
        assertEquals(View.VISIBLE, activity.resultText.getVisibility());
        // 200 plus 6 for the solve.
        assertEquals(206, App.prefs.getInt("score_val", 0));
        // While the solved puzzle waits, refresh, hint, back and the slots stop taking taps.
        assertFalse(activity.findViewById(R.id.refreshButton).isClickable());
        assertFalse(activity.findViewById(R.id.hintButton).isClickable());
        assertFalse(activity.backLayout.isClickable());
        assertFalse(slot(1).isClickable());
        // Still level 1 at 1.0 s and level 2 by 1.3 s, which brackets the 1.2 s wait.
        idle(1000);
        assertEquals("1", activity.levelText.getText().toString());
        idle(300);
        assertEquals("2", activity.levelText.getText().toString());
    }

    @Test
    public void nextPuzzle() {
        hint(R.id.removeLetter);
        solve();
        assertEquals(2, App.prefs.getInt("level_val", 0));
        // The new puzzle starts with its removal counter at 0 and no saved placements.
        assertEquals(0, App.prefs.getInt("savedRemoveLetterCounter", -1));
        assertEquals("[]", savedPlacements());
        // Puzzle 2 has four letters, so the rows swap and the three-letter slots are cleared.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.solution_3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.solution_4).getVisibility());
        assertEquals("", view("sol_opt_31").getText().toString());
        // Option 6, which the removal had hidden on puzzle 1, shows again.
        assertEquals(View.VISIBLE, option(6).getVisibility());
        assertTrue(activity.puzzleText.getText().toString().startsWith("बाहर से हरा"));
    }

    @Test
    public void refreshSendsBackAllButHintedLetters() {
        // The reveal puts ल in slot 2 and option 2 goes into slot 1; refresh then returns only the
        // letter that was placed by hand.
        hint(R.id.revealLetter);
        option(2).performClick();
        activity.findViewById(R.id.refreshButton).performClick();
        assertEquals("", slot(1).getText().toString());
        assertEquals("क", option(2).getText().toString());
        assertEquals("ल", slot(2).getText().toString());
    }

    @Test
    public void hintPopupOffersEveryHintAndCloses() {
        activity.findViewById(R.id.hintButton).performClick();
        assertTrue(activity.hintPopup.isShowing());
        View popup = activity.hintPopup.getContentView();
        int[] entries = {R.id.removeLetter, R.id.revealLetter, R.id.revealAnswer, R.id.viewVideo, R.id.rateEarn};
        Class<?>[] listeners = {RemoveLetterListener.class, RevealLetterListener.class, RevealAnswerListener.class,
                ViewVideoListener.class, RateEarnListener.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(View.VISIBLE, popup.findViewById(entries[i]).getVisibility());
            // Each entry must carry its own listener class as its click listener.
            assertTrue(listeners[i].isInstance(shadowOf((View) popup.findViewById(entries[i])).getOnClickListener()));
        }
        // Once the popup opens, the activity's hint banner sits as the first child of the popup's
        // banner layout.
        assertEquals(activity.hintBannerAd, ((LinearLayout) popup.findViewById(R.id.hintBannerAd)).getChildAt(0));

        popup.findViewById(R.id.hintCancelButton).performClick();
        assertFalse(activity.hintPopup.isShowing());
    }

    @Test
    public void removeALetter() {
        // Option 6 is placed in slot 1 first, so the removal also has to take that letter back out
        // of the slot.
        option(6).performClick();
        hint(R.id.removeLetter);
        // 200 less the removal price of 10.
        assertEquals(190, App.prefs.getInt("score_val", 0));
        assertEquals(1, App.prefs.getInt("savedRemoveLetterCounter", 0));
        // remove3 starts with 4, and removeNumber_1[4 - 1] is option 6
        assertEquals(View.INVISIBLE, option(6).getVisibility());
        assertEquals("", slot(1).getText().toString());
        assertFalse(activity.hintPopup.isShowing());
    }

    @Test
    public void revealLettersUntilSolved() {
        hint(R.id.revealLetter);
        // 200 less the reveal price of 30.
        assertEquals(170, App.prefs.getInt("score_val", 0));
        assertEquals(1, App.prefs.getInt("savedRevealLetterCounter", 0));
        // sol3 starts with slot 2, whose letter ल is option 5
        assertEquals("ल", slot(2).getText().toString());
        assertEquals(1, slot(2).getTag(R.id.hintButton));
        // The option that held the revealed letter is hidden.
        assertEquals(View.INVISIBLE, option(5).getVisibility());

        // Two more reveals fill slots 1 and 3 and solve the puzzle: 200 − 3 × 30 + 6 = 116.
        hint(R.id.revealLetter);
        hint(R.id.revealLetter);
        assertEquals(View.VISIBLE, activity.resultText.getVisibility());
        assertEquals(116, App.prefs.getInt("score_val", 0));
        idle(1200);
        assertEquals("2", activity.levelText.getText().toString());
    }

    @Test
    public void revealTheAnswerOneLetterASecond() {
        // The 60 coins go at once, and the letters then appear one per second: slot 2 first at 1
        // s, the other two by 3 s.
        hint(R.id.revealAnswer);
        assertEquals(140, (int) App.score);
        idle(1000);
        assertEquals("ल", slot(2).getText().toString());
        assertEquals("", slot(1).getText().toString());
        idle(2000);
        assertEquals("क", slot(1).getText().toString());
        assertEquals("म", slot(3).getText().toString());
        assertEquals(View.VISIBLE, activity.resultText.getVisibility());
        // 140 plus 6 for the solve.
        assertEquals(146, App.prefs.getInt("score_val", 0));
        idle(1500);
        assertEquals("2", activity.levelText.getText().toString());
    }

    @Test
    public void lowCoinsOffersAVideo() {
        // 5 coins is under the 10 a removal costs, so nothing is removed and the low-coins dialog
        // opens.
        App.score = 5;
        hint(R.id.removeLetter);
        assertEquals(5, (int) App.score);
        assertEquals(View.VISIBLE, option(6).getVisibility());
        assertTrue(latestDialogMessage().startsWith("आपके पास इस संकेत के लिए सिक्के कम हैं।"));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // Yes plays the video, which pays 50 on top of the 5.
        assertEquals(55, App.prefs.getInt("score_val", 0));
    }

    @Test
    public void watchAVideoForCoins() {
        hint(R.id.viewVideo);
        // The video's completion is posted to the main looper, so the reward lands only after
        // idling.
        idle(1000);
        assertEquals(250, App.prefs.getInt("score_val", 0));
        assertEquals("250", activity.scoreText.getText().toString());
        // show() uses the video up, so loaded again means the app reloaded it.
        assertTrue(activity.rewardedVideoAd.isAdLoaded());
    }

    @Test
    public void rateAndEarn() {
        hint(R.id.rateEarn);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.branorex.paheli"), store.getData());
        assertEquals(300, App.prefs.getInt("score_val", 0));
        // The flag is saved true, and reopening the popup then hides the entry, so rating pays
        // once.
        assertTrue(App.prefs.getBoolean("savedRateCounter", false));

        activity.findViewById(R.id.hintButton).performClick();
        assertEquals(View.GONE, activity.hintPopup.getContentView().findViewById(R.id.rateEarn).getVisibility());
    }

    /** The only test that shares: FileProvider keeps the first cache folder it sees for the whole JVM. */
    @Test
    public void shareTheRiddle() {
        activity.findViewById(R.id.shareButton).performClick();
        // The share writes a non-empty PNG into the images folder of the cache.
        File image = new File(activity.getCacheDir(), "images/image.png");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The image goes out as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals(Uri.parse("content://com.branorex.paheli.fileprovider/images/image.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("क्या आप इस पहेली का जवाब जानते हैं?\nhttps://play.google.com/store/apps/details?id=com.branorex.paheli",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on and no activity to take the chooser, the second share ends in
        // the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.shareButton).performClick();
        assertEquals("No App Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAreaAndBackKeyCloseTheScreen() throws Exception {
        activity.backLayout.performClick();
        assertTrue(activity.isFinishing());

        // The first activity is finishing, so the back key test needs a fresh one.
        restart();
        // A back press is dispatched as a down then up pair, as a device sends it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundsPlayAndAreReleasedOnPause() {
        // Each action has its own player: a tap plays the button sound, refresh plays its own
        // sound, a wrong full answer plays the wrong sound and the solve plays the clap.
        option(1).performClick();
        assertTrue(activity.buttonSound.isPlaying());
        activity.findViewById(R.id.refreshButton).performClick();
        assertTrue(activity.refreshSound.isPlaying());
        option(1).performClick();
        option(3).performClick();
        option(4).performClick();
        assertTrue(activity.wrongSound.isPlaying());
        // Refresh clears the wrong letters so that fillAnswer, which fills only empty slots, can
        // solve.
        activity.findViewById(R.id.refreshButton).performClick();
        fillAnswer();
        assertTrue(activity.clapSound.isPlaying());

        // Pausing releases all four players and sets their fields to null.
        controller.pause();
        assertNull(activity.buttonSound);
        assertNull(activity.refreshSound);
        assertNull(activity.wrongSound);
        assertNull(activity.clapSound);
    }

    @Test
    public void hindiTextsUseTheDevanagariFonts() {
        // Shadow.extract reads back the asset path each Typeface was made from.
        ShadowLegacyTypeface riddleFont = Shadow.extract(activity.puzzleText.getTypeface());
        assertEquals("fonts/hindifont.ttf", riddleFont.getFontDescription().getFamilyName());
        ShadowLegacyTypeface levelFont = Shadow.extract(activity.levelText.getTypeface());
        assertEquals("fonts/Lohit-Devanagari.ttf", levelFont.getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, levelFont.getFontDescription().getStyle());
    }

    @Test
    public void adsAreCreatedAndLoaded() {
        assertNotNull(activity.bannerAd);
        assertTrue(activity.interstitialAd.isAdLoaded());
        assertTrue(activity.rewardedVideoAd.isAdLoaded());
        activity.findViewById(R.id.hintButton).performClick();
        // The hint banner is checked only after the popup opens.
        assertNotNull(activity.hintBannerAd);
    }

    @Test
    public void appSavesAreReadBackOnTheNextStart() {
        App.saveLevel(3);
        App.saveScore(77);
        App.saveVolume(false);
        // The reveal counter is saved as 2 and then reset, so the next start must read 0, not 2.
        App.editor.putInt("savedRevealLetterCounter", 2).commit();
        App.resetCounters();
        // Saved placements are a list of option view ids.
        App.saveSolution(new ArrayList<>(Arrays.asList(R.id.option4, R.id.option9)));

        // Running the application's onCreate again rereads each saved value from the preferences.
        activity.getApplication().onCreate();
        assertEquals(3, (int) App.level);
        assertEquals(77, (int) App.score);
        assertFalse(App.sound);
        assertEquals(0, (int) App.revealLetterCounter);
        assertEquals(Arrays.asList(R.id.option4, R.id.option9), App.solutionLetters);
    }
}
