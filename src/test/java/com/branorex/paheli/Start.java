package com.branorex.paheli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app as a device does: Robolectric has made App from the manifest; this gives the
 * device's media, opens the launcher activity and runs the main looper. Run alone (README), it
 * prints what the screen shows and writes it to target/paheli.png; the tests start the app through
 * launch().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @SuppressWarnings("unchecked")
    public static ActivityController<paheli> launch() throws ClassNotFoundException {
        // Robolectric's MediaPlayer rejects a data source it has no MediaInfo for. Every sound
        // gets 100 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test opens whatever activity it marks
        // as launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast assumes the launcher activity is paheli.
        Class<paheli> launcher = (Class<paheli>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<paheli> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Runs the work the start posted, so the screen is filled before the tests read it.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void start() throws Exception {
        paheli activity = launch().get();
        System.out.println("level: " + activity.levelText.getText());
        System.out.println("score: " + activity.scoreText.getText());
        System.out.println("riddle: " + activity.puzzleText.getText());
        View screen = activity.getWindow().getDecorView();
        // Native graphics mode makes draw() produce real pixels at the laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working folder, and target must exist.
        try (FileOutputStream out = new FileOutputStream("target/paheli.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
