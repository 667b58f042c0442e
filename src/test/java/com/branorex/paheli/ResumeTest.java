/*
 * Checks what a restart brings back: the coins paid for a revealed letter along with the letter
 * itself, placed letters and a later take-back, and letters sent back by refresh. It also checks
 * that a slot's hint lock does not carry over to a later puzzle that uses the same slot views.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** What a restart brings back, and what a puzzle leaves to the next one. */
public class ResumeTest extends AppTest {

    @Test
    public void aRevealedLetterStaysPaidForAfterARestart() throws Exception {
        hint(R.id.revealLetter);
        restart();
        // 200 less the 30 the reveal cost.
        assertEquals("170", activity.scoreText.getText().toString());
        assertEquals("ल", slot(2).getText().toString());
    }

    @Test
    public void placedLettersAreRestoredOnce() throws Exception {
        option(2).performClick();
        restart();
        assertEquals("क", slot(1).getText().toString());
        assertEquals("[" + R.id.option2 + "]", savedPlacements());

        // Taking the restored letter back is saved too, so a second restart shows the slot empty.
        slot(1).performClick();
        restart();
        assertEquals("", slot(1).getText().toString());
        assertEquals("क", option(2).getText().toString());
    }

    @Test
    public void refreshedLettersStayBackAfterARestart() throws Exception {
        option(2).performClick();
        activity.findViewById(R.id.refreshButton).performClick();
        restart();
        assertEquals("", slot(1).getText().toString());
        assertEquals("क", option(2).getText().toString());
    }

    @Test
    public void aHintLockEndsWithItsPuzzle() {
        hint(R.id.revealLetter);
        solve();
        solve();
        // puzzle 3 has the same length as puzzle 1, whose slot 2 was revealed
        option(5).performClick();
        option(8).performClick();
        activity.findViewById(R.id.refreshButton).performClick();
        assertEquals("", slot(2).getText().toString());
        assertEquals("छ", option(8).getText().toString());
    }
}
