/*
 * Drives the transfer screens end to end under Robolectric. Each test launches the app, registers
 * a fresh user through AppDriver, and taps through by button text or view id. It then checks
 * titles, toasts, the team's tokens and energy, and the player rows of each list. The private
 * helpers read those rows from the svMain container and run the forward-centre search. They also
 * follow the background threads of the rolling draw reveal: those threads are captured before the
 * tap that should end them, then joined, and only then is the screen settled, so later assertions
 * see the final state.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 7: the premium players draw (J18), players search and bid (J19) and the my-lists screens (J20). */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    /**
     * Index into the position spinner's entries, used by both searches; reordering those entries
     * changes which position it selects.
     */
    private static final int FORWARD_CENTER = 14;
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own driver and
     * app.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the app is stopped after every test.
        app.stop();
    }

    @Test
    public void premiumDrawConfirmsEachKindRevealsThePlayerInGoldAndBackStopsTheRolling() throws InterruptedException {
        app.launch();
        app.register("ann");
        app.tap(R.id.btnTransfers);
        app.tap("Premium Players Draw");
        // Each pair is a draw button's label and the cost its confirmation text must contain; for
        // example, Golden Draw must show "costs 10 Tokens".
        String[][] kinds = {{"Normal Draw", "50 Energy Points"}, {"Silver Draw", "5 Tokens"}, {"Golden Draw", "10 Tokens"},
            {"Platinum Draw", "20 Tokens"}};
        for (String[] kind : kinds) {
            app.tap(kind[0]);
            assertEquals(kind[0], app.text(R.id.lblTitle));
            assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("costs " + kind[1]));
            // Back returns to the draw menu so the next kind's button can be tapped.
            app.tap(R.id.btnBack);
        }

        app.tap("Golden Draw");
        app.tap(R.id.btnConfirm);
        assertEquals("drawplayer", app.activity.currentScreen);
        // The Golden Draw's 10 tokens leave 10. The refused-draw test drains 20 to 0 with a
        // Platinum Draw, so a fresh team is expected to start with 20.
        assertEquals("10", app.text(R.id.lblTeamTokens));
        List<String> tiers = Arrays.asList(app.activity.getResources().getStringArray(R.array.ratings_array));
        // The pause lets the rolling thread change the label before settle brings the screen up to
        // date, so lblMain already shows a rating tier while the reveal still rolls.
        Thread.sleep(120);
        app.settle();
        assertTrue("rolling shows " + app.text(R.id.lblMain), tiers.contains(app.text(R.id.lblMain)));

        draw();
        String tier = app.text(R.id.lblMain);
        String name = app.text(R.id.lblTitle);
        assertTrue(tier, tiers.contains(tier));
        // Once drawn, the tier is shown in the gold colour resource, not the colour used while
        // rolling.
        assertEquals(app.activity.getResources().getColor(R.color.gold),
                ((TextView) app.activity.findViewById(R.id.lblMain)).getCurrentTextColor());

        app.tap("View Player");
        assertEquals("playerdetailedinformation", app.activity.currentScreen);
        assertEquals(name, app.text(R.id.lblTitle));
        // The detail text must carry the revealed tier as its own "Rating: " line, ending in a
        // newline.
        assertTrue(app.text(R.id.lblMain).contains("Rating: " + tier + "\n"));

        app.back();
        app.tap(R.id.btnTransfers);
        app.tap("Premium Players Draw");
        app.tap("Normal Draw");
        app.tap(R.id.btnConfirm);
        // The threads are captured while the Normal Draw reveal rolls, so the Back tap can be
        // checked to end them.
        List<Thread> rolling = rollingThreads();
        app.tap(R.id.btnBack);
        assertEnded(rolling);
    }

    @Test
    public void searchWithFiltersThenBidAndShortList() {
        app.launch();
        app.register("bob");
        searchForwards();
        assertEquals(1, rows().size());

        String name = rows().get(0);
        app.tap(name);
        assertEquals("Bid For " + name, app.text(R.id.lblTitle));
        // The bid field starts with the listed price, the same $90000 the low bid's toast names.
        assertEquals("90000", app.text(R.id.txtBidAmount));
        app.type(R.id.txtBidAmount, "1000");
        app.tap(R.id.btnBid);
        assertEquals("Your Bid Is Below The Listed Price Of $90000.", app.toast());
        app.type(R.id.txtBidAmount, "95000");
        app.tap(R.id.btnBid);
        assertEquals("Player Bid Submitted Successfully.", app.toast());
        // Only the accepted bid costs energy; the refused 1000 bid is turned away first, so energy
        // ends one below its count before bidding.
        assertEquals("499", app.text(R.id.lblTeamEnergy));
        app.tap("Add");
        assertEquals("Player Added To Short List.", app.toast());
        assertEquals("no loading layer is left", 1, ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildCount());

        app.tap(R.id.btnBack);
        // Back returns to the search results, which still list the one player.
        assertEquals(List.of(name), rows());
        app.tap(name);
        // Reopening fills the field with this team's last bid, 95000, instead of the listed price.
        assertEquals("95000", app.text(R.id.txtBidAmount));
        app.tap("Remove");
        assertEquals("Player Removed From Short List.", app.toast());
    }

    @Test
    public void myBidsShortListAndListedPlayersEachWithItsComparisons() {
        app.launch();
        app.register("cat");
        searchForwards();
        String target = rows().get(0);
        app.tap(target);
        // The prefilled listed price is bid unchanged, so this bid is accepted.
        app.tap(R.id.btnBid);
        app.tap("Add");
        app.back();
        app.tap(R.id.btnPlayers);
        String own = rows().get(0);
        app.tap(own);
        app.tap("Place On Transfer List");
        // On the transfer-list confirmation, this field holds the asking price.
        app.type(R.id.txtVariableName, "30000");
        app.tap(R.id.btnConfirm);
        app.back();

        app.tap(R.id.btnTransfers);
        // Each triple is a menu button, the one player expected on that list, and the title of its
        // comparisons screen.
        String[][] lists = {{"My Bids", target, "Bidded Players Comparisons"},
            {"My Short List", target, "Short Listed Players Comparisons"},
            {"My Listed Players", own, "My Listed Players Comparisons"}};
        for (String[] list : lists) {
            app.tap(list[0]);
            assertEquals(list[0], app.text(R.id.lblTitle));
            assertEquals(List.of(list[1]), rows());
            app.tap(list[1]);
            // Every list opens the bid screen for its player, even for the team's own listed
            // player.
            assertEquals("Bid For " + list[1], app.text(R.id.lblTitle));
            app.tap(R.id.btnBack);
            assertEquals(list[0], app.text(R.id.lblTitle));
            assertEquals(List.of(list[1]), rows());

            app.tap("Players Comparisons");
            assertEquals(list[2], app.text(R.id.lblTitle));
            assertTrue(app.shows(list[1]));
            // With one player on the list, the comparison table must hold exactly two rows.
            assertEquals(2, ((TableLayout) app.activity.findViewById(R.id.tblAttributes)).getChildCount());
            app.tap(R.id.btnBack);
            assertEquals(List.of(list[1]), rows());
            // The first Back returns to the list, and the second returns to the transfers menu so
            // the next list's button is there to tap.
            app.tap(R.id.btnBack);
        }

        app.tap("My Listed Players");
        app.tap(own);
        app.tap(R.id.btnBid);
        // Bidding for one's own listed player is refused with this toast, after the bid screen has
        // opened.
        assertEquals("Cannot Bid For Own Players!", app.toast());
    }

    @Test
    public void refusedDrawAndRepeatedShortListShowTheServersMessage() throws InterruptedException {
        app.launch();
        app.register("dan");
        app.tap(R.id.btnTransfers);
        app.tap("Premium Players Draw");
        app.tap("Platinum Draw");
        app.tap(R.id.btnConfirm);
        // The Platinum Draw takes the team's 20 tokens, leaving none for the Silver Draw that
        // follows.
        draw();
        app.tap(R.id.btnBack);
        app.tap(R.id.btnTransfers);
        app.tap("Premium Players Draw");
        app.tap("Silver Draw");
        app.tap(R.id.btnConfirm);
        assertEquals("Not Enough Tokens.", app.toast());
        // A refused draw keeps the confirmation screen open and leaves the token count at 0.
        assertEquals("confirmdrawplayer", app.activity.currentScreen);
        assertEquals("0", app.text(R.id.lblTeamTokens));

        app.tap(R.id.btnBack);
        app.tap(R.id.btnBack);
        app.tap("Players Search");
        ((Spinner) app.activity.findViewById(R.id.spinnerPosition1)).setSelection(FORWARD_CENTER);
        app.tap(R.id.btnSearch);
        app.tap(rows().get(0));
        app.tap("Add");
        // The second Add on the same player is refused as a duplicate, and that message comes back
        // as the toast.
        app.tap("Add");
        assertEquals("Player Is Already In Your Short List.", app.toast());
    }

    /** Players Search for forward centres priced 50000 to 100000: of the seeded market, one player. */
    private void searchForwards() {
        app.tap(R.id.btnTransfers);
        app.tap("Players Search");
        ((Spinner) app.activity.findViewById(R.id.spinnerPosition1)).setSelection(FORWARD_CENTER);
        app.type(R.id.txtPriceFrom, "50000");
        app.type(R.id.txtPriceTo, "100000");
        app.tap(R.id.btnSearch);
    }

    /** The names of the player rows on a list screen (the row buttons beside their "(Info)"). */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Only children whose first child is a Button count as player rows; any other child is
        // skipped. The names are returned in on-screen order, or as an empty list.
        ViewGroup svMain = app.activity.findViewById(R.id.svMain);
        for (int i = 0; i < svMain.getChildCount(); i++) {
            View row = svMain.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof Button) {
                names.add(((Button) ((ViewGroup) row).getChildAt(0)).getText().toString());
            }
        }
        return names;
    }

    /** Taps Draw on the rolling reveal and waits until its thread has ended, then settles the screen. */
    private void draw() throws InterruptedException {
        // The threads are captured before Draw is tapped, while the reveal still runs, so the same
        // threads are then awaited.
        List<Thread> rolling = rollingThreads();
        app.tap("Draw");
        assertEnded(rolling);
    }

    private List<Thread> rollingThreads() {
        List<Thread> rolling = new ArrayList<>();
        // getAllStackTraces covers every live thread; classes named InitialActivity$... are thread
        // classes declared inside InitialActivity.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(InitialActivity.class.getName() + "$")) {
                rolling.add(thread);
            }
        }
        // A reveal with no thread left to capture fails here rather than passing unnoticed.
        assertFalse("no rolling thread", rolling.isEmpty());
        return rolling;
    }

    private void assertEnded(List<Thread> rolling) throws InterruptedException {
        for (Thread thread : rolling) {
            // Each thread gets at most two seconds to end; one still alive after that fails the
            // test.
            thread.join(2000);
            assertFalse("the rolling reveal still runs", thread.isAlive());
        }
        // The screen is settled only after the threads end, so their last updates are shown.
        app.settle();
    }
}
