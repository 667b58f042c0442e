/*
 * Takes the place of the remove-letter action when the score is below 10 at popup open; it plays a
 * sound and opens the coins dialog.
 */
package com.branorex.paheli;

import android.view.View;

public class RemoveLetterNoCoinsListener implements View.OnClickListener {
    public RemoveLetterNoCoinsListener (HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playRefreshSound();
        outer.activity.showCoinsDialog();
    }
}
