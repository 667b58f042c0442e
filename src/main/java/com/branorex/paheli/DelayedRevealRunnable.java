/*
 * Fills one answer slot when run; the reveal-answer action posts one of these per remaining slot
 * at one-second steps. The task that fills the last slot awards the solve bonus, locks the screen
 * and schedules the next puzzle.
 */
package com.branorex.paheli;

import android.os.Handler;
import android.view.View;

public class DelayedRevealRunnable implements Runnable {
    public DelayedRevealRunnable(RevealAnswerListener ra, int index) {
        this.outer = ra;
        this.index = index;
    }

    public final RevealAnswerListener outer;
    public final int index;

    @Override
    public void run() {
        outer.outer.activity.revealHintLetter(outer.outer.level, index, outer.outer.activity.solutionLength, outer.outer.answer);
        // The counter is set from the index rather than incremented, so after each task it equals
        // the number of slots filled so far.
        App.revealLetterCounter = index + 1;
        // Only the last slot's task passes this check: for a 5-letter answer, that is the task
        // with index 4.
        if (App.revealLetterCounter == Integer.parseInt(outer.outer.activity.solutionLength)) {
            outer.outer.activity.resultText.setVisibility(View.VISIBLE);
            final Integer lastScore = App.score;
            // The bonus is two points per letter, so a 5-letter answer adds 10.
            App.score = App.score + (Integer.parseInt(outer.outer.activity.solutionLength) * 2);
            App.saveScore(App.score);
            outer.outer.activity.disableButtons();
            outer.outer.activity.playClapSound();
            outer.outer.activity.solved = 1;
            outer.outer.activity.animateScore(lastScore, App.score, outer.outer.activity.scoreText);
            new Handler().postDelayed(new DelayedRevealNextPuzzleRunnable(this), 1500L);
        }
    }
}
