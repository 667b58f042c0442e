/*
 * OK handler for the video row's no-connection dialog; it only plays the button sound, and the
 * dialog closes by itself.
 */
package com.branorex.paheli;

import android.content.DialogInterface;

public class ViewVideoNoInternetOkListener implements DialogInterface.OnClickListener {
    public ViewVideoNoInternetOkListener(ViewVideoListener vv) { outer = vv; }

    public final ViewVideoListener outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.outer.activity.playButtonSound();
    }
}
