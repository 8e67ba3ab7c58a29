/*
 * Walks a newly registered manager through the messages inbox, the token shop, token exchange and
 * the outside links, driving the activity only through AppDriver taps, typing and reads. Buttons
 * are found either by id or by their visible text, and progress is checked on the activity's
 * currentScreen, the last toast and the header labels. The shop test completes a purchase by
 * sending the captured intent-sender request itself and feeding its extras back through
 * onActivityResult. Every test calls stop in tearDown, so no launched activity carries into the
 * next test.
 */
package com.zaldera.footballplayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;

@RunWith(RobolectricTestRunner.class)
public class MessagesShopExchangeTest {

    /**
     * Row label of the welcome message, trailing space included. Unread, it is prefixed with "*",
     * and once opened it is listed without the star.
     */
    private static final String WELCOME = "Welcome To Football Player Manager! (Just Now) ";

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Counts the children of the list container. The messages test uses it to see one row go on
     * delete and none remain after delete-all.
     */
    private int rows() {
        return ((LinearLayout) app.activity.findViewById(R.id.svMain)).getChildCount();
    }

    @Test
    public void messagesListReadDeleteAndDeleteAll() {
        app.launch();
        app.register("mia");
        app.tap(R.id.btnMessages);
        // Taken before any delete, so the later counts can be compared against the starting size.
        int listed = rows();
        app.tap("*" + WELCOME);
        assertEquals("message", app.activity.currentScreen);
        assertTrue(app.text(R.id.lblMain).startsWith("Date: Just Now\nMessage: Welcome To Football Player Manager!\n\n"
                + "Welcome, mia!\n\nYour club mia FC"));
        app.tap(R.id.btnBack);
        assertFalse(app.shows("*" + WELCOME));
        app.tap(WELCOME);
        app.tap(R.id.btnDelete);
        assertEquals("Message Deleted Successfully.", app.toast());
        assertEquals("messages", app.activity.currentScreen);
        assertFalse(app.shows(WELCOME));
        assertEquals(listed - 1, rows());

        app.tap(R.id.btnDeleteAllMessages);
        assertEquals("confirmdeleteallmessages", app.activity.currentScreen);
        // Backing out of the confirmation must leave the list as it was. Only btnConfirm clears
        // it.
        app.tap(R.id.btnBack);
        assertEquals(listed - 1, rows());
        app.tap(R.id.btnDeleteAllMessages);
        app.tap(R.id.btnConfirm);
        assertEquals("All Messages Deleted Successfully!", app.toast());
        assertEquals("mainmanager", app.activity.currentScreen);
        app.tap(R.id.btnMessages);
        assertEquals(0, rows());
    }

    @Test
    public void shopUnpaidShowsTheErrorAndAPaidPackIsCredited() {
        app.launch();
        app.register("olga");
        app.tap(R.id.btnShop);
        app.tap(R.id.btnBuyTokens1);
        assertEquals("Shop Error 01 - 3", app.toast());

        // With billing set to paid, the intent started by the request carries a response code,
        // purchase data and signature, which are copied into the result below.
        app.billing.setPaid(true);
        app.tap(R.id.btnBuyTokens10);
        IntentSenderRequest request = shadowOf(app.activity).getLastIntentSenderRequest();
        request.send();
        Intent play = shadowOf(app.activity).getNextStartedActivity();
        Intent result = new Intent()
                .putExtra("RESPONSE_CODE", play.getIntExtra("RESPONSE_CODE", -1))
                .putExtra("INAPP_PURCHASE_DATA", play.getStringExtra("INAPP_PURCHASE_DATA"))
                .putExtra("INAPP_DATA_SIGNATURE", play.getStringExtra("INAPP_DATA_SIGNATURE"));
        shadowOf(app.activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, result);
        // The pending work is settled before the toast and token label are read.
        app.settle();
        assertEquals("Shop Item Purchased Successfully, Please Refresh Screen To See Your New Purchase!", app.toast());
        // 20 starting tokens plus the 10-token pack gives 30.
        assertEquals("30", app.text(R.id.lblTeamTokens));

        // the same result again is refused by the server: a purchase is credited once
        shadowOf(app.activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, result);
        app.settle();
        assertEquals("This Purchase Was Already Credited.", app.toast());
        assertEquals("30", app.text(R.id.lblTeamTokens));
    }

    @Test
    public void exchangeTokensBothWaysAndTooManyTokensIsRefused() {
        app.launch();
        app.register("paul");
        app.tap(R.id.btnExchange);
        // Tokens start at 20 and energy at 500. Exchanging 3 tokens leaves 17 and raises energy to
        // 1100, which is 200 points per token.
        app.tap("Tokens To Energy Points");
        app.type(R.id.txtVariableName, "3");
        app.tap(R.id.btnConfirm);
        assertEquals("Tokens Exchanged To Energy Points Successfully!", app.toast());
        assertEquals("mainmanager", app.activity.currentScreen);
        assertEquals("17", app.text(R.id.lblTeamTokens));
        assertEquals("1100", app.text(R.id.lblTeamEnergy));

        app.tap(R.id.btnExchange);
        // 2 tokens add $20000 to the $100000 start, so $10000 per token, and 15 tokens remain.
        app.tap("Tokens To Team Funds");
        app.type(R.id.txtVariableName, "2");
        app.tap(R.id.btnConfirm);
        assertEquals("Tokens Exchanged To Team Funds Successfully!", app.toast());
        assertEquals("15", app.text(R.id.lblTeamTokens));
        assertEquals("120000", app.text(R.id.lblTeamFunds));

        app.tap(R.id.btnExchange);
        app.tap("Tokens To Team Funds");
        // 16 is more than the 15 held, so the confirm screen stays and the count does not change.
        app.type(R.id.txtVariableName, "16");
        app.tap(R.id.btnConfirm);
        assertEquals("Not Enough Tokens.", app.toast());
        assertEquals("confirmexchange", app.activity.currentScreen);
        assertEquals("15", app.text(R.id.lblTeamTokens));
    }

    @Test
    public void discussionsAndTheThreeShareButtonsOpenTheBrowser() {
        app.launch();
        app.register("rita");
        app.tap(R.id.btnDiscussions);
        // Each expected string is the VIEW action, a space, then the link. The share links below
        // are matched on their prefix only.
        assertEquals("android.intent.action.VIEW https://www.facebook.com/examplegamestudio", app.startedUri());
        app.tap(R.id.btnShare);
        app.tap(R.id.btnShareOnFacebook);
        assertTrue(app.startedUri().startsWith("android.intent.action.VIEW https://www.facebook.com/sharer/sharer.php?u="));
        app.tap(R.id.btnShareOnGooglePlus);
        assertTrue(app.startedUri().startsWith("android.intent.action.VIEW https://plus.google.com/share?url="));
        app.tap(R.id.btnShareOnTwitter);
        assertTrue(app.startedUri().startsWith("android.intent.action.VIEW https://twitter.com/home?status=Join%20me"));
        // Opening the share links does not leave the share screen.
        assertEquals("share", app.activity.currentScreen);
    }
}
