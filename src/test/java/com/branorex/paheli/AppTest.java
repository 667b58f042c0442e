package com.branorex.paheli;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app as README's start does before each test, and taps as a player does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<paheli> controller;
    paheli activity;

    @Before
    public void launch() throws Exception {
        controller = Start.launch();
        activity = controller.get();
    }

    /** Closes the app and starts it again on the same preferences. */
    void restart() throws Exception {
        controller.pause().stop().destroy();
        // Runs App's start again, so its static fields are read back from the saved preferences,
        // as in a new process.
        RuntimeEnvironment.getApplication().onCreate();
        launch();
    }

    TextView view(String name) {
        // Views are looked up by resource name because slot and option ids are built from strings.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    TextView option(int number) {
        return view("option" + number);
    }

    TextView slot(int number) {
        // The id joins the answer length and the 1-based position; slot 2 of a 3-letter answer is
        // sol_opt_32.
        return view("sol_opt_" + activity.solutionLength + number);
    }

    /** Taps, for each empty slot in turn, the option that holds its answer letter. */
    void fillAnswer() {
        // For each slot, in order, this gives the 1-based number of the option that holds its
        // letter.
        String[] numbers = paheli.getStringArrayByName(activity, "answerNumber_" + App.level);
        for (int i = 0; i < numbers.length; i++) {
            // A filled slot, such as one a hint revealed, is skipped; its option is already used.
            if (slot(i + 1).getText().length() == 0) option(Integer.parseInt(numbers[i])).performClick();
        }
    }

    /** Solves the puzzle shown and waits out the 1.2 s before the next one. */
    void solve() {
        fillAnswer();
        idle(1200);
    }

    void idle(long millis) {
        // Moves the looper clock forward, so work posted with a delay of up to millis runs.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Opens the hint popup and taps the entry with the given id. */
    void hint(int entry) {
        activity.findViewById(R.id.hintButton).performClick();
        activity.hintPopup.getContentView().findViewById(entry).performClick();
    }

    String savedPlacements() {
        return App.prefs.getString("savedSolutionLetter", null);
    }

    String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    void tapDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Runs what the tap posted.
        idle(0);
    }
}
