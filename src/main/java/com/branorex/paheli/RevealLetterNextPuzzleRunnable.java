/*
 * Posted after a single-letter reveal completes the answer; it reaches the activity through the
 * listener and shows the next puzzle.
 */
package com.branorex.paheli;

public class RevealLetterNextPuzzleRunnable implements Runnable {
    public RevealLetterNextPuzzleRunnable(RevealLetterListener rl) {outer = rl;}

    public final RevealLetterListener outer;

    @Override
    public void run() {
        paheli.showNextPuzzle(outer.outer.activity);
    }
}
