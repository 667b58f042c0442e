/*
 * Handles the watch-video row of the hint popup. With no connection it shows a notice and leaves
 * the popup open. With a connection it plays the rewarded video if one is loaded and valid, or
 * else shows a poor-connection notice, and then dismisses the popup. No points change in this
 * class.
 */
package com.branorex.paheli;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ViewVideoListener implements View.OnClickListener {
    public ViewVideoListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        if(!outer.activity.isNetworkAvailable()){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(outer.activity);
            alertDialog.setMessage(paheli.getStringByName(outer.activity.getApplicationContext(), "noInternet"));
            alertDialog.setPositiveButton(paheli.getStringByName(outer.activity.getApplicationContext(), "thik"), new ViewVideoNoInternetOkListener(this));
            AlertDialog alert = alertDialog.create();
            alert.show();
            // The font is set after show() because the dialog's message and button views exist
            // only once it is shown.
            Typeface font = Typeface.createFromAsset(outer.activity.getAssets(), "fonts/Lohit-Devanagari.ttf");
            TextView messageText = alert.findViewById(android.R.id.message);
            messageText.setTypeface(font);
            Button okButton = alert.findViewById(android.R.id.button1);
            okButton.setTypeface(font);
        } else {
            // When the video is not loaded, isRewardAdReady also starts loading it, so a later tap
            // may find it ready.
            if (paheli.isRewardAdReady(outer.activity)) {
                outer.activity.rewardedVideoAd.show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(outer.activity);
                alertDialog.setMessage(paheli.getStringByName(outer.activity.getApplicationContext(), "poorInternet"));
                alertDialog.setPositiveButton(paheli.getStringByName(outer.activity.getApplicationContext(), "thik"), new ViewVideoPoorInternetOkListener(this));
                AlertDialog alert = alertDialog.create();
                alert.show();
                Typeface font = Typeface.createFromAsset(outer.activity.getAssets(), "fonts/Lohit-Devanagari.ttf");
                TextView messageText = alert.findViewById(android.R.id.message);
                messageText.setTypeface(font);
                Button okButton = alert.findViewById(android.R.id.button1);
                okButton.setTypeface(font);
            }
            // Only the connected branch closes the popup; after the no-connection notice the
            // player is back at the hint rows.
            outer.activity.hintPopup.dismiss();
        }
    }
}
