/*
 * OK handler for the rate row's no-connection dialog; it only plays the button sound, and the
 * dialog closes by itself.
 */
package com.branorex.paheli;

import android.content.DialogInterface;

public class RateEarnNoInternetOkListener implements DialogInterface.OnClickListener {
    public RateEarnNoInternetOkListener(RateEarnListener re) { outer = re; }

    public final RateEarnListener outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.outer.activity.playButtonSound();
    }
}
