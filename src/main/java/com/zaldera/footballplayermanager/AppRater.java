/*
 * Each launch reads and updates a private "AppRater" preferences store in app_launched, which
 * opens the rating dialog through showRateDialog once both limits are met and then saves its
 * edits; the dialog's buttons later write the stop flag through the same editor.
 */
package com.zaldera.footballplayermanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches in its own settings and, once the app has been launched often enough
 * over enough days, offers the user to rate it. "No Thanks" stops the offer for good; "Later"
 * asks again after the same number of further launches.
 */
public class AppRater {

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 7;

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("AppRater", Context.MODE_PRIVATE);
        // Once the stop flag is set, a launch writes nothing, so the count and the first-launch
        // time stay as they were.
        if (prefs.getBoolean("dontShowAgain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        long launchCount = prefs.getLong("launchCount", 0) + 1;
        editor.putLong("launchCount", launchCount);

        long dateFirstLaunch = prefs.getLong("dateFirstLaunch", 0);
        // A stored zero means no launch has been recorded yet, so this launch starts the waiting
        // period.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("dateFirstLaunch", dateFirstLaunch);
        }

        // Both limits must hold: with the first launch at time t, a seventh launch shows the
        // dialog only at or after t plus 259,200,000 ms (three days); an earlier seventh launch
        // just keeps counting.
        if ((launchCount >= LAUNCHES_UNTIL_PROMPT) && (System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
            // The dialog does not block, so the apply below saves this reset whatever the user
            // taps; "Later" leaves the count at zero, so seven more launches are needed.
            editor.putLong("launchCount", 0);
            showRateDialog(mContext, editor);
        }
        editor.apply();
    }

    /**
     * Both button listeners apply the editor that app_launched has already applied once.
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        new AlertDialog.Builder(mContext)
            .setTitle("Rate Football Player Manager")
            .setMessage("If You Enjoy Playing Football Player Manager, Please Take A Moment To Rate It. Thanks For Your Support!")
            .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("dontShowAgain", true).apply();
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
                }
            })
            .setNeutralButton("Later", null)
            .setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("dontShowAgain", true).apply();
                }
            })
            .show();
    }
}
