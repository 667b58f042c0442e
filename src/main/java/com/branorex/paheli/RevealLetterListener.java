/*
 * Spends 30 points to reveal the next answer slot and saves the reveal count. If that fills the
 * last slot, it adds the solve bonus, locks the screen and schedules the next puzzle. The hint
 * popup closes in either case.
 */
package com.branorex.paheli;

import android.os.Handler;
import android.view.View;

public class RevealLetterListener implements View.OnClickListener {
    public RevealLetterListener (HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        final Integer currentScore = App.score;
        App.score = App.score - 30;
        App.saveScore(App.score);
        outer.activity.animateScore(currentScore, App.score, outer.activity.scoreText);
        // Clearing first leaves the slot about to be revealed empty, and gives back any letters
        // before revealHintLetter hides the matching tile.
        outer.refreshButton.performClick();
        // The count before incrementing picks this reveal; the sol array for this answer length
        // maps it to a slot.
        outer.activity.revealHintLetter(outer.level, App.revealLetterCounter, outer.activity.solutionLength, outer.answer);
        App.revealLetterCounter += 1;
        App.editor.putInt("savedRevealLetterCounter", App.revealLetterCounter);
        App.editor.commit();
        if (App.revealLetterCounter == Integer.parseInt(outer.activity.solutionLength)) {
            outer.activity.resultText.setVisibility(View.VISIBLE);
            final Integer lastScore = App.score;
            // Two points per answer letter, the same bonus as a typed solve.
            App.score = App.score + (Integer.parseInt(outer.activity.solutionLength) * 2);
            App.saveScore(App.score);
            outer.activity.disableButtons();
            outer.activity.playClapSound();
            outer.activity.solved = 1;
            outer.activity.animateScore(lastScore, App.score, outer.activity.scoreText);
            // Uses the same 1200 ms delay as a typed solve before the next puzzle loads.
            new Handler().postDelayed(new RevealLetterNextPuzzleRunnable(this), 1200L);
        }
        outer.activity.hintPopup.dismiss();
    }
}
