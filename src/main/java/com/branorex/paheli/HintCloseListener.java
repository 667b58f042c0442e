/*
 * Cancel button handler for the hint popup: it plays the button sound and dismisses the popup held
 * on the activity.
 */
package com.branorex.paheli;

import android.view.View;

public class HintCloseListener implements View.OnClickListener {
    public HintCloseListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        outer.activity.playButtonSound();
        outer.activity.hintPopup.dismiss();
    }
}
