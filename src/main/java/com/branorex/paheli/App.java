/*
 * Holds the game's progress and settings in static fields that the whole app shares, backed by one
 * SharedPreferences file. onCreate fills the fields from stored values, and the static save
 * methods write changes back. Every write commits at once, so other code can read the stored
 * values right after a save.
 */
package com.branorex.paheli;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import app.ads.IntegerListTypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class App extends Application {

    public static SharedPreferences prefs;

    /**
     * A single editor is shared by every save method; each one commits after its put, so writes
     * never wait on a later call.
     */
    public static SharedPreferences.Editor editor;

    public static Integer level;
    public static Integer score;
    public static Boolean sound;

    public static Boolean rateCounter;
    public static Integer removeLetterCounter;
    public static Integer revealLetterCounter;
    public static ArrayList<Integer> solutionLetters;

    public static final Integer limit = 500;

    /**
     * Zeroes both hint counters and empties the solution list, both in memory and in storage. The
     * stored solution becomes the JSON text "[]".
     */
    public static void resetCounters() {
        removeLetterCounter = 0;
        revealLetterCounter = 0;
        solutionLetters = new ArrayList<>();
        editor.putInt("savedRemoveLetterCounter", removeLetterCounter);
        editor.commit();
        editor.putInt("savedRevealLetterCounter", revealLetterCounter);
        editor.commit();
        saveSolution(new ArrayList<>());
    }

    public static void saveLevel(int levelValue) {
        editor.putInt("level_val", levelValue);
        editor.commit();
    }

    /**
     * Turns the list into JSON text with Gson and stores it under savedSolutionLetter; for
     * example, [3, 7] is stored as "[3,7]".
     */
    public static void saveSolution(ArrayList<Integer> list) {
        Gson gson = new Gson();
        String solutionLetters;
        // A missing list is stored as a JSON null.
        if (list == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            solutionLetters = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(list, list.getClass(), gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            solutionLetters = writer.toString();
        }
        editor.putString("savedSolutionLetter", solutionLetters);
        editor.commit();
    }

    public static void saveScore(int scoreValue) {
        editor.putInt("score_val", scoreValue);
        editor.commit();
    }

    public static void saveVolume(boolean volumeValue) {
        editor.putBoolean("vol_val", volumeValue);
        editor.commit();
    }

    /**
     * Android calls this before any activity is created, so the static fields are filled before
     * the rest of the app reads them. On first run the defaults are level 1, score 200 and sound
     * on.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("pref_settings", MODE_PRIVATE);
        editor = prefs.edit();
        level = prefs.getInt("level_val", 1);
        score = prefs.getInt("score_val", 200);
        sound = prefs.getBoolean("vol_val", true);
        rateCounter = prefs.getBoolean("savedRateCounter", false);
        removeLetterCounter = prefs.getInt("savedRemoveLetterCounter", 0);
        revealLetterCounter = prefs.getInt("savedRevealLetterCounter", 0);
        ArrayList<Integer> savedSolutionLetters = new ArrayList<>();

        try {
            if (prefs != null) {
                // If nothing is stored yet, the default text "{}" is an object, not an array, so
                // Gson throws. The catch below then leaves the empty list in place.
                String jsonOfSolutionLetters = prefs.getString("savedSolutionLetter", new JSONObject().toString());
                Gson gson = new Gson();
                Type type = new IntegerListTypeToken().getType();
                // A stored JSON null parses to null here, so solutionLetters can end up null
                // rather than empty.
                savedSolutionLetters = gson.fromJson(jsonOfSolutionLetters, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        solutionLetters = savedSolutionLetters;
    }
}
