/*
 * Robolectric test that launches the app through AppDriver and checks its first screen: the five
 * buttons, the music toast, a playing media player, and that Credits opens and Back returns.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void opensOnTheInitialScreenWithMusicAndBackReturnsToIt() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every MediaPlayer Robolectric creates, so the newest one can be
        // checked as playing once launch has finished.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        app.launch();

        assertEquals("initial", app.activity.currentScreen);
        for (String button : new String[] {"Login", "Register", "Forgot Password", "Music On/Off", "Credits"}) {
            assertTrue(button, app.shows(button));
        }
        assertEquals("Music Can Be Turned Off In Settings.", app.toast());
        // Only the most recently created player is checked, because earlier ones may already have
        // been replaced.
        assertTrue(players.get(players.size() - 1).isPlaying());

        app.tap(R.id.btnCredits);
        assertEquals("credits", app.activity.currentScreen);
        app.back();
        assertEquals("initial", app.activity.currentScreen);
    }
}
