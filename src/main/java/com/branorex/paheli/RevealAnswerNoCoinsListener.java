/*
 * Takes the place of the reveal-answer action when the score is below 60 at popup open; it plays a
 * sound and opens the coins dialog.
 */
package com.branorex.paheli;

import android.view.View;

public class RevealAnswerNoCoinsListener implements View.OnClickListener {
    public RevealAnswerNoCoinsListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        outer.activity.showCoinsDialog();
    }
}
