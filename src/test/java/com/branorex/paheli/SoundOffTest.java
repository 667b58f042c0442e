/*
 * With sound saved off and a restart, the clicks that play each sound elsewhere (a tap, refresh, a
 * wrong answer, take-backs and a solve) must leave all four player fields null.
 */
package com.branorex.paheli;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SoundOffTest extends AppTest {

    @Test
    public void nothingPlaysWhenSoundIsOff() throws Exception {
        App.saveVolume(false);
        restart();
        assertNull(activity.clapSound);
        option(1).performClick();
        activity.findViewById(R.id.refreshButton).performClick();
        option(1).performClick();
        option(3).performClick();
        option(4).performClick();
        for (int i = 1; i <= 3; i++) slot(i).performClick();
        fillAnswer();
        assertNull(activity.buttonSound);
        assertNull(activity.refreshSound);
        assertNull(activity.wrongSound);
        assertNull(activity.clapSound);
    }
}
