/*
 * Takes the place of the reveal-letter action when the score is below 30 at popup open; it plays a
 * sound and opens the coins dialog.
 */
package com.branorex.paheli;

import android.view.View;

public class RevealLetterNoCoinsListener implements View.OnClickListener {
    public RevealLetterNoCoinsListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        outer.activity.showCoinsDialog();
    }
}
