package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads the app's own settings store, where the session ids and the music flag are kept.
     */
    private SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);
    }

    @Test
    public void registerShowsReferralNameSavesSessionAndTakenNameToasts() {
        app.launch();
        app.register("alice");
        assertEquals("mainmanager", app.activity.currentScreen);
        // A non-empty userID shows the session was saved; the test expects the new team to carry
        // the same id as its user.
        assertFalse(settings().getString("userID", "").isEmpty());
        assertEquals(settings().getString("userID", ""), settings().getString("teamID", ""));

        // Only the saved session is cleared, so alice still exists on the server and her name is
        // taken for the second registration.
        app.relaunchLoggedOut();
        // The first tap opens the register screen; the same button id submits the form there.
        app.tap(R.id.btnRegister);
        // The register screen is expected to fill the referral field with the name registered
        // before on this device.
        assertEquals("alice", app.text(R.id.txtReferralName));
        app.type(R.id.txtUserName, "alice");
        app.type(R.id.txtUserPassword, "other");
        app.type(R.id.txtUserEmail, "other@example.com");
        app.tap(R.id.btnRegister);
        assertEquals("User Name Already Taken.", app.toast());
        // A failed registration keeps the form open instead of leaving the screen.
        assertEquals("register", app.activity.currentScreen);
    }

    @Test
    public void loginFillsTopBarSavesSessionAndRestartRefreshesIt() {
        app.launch();
        app.register("bob");
        app.relaunchLoggedOut();
        app.tap(R.id.btnLogin);
        app.type(R.id.txtUserName, "bob");
        app.type(R.id.txtUserPassword, "wrong");
        app.tap(R.id.btnLogin);
        assertEquals("Invalid User Name Or Password.", app.toast());
        assertEquals("login", app.activity.currentScreen);

        // Only the password is retyped; the user name stays from the failed try.
        app.type(R.id.txtUserPassword, "secret");
        app.tap(R.id.btnLogin);
        assertEquals("mainmanager", app.activity.currentScreen);
        assertEquals("bob FC", app.text(R.id.lblTeamName));
        // These are the values a newly registered team is expected to start with.
        assertEquals("100000", app.text(R.id.lblTeamFunds));
        assertEquals("500", app.text(R.id.lblTeamEnergy));
        assertEquals("20", app.text(R.id.lblTeamTokens));

        // A plain launch keeps the saved session, so the app is expected to skip login and fill
        // the top bar again.
        app.launch();
        assertEquals("mainmanager", app.activity.currentScreen);
        assertEquals("bob FC", app.text(R.id.lblTeamName));
        assertEquals("20", app.text(R.id.lblTeamTokens));
    }

    @Test
    public void newerServerVersionAsksForUpdateAndKeepsTheUserOut() {
        app.launch();
        app.register("dora");
        app.relaunchLoggedOut();
        // The server now reports "2.2", which the app is expected to treat as newer than itself,
        // so login must stop before a session is kept.
        app.server.serverAppVersionNumber = "2.2";
        app.tap(R.id.btnLogin);
        app.type(R.id.txtUserName, "dora");
        app.type(R.id.txtUserPassword, "secret");
        app.tap(R.id.btnLogin);
        assertTrue(app.toast().startsWith("New Version Available"));
        // The update is offered by opening the app's own store page.
        assertEquals("android.intent.action.VIEW market://details?id=com.zaldera.footballplayermanager", app.startedUri());
        assertEquals("login", app.activity.currentScreen);
        // An empty userID shows that no session was saved, even though the password was correct.
        assertEquals("", settings().getString("userID", ""));
    }

    @Test
    public void forgotPasswordChecksTheEmail() {
        app.launch();
        app.register("carol");
        app.relaunchLoggedOut();
        app.tap(R.id.btnForgotPassword);
        // The first address matches no user; the second is the one register gave carol, her name
        // plus "@example.com".
        app.type(R.id.txtUserEmail, "nobody@example.com");
        app.tap(R.id.btnForgotPassword);
        assertEquals("Email Address Not Found.", app.toast());
        app.type(R.id.txtUserEmail, "carol@example.com");
        app.tap(R.id.btnForgotPassword);
        assertEquals("Please Check Your Email For Further Login Instructions.", app.toast());
        assertEquals("forgotpassword", app.activity.currentScreen);
    }

    @Test
    public void musicTurnsOffAndOnFromTheInitialScreenAndSettings() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates is recorded, so the last one in the list is the
        // current one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        app.launch();
        MediaPlayer first = players.get(players.size() - 1);
        app.tap(R.id.btnMusicOnOff);
        assertEquals("Music Turned Off.", app.toast());
        assertFalse(settings().getBoolean("isMusicOn", true));
        // END is the released state, so turning music off releases the player instead of pausing
        // it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        app.tap(R.id.btnMusicOnOff);
        assertEquals("Music Turned On.", app.toast());
        assertTrue(settings().getBoolean("isMusicOn", false));
        // Turning music on creates a new player, which must be playing.
        assertTrue(players.get(players.size() - 1).isPlaying());

        app.register("erin");
        app.tap(R.id.btnSettings);
        // The player is taken before the settings toggle so that its release can be checked
        // afterwards.
        MediaPlayer playing = players.get(players.size() - 1);
        app.tap("Music On/Off");
        assertEquals("Music Turned Off.", app.toast());
        assertFalse(settings().getBoolean("isMusicOn", true));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        app.tap("Music On/Off");
        assertEquals("Music Turned On.", app.toast());
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void creditsOpenFromTheInitialScreenAndSettingsAndGoBack() {
        app.launch();
        app.tap(R.id.btnCredits);
        assertEquals("credits", app.activity.currentScreen);
        // Back from credits returns to the screen that opened it: the initial screen here, the
        // manager menu further down.
        app.tap(R.id.btnBack);
        assertEquals("initial", app.activity.currentScreen);

        app.register("fred");
        app.tap(R.id.btnSettings);
        app.tap("Credits");
        assertEquals("credits", app.activity.currentScreen);
        app.tap(R.id.btnBack);
        assertEquals("mainmanager", app.activity.currentScreen);
    }

    @Test
    public void summaryShowsTeamReputationAndLeague() {
        app.launch();
        app.register("gina");
        app.tap(R.id.btnSummary);
        String summary = app.text(R.id.lblMain);
        // A new team is expected to show the "Extremely Obscure" reputation and the Division Four
        // league.
        assertTrue(summary, summary.startsWith("Team Name: gina FC\nTeam Tokens: 20\nTeam Energy: 500\n"
                + "Team Funds: $100000\nReputation: Extremely Obscure\n\nLeague Name: Division Four"));
        assertTrue(summary, summary.contains("League Level: 4\nLeague Position: "));

        // The flag is changed before hugo registers, so hugo's team is expected to have no league,
        // and the summary must say so.
        app.server.seedCompetitions = false;
        app.relaunchLoggedOut();
        app.register("hugo");
        app.tap(R.id.btnSummary);
        assertTrue(app.text(R.id.lblMain).contains("Your team is currently not enrolled to any league."));
    }

    @Test
    public void settingsOpenGuideFeedbackRateAndUpdateEmail() {
        app.launch();
        app.register("ivan");
        app.tap(R.id.btnSettings);
        app.tap("Guide");
        assertEquals("guide", app.activity.currentScreen);
        app.tap(R.id.btnBack);
        assertEquals("gamesettings", app.activity.currentScreen);

        app.tap("Feedback");
        // Feedback and Rate each show a confirm screen; only Confirm starts the VIEW intent, which
        // startedUri takes off the queue.
        app.tap(R.id.btnConfirm);
        assertEquals("android.intent.action.VIEW https://social.example/gamestudio/", app.startedUri());
        app.tap(R.id.btnBack);

        app.tap("Rate Our App");
        app.tap(R.id.btnConfirm);
        assertEquals("android.intent.action.VIEW market://details?id=com.zaldera.footballplayermanager", app.startedUri());
        app.tap(R.id.btnBack);

        app.tap("Update Email");
        app.type(R.id.txtUserEmail, "not-an-email");
        // The malformed address is rejected and changes nothing; the second address is saved.
        app.tap(R.id.btnUpdateEmail);
        assertEquals("Please Enter A Valid Email Address.", app.toast());
        app.type(R.id.txtUserEmail, "ivan@new.example");
        app.tap(R.id.btnUpdateEmail);
        assertEquals("User Information Updated Successfully.", app.toast());

        // Forgot password accepting the new address afterwards shows that the server stored it.
        app.relaunchLoggedOut();
        app.tap(R.id.btnForgotPassword);
        app.type(R.id.txtUserEmail, "ivan@new.example");
        app.tap(R.id.btnForgotPassword);
        assertEquals("Please Check Your Email For Further Login Instructions.", app.toast());
    }

    @Test
    public void invalidSessionOpensLoginAndNoNetworkSendsNothing() {
        // A saved session whose login string the server rejects; commit makes it visible before
        // launch reads it.
        settings().edit().putString("userID", "1").putString("userLoginString", "expired").putString("teamID", "1").commit();
        app.launch();
        assertEquals("login", app.activity.currentScreen);
        // A missing key would return the default "x", so "" proves the keys were overwritten with
        // empty strings rather than removed.
        assertEquals("", settings().getString("userID", "x"));
        assertEquals("", settings().getString("userLoginString", "x"));

        ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored below.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Back leaves the login screen for the initial screen, where register can start.
        app.back();
        app.register("jack");
        assertEquals("Internet Connection Required...", app.toast());
        assertEquals("register", app.activity.currentScreen);

        // back online, the same form registers: the first attempt never reached the server
        shadowOf(cm).setActiveNetworkInfo(online);
        app.tap(R.id.btnRegister);
        assertEquals("mainmanager", app.activity.currentScreen);
    }

    /**
     * Each call builds and sets up a new InitialActivity, which the rating test counts as one
     * launch.
     */
    private void launchTimes(int times) {
        for (int i = 0; i < times; i++) {
            app.launch();
        }
    }

    /** The first launch, then the first-launch date set back four days, as if the app had been used since. */
    private SharedPreferences firstLaunchDaysAgo() {
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("AppRater", Context.MODE_PRIVATE);
        // Clearing resets the count, the first-launch date and the stop flag, so the second round
        // of the rating test starts fresh.
        rater.edit().clear().commit();
        app.launch();
        // Four days is 345,600,000 ms, past the three-day wait, so from here only the launch count
        // decides when the dialog appears.
        rater.edit().putLong("dateFirstLaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
        return rater;
    }

    @Test
    public void ratePromptAfterSevenLaunchesOverThreeDaysRateOrNoThanksStopIt() {
        // The helper's launch counts as one and five more reach six with no dialog; the next
        // launch makes seven and shows it.
        firstLaunchDaysAgo();
        launchTimes(5);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        app.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        app.settle();
        // No Thanks starts no activity.
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        // Eight more launches would pass seven again, yet the latest dialog is still the old one,
        // because the stop flag now ends each launch early.
        launchTimes(8);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        SharedPreferences rater = firstLaunchDaysAgo();
        // Six launches after the helper's one make seven, so the dialog shows again after the
        // clear.
        launchTimes(6);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("android.intent.action.VIEW market://details?id=com.zaldera.footballplayermanager", app.startedUri());
        assertTrue(rater.getBoolean("dontShowAgain", false));
    }
}
