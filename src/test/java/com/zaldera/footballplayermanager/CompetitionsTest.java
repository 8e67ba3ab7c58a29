package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** Issue 8: competitions (J23) and the trophy cabinet (J24). */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void fixturesAndResultsOpenTheirReportsAndBackKeepsTheList() {
        app.launch();
        app.register("ann");
        app.tap(R.id.btnFixtures);
        app.tap("Fixtures And Results");
        List<String> fixtures = buttons();
        assertEquals(6, fixtures.size());
        // Row patterns: a played home match ends with its score, such as "(2-1)"; "(WC)" marks a
        // World Cup match; "(New)" marks a report not yet read; the last row has no result.
        assertTrue(fixtures.toString(), fixtures.get(0).matches(".*: \\(H\\) v .* \\(\\d-\\d\\)"));
        assertTrue(fixtures.toString(), fixtures.get(1).endsWith(" (New) (WC)"));
        assertTrue(fixtures.toString(), fixtures.get(2).matches(".*: \\(A\\) v .* \\(New\\)"));
        assertTrue(fixtures.toString(), fixtures.get(5).matches(".*: \\([HA]\\) v [^(]*"));

        app.tap(fixtures.get(5));
        // A fixture without a result has no report to open.
        assertEquals("Match Report Not Ready Yet.", app.toast());
        app.tap(fixtures.get(2));
        assertEquals("message", app.activity.currentScreen);
        assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains("Message: League Match: "));
        app.tap(R.id.btnBack);
        // Back from a report must rebuild the same list in the same order.
        assertEquals(fixtures, buttons());

        app.tap(R.id.btnBack);
        app.tap("Fixtures And Results");
        // Once read, the third row shows its score instead of "(New)".
        assertTrue(buttons().get(2), buttons().get(2).matches(".*: \\(A\\) v .* \\(\\d-\\d\\)"));
    }

    @Test
    public void leagueTableOpensOwnPlayersAndAnotherTeamWithItsFixtures() {
        app.launch();
        app.register("bob");
        app.tap(R.id.btnFixtures);
        app.tap("League Table");
        List<String> table = buttons();
        assertEquals(6, table.size());
        // Each row is "position: team\nGP:… / Pts:… / GF:… / GA:…", and every team has played two
        // games.
        assertTrue(table.get(0), table.get(0).matches("1: .*\nGP:2 / Pts:\\d+ / GF:\\d+ / GA:\\d+"));
        String own = table.stream().filter(row -> row.contains(": bob FC\n")).findFirst().get();
        // The team's own row opens its players screen, while any other row opens Opponent Team.
        app.tap(own);
        assertEquals("players", app.activity.currentScreen);

        app.back();
        app.tap(R.id.btnFixtures);
        app.tap("League Table");
        String other = table.stream().filter(row -> !row.equals(own)).findFirst().get();
        // With six teams the position is one digit, so dropping the first three characters and
        // cutting at the newline leaves the name: "2: X FC\nGP:2…" gives "X FC".
        String otherName = other.substring(3, other.indexOf('\n'));
        app.tap(other);
        assertEquals("Opponent Team", app.text(R.id.lblTitle));
        List<String> players = buttons();
        assertEquals("View Fixtures And Results", players.get(0));
        // The first button is the fixtures link, which leaves six player rows.
        assertEquals(7, players.size());
        app.tap("View Fixtures And Results");
        List<String> fixtures = buttons();
        assertEquals(5, fixtures.size());
        // Each of the other team's five fixtures names it.
        assertTrue(fixtures.stream().allMatch(row -> row.contains(otherName)));
        app.tap(R.id.btnBack);
        assertEquals(players, buttons());
        app.tap(players.get(1));
        // A player row opens a bid screen titled "Bid For " plus the row text.
        assertEquals("Bid For " + players.get(1), app.text(R.id.lblTitle));
        app.tap(R.id.btnBack);
        assertEquals(players, buttons());
    }

    @Test
    public void leagueAndWorldCupPrizesAndCupHistoryShowTheirTexts() {
        app.launch();
        app.register("cat");
        app.tap(R.id.btnFixtures);
        // Each pair is a button title and a part of the text that its screen must show; every
        // screen returns to competitionsinformation.
        String[][] screens = {{"League Prizes", "Champions - 10 Tokens\n"},
            {"Cup Winners History", "Season 1 - Northgate United"},
            {"SPM World Cup Information", "World Cup matches show (WC) in Fixtures And Results.\n"},
            {"SPM World Cup Prizes", "Win Round 1 - $5000 Team Funds"}};
        for (String[] screen : screens) {
            app.tap(screen[0]);
            assertEquals(screen[0], app.text(R.id.lblTitle));
            assertTrue(app.text(R.id.lblMain), app.text(R.id.lblMain).contains(screen[1]));
            app.tap(R.id.btnBack);
            assertEquals("competitionsinformation", app.activity.currentScreen);
        }
    }

    @Test
    public void trophyCabinetShowsFourToARowAndTheScreenshotGoesToTheGallery() {
        app.launch();
        app.register("dan");
        app.tap(R.id.btnRecords);
        ViewGroup llMain = app.activity.findViewById(R.id.llMain);
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < llMain.getChildCount(); i++) {
            int trophies = ((ViewGroup) llMain.getChildAt(i)).getChildCount();
            // Children with no trophies are left out, so five trophies come out as a row of four
            // and a row of one.
            if (trophies > 0) {
                rows.add(trophies);
            }
        }
        assertEquals(List.of(4, 1), rows);
        // The test takes llMain's child at index 1 as the first trophy row.
        View first = ((ViewGroup) llMain.getChildAt(1)).getChildAt(0);
        assertEquals(R.drawable.trophy1, shadowOf(first.getBackground()).getCreatedFromResId());
        first.performClick();
        assertEquals("Division Five Champions\n\nWon the Division Five title in Season 1.", app.toast());

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The next inserted row gets id 1, and the stream registered for that URI collects the
        // image bytes written to it.
        shadowOf(app.activity.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        app.tap(R.id.btnTakeScreenshot);
        assertEquals("Screenshot Of Your Trophy Room Saved!\nIt Is Time To Share Online!", app.toast());
        assertTrue("the gallery got no image", gallery.size() > 0);
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(app.activity.getContentResolver()).getInsertStatements();
        // Exactly one gallery entry is inserted, into the external images table, named "Football
        // Player Manager".
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("Football Player Manager", inserts.get(0).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void aTeamWithoutLeagueOrRecordsGetsTheEmptyListToasts() {
        // Set before launch, so the only team registered has no league and no records.
        app.server.seedCompetitions = false;
        app.launch();
        app.register("eve");
        app.tap(R.id.btnFixtures);
        app.tap("Fixtures And Results");
        assertTrue(app.toast(), app.toast().startsWith("Fixtures And Results Not Ready Yet."));
        app.tap(R.id.btnBack);
        app.tap("League Table");
        assertTrue(app.toast(), app.toast().startsWith("League Table Not Ready Yet."));
        // Back leaves the competitions menu so that Records can be tapped.
        app.back();
        app.tap(R.id.btnRecords);
        assertEquals("Your Trophy Cabinet Is Empty!", app.toast());
    }

    /** The texts of the buttons in svMain, rows and the buttons beside them, less "(Info)". */
    private List<String> buttons() {
        List<String> texts = new ArrayList<>();
        collect(app.activity.findViewById(R.id.svMain), texts);
        return texts;
    }

    /**
     * Buttons are collected first to last, and "(Info)" buttons are skipped; only non-Button views
     * are searched further, so nothing inside a Button is read.
     */
    private void collect(View view, List<String> texts) {
        if (view instanceof Button && !((TextView) view).getText().toString().equals("(Info)")) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
