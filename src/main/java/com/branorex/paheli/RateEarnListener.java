/*
 * Handles the rate-and-earn row of the hint popup. With no connection it shows a notice dialog in
 * the bundled Devanagari font and leaves the popup open. Otherwise it opens this app's store page,
 * adds 100 points, and saves a flag that hides the row from then on.
 */
package com.branorex.paheli;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RateEarnListener implements View.OnClickListener {
    public RateEarnListener(HintButtonListener hb) {outer = hb;}

    public final HintButtonListener outer;

    @Override
    public void onClick(View v) {
        if(!outer.activity.isNetworkAvailable()){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(outer.activity);
            alertDialog.setMessage(paheli.getStringByName(outer.activity.getApplicationContext(), "noInternet"));
            alertDialog.setPositiveButton(paheli.getStringByName(outer.activity.getApplicationContext(), "thik"), new RateEarnNoInternetOkListener(this));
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
            try {
                // Tries the store app scheme first, then falls back to the web store page when no
                // app can handle that scheme.
                outer.activity.startActivity(outer.activity.buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                outer.activity.startActivity(outer.activity.buildStoreIntent("https://play.google.com/store/apps/details"));
            }
            // The old score is kept so animateScore can count up from it to the new total.
            final Integer currentScore = App.score;
            App.score = App.score + 100;
            App.saveScore(App.score);
            outer.activity.animateScore(currentScore, App.score, outer.activity.scoreText);
            App.rateCounter = true;
            // Committed at once, so the row stays hidden even if the app is closed right after.
            App.editor.putBoolean("savedRateCounter", App.rateCounter);
            App.editor.commit();
        }
    }
}
