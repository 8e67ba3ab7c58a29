/*
 * Checks the manager's stadium upgrades and renames, the finances text, and the sponsor offers of
 * a club registered in setUp with $100000. Upgrades are confirmed one by one and tracked in two
 * places: the funds label and the levels in the stadium information text. Whether the app returns
 * to the main menu or stays on the confirmation depends on whether the funds covered the cost, so
 * the loop picks its next tap from that. The rows helper reads the sponsor list as texts so offers
 * can be found by their "(New) " mark.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 5: J10 Stadium, J11 Finances, J12 Sponsors. */
@RunWith(RobolectricTestRunner.class)
public class StadiumFinancesSponsorsTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.launch();
        app.register("stan");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void stadiumViewUpgradeAndRenames() {
        app.tap(R.id.btnStadium);
        app.tap("View Stadium Information");
        // Stadium capacity starts at level 1.
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("Stadium Capacity Level: 1\n"));
        app.tap(R.id.btnBack);

        app.tap("Upgrade Stadium Capacity");
        assertEquals("Upgrading the Stadium Capacity from level 1 to level 2 costs $20000. Would you like to proceed?",
                app.text(R.id.lblMain));
        // The $20000 upgrade leaves $80000 and raises capacity to level 2.
        app.tap(R.id.btnConfirm);
        assertEquals("Changes Performed Successfully", app.toast());
        assertEquals("80000", app.text(R.id.lblTeamFunds));
        // A confirmed change returns to the main menu, so the stadium menu is opened again.
        app.tap(R.id.btnStadium);
        app.tap("View Stadium Information");
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("Stadium Capacity Level: 2\n"));
        app.tap(R.id.btnBack);

        app.tap("Change Stadium Name");
        // The default stadium name is the account name plus " Arena".
        assertTrue(app.text(R.id.lblMain).startsWith("Your stadium is called stan Arena."));
        app.type(R.id.txtVariableName, "Harbour Park");
        app.tap(R.id.btnConfirm);
        assertEquals("Changes Performed Successfully", app.toast());
        app.tap(R.id.btnStadium);
        app.tap("Change Team Name");
        app.type(R.id.txtVariableName, "Stan Athletic");
        app.tap(R.id.btnConfirm);
        // The new team name shows in the header label at once.
        assertEquals("Stan Athletic", app.text(R.id.lblTeamName));
        app.tap(R.id.btnStadium);
        app.tap("View Stadium Information");
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).startsWith("Stadium Name: Harbour Park\n"));
    }

    @Test
    public void eachUpgradeDescribesItselfAndIsPaidFromTheFunds() {
        // Each row holds the menu text, the name used in the confirmation sentence, and the label
        // in the information text.
        String[][] upgrades = {{"Expand Land Size", "Land Size", "Land Size"},
            {"Upgrade Stadium Capacity", "Stadium Capacity", "Stadium Capacity Level"},
            {"Upgrade Stadium Comfort Level", "Stadium Comfort", "Stadium Comfort Level"},
            {"Upgrade Stadium Hospital", "Stadium Hospital", "Stadium Hospital Level"},
            {"Upgrade Stadium Locker Rooms", "Stadium Locker Rooms", "Stadium Locker Room Level"},
            {"Upgrade Stadium Pitch", "Stadium Pitch", "Stadium Pitch Level"},
            {"Upgrade Stadium Resturants", "Stadium Resturants", "Stadium Resturant Level"},
            {"Upgrade Stadium Shops", "Stadium Shops", "Stadium Shops Level"},
            {"Upgrade Training Facilities", "Training Facilities", "Training Facilities Level"},
            {"Upgrade Training Gym", "Training Gym", "Training Gym Level"},
            {"Upgrade Training Pitch", "Training Pitch", "Training Pitch Level"}};
        // $100000 of funds: Land Size ($500000) is refused, the next five ($20000 each) are paid, the rest refused.
        app.tap(R.id.btnStadium);
        for (int i = 0; i < upgrades.length; i++) {
            app.tap(upgrades[i][0]);
            assertTrue(app.text(R.id.lblMain),
                    app.text(R.id.lblMain).startsWith("Upgrading the " + upgrades[i][1] + " from level 1 to level 2 costs $"));
            app.tap(R.id.btnConfirm);
            // Indexes 1 to 5 are the paid upgrades, and 5 × $20000 uses up the whole $100000.
            boolean paid = i >= 1 && i <= 5;
            assertEquals(paid ? "Changes Performed Successfully" : "Not Enough Team Funds.", app.toast());
            // A paid change returns to the main menu, so the stadium menu is reopened. A refused
            // one stays on the confirmation, so back is used.
            app.tap(paid ? R.id.btnStadium : R.id.btnBack);
        }
        assertEquals("0", app.text(R.id.lblTeamFunds));
        app.tap("View Stadium Information");
        for (int i = 0; i < upgrades.length; i++) {
            // Paid upgrades read level 2, and the others are still at 1.
            String level = upgrades[i][2] + ": " + (i >= 1 && i <= 5 ? 2 : 1) + "\n";
            assertTrue(level, app.text(R.id.lblMain).contains(level));
        }
        app.tap(R.id.btnBack);

        app.tap("Change Team Name");
        // An empty team name is refused, and the old name stays.
        app.tap(R.id.btnConfirm);
        assertEquals("Please Enter A Team Name.", app.toast());
        assertEquals("stan FC", app.text(R.id.lblTeamName));
    }

    @Test
    public void financesShowTheTeamsNumbers() {
        app.tap(R.id.btnFinances);
        assertEquals("Finances Information", app.text(R.id.lblTitle));
        // Only the funds figure is fixed. The wages amount after it is not checked.
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).startsWith("Team Funds: $100000\nWeekly Player Wages: $"));
    }

    @Test
    public void sponsorsAcceptViewFindAndReject() {
        app.tap(R.id.btnSponsors);
        List<String> rows = rows();
        // Row 0 is the find button, row 1 an offer without the "(New) " mark, and row 2 a new
        // offer.
        assertEquals("Find New Sponsorships", rows.get(0));
        assertEquals(3, rows.size());
        assertFalse(rows.get(1).startsWith("(New)"));
        String offer = rows.get(2);
        assertTrue(offer, offer.startsWith("(New) "));

        app.tap(offer);
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("Status: Available"));
        app.tap(R.id.btnAccept);
        assertEquals("Sponsorship Deal Accepted!", app.toast());
        // Once accepted, the same row loses its "(New) " prefix.
        String accepted = offer.substring("(New) ".length());
        assertEquals(accepted, rows().get(2));
        app.tap(accepted);
        assertEquals("View Sponsorship Information", app.text(R.id.lblTitle));
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("Status: Accepted"));
        app.tap(R.id.btnBack);

        app.tap("Find New Sponsorships");
        app.tap(R.id.btnConfirm);
        assertEquals("New Sponsorships Available!", app.toast());
        // Finding new offers costs energy, which falls from 500 to 480.
        assertEquals("480", app.text(R.id.lblTeamEnergy));
        rows = rows();
        // One new offer is added as the fourth row, and rejecting it brings the count back to 3.
        assertEquals(4, rows.size());
        app.tap(rows.get(3));
        app.tap(R.id.btnReject);
        assertEquals("Sponsorship Deal Rejected!", app.toast());
        assertEquals(3, rows().size());
    }

    /**
     * Texts of every list row, in order, with each child cast to a Button.
     */
    private List<String> rows() {
        ViewGroup list = app.activity.findViewById(R.id.svMain);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((Button) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
