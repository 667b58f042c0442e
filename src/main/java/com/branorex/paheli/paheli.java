/*
 * Runs the puzzle screen. It loads a puzzle's text, answer, option letters and slot group from
 * resources named after the puzzle number. The player moves letters between 13 option tiles and
 * the answer slots, and the answer is checked when every slot is full. A solve, whether typed or
 * by hints, adds two points per letter, locks the controls and calls showNextPuzzle after a delay.
 * Progress lives in static App fields that the hint listeners also change, and loadPuzzle replays
 * them so a reopened puzzle looks as it was left.
 */
package com.branorex.paheli;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdHandler;
import app.ads.RewardedVideoAdHandler;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class paheli extends AppCompatActivity {

    // play sound

    public MediaPlayer buttonSound, refreshSound, wrongSound, clapSound;

    /**
     * The answer length as read from the solLength_ string. It is kept as text because it is
     * spliced into view ids such as sol_opt_<length><n>, and it is parsed wherever a count is
     * needed.
     */
    public String solutionLength;

    /**
     * 0 while the puzzle is open and 1 once it is solved; onBackPressed acts only while it is 0.
     */
    public Integer solved;
    /**
     * Id of the slot group shown for the current length; clearSolution hides it before the next
     * puzzle loads.
     */
    public Integer solutionViewId;

    /**
     * HintButtonListener creates this on each open; onStop checks it for null because the popup
     * may never have been opened.
     */
    public PopupWindow hintPopup;

    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    public AdView hintBannerAd;

    // widgets

    public LinearLayout backLayout;
    public TextView levelText, puzzleText;
    public RelativeLayout solutionLayout;
    public TextView resultText, wrongResultText;
    public TextView scoreText;

    /**
     * Sets up the screen for one puzzle and reapplies saved progress. It is called from onCreate
     * and from showNextPuzzle, which first clears the previous slot group. The replay steps near
     * the end depend on the tap handlers installed earlier in this method.
     */
    public void loadPuzzle(final Integer currentPuzzle, Integer currentScore) {

        // Reset so back presses work again for the new puzzle.
        solved = 0;

        backLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                paheli.goBack(paheli.this);
            }
        });

        levelText.setText(Integer.toString(currentPuzzle));
        scoreText.setText(Integer.toString(currentScore));

        // Resource names are built from the puzzle number, so puzzle 7 reads paheli_7, answer_7,
        // solLength_7 and option_7. A missing name makes getIdentifier return 0, and the lookup
        // then throws.
        String pzl = "paheli_" + currentPuzzle;
        puzzleText.setText(Html.fromHtml(getStringByName(this, pzl)));

        // One entry per answer slot, compared in order with the slot texts; revealHintLetter also
        // takes letters from it.
        final String[] answer = getStringArrayByName(getApplicationContext(), "answer_" + currentPuzzle);

        solutionLength = getStringByName(this, "solLength_" + currentPuzzle);
        String solutionId = "solution_" + solutionLength;
        // Each answer length has its own slot group in the layout, for example solution_5 for a
        // 5-letter answer, and only that group is made visible.
        solutionViewId = getResources().getIdentifier(solutionId, "id", getPackageName());
        findViewById(solutionViewId).setVisibility(View.VISIBLE);

        // This array needs at least 13 entries, one per option tile; a shorter one throws in the
        // loop below.
        String[] options = getStringArrayByName(this, "option_" + currentPuzzle);

        // select answer

        for (int i = 0; i < 13; i++) {
            // Tile ids run from option1 to option13.
            final String optionId = "option" + Integer.toString(i + 1);
            final TextView option = findViewById(getResources().getIdentifier(optionId, "id", getPackageName()));
            option.setVisibility(View.VISIBLE);
            option.setText(options[i]);
            // Every tile is made visible and refilled, which undoes hides from the previous puzzle
            // before the hint replay below hides removed tiles again.
            option.setBackgroundResource(R.drawable.layer);
            // A tap moves the tile's letter into the first empty slot and, once all slots are
            // full, checks the answer.
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // fill the first empty solution slot with this option

                    for (int j = 0; j < Integer.parseInt(solutionLength); j++) {
                        // Slot ids join the length and the 1-based position with no separator; for
                        // example, slot 3 of a 5-letter answer is sol_opt_53.
                        String solutionId = "sol_opt_" + solutionLength + Integer.toString(j + 1);
                        Integer solOpt = getResources().getIdentifier(solutionId, "id", getPackageName());
                        final TextView solutionOption = findViewById(solOpt);

                        // letters revealed by a hint are tagged with 1 and stay locked
                        Integer num = (Integer) solutionOption.getTag(R.id.hintButton);

                        if (num != null) {
                            if (num == 1)
                                solutionOption.setClickable(false);
                        } else {
                            // Each unlocked slot the scan passes gets its tap handler installed
                            // again before the empty check, so a slot has a handler only after
                            // some option tap has reached it.
                            solutionOption.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    playButtonSound();
                                    resultText.setVisibility(View.GONE);
                                    wrongResultText.setVisibility(View.GONE);
                                    solutionLayout.setBackgroundColor(getResources().getColor(R.color.answerBackground));

                                    // The slot's tag holds the id of the tile its letter came
                                    // from. Tapping the slot gives the letter back to that tile
                                    // and drops the id from the saved list. A slot that was never
                                    // filled has no tag and is only emptied.
                                    Integer optionId = (Integer) solutionOption.getTag(R.id.solution);
                                    App.solutionLetters.remove(optionId);
                                    App.saveSolution(App.solutionLetters);
                                    if (optionId != null) {
                                        if (!solutionOption.getText().toString().equals("")) {
                                            TextView option = findViewById(optionId);
                                            option.setText(solutionOption.getText().toString());
                                            option.setBackgroundResource(R.drawable.layer);
                                            option.setTextColor(getResources().getColor(R.color.options));
                                        }
                                    }
                                    solutionOption.setText("");
                                    solutionOption.setBackgroundResource(R.drawable.option_layer);
                                }
                            });
                        }

                        // Only an empty slot takes the letter; full slots are passed over with
                        // continue, so the letter lands in the first empty one.
                        if (solutionOption.getText().toString().isEmpty()) {
                            // A tile whose letter has already moved has empty text, so tapping it
                            // again places nothing.
                            if (!option.getText().toString().equals("")) {
                                playButtonSound();
                                String word = option.getText().toString();
                                Integer removeId = option.getId();
                                // Appended in placement order so loadPuzzle can replay the taps in
                                // the same sequence.
                                App.solutionLetters.add(removeId);
                                App.saveSolution(App.solutionLetters);
                                option.setText("");
                                option.setBackgroundResource(R.drawable.option_layer);
                                solutionOption.setText(word);
                                solutionOption.setTag(R.id.solution, removeId);  // remembers the source option so it can be restored
                                solutionOption.setBackgroundResource(R.drawable.layer);
                                solutionOption.setTextColor(getResources().getColor(R.color.options));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }

                        // After a placement, every slot is read in order; revealed letters count
                        // as filled.
                        String[] answerUser = new String[Integer.parseInt(solutionLength)];

                        for(int i = 0; i < Integer.parseInt(solutionLength); i++){
                            solutionId = "sol_opt_" + solutionLength + Integer.toString(i + 1);
                            solOpt = getResources().getIdentifier(solutionId, "id", getPackageName());
                            answerUser[i] = ((TextView) findViewById(solOpt)).getText().toString();
                        }

                        Boolean empty = false;

                        for(int i = 0; i < answerUser.length; i++) {
                            if(answerUser[i].isEmpty()) {
                                empty = true;
                                break;
                            }
                        }

                        // Any empty slot leaves the answer unchecked. Returning here also ends the
                        // slot scan, since the letter is already placed.
                        if(empty) {
                            return;
                        }
                        // On a match the screen is locked and the next puzzle follows after 1.2 s.
                        if (isSolutionCorrect(answer, answerUser)) {
                            resultText.setVisibility(View.VISIBLE);
                            final Integer lastScore = App.score;
                            // For example, a 6-letter answer adds 12 points.
                            App.score = App.score + (Integer.parseInt(solutionLength) * 2);
                            App.saveScore(App.score);
                            disableButtons();
                            playClapSound();
                            solved = 1;
                            animateScore(lastScore, App.score, scoreText);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showNextPuzzle(paheli.this);
                                }
                            }, 1200L);
                        } else {
                            // A wrong full answer only shows the message and sound; the letters
                            // stay in place to be changed.
                            wrongResultText.setVisibility(View.VISIBLE);
                            playWrongSound();
                        }
                    }
                }
            });
        }

        // hide the options removed by hints
        for(int i = 0; i < App.removeLetterCounter; i++) {
            hideRemovedOption(currentPuzzle, i, solutionLength);
        }

        // restore the letters revealed by hints
        for(int j = 0; j < App.revealLetterCounter; j++) {
            revealHintLetter(currentPuzzle, j, solutionLength, answer);
        }

        // place the options the player had already chosen again; each click adds its id back
        ArrayList<Integer> placedOptions = App.solutionLetters;
        App.solutionLetters = new ArrayList<>();
        for(int k = 0; k < placedOptions.size(); k++) {
            // This runs after the hint steps, so revealed slots are already full and the replayed
            // letters only go into the slots left over.
            findViewById(placedOptions.get(k)).performClick();
        }

        // refresh button.

        final ImageView refreshButton = findViewById(R.id.refreshButton);
        // Returns every placed letter to its tile and empties the slots, except hint-locked ones,
        // then clears the saved placements. The hint listeners click this in code before spending
        // points.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < Integer.parseInt(solutionLength); i++) {
                    playRefreshSound();
                    resultText.setVisibility(View.GONE);
                    wrongResultText.setVisibility(View.GONE);
                    solutionLayout.setBackgroundColor(getResources().getColor(R.color.answerBackground));
                    String solutionId = "sol_opt_" + solutionLength + Integer.toString(i + 1);
                    Integer solOpt = getResources().getIdentifier(solutionId, "id", getPackageName());
                    final TextView solutionOption = findViewById(solOpt);

                    Integer optionId = (Integer) solutionOption.getTag(R.id.solution);
                    Integer num = (Integer) solutionOption.getTag(R.id.hintButton);

                    // Hint-locked slots keep their revealed letter and are only made unclickable
                    // again.
                    if (num != null) {
                        if (num == 1)
                            solutionOption.setClickable(false);
                    } else {
                        if (optionId != null) {
                            if (!solutionOption.getText().toString().equals("")) {
                                TextView option = findViewById(optionId);
                                option.setText(solutionOption.getText().toString());
                                option.setBackgroundResource(R.drawable.layer);
                                option.setTextColor(getResources().getColor(R.color.options));
                            }
                        }
                        solutionOption.setText("");
                        solutionOption.setBackgroundResource(R.drawable.option_layer);
                    }
                }
                App.solutionLetters.clear();
                App.saveSolution(App.solutionLetters);
            }
        });

        TextView shareBtn = findViewById(R.id.shareButton);
        // Writes a snapshot of the puzzle text to the app cache as images/image.png, replacing the
        // last one, then shares it with a message and store link through a chooser.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = captureView(paheli.this, findViewById(R.id.paheliText));
                File file = new File(getApplicationContext().getCacheDir(), "images");
                try {
                    file.mkdirs();
                    FileOutputStream out
                            = new FileOutputStream(file + "/" + "image" + ".png");
                    // If writing fails, the stack trace is printed and the share still goes ahead
                    // with whatever file is at that path.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                File imagePath = new File(paheli.this.getApplicationContext().getCacheDir(), "images");
                File newFile = new File(imagePath, "image.png");
                // getUriForFile throws IllegalArgumentException if this authority is not
                // configured or the cache images path is not one its provider exposes.
                Uri uri = FileProvider.getUriForFile(paheli.this.getApplicationContext(), "com.branorex.paheli.fileprovider", newFile);

                String text = getStringByName(paheli.this.getApplicationContext(), "msg") + "\n" + "https://play.google.com/store/apps/details?id=com.branorex.paheli";

                if (uri == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Lets the receiving app read the content URI without storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    paheli.this.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(paheli.this.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final ImageView hintButton  = findViewById(R.id.hintButton);
        // A new listener per puzzle, so the hint actions use this puzzle's number and answer.
        hintButton.setOnClickListener(new HintButtonListener(this, refreshButton, currentPuzzle, answer, hintButton));
    }

    /**
     * Locks the refresh, hint and back controls and every answer slot while a solved puzzle waits
     * for the next one. The setOnClickListener calls in loadPuzzle make them clickable again,
     * because setting a listener does that.
     */
    public void disableButtons() {
        findViewById(R.id.refreshButton).setClickable(false);
        findViewById(R.id.hintButton).setClickable(false);
        findViewById(R.id.backLayout).setClickable(false);
        for (int i = 0; i < Integer.parseInt(solutionLength); i++) {
            String solutionId = "sol_opt_" + solutionLength + Integer.toString(i + 1);
            Integer solOpt = getResources().getIdentifier(solutionId, "id", getPackageName());
            final TextView solutionOption = findViewById(solOpt);
            solutionOption.setClickable(false);
        }
    }

    public static void goBack(paheli pa) {
        pa.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Looks only at the active network and returns true if it reports itself connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns true only for a loaded video that has not been invalidated. When the video is not
     * loaded it starts a new load and returns false, so the player has to tap again later.
     */
    public static boolean isRewardAdReady(paheli pa) {
        if (pa.rewardedVideoAd != null && pa.rewardedVideoAd.isAdLoaded()) {
            return !pa.rewardedVideoAd.isAdInvalidated();
        } else {
            // Ad not ready, attempt to reload the ad.
            pa.rewardedVideoAd.loadAd();
        }
        return false;
    }

    /**
     * Shown by the no-coins listeners. The positive button follows the same steps as
     * ViewVideoListener: with a connection it plays a ready video or shows a poor-connection
     * notice and closes the hint popup; without one it shows a no-connection notice. The negative
     * button only plays a sound.
     */
    public void showCoinsDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
        alertDialog.setMessage(Html.fromHtml(getStringByName(getApplicationContext(), "lessSikke")));
        alertDialog.setPositiveButton(getStringByName(getApplicationContext(), "yes"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                playButtonSound();
                if (isNetworkAvailable()) {
                    if (isRewardAdReady(paheli.this)) {
                        rewardedVideoAd.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(paheli.this);
                        alertDialog.setMessage(getStringByName(getApplicationContext(), "poorInternet"));
                        alertDialog.setPositiveButton(getStringByName(getApplicationContext(), "thik"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                playButtonSound();
                            }
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Lohit-Devanagari.ttf");
                        TextView messageText = alert.findViewById(android.R.id.message);
                        messageText.setTypeface(font);
                        Button okButton = alert.findViewById(android.R.id.button1);
                        okButton.setTypeface(font);
                    }
                    // Closes the hint popup behind the dialog, only on the connected branch.
                    hintPopup.dismiss();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(paheli.this);
                    alertDialog.setMessage(getStringByName(getApplicationContext(), "noInternet"));
                    alertDialog.setPositiveButton(getStringByName(getApplicationContext(), "thik"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            playButtonSound();
                        }
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Lohit-Devanagari.ttf");
                    TextView messageText = alert.findViewById(android.R.id.message);
                    messageText.setTypeface(font);
                    Button okButton = alert.findViewById(android.R.id.button1);
                    okButton.setTypeface(font);
                }
            }
        });
        alertDialog.setNegativeButton(getStringByName(getApplicationContext(), "no"), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                playButtonSound();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
        // Styled after show() because the dialog's views exist only once it is shown; only the
        // message and positive button get the font.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Lohit-Devanagari.ttf");
        TextView messageText = alert.findViewById(android.R.id.message);
        messageText.setTypeface(font);
        Button okButton = alert.findViewById(android.R.id.button1);
        okButton.setTypeface(font);
    }

    /**
     * At a stage boundary (the puzzle number is divisible by App.limit) the activity
     * finishes. Every 4th puzzle shows a ready interstitial, and its listener takes over
     * advancing. Otherwise the puzzle number is saved, hint progress is reset, and the next puzzle
     * loads in place.
     */
    public static void showNextPuzzle(paheli pa) {
        // App.level is still the solved puzzle here, so solving the last puzzle of a stage
        // finishes the activity without incrementing the level.
        if (App.level % App.limit == 0) {
            pa.finish();
        } else if (pa.interstitialAd != null && pa.interstitialAd.isAdLoaded() && !pa.interstitialAd.isAdInvalidated() && App.level % 4 == 0) {
            pa.interstitialAd.show();
            pa.interstitialAd.setAdListener(new InterstitialAdHandler(pa));
        } else {
            // Increments and saves in one step. clearSolution has to run while solutionLength and
            // solutionViewId still describe the old puzzle, that is, before loadPuzzle overwrites
            // them.
            App.saveLevel(App.level = App.level + 1);
            App.resetCounters();
            pa.clearSolution();
            pa.loadPuzzle(App.level, App.score);
        }
    }

    /**
     * Each play releases any existing player and makes a new one, so a quick repeat restarts the
     * sound. Nothing plays while App.sound is off.
     */
    public void playClapSound() {
        if (App.sound) {
            if (clapSound != null) {
                clapSound.stop();
                clapSound.reset();
                clapSound.release();
                clapSound = null;
            }

            clapSound = MediaPlayer.create(this, R.raw.clap);
            clapSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
            clapSound.start();
        }
    }

    /**
     * Same release-and-recreate pattern as playClapSound, built on the application context.
     */
    public void playButtonSound() {
        if (App.sound) {
            if (buttonSound != null) {
                buttonSound.stop();
                buttonSound.reset();
                buttonSound.release();
                buttonSound = null;
            }

            buttonSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
            buttonSound.start();
        }
    }

    /**
     * Same release-and-recreate pattern; the hint actions and refresh use this sound.
     */
    public void playRefreshSound() {
        if (App.sound) {
            if (refreshSound != null) {
                refreshSound.stop();
                refreshSound.reset();
                refreshSound.release();
                refreshSound = null;
            }

            refreshSound = MediaPlayer.create(getApplicationContext(), R.raw.refresh);
            refreshSound.start();
        }
    }

    /**
     * Same release-and-recreate pattern; played on a wrong full answer.
     */
    public void playWrongSound() {
        if (App.sound) {
            if (wrongSound != null) {
                wrongSound.stop();
                wrongSound.reset();
                wrongSound.release();
                wrongSound = null;
            }

            wrongSound = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
            wrongSound.start();
        }
    }

    // opens this app's page in the store

    public final Intent buildStoreIntent(String url) {
        // Appends the package name as the id query, so a base B becomes B?id=com.branorex.paheli.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url,
                getPackageName())));
        // NO_HISTORY keeps the store page off the back stack once it is left, and MULTIPLE_TASK
        // with NEW_DOCUMENT opens it as a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    /**
     * Looks a string up by resource name. An unknown name gives id 0, and getString then throws
     * Resources.NotFoundException.
     */
    public static String getStringByName(Context context, String name) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier(name, "string",context.getPackageName());
        return resources.getString(resId);
    }

    /**
     * The same name lookup for string arrays, with the same failure on an unknown name.
     */
    public static String[] getStringArrayByName(Context context, String name) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier(name, "array",context.getPackageName());
        return resources.getStringArray(resId);
    }

    /**
     * Draws the view into a new bitmap of its current size. The background drawable is painted
     * first, or the answer background colour if there is none. The view must be laid out, because
     * a zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(paheli pa, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //bind a canvas to it
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(pa.getResources().getColor(R.color.answerBackground));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Maps the i-th removal to a tile in two steps. The remove<length> array gives a 1-based
     * position, and the puzzle's removeNumber_ array gives the tile number at that position. For
     * example, if remove5[0] is "3", the first removal in puzzle 7 hides the tile named by
     * removeNumber_7[2].
     */
    public void hideRemovedOption(Integer currentPuzzle, Integer i, String solutionLength) {
        String[] removeLetter = getStringArrayByName(getApplicationContext(), "remove" + solutionLength);
        Integer index = Integer.parseInt(removeLetter[i]);
        Integer number = index - 1;
        String[] removeNumberArray = getStringArrayByName(getApplicationContext(), "removeNumber_" + Integer.toString(currentPuzzle));
        String removeOption = "option" + removeNumberArray[number];
        // INVISIBLE keeps the tile's space, so the other tiles do not move.
        findViewById(getResources().getIdentifier(removeOption, "id", getPackageName())).setVisibility(View.INVISIBLE);
    }

    /**
     * Maps the j-th reveal to a slot through the sol<length> array, a 1-based position. The slot
     * gets the answer letter at that position, and the answerNumber_ array for the puzzle names
     * the tile holding that letter, which is hidden. For example, if sol5[0] is "2", the first
     * reveal fills sol_opt_52 with answer[1].
     */
    public void revealHintLetter(Integer currentPuzzle, Integer j, String solutionLength, String[] answer) {
        String[] solSerial = getStringArrayByName(getApplicationContext(), "sol" + solutionLength);
        String serialNumber = solSerial[j];
        Integer serial = Integer.parseInt(serialNumber);
        Integer hintOption = serial - 1;
        String solutionOption = "sol_opt_" + solutionLength + solSerial[j];
        final TextView so = findViewById(getResources().getIdentifier(solutionOption, "id", getPackageName()));
        // lock hint option by assign some value to it
        so.setTag(R.id.hintButton, 1);
        so.setText(answer[hintOption]);
        // Uses the plain answer background colour rather than the tile drawable, which sets
        // revealed slots apart from placed ones.
        so.setBackgroundResource(R.color.answerBackground);
        so.setTextColor(getResources().getColor(R.color.options));
        so.setClickable(false);
        String[] answerNumbers = getStringArrayByName(getApplicationContext(), "answerNumber_" + Integer.toString(currentPuzzle));
        String hintedOption = "option" + answerNumbers[hintOption];
        findViewById(getResources().getIdentifier(hintedOption, "id", getPackageName())).setVisibility(View.INVISIBLE);
    }

    /**
     * Empties the current slot group, clears its hint locks and hides it before the next puzzle is
     * loaded, since the next puzzle may use a group of a different length.
     */
    public final void clearSolution() {
        for (int i = 0; i < Integer.parseInt(solutionLength); i++) {
            String solutionId = "sol_opt_" + solutionLength + Integer.toString(i + 1);
            Integer solOpt = getResources().getIdentifier(solutionId, "id", getPackageName());
            final TextView solutionOption = findViewById(solOpt);
            solutionOption.setText("");
            solutionOption.setBackgroundResource(R.drawable.option_layer);
            // Clearing the lock tag lets the option handler install a tap handler on this slot
            // again in the next puzzle.
            solutionOption.setTag(R.id.hintButton, null);
        }
        findViewById(solutionViewId).setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.INVISIBLE);
        wrongResultText.setVisibility(View.INVISIBLE);
    }

    /**
     * Compares letter by letter with exact, case-sensitive equals; different lengths give false at
     * once.
     */
    private boolean isSolutionCorrect(String[] answer, String[] answerUser) {
        if (answer.length != answerUser.length) {
            return false;
        }
        for (int i = 0; i < answer.length; i++) {
            if (!answer[i].equals(answerUser[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the text from one value to the other over one second; from 70 to 40 it counts down.
     */
    public void animateScore(int from, int to, final TextView target) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                target.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /**
     * Back presses do nothing once the puzzle is solved, so the screen stays put during the delay
     * before the next puzzle.
     */
    @Override
    public void onBackPressed() {
        if (solved == 0) {
            finish();
            paheli.goBack(this);
        }
    }

    /**
     * The view fields are set before loadPuzzle uses them. The ad objects are created afterwards,
     * so interstitialAd is null during that first load, and showNextPuzzle checks for that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_paheli);

        // Players are made up front only with sound on; the play methods build new ones when
        // needed anyway.
        if (App.sound) {
            buttonSound = MediaPlayer.create(this, R.raw.button);
            refreshSound = MediaPlayer.create(this, R.raw.refresh);
            wrongSound = MediaPlayer.create(this, R.raw.wrong);
            clapSound = MediaPlayer.create(this, R.raw.clap);
            clapSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        backLayout = findViewById(R.id.backLayout);
        levelText = findViewById(R.id.level);
        puzzleText = findViewById(R.id.paheliText);
        solutionLayout = findViewById(R.id.solution);
        resultText = findViewById(R.id.result);
        wrongResultText = findViewById(R.id.resultWrong);
        scoreText = findViewById(R.id.score);

        loadPuzzle(App.level, App.score);

        // banner ad

        bannerAd = new AdView(this, getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.bannerAd);
        // Reserves the banner height before the ad has loaded.
        bannerContainer.setMinimumHeight(AdSize.BANNER_HEIGHT_50.getHeight());
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        // interstitial ad

        interstitialAd = new InterstitialAd(this, getString(R.string.interAd));
        interstitialAd.loadAd();

        // video ad

        rewardedVideoAd = new RewardedVideoAd(this, getString(R.string.videoAd));
        rewardedVideoAd.setAdListener(new RewardedVideoAdHandler(this));
        rewardedVideoAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (hintBannerAd != null) {
            hintBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Releases all four players; the play methods create new ones when needed, so sound works
     * again after resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (buttonSound != null) {
            buttonSound.stop();
            buttonSound.reset();
            buttonSound.release();
            buttonSound = null;
        }
        if (refreshSound != null) {
            refreshSound.stop();
            refreshSound.reset();
            refreshSound.release();
            refreshSound = null;
        }
        if (wrongSound != null) {
            wrongSound.stop();
            wrongSound.reset();
            wrongSound.release();
            wrongSound = null;
        }
        if (clapSound != null) {
            clapSound.stop();
            clapSound.reset();
            clapSound.release();
            clapSound = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the popup if one was ever created, so it is not left attached to a stopped
        // screen.
        if (hintPopup != null) hintPopup.dismiss();
    }
}
