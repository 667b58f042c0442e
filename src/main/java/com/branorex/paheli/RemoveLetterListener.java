/*
 * Spends 10 points to hide one wrong option tile, saves the new removal count and closes the hint
 * popup.
 */
package com.branorex.paheli;

import android.view.View;

public class RemoveLetterListener implements View.OnClickListener {
    public RemoveLetterListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        final Integer currentScore = App.score;
        App.score = App.score - 10;
        App.saveScore(App.score);
        outer.activity.animateScore(currentScore, App.score, outer.activity.scoreText);
        // Clearing the slots first sends every placed letter back to its tile, so the tile about
        // to be hidden is not left with its letter in a slot.
        outer.refreshButton.performClick();
        // The count before incrementing is the index of this removal; the third removal, for
        // example, uses index 2.
        outer.activity.hideRemovedOption(outer.level, App.removeLetterCounter, outer.activity.solutionLength);
        App.removeLetterCounter += 1;
        App.editor.putInt("savedRemoveLetterCounter", App.removeLetterCounter);
        App.editor.commit();
        outer.activity.hintPopup.dismiss();
    }
}
