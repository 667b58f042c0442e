/*
 * OK handler for the video row's poor-connection dialog; it only plays the button sound, and the
 * dialog closes by itself.
 */
package com.branorex.paheli;

import android.content.DialogInterface;

public class ViewVideoPoorInternetOkListener implements DialogInterface.OnClickListener {
    public ViewVideoPoorInternetOkListener(ViewVideoListener vv) { outer = vv; }

    public final ViewVideoListener outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.outer.activity.playButtonSound();
    }
}
