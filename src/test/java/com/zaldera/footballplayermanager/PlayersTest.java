/*
 * Exercises the manager's squad screens: the players list and player card, changes to one player,
 * the comparison table, formations, and team training. setUp opens the players list of a newly
 * registered club, so each test starts there. The helpers players, open and card read the list
 * rows, open one player's options and fetch the card text while returning to the options screen,
 * and the tests chain them so that each change is checked on the card. Expected values are mostly
 * parsed from the app's own screens, such as the card, the contract offer or the table header, and
 * are not fixed numbers.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: J13 players list and card, J14 player changes, J15 comparisons, J16 formation, J17 team training. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Rating words from best to worst. The index picks the background in CARDS, so both lists must
     * keep the same order and length.
     */
    private static final List<String> RATINGS = Arrays.asList("Legendary", "World Class", "Outstanding", "Excellent",
            "Great", "Good", "Decent", "Mediocre", "Poor");
    /**
     * Card backgrounds by rating band: index 0 is Legendary and index 8 is Poor.
     */
    private static final int[] CARDS = {R.drawable.bgcard1, R.drawable.bgcard2, R.drawable.bgcard3, R.drawable.bgcard4,
        R.drawable.bgcard5, R.drawable.bgcard6, R.drawable.bgcard7, R.drawable.bgcard8, R.drawable.bgcard9};

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.launch();
        app.register("pat");
        app.tap(R.id.btnPlayers);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void playersListOptionsAndCard() {
        List<Button> names = players();
        // A new club lists 8 players, and the eighth is expected to be injured, shown in red with
        // a toast.
        assertEquals(8, names.size());
        Button injured = names.get(7);
        assertEquals(Color.RED, injured.getCurrentTextColor());
        assertNotEquals(Color.RED, names.get(0).getCurrentTextColor());
        // The injury toast appears on entering the list, before any tap.
        assertEquals(injured.getText() + " Is Injured For 2 Matches.", app.toast());
        ((ViewGroup) names.get(0).getParent()).getChildAt(1).performClick();
        app.settle();
        assertTrue(app.toast(), app.toast().startsWith("GK - "));

        String name = open(0);
        assertEquals(name, app.text(R.id.lblTitle));
        assertTrue(app.shows("Place On Transfer List"));
        app.tap("View Information");
        assertEquals(name, app.text(R.id.lblTitle));
        String card = app.text(R.id.lblMain);
        assertTrue(card, card.startsWith("Player Profile\nRating: "));
        // Cuts the rating word out between "Rating: " and the age line.
        String rating = card.substring("Player Profile\nRating: ".length(), card.indexOf("\nAge: "));
        // "Rubbish" has no entry in RATINGS and shares band 8 with Poor. For example, Excellent is
        // index 3 and expects bgcard4.
        int band = rating.equals("Rubbish") ? 8 : RATINGS.indexOf(rating);
        assertEquals(CARDS[band], shadowOf(app.activity.findViewById(R.id.llMain).getBackground()).getCreatedFromResId());
        assertTrue(app.text(R.id.lblMainSummary), app.text(R.id.lblMainSummary).startsWith("GK: Natural\n"));
        app.tap(R.id.btnBack);
        assertEquals("playeroptions", app.activity.currentScreen);
    }

    @Test
    public void playerChangesShowOnReturn() {
        String name = open(2);
        app.tap("Change Position");
        app.tap("Goalkeeper");
        assertEquals("Player Position Assigned.", app.toast());
        assertTrue(card().contains("\nTeam Position: GK\n"));

        app.tap("Change Training Intensity");
        app.tap("High Training Intensity");
        assertEquals("Player Training Intensity Updated.", app.toast());
        // High intensity shows as 70 on the card.
        assertTrue(card().contains("\nTraining Intensity: 70\n"));

        app.tap("Negotiate Contract");
        String offer = app.text(R.id.lblMain);
        // 16 is the length of "Expected Wages: ", so this takes the amount up to the cost
        // sentence.
        String expected = offer.substring(offer.indexOf("Expected Wages: ") + 16, offer.indexOf("\n\nIt will cost"));
        app.type(R.id.txtContractMonths, "52");
        // Offering exactly the expected wages is accepted, and the card then shows 52 weeks and
        // those wages.
        app.type(R.id.txtContractWages, expected);
        app.tap(R.id.btnConfirm);
        assertEquals("Player Has Accepted The New Contract!", app.toast());
        assertTrue(card().contains("\nContract Left: 52 Weeks\nWages: " + expected + "\n"));

        app.tap("Place On Transfer List");
        assertEquals("It cost 2 Energy Points to place " + name + " on the transfer list, would you like to proceed?",
                app.text(R.id.lblMain));
        app.type(R.id.txtVariableName, "5000");
        app.tap(R.id.btnConfirm);
        assertEquals("Player Placed On Transfer List.", app.toast());
        // Once listed, the option disappears and the card shows the asking price.
        assertFalse(app.shows("Place On Transfer List"));
        assertTrue(card().contains("\nListed Price: $5000\n"));

        app.tap("Rename Player");
        app.type(R.id.txtVariableName, "Zed Keeper");
        app.tap(R.id.btnConfirm);
        // ShadowToast.showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("Player Renamed Successfully."));
        // The renamed player keeps his place at index 2.
        assertEquals("Zed Keeper", players().get(2).getText().toString());

        String released = open(3);
        app.tap("Release Player");
        assertEquals("Are you sure you want to release " + released + " away for free?", app.text(R.id.lblMain));
        app.tap(R.id.btnConfirm);
        assertTrue(ShadowToast.showedToast("Player Released."));
        assertEquals("players", app.activity.currentScreen);
        // Releasing drops the list from 8 players to 7.
        assertEquals(7, players().size());
    }

    @Test
    public void refusedChangesShowTheServersMessage() {
        String name = open(1);
        app.tap("Negotiate Contract");
        String offer = app.text(R.id.lblMain);
        // Keeps the card text from "Contract Left: " up to the wages line, so the card can be
        // shown unchanged after the refusal.
        String before = offer.substring(offer.indexOf("Contract Left: "), offer.indexOf("\nExpected Wages: "));
        String expected = offer.substring(offer.indexOf("Expected Wages: ") + 16, offer.indexOf("\n\nIt will cost"));
        app.type(R.id.txtContractMonths, "52");
        app.type(R.id.txtContractWages, "1");
        app.tap(R.id.btnConfirm);
        // A $1 wage is below what he expects. The refusal names the player and the amount.
        assertEquals(name + " Rejected The Offer: He Expects Wages Of At Least $" + expected + ".", app.toast());
        assertEquals("contract", app.activity.currentScreen);
        app.tap(R.id.btnBack);
        assertTrue(card().contains(before));

        app.tap("Rename Player");
        // Confirming with no name typed is refused.
        app.tap(R.id.btnConfirm);
        assertEquals("Please Enter A Player Name.", app.toast());
        app.tap(R.id.btnBack);
        app.tap("Place On Transfer List");
        // A non-numeric price is refused, and the app stays on the transfer list form.
        app.type(R.id.txtVariableName, "cheap");
        app.tap(R.id.btnConfirm);
        assertEquals("Please Enter A Valid Price.", app.toast());
        assertEquals("transferlistplayer", app.activity.currentScreen);
    }

    @Test
    public void comparisonRowsFollowTheHeader() {
        String name = open(1);
        app.tap("View Information");
        Map<String, String> card = new HashMap<>();
        // Collects the card's "key: value" lines, skipping lines with no ": " or with more than
        // one. " Years Old" is cut so that Age matches its table cell.
        for (String line : app.text(R.id.lblMain).split("\n")) {
            String[] parts = line.split(": ");
            if (parts.length == 2) {
                card.put(parts[0], parts[1].replace(" Years Old", ""));
            }
        }
        app.tap(R.id.btnBack);
        // The first back goes from the card to the options, the second from the options to the
        // list.
        app.tap(R.id.btnBack);

        app.tap("Players Comparison");
        app.tap("DC Only");
        assertEquals("Team Players Comparisons", app.text(R.id.lblTitle));
        ViewGroup names = app.activity.findViewById(R.id.svMain);
        TableLayout table = app.activity.findViewById(R.id.tblAttributes);
        // Four DC players give four names and a table of the header plus four rows.
        assertEquals(4, names.getChildCount());
        assertEquals(5, table.getChildCount());
        TableRow header = (TableRow) table.getChildAt(0);
        // Table row i+1 holds the player named at list index i, because row 0 is the header.
        int row = 1;
        while (!((TextView) names.getChildAt(row - 1)).getText().toString().equals(name)) {
            row++;
        }
        TableRow cells = (TableRow) table.getChildAt(row);
        assertEquals(25, header.getChildCount());
        assertEquals(25, cells.getChildCount());
        for (int i = 0; i < 25; i++) {
            String column = ((TextView) header.getChildAt(i)).getText().toString();
            // Each of the 25 columns must equal the card value under the same heading.
            assertEquals(column, card.get(column), ((TextView) cells.getChildAt(i)).getText().toString());
        }
        app.tap(R.id.btnBack);
        assertEquals("playerscomparisonsoptions", app.activity.currentScreen);
    }

    @Test
    public void presetFormationsShowTheirPictureAndConfirm() {
        // Three parallel arrays: the i-th label, button and drawable belong together, so they must
        // stay in the same order.
        String[] formations = {"2-3-1-4", "3-3-1-3", "3-3-3-1", "3-3-4", "3-4-3", "3-5-2", "4-1-4-1", "4-2-1-3",
            "4-2-2-2", "4-2-3-1", "4-2-4", "4-3-1-2", "4-3-2-1", "4-3-3-a", "4-3-3-b", "4-4-1-1", "4-4-2", "4-5-1",
            "5-3-2", "5-4-1"};
        int[] buttons = {R.id.btnFormation2314, R.id.btnFormation3313, R.id.btnFormation3331, R.id.btnFormation334,
            R.id.btnFormation343, R.id.btnFormation352, R.id.btnFormation4141, R.id.btnFormation4213,
            R.id.btnFormation4222, R.id.btnFormation4231, R.id.btnFormation424, R.id.btnFormation4312,
            R.id.btnFormation4321, R.id.btnFormation433a, R.id.btnFormation433b, R.id.btnFormation4411,
            R.id.btnFormation442, R.id.btnFormation451, R.id.btnFormation532, R.id.btnFormation541};
        int[] pictures = {R.drawable.formation2314, R.drawable.formation3313, R.drawable.formation3331,
            R.drawable.formation334, R.drawable.formation343, R.drawable.formation352, R.drawable.formation4141,
            R.drawable.formation4213, R.drawable.formation4222, R.drawable.formation4231, R.drawable.formation424,
            R.drawable.formation4312, R.drawable.formation4321, R.drawable.formation433a, R.drawable.formation433b,
            R.drawable.formation4411, R.drawable.formation442, R.drawable.formation451, R.drawable.formation532,
            R.drawable.formation541};
        app.tap("Change Formation");
        for (int i = 0; i < formations.length; i++) {
            app.tap(buttons[i]);
            assertEquals(formations[i] + " Confirmation", app.text(R.id.lblTitle));
            ImageView picture = app.activity.findViewById(R.id.ivFormation);
            // The preview must be built from the drawable that matches this formation.
            assertEquals(formations[i], pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // Back returns to the formation list for the next button.
            app.tap(R.id.btnBack);
        }
        // Only 4-3-3-a is confirmed, and the confirmation returns to the players list.
        app.tap(R.id.btnFormation433a);
        app.tap(R.id.btnConfirm);
        assertTrue(ShadowToast.showedToast("Formation Changed Successfully."));
        assertEquals("players", app.activity.currentScreen);
    }

    @Test
    public void eachTeamTrainingLeavesItsReportInMessages() {
        String[][] kinds = {{"Special Training", "Special", "5 tokens"}, {"General Training", "General", "10 Energy"},
            {"Physical Training", "Physical", "10 Energy"}, {"Team Work Training", "TeamWork", "10 Energy"},
            {"Team Defending", "Defending", "10 Energy"}, {"Team Attacking", "Attacking", "10 Energy"}};
        // Leaves the players list for the manager menu, where btnTraining is.
        app.tap(R.id.btnBack);
        for (String[] kind : kinds) {
            app.tap(R.id.btnTraining);
            app.tap(kind[0]);
            assertEquals("Team Training Confirmation", app.text(R.id.lblTitle));
            // The confirmation names the cost: Special takes 5 tokens and the other five take 10
            // Energy.
            assertTrue(app.text(R.id.lblMain).contains(kind[2]));
            app.tap(R.id.btnConfirm);
            assertEquals("messages", app.activity.currentScreen);
            ViewGroup rows = app.activity.findViewById(R.id.svMain);
            // The newest report is the first row of messages.
            String top = ((Button) rows.getChildAt(0)).getText().toString();
            assertTrue(top, top.startsWith("*" + kind[1] + " Team Training Report ("));
            app.tap(R.id.btnBack);
        }
        // Five 10-energy trainings and one 5-token training take the club from 500 energy and 20
        // tokens down to 450 and 15.
        assertEquals("450", app.text(R.id.lblTeamEnergy));
        assertEquals("15", app.text(R.id.lblTeamTokens));
    }

    /** The name buttons of the players list, below its two option buttons. */
    private List<Button> players() {
        // Children 0 and 1 are the two option buttons. Each later child is a row whose first view
        // is the name button.
        ViewGroup list = app.activity.findViewById(R.id.svMain);
        List<Button> names = new ArrayList<>();
        for (int i = 2; i < list.getChildCount(); i++) {
            names.add((Button) ((ViewGroup) list.getChildAt(i)).getChildAt(0));
        }
        return names;
    }

    /** Opens the options of the player in this row of the players list; returns the name. */
    private String open(int row) {
        // Clicks the button directly, then settles so the options screen is in place before
        // returning.
        Button button = players().get(row);
        button.performClick();
        app.settle();
        return button.getText().toString();
    }

    /** The player card's text, from the options screen and back to it. */
    private String card() {
        // Must be called on the options screen, and it leaves the test on that screen again.
        assertEquals("playeroptions", app.activity.currentScreen);
        app.tap("View Information");
        String text = app.text(R.id.lblMain);
        app.tap(R.id.btnBack);
        return text;
    }
}
