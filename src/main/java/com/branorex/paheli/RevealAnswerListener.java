/*
 * Spends 60 points, clears the player's letters, and schedules the remaining answer letters to
 * appear one per second, then closes the hint popup.
 */
package com.branorex.paheli;

import android.os.Handler;
import android.view.View;

public class RevealAnswerListener implements View.OnClickListener {
    public RevealAnswerListener(HintButtonListener hb) { outer = hb; }

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        App.score = App.score - 60;
        outer.refreshButton.performClick();
        for (int n = App.revealLetterCounter; n < Integer.parseInt(outer.activity.solutionLength); n++) {
            // Each delay counts from the first unrevealed slot. With 2 of 5 already revealed,
            // slots 2, 3 and 4 appear after 1, 2 and 3 seconds.
            new Handler().postDelayed(new DelayedRevealRunnable(this, n), (n + 1 - App.revealLetterCounter) * 1000);
        }
        outer.activity.hintPopup.dismiss();
    }
}
