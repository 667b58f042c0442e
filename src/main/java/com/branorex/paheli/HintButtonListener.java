/*
 * Builds the hint popup each time the hint button is pressed, and gives each hint row either a
 * paying listener or a no-coins listener, chosen from the score at that moment. Those listeners
 * keep a reference back to this object and read the activity, refresh button, puzzle number and
 * answer from its fields. Rows for a removal or reveal hint that is used up are hidden. Each open
 * also swaps in a fresh rectangle banner ad inside the popup.
 */
package com.branorex.paheli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class HintButtonListener implements View.OnClickListener {
    /**
     * loadPuzzle makes a new instance for every puzzle, so level and answer always belong to the
     * puzzle on screen.
     */
    public HintButtonListener(paheli pa, ImageView refreshButton, Integer currentPuzzle, String[] answer, ImageView hintButton) {
        activity = pa;
        this.refreshButton = refreshButton;
        level = currentPuzzle;
        this.answer = answer;
        this.hintButton = hintButton;
    }

    public final paheli activity;
    public final ImageView refreshButton;
    public final Integer level;
    public final String[] answer;
    public final ImageView hintButton;

    @Override
    public void onClick(View v) {
        activity.playRefreshSound();
        final LayoutInflater layoutInflater = (LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View hintView = layoutInflater.inflate(R.layout.hint, null);
        // The popup is full screen and is stored on the activity so the row listeners,
        // showCoinsDialog and onStop can dismiss it.
        activity.hintPopup = new PopupWindow(hintView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        hintView.findViewById(R.id.hintCancelButton).setOnClickListener(new HintCloseListener(this));
        LinearLayout removeLetter = hintView.findViewById(R.id.removeLetter);
        // With 13 option tiles, 13 minus the answer length is how many wrong letters exist to
        // remove. For example, with a 5-letter answer this row disappears after 8 removals.
        if (App.removeLetterCounter == (13 - Integer.parseInt(activity.solutionLength))) {
            removeLetter.setVisibility(View.GONE);
        } else {
            // Prices are checked when the popup opens, not when a row is tapped: removal needs 10
            // points, one letter 30, and the whole answer 60.
            if (App.score < 10) removeLetter.setOnClickListener(new RemoveLetterNoCoinsListener(this));
            else removeLetter.setOnClickListener(new RemoveLetterListener(this));
        }
        LinearLayout revealLetter = hintView.findViewById(R.id.revealLetter);
        // The reveal-letter row disappears once every slot has been revealed.
        if (App.revealLetterCounter == Integer.parseInt(activity.solutionLength)) {
            revealLetter.setVisibility(View.GONE);
        } else {
            if (App.score < 30) revealLetter.setOnClickListener(new RevealLetterNoCoinsListener(this));
            else revealLetter.setOnClickListener(new RevealLetterListener(this));
        }
        LinearLayout revealAnswer = hintView.findViewById(R.id.revealAnswer);
        // The whole-answer row is never hidden here; the score alone picks its listener.
        if (App.score < 60) revealAnswer.setOnClickListener(new RevealAnswerNoCoinsListener(this));
        else revealAnswer.setOnClickListener(new RevealAnswerListener(this));
        LinearLayout viewVideo = hintView.findViewById(R.id.viewVideo);
        viewVideo.setOnClickListener(new ViewVideoListener(this));
        LinearLayout rateEarn = hintView.findViewById(R.id.rateEarn);
        rateEarn.setOnClickListener(new RateEarnListener(this));

        // RateEarnListener sets this flag once the rating reward is claimed, so the row stays
        // hidden on later opens.
        if (App.rateCounter) rateEarn.setVisibility(View.GONE);

        // A new banner is made on each open, after the one from the last open is destroyed; the
        // activity destroys the last one in onDestroy.
        if (activity.hintBannerAd != null) activity.hintBannerAd.destroy();
        activity.hintBannerAd = new AdView(activity.getApplicationContext(), activity.getString(R.string.hintBannerAd), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout hintBannerContainer = hintView.findViewById(R.id.hintBannerAd);
        hintBannerContainer.addView(activity.hintBannerAd);
        activity.hintBannerAd.loadAd();

        // NO_GRAVITY with zero offsets puts the full-screen popup at the window origin; hintButton
        // only supplies the window it attaches to.
        activity.hintPopup.showAtLocation(hintButton, android.view.Gravity.NO_GRAVITY, 0, 0);
    }
}
