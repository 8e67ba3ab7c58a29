/*
 * Checks player mode, entered from the manager menu: creating a player and then using its summary,
 * newspapers, finances, investments, sponsors, home purchases and solo training. Most tests first
 * build a player through createPlayer, which registers an account, opens switch mode and confirms
 * a name and position. Money flows are checked by reading the funds label after each action
 * against the $5000 a new player starts with. The last test relaunches logged out to show how a
 * second account with no player is sent to player creation.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerModeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void switchModeAsksForAPlayerFirstAndItsBackReturnsToTheManagerMenu() {
        app.launch();
        app.register("alice");
        // With no player yet, switch mode opens player creation, and back from there returns to
        // the manager menu.
        app.tap(R.id.btnSwitchMode);
        assertEquals("createplayer", app.activity.currentScreen);
        app.tap(R.id.btnBack);
        assertEquals("mainmanager", app.activity.currentScreen);
    }

    @Test
    public void createdPlayerOpensThePlayerMenuAndSwitchModeGoesBothWays() {
        createPlayer("alice", "Max Power");
        assertEquals("mainplayer", app.activity.currentScreen);
        assertEquals("Max Power", app.text(R.id.lblTeamName));
        // A new player starts with $5000, the base for every funds check below.
        assertEquals("5000", app.text(R.id.lblTeamFunds));

        app.tap(R.id.btnSwitchMode);
        assertEquals("mainmanager", app.activity.currentScreen);
        // Manager mode shows the club name, which is the account name plus " FC".
        assertEquals("alice FC", app.text(R.id.lblTeamName));
        app.tap(R.id.btnSwitchMode);
        assertEquals("mainplayer", app.activity.currentScreen);
    }

    @Test
    public void summaryNewspapersFinancesAndRelationshipsShowThePlayersOwn() {
        createPlayer("alice", "Max Power");
        app.tap(R.id.btnSummary);
        assertEquals("My Player Summary", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain).contains("Age: 18 Years Old"));
        assertTrue(app.text(R.id.lblMain).contains("Team Position: FC"));

        app.back();
        app.tap(R.id.btnInvestments);
        app.tap("Read Newspapers");
        app.tap("League Round-Up");
        assertEquals("League Round-Up", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain).contains("The title race is wide open"));
        app.tap(R.id.btnBack);
        assertTrue(app.shows("Transfer Rumours"));

        app.back();
        app.tap(R.id.btnFinances);
        assertEquals("My Finances", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain).startsWith("My Funds: $5000\nWeekly Wages: $500"));

        app.back();
        app.tap(R.id.btnRelationships);
        assertEquals("Coming Soon!", app.toast());
    }

    @Test
    public void investmentIsBoughtWithTheTypedQuantityAndSoldFromMyInvestments() {
        createPlayer("alice", "Max Power");
        app.tap(R.id.btnInvestments);
        app.tap("Stocks");
        assertEquals("Investments (Stocks)", app.text(R.id.lblTitle));
        assertTrue(app.shows("Zaldera Tech") && app.shows("Fresh Foods"));
        app.tap("Global Oil");
        assertEquals("Global Oil", app.text(R.id.lblTitle));
        assertEquals("$120", app.text(R.id.lblCurrentPrice));
        // From the catalog the buy screen hides Sell. Sell is tapped later from the owned
        // holdings.
        assertFalse(app.activity.findViewById(R.id.btnSell).isShown());
        // A non-numeric quantity is refused with a toast before any purchase is made.
        app.type(R.id.txtQuantity, "abc");
        app.tap(R.id.btnBuy);
        assertEquals("Please Enter Quantity!", app.toast());
        app.type(R.id.txtQuantity, "3");
        // The total follows the typed quantity: 3 units at $120 is $360.00, so funds fall from
        // 5000 to 4640.
        assertEquals("$360.00", app.text(R.id.lblTotalPrice));
        app.tap(R.id.btnBuy);
        assertEquals("Investments Purchased Successfully!", app.toast());
        assertEquals("myinvestments", app.activity.currentScreen);
        assertEquals("4640", app.text(R.id.lblTeamFunds));

        // Owned holdings are listed as name plus unit count. Selling all 3 at the unchanged $120
        // brings funds back to $5000 and removes the row.
        app.tap("Global Oil (3 Units)");
        app.type(R.id.txtQuantity, "abc");
        app.tap(R.id.btnSell);
        assertEquals("Please Enter Quantity!", app.toast());
        app.type(R.id.txtQuantity, "3");
        app.tap(R.id.btnSell);
        assertEquals("Investments Sold Successfully!", app.toast());
        assertFalse(app.shows("Global Oil (3 Units)"));
        assertEquals("5000", app.text(R.id.lblTeamFunds));
    }

    @Test
    public void sponsorOffersAreAcceptedViewedFoundAndRejected() {
        createPlayer("alice", "Max Power");
        app.tap(R.id.btnSponsors);
        // Taps the first row marked "(New) " and keeps its title. substring(6) drops that
        // six-character prefix, so the row can still be found once it is accepted.
        String offer = app.tap(t -> t.startsWith("(New) ")).substring(6);
        assertTrue(app.text(R.id.lblMain).contains("Status: Available"));
        app.tap(R.id.btnAccept);
        assertEquals("Sponsorship Deal Accepted!", app.toast());
        assertEquals("sponsorsplayer", app.activity.currentScreen);
        assertFalse(app.shows(t -> t.startsWith("(New) ")));

        app.tap(offer);
        assertEquals("viewsponsorplayer", app.activity.currentScreen);
        assertTrue(app.text(R.id.lblMain).contains("Status: Accepted"));
        app.tap(R.id.btnBack);

        // Finding sponsorships needs its own confirmation and adds a fresh "(New) " offer, which
        // is then rejected.
        app.tap("Find New Sponsorships");
        app.tap(R.id.btnConfirm);
        assertEquals("New Sponsorships Available!", app.toast());
        app.tap(t -> t.startsWith("(New) "));
        app.tap(R.id.btnReject);
        assertEquals("Sponsorship Deal Rejected!", app.toast());
        assertFalse(app.shows(t -> t.startsWith("(New) ")));
    }

    @Test
    public void eachHomeAndServiceKindIsBoughtOrHiredThenSoldOrSacked() {
        createPlayer("alice", "Max Power");
        // Each row holds the section, the item, the acquire button, the dispose button, and the
        // verbs used in their two toasts.
        String[][] kinds = {{"Accomodation", "Studio Flat", "Buy", "Sell", "Purchased", "Sold"},
            {"Butler Services", "Part-Time Butler", "Hire", "Sack", "Hired", "Sacked"},
            {"Maid Services", "Weekly Maid", "Hire", "Sack", "Hired", "Sacked"},
            {"Transport", "Bicycle", "Buy", "Sell", "Purchased", "Sold"}};
        app.tap(R.id.btnHome);
        for (String[] kind : kinds) {
            app.tap(kind[0]);
            app.tap(kind[1]);
            assertEquals(kind[1], app.text(R.id.lblTitle));
            // Before the item is acquired, the dispose button is absent.
            assertFalse(app.shows(kind[3]));
            app.tap(kind[2]);
            assertEquals(kind[4] + " Successfully.", app.toast());
            app.tap(kind[1]);
            // After acquiring, the acquire button is gone from the item screen.
            assertFalse(kind[1] + " owned", app.shows(kind[2]));
            app.tap(kind[3]);
            assertEquals(kind[5] + " Successfully.", app.toast());
            // Disposing returns to the section list, and back from there reaches the home menu for
            // the next kind.
            assertEquals(kind[0], app.text(R.id.lblTitle));
            app.tap(R.id.btnBack);
        }
        // Each item is given up for what it cost, so funds end at the $5000 they started with.
        assertEquals("5000", app.text(R.id.lblTeamFunds));
    }

    @Test
    public void eachTrainingIsConfirmedAndLeavesItsReportInMessages() {
        createPlayer("alice", "Max Power");
        // The button label spells TeamWork as "Team Work", while the report title keeps
        // "TeamWork".
        for (String type : new String[] {"Special", "General", "Physical", "TeamWork", "Defending", "Attacking"}) {
            app.tap(R.id.btnTraining);
            app.tap((type.equals("TeamWork") ? "Team Work" : type) + " Training (Solo)");
            assertTrue(type, app.text(R.id.lblMain).contains("Training (Solo) provides"));
            app.tap(R.id.btnConfirm);
            assertEquals("messages", app.activity.currentScreen);
            // Confirming lands on messages, where the unread solo report for this type must be
            // listed.
            assertTrue(type, app.shows("*" + type + " Training Report (Solo) (Just Now) "));
            // Back leaves messages, so the next pass starts from the player menu.
            app.back();
        }
        // The six trainings take $1200 in total from the $5000 start.
        assertEquals("3800", app.text(R.id.lblTeamFunds));
    }

    @Test
    public void aPlayerRequestRefusedWithNoPlayerOpensCreatePlayer() {
        createPlayer("alice", "Max Power");
        // Starts a logged-out session so a second account can register while the first player
        // still exists.
        app.relaunchLoggedOut();
        app.register("bob");
        app.tap(R.id.btnSwitchMode);
        // For this second account, switch mode opens the player menu directly, and the first
        // request for player data leads to creation.
        assertEquals("mainplayer", app.activity.currentScreen);
        app.tap(R.id.btnSummary);
        assertEquals("createplayer", app.activity.currentScreen);
        app.type(R.id.txtPlayerName, "Bob Junior");
        app.tap(R.id.btnConfirm);
        assertEquals("mainplayer", app.activity.currentScreen);
        assertEquals("Bob Junior", app.text(R.id.lblTeamName));
    }

    /**
     * Builds a player for a new account: launch, register, switch mode, type the name, pick
     * spinner position 14 (which the summary test expects to read as FC), then confirm.
     */
    private void createPlayer(String user, String player) {
        app.launch();
        app.register(user);
        app.tap(R.id.btnSwitchMode);
        app.type(R.id.txtPlayerName, player);
        ((Spinner) app.activity.findViewById(R.id.spinnerPosition)).setSelection(14);
        app.tap(R.id.btnConfirm);
    }
}
