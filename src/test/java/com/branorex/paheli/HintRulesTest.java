/*
 * Checks the coin price of each paid hint, and which popup entries are hidden once used up.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

/** The hint prices and the popup's entries that are used up. */
public class HintRulesTest extends AppTest {

    /** Just below its price a hint opens the low-coins dialog and takes nothing; at its price it pays. */
    private void assertPrice(int entry, int price) {
        // One coin short, the score must stay as it is and the low-coins dialog must open.
        App.score = price - 1;
        hint(entry);
        assertEquals(price - 1, (int) App.score);
        assertEquals("आपके पास इस संकेत के लिए सिक्के कम हैं। वीडियो देखकर 50 सिक्के कमाएँ?", latestDialogMessage());

        // At exactly the price the score falls to 0, so a letter reveal, for example, takes its 30
        // in full and no more.
        App.score = price;
        hint(entry);
        assertEquals(0, (int) App.score);
    }

    @Test
    public void removeLetterCostsTen() {
        assertPrice(R.id.removeLetter, 10);
    }

    @Test
    public void revealLetterCostsThirty() {
        assertPrice(R.id.revealLetter, 30);
    }

    @Test
    public void revealAnswerCostsSixty() {
        assertPrice(R.id.revealAnswer, 60);
    }

    @Test
    public void usedUpEntriesAreHidden() {
        // Ten removals use up that hint, and the two counters are set directly to the values that
        // hide the other two entries.
        for (int i = 0; i < 10; i++) hint(R.id.removeLetter);
        App.revealLetterCounter = 3;
        App.rateCounter = true;
        activity.findViewById(R.id.hintButton).performClick();
        View popup = activity.hintPopup.getContentView();
        assertEquals(View.GONE, popup.findViewById(R.id.removeLetter).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.revealLetter).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.rateEarn).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.revealAnswer).getVisibility());
        // Of the 13 options, ten removals leave only options 2, 5 and 8 visible; removed options
        // turn INVISIBLE, not GONE.
        for (int i = 1; i <= 13; i++) {
            assertEquals(i == 2 || i == 5 || i == 8 ? View.VISIBLE : View.INVISIBLE, option(i).getVisibility());
        }
    }
}
