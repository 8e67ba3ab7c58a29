package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengesEventsFriendsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void challengeListsTeamsByDifficultyAndLeavesItsReportInMessages() {
        app.launch();
        app.register("alice");
        app.tap(R.id.btnChallenges);
        app.tap("African Clubs");
        assertEquals("African Clubs", app.text(R.id.lblTitle));
        // Each AI team is listed as its name followed by its difficulty in brackets.
        for (String team : new String[] {"Lagos Lions (Easy)", "Accra Stars (Normal)", "Cairo Falcons (Hard)",
            "Nairobi Eagles (Insane)", "Dakar Waves (Seriously?)"}) {
            assertTrue(team, app.shows(team));
        }

        app.tap("Cairo Falcons (Hard)");
        // Tapping a team only opens the challenge description; Back must return to the same club
        // list.
        assertTrue(app.text(R.id.lblMain).startsWith("Your club will be challenging Cairo Falcons. The difficulty of this challenge is Hard!"));
        app.tap(R.id.btnBack);
        assertEquals("African Clubs", app.text(R.id.lblTitle));
        assertTrue(app.shows("Cairo Falcons (Hard)"));

        app.tap("Cairo Falcons (Hard)");
        // Confirming plays the match and opens messages, where its report appears.
        app.tap(R.id.btnConfirm);
        assertEquals("messages", app.activity.currentScreen);
        // The score sits between the two team names, so the row is matched by its two ends.
        assertTrue(app.shows(t -> t.contains("Challenge Match: alice FC ")));
        assertTrue(app.shows(t -> t.contains(" Cairo Falcons (Just Now)")));
        // One challenge takes energy from 500 to 498.
        assertEquals("498", app.text(R.id.lblTeamEnergy));
    }

    @Test
    public void nationalTeamsKeepTheirTitleOnBackUnratedTeamsAreUnknownAndNoTeamsIsComingSoon() {
        app.launch();
        app.register("alice");
        app.tap(R.id.btnChallenges);
        app.tap("National Teams");
        app.tap("Spain XI (Seriously?)");
        app.tap(R.id.btnBack);
        assertEquals("National Teams", app.text(R.id.lblTitle));

        // From now on the server gives no difficulty, so rows end in " (Unknown)"; the first
        // matching row is tapped, whatever its name.
        app.server.rateAITeams = false;
        // Back leaves the club list so that Challenges can be opened again.
        app.back();
        app.tap(R.id.btnChallenges);
        app.tap("European Clubs");
        app.tap(t -> t.endsWith(" (Unknown)"));
        assertTrue(app.text(R.id.lblMain).contains("The difficulty of this challenge is Unknown!"));

        // bob registers after the flag is cleared; for him Asian Clubs is expected to hold no
        // teams, which gives the toast.
        app.server.seedCompetitions = false;
        newUser("bob");
        app.tap(R.id.btnChallenges);
        app.tap("Asian Clubs");
        assertEquals("Coming Soon!", app.toast());
    }

    @Test
    public void eventsShowHallOfFameSuperBattlesRankingsAndPrizes() {
        app.launch();
        app.register("alice");
        app.tap(R.id.btnEvents);
        app.tap(R.id.btnHallOfFame);
        app.tap("Event 1");
        assertEquals("Event 1 Winners", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain).startsWith("Rank 1 - Club 01 (Motorola Moto X Smartphone)"));
        app.tap(R.id.btnBack);
        // Two Backs leave the winners text and the hall of fame list for events.
        app.tap(R.id.btnBack);
        assertEquals("events", app.activity.currentScreen);

        app.tap(R.id.btnSuperBattles);
        app.tap(R.id.btnPlaySuperBattles);
        app.tap(R.id.btnConfirm);
        assertEquals("message", app.activity.currentScreen);
        String report = app.text(R.id.lblMain);
        assertTrue(report, report.contains("Super Battle\n\nalice FC "));
        // "Event Points Earned: " is 21 characters long, so the trimmed rest of the report is the
        // points figure, which is checked again when collecting and in the rankings.
        String points = report.substring(report.indexOf("Event Points Earned: ") + 21).trim();
        app.tap(R.id.btnBack);
        assertEquals("superbattles", app.activity.currentScreen);

        app.tap(R.id.btnCollectEarnedEP);
        assertTrue(app.text(R.id.lblMain).contains("Event Points Waiting To Be Collected: " + points));
        app.tap(R.id.btnConfirm);
        assertEquals("You Have Collected " + points + " Event Points From Super Battles!", app.toast());
        assertEquals("superbattles", app.activity.currentScreen);
        // A second collect right after the first finds nothing waiting.
        app.tap(R.id.btnCollectEarnedEP);
        app.tap(R.id.btnConfirm);
        assertEquals("No Event Points To Collect. Play Super Battles To Earn Some!", app.toast());

        app.back();
        app.tap(R.id.btnEvents);
        app.tap(R.id.btnViewRankings);
        assertEquals("Event Rankings", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain).contains(". alice FC - " + points + " Event Points"));
        app.tap(R.id.btnBack);
        app.tap(R.id.btnViewPrizes);
        assertEquals("prizes", app.activity.currentScreen);
        assertTrue(app.activity.findViewById(R.id.ivPrize).isShown());
        app.tap(R.id.btnBack);
        assertEquals("events", app.activity.currentScreen);
    }

    @Test
    public void friendsAreFoundAddedPlayedViewedAndRemoved() {
        app.launch();
        app.register("bob");
        newUser("carol");
        // alice registers last, so hers is the session used on the friends screens.
        newUser("alice");
        app.tap(R.id.btnFriends);
        for (String name : new String[] {"bob", "carol"}) {
            app.tap("Search Users");
            app.type(R.id.txtSearchKeywords, name);
            app.tap(R.id.btnSearch);
            // Tapping the name opens that user's profile, titled with the name.
            app.tap(name);
            assertEquals(name, app.text(R.id.lblTitle));
            app.tap("Add Friend");
            assertEquals("Friend Added Successfully.", app.toast());
        }
        assertEquals("friends", app.activity.currentScreen);
        assertTrue(app.shows("bob") && app.shows("carol"));

        app.tap("bob");
        app.tap("View Team Summary");
        assertTrue(app.text(R.id.lblMain).contains("Team: bob FC"));
        app.tap(R.id.btnBack);
        app.tap(R.id.btnBack);
        assertEquals("friends", app.activity.currentScreen);
        app.tap("carol");
        app.tap("Play Friendly Match");
        app.tap(R.id.btnConfirm);
        assertEquals("messages", app.activity.currentScreen);
        // The friendly match report names carol's team, and no match with bob was played.
        assertTrue(app.shows(t -> t.contains(" carol FC (Just Now)")));
        assertFalse(app.shows(t -> t.contains(" bob FC (Just Now)")));

        app.back();
        app.tap(R.id.btnFriends);
        app.tap("carol");
        app.tap(R.id.btnBack);
        app.tap("bob");
        app.tap("View Team Players");
        assertEquals("opponentteam", app.activity.currentScreen);
        // The "(Info)" button beside a player shows a toast naming the team.
        app.tap("(Info)");
        assertTrue(app.toast(), app.toast().contains("Team: bob FC"));

        app.back();
        app.tap(R.id.btnFriends);
        app.tap("bob");
        app.tap("Remove Friend");
        assertEquals("Friend Removed Successfully.", app.toast());
        // Only the removed friend leaves the list.
        assertFalse(app.shows("bob"));
        assertTrue(app.shows("carol"));
    }

    /** Registers another user on this device: a cleared session opens the initial screen again. */
    private void newUser(String name) {
        app.relaunchLoggedOut();
        app.register(name);
    }
}
