/*
 * Posted after a full answer reveal, it reaches the activity through the reveal chain and shows
 * the next puzzle.
 */
package com.branorex.paheli;

public class DelayedRevealNextPuzzleRunnable implements Runnable {
    public DelayedRevealNextPuzzleRunnable(DelayedRevealRunnable ra) {outer = ra;}

    public final DelayedRevealRunnable outer;

    @Override
    public void run() {
        paheli.showNextPuzzle(outer.outer.outer.activity);
    }
}
