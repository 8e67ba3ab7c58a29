package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import java.util.ArrayList;

public class InitialActivity extends Activity implements OnClickListener {

    private Context context;

    String currentScreen = "";
    String errorID = "";
    String errorMessage = "";
    String action = "";
    String cameFromScreen = "";
    Boolean isHasData = false;
    Boolean isLoadFromUsersSearchResultsArray = false;
    ArrayList<String> usersSearchResultsArray = new ArrayList<String>();
    String exchangeAmount = "";
    String eventWinnersText = "";

	/**
	 * Builds the list of past events, newest first (Event 3, 2, 1). Every visit rebuilds the views
	 * from scratch through setContentView, so no buttons pile up.
	 */
	public void showHallOfFameScreen(){

        // Each screen method sets currentScreen first, so code run later, such as updateTopMenu,
        // sees the new screen name.
        currentScreen = "halloffame";

        // findViewById below searches this new layout. It must come after setContentView, or it
        // looks in the old one or returns null.
        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Hall Of Fame");

        //Create the buttons
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        // One params object is used for every button here. Changing it after the buttons are added
        // changes them all.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Event 3 Button */

        Button btnEvent3 = new Button(this);

        btnEvent3.setLayoutParams(params);

        btnEvent3.setText("Event 3");
        // Needs the context field set before any screen method runs; a null context throws here.
        btnEvent3.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent3.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent3.setGravity(Gravity.START);

        btnEvent3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // The winners screen reads the field, not a parameter, so it must be set before
                // showEventWinnersScreen is called.
                eventWinnersText = "Rank 1 - Club 01 ($300)"
                        + "\n\nRank 2 - Club 02 ($200)"
                        + "\n\nRank 3 - Club 03 ($100)"
                        + "\n\nRank 4 - Club 04"
                        + "\n\nRank 5 - Club 05"
                        + "\n\nRank 6 - Club 06"
                        + "\n\nRank 7 - Club 07"
                        + "\n\nRank 8 - Club 08"
                        + "\n\nRank 9 - Club 09"
                        + "\n\nRank 10 - Club 10"
                        + "\n\nRank 11 - Club 11"
                        + "\n\nRank 12 - Club 12"
                        + "\n\nRank 13 - Club 13"
                        + "\n\nRank 14 - Club 14"
                        + "\n\nRank 15 - Club 15"
                        + "\n\nRank 16 - Club 16"
                        + "\n\nRank 17 - Club 17"
                        + "\n\nRank 18 - Club 18"
                        + "\n\nRank 19 - Club 19"
                        + "\n\nRank 20 - Club 20"
                        + "\n\nRank 21 - Club 21"
                        + "\n\nRank 22 - Club 22"
                        + "\n\nRank 23 - Club 23"
                        + "\n\nRank 24 - Club 24"
                        + "\n\nRank 25 - Club 25"
                        + "\n\nRank 26 - Club 26"
                        + "\n\nRank 27 - Club 27"
                        + "\n\nRank 28 - Club 28"
                        + "\n\nRank 29 - Club 29"
                        + "\n\nRank 30 - Club 30"
                        + "\n\nRank 31 - Club 31"
                        + "\n\nRank 32 - Club 32"
                        + "\n\nRank 33 - Club 33"
                        + "\n\nRank 34 - Club 34"
                        + "\n\nRank 35 - Club 35"
                        + "\n\nRank 36 - Club 36"
                        + "\n\nRank 37 - Club 37"
                        + "\n\nRank 38 - Club 38"
                        + "\n\nRank 39 - Club 39"
                        + "\n\nRank 40 - Club 40"
                        + "\n\nRank 41 - Club 41"
                        + "\n\nRank 42 - Club 42"
                        + "\n\nRank 43 - Club 43"
                        + "\n\nRank 44 - Club 44"
                        + "\n\nRank 45 - Club 45"
                        + "\n\nRank 46 - Club 46"
                        + "\n\nRank 47 - Club 47"
                        + "\n\nRank 48 - Club 48"
                        + "\n\nRank 49 - Club 49"
                        + "\n\nRank 50 - Club 50";

                showEventWinnersScreen("Event 3 Winners");
			}

		});

        // Order of addView sets the order on screen; Event 3 is added first so it is on top.
        svMain.addView(btnEvent3);

        /* Event 2 Button */

        Button btnEvent2 = new Button(this);

        btnEvent2.setLayoutParams(params);

        btnEvent2.setText("Event 2");
        btnEvent2.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent2.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent2.setGravity(Gravity.START);

        btnEvent2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventWinnersText = "Rank 1 - Club 01 ($200 + Motorola Moto X Smartphone + Trophy)"
                        + "\n\nRank 2 - Club 51 ($500 + Trophy)"
                        + "\n\nRank 3 - Club 52 ($300 + Trophy)"
                        + "\n\nRank 4 - Club 53 ($100 + Medal)"

                        + "\n\nRank 5 - Club 13 ($50 + Medal)"
                        + "\n\nRank 6 - Club 26 ($50 + Medal)"
                        + "\n\nRank 7 - Club 54 ($50 + Medal)"
                        + "\n\nRank 8 - Club 55 ($50 + Medal)"
                        + "\n\nRank 9 - Club 56 ($50 + Medal)"

                        + "\n\nRank 10 - Club 57 ($50 + Medal)"
                        + "\n\nRank 11 - Club 58 (50 Tokens + Medal)"
                        + "\n\nRank 12 - Club 59 (50 Tokens + Medal)"
                        + "\n\nRank 13 - Club 60 (50 Tokens + Medal)"
                        + "\n\nRank 14 - Club 02 (50 Tokens + Medal)"

                        + "\n\nRank 15 - Club 45 (50 Tokens + Medal)"
                        + "\n\nRank 16 - Club 61 (50 Tokens + Medal)"
                        + "\n\nRank 17 - Club 22 (50 Tokens + Medal)"
                        + "\n\nRank 18 - Club 23 (50 Tokens + Medal)"
                        + "\n\nRank 19 - Club 62 (50 Tokens + Medal)"

                        + "\n\nRank 20 - Club 05 (50 Tokens + Medal)"
                        + "\n\nRank 21 - Club 63 (25 Tokens + Medal)"
                        + "\n\nRank 22 - Club 49 (25 Tokens + Medal)"
                        + "\n\nRank 23 - Club 03 (25 Tokens + Medal)"
                        + "\n\nRank 24 - Club 08 (25 Tokens + Medal)"

                        + "\n\nRank 25 - Club 44 (25 Tokens + Medal)"
                        + "\n\nRank 26 - Club 09 (25 Tokens + Medal)"
                        + "\n\nRank 27 - Club 16 (25 Tokens + Medal)"
                        + "\n\nRank 28 - Club 18 (25 Tokens + Medal)"
                        + "\n\nRank 29 - Club 06 (25 Tokens + Medal)"

                        + "\n\nRank 30 - Club 64 (25 Tokens + Medal)"
                        + "\n\nRank 31 - Club 65 (10 Tokens + Medal)"
                        + "\n\nRank 32 - Club 66 (10 Tokens + Medal)"
                        + "\n\nRank 33 - Club 17 (10 Tokens + Medal)"
                        + "\n\nRank 34 - Club 67 (10 Tokens + Medal)"

                        + "\n\nRank 35 - Club 68 (10 Tokens + Medal)"
                        + "\n\nRank 36 - Club 12 (10 Tokens + Medal)"
                        + "\n\nRank 37 - Club 20 (10 Tokens + Medal)"
                        + "\n\nRank 38 - Club 07 (10 Tokens + Medal)"
                        + "\n\nRank 39 - Club 69 (10 Tokens + Medal)"

                        + "\n\nRank 40 - Club 70 (10 Tokens + Medal)"
                        + "\n\nRank 41 - Club 71 (10 Tokens + Medal)"
                        + "\n\nRank 42 - Club 72 (10 Tokens + Medal)"
                        + "\n\nRank 43 - Club 73 (10 Tokens + Medal)"
                        + "\n\nRank 44 - Club 74 (10 Tokens + Medal)"

                        + "\n\nRank 45 - Club 75 (10 Tokens + Medal)"
                        + "\n\nRank 46 - Club 38 (10 Tokens + Medal)"
                        + "\n\nRank 47 - Club 76 (10 Tokens + Medal)"
                        + "\n\nRank 48 - Club 43 (10 Tokens + Medal)"
                        + "\n\nRank 49 - Club 77 (10 Tokens + Medal)"
                        + "\n\nRank 50 - Club 78 (10 Tokens + Medal)";

                showEventWinnersScreen("Event 2 Winners");
            }

        });

        svMain.addView(btnEvent2);

        /* Event 1 Button */

        Button btnEvent1 = new Button(this);

        btnEvent1.setLayoutParams(params);

        btnEvent1.setText("Event 1");
        btnEvent1.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent1.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent1.setGravity(Gravity.START);

        btnEvent1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventWinnersText = "Rank 1 - Club 01 (Motorola Moto X Smartphone)"
                        + "\n\nRank 2 - Club 51 (50 Tokens)"
                        + "\n\nRank 3 - Club 79 (25 Tokens)"
                        + "\n\nRank 4 - Club 18 (10 Tokens)"
                        + "\n\nRank 5 - Club 80 (500 Energy Points)"
                        + "\n\nRank 6 - Club 81 (500 Energy Points)"
                        + "\n\nRank 7 - Club 82 (500 Energy Points)"
                        + "\n\nRank 8 - Club 02 (500 Energy Points)"
                        + "\n\nRank 9 - Club 83 (500 Energy Points)"
                        + "\n\nRank 10 - Club 60 (500 Energy Points)"
                        + "\n\nRank 11 - Club 52 (250 Energy Points)"
                        + "\n\nRank 12 - Club 84 (250 Energy Points)"
                        + "\n\nRank 13 - Club 67 (250 Energy Points)"
                        + "\n\nRank 14 - Club 45 (250 Energy Points)"
                        + "\n\nRank 15 - Club 58 (250 Energy Points)"
                        + "\n\nRank 16 - Club 16 (250 Energy Points)"
                        + "\n\nRank 17 - Club 85 (250 Energy Points)"
                        + "\n\nRank 18 - Club 05 (250 Energy Points)"
                        + "\n\nRank 19 - Club 09 (250 Energy Points)"
                        + "\n\nRank 20 - Club 26 (250 Energy Points)"
                        + "\n\nRank 21 - Club 86 (100 Energy Points)"
                        + "\n\nRank 22 - Club 03 (100 Energy Points)"
                        + "\n\nRank 23 - Club 22 (100 Energy Points)"
                        + "\n\nRank 24 - Club 87 (100 Energy Points)"
                        + "\n\nRank 25 - Club 13 (100 Energy Points)"
                        + "\n\nRank 26 - Club 88 (100 Energy Points)"
                        + "\n\nRank 27 - Club 89 (100 Energy Points)"
                        + "\n\nRank 28 - Club 62 (100 Energy Points)"
                        + "\n\nRank 29 - Club 59 (100 Energy Points)"
                        + "\n\nRank 30 - Club 90 (100 Energy Points)"
                        + "\n\nRank 31 - Club 65 ($50000 Team Funds)"
                        + "\n\nRank 32 - Club 91 ($50000 Team Funds)"
                        + "\n\nRank 33 - Club 92 ($50000 Team Funds)"
                        + "\n\nRank 34 - Club 53 ($50000 Team Funds)"
                        + "\n\nRank 35 - Club 06 ($50000 Team Funds)"
                        + "\n\nRank 36 - Club 93 ($50000 Team Funds)"
                        + "\n\nRank 37 - Club 94 ($50000 Team Funds)"
                        + "\n\nRank 38 - Club 66 ($50000 Team Funds)"
                        + "\n\nRank 39 - Club 55 ($50000 Team Funds)"
                        + "\n\nRank 40 - Club 44 ($50000 Team Funds)"
                        + "\n\nRank 41 - Club 95 ($50000 Team Funds)"
                        + "\n\nRank 42 - Club 96 ($50000 Team Funds)"
                        + "\n\nRank 43 - Club 97 ($50000 Team Funds)"
                        + "\n\nRank 44 - Club 98 ($50000 Team Funds)"
                        + "\n\nRank 45 - Club 99 ($50000 Team Funds)"
                        + "\n\nRank 46 - Club 100 ($50000 Team Funds)"
                        + "\n\nRank 47 - Club 101 ($50000 Team Funds)"
                        + "\n\nRank 48 - Club 102 ($50000 Team Funds)"
                        + "\n\nRank 49 - Club 103 ($50000 Team Funds)"
                        + "\n\nRank 50 - Club 17 ($50000 Team Funds)";

                showEventWinnersScreen("Event 1 Winners");
            }

        });

        svMain.addView(btnEvent1);

		//Back button
		Button btnBack = (Button) findViewById(R.id.btnBack);

		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// From the hall of fame, back goes to the events screen, not to the main screen.
				showEventsScreen();
			}

		});

	}

    /**
     * Shows whatever eventWinnersText holds at the time of the call. The title comes from the
     * parameter, but the body comes from the shared field.
     */
    public void showEventWinnersScreen(String strTitle){

        currentScreen = "eventwinners";

        setContentView(R.layout.commonscrollview);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewStyle();

        // Title
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText(strTitle);

        //Main info
        TextView lblMain = (TextView) findViewById(R.id.lblMain);

        lblMain.setText(eventWinnersText);

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back rebuilds the hall of fame rather than restoring it, and the winners text
                // stays in the field until another event is picked.
                showHallOfFameScreen();
            }

        });

    }

    public void showViewPrizesScreen(){

        currentScreen = "prizes";

        setContentView(R.layout.prizes);

        //Update top menu
        updateTopMenu();

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showEventsScreen();
            }

        });

    }

    public void showViewRankingsScreen(){

        currentScreen = "eventrankings";

        // Uses the same layout as the winners screen. lblMain is left untouched here and shows the
        // layout's own text until the request changes it.
        setContentView(R.layout.commonscrollview);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Event Rankings");

        //Requests the event rankings
        errorID = "";
        errorMessage = "";

        // The request is sent right after the layout is shown, so the screen appears before any
        // rankings arrive.
        action = "getEventRankings";

        new postData().execute();

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showEventsScreen();
            }

        });

    }

    /**
     * The exchange shop is reached from and returns to the main screen. Each button passes the
     * request action name, which is also used as the request kind.
     */
    public void showExchangeScreen(){

        currentScreen = "exchange";

        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Exchange Shop");

        //Create the buttons
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Tokens To Energy Points Button */

        Button btnTokensToEnergyPoints = new Button(this);

        btnTokensToEnergyPoints.setLayoutParams(params);

        btnTokensToEnergyPoints.setText("Tokens To Energy Points");
        btnTokensToEnergyPoints.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTokensToEnergyPoints.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTokensToEnergyPoints.setGravity(Gravity.START);

        btnTokensToEnergyPoints.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This string must match a case in showConfirmExchangeScreen's switch and be an
                // action the request understands.
                showConfirmExchangeScreen("exchangeTokensToEnergyPoints");
            }

        });

        svMain.addView(btnTokensToEnergyPoints);

        /* Tokens To Team Funds Button */

        Button btnTokensToTeamFunds = new Button(this);

        btnTokensToTeamFunds.setLayoutParams(params);

        btnTokensToTeamFunds.setText("Tokens To Team Funds");
        btnTokensToTeamFunds.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTokensToTeamFunds.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTokensToTeamFunds.setGravity(Gravity.START);

        btnTokensToTeamFunds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmExchangeScreen("exchangeTokensToTeamFunds");
            }

        });

        svMain.addView(btnTokensToTeamFunds);

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showMainScreen();
            }

        });

    }

    public void showConfirmExchangeScreen(String strExchangeType){

        currentScreen = "confirmexchange";

        setContentView(R.layout.commonconfirmationvariable);

        //Update top menu
        updateTopMenu();

        applyCommonConfirmationVariableStyle();

        // Copied into a final local so the confirm listener can read the exchange type when it is
        // clicked; the anonymous class can only capture final or effectively final locals.
        final String tempAction = strExchangeType;

        // Title
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);

        // Gives a numeric keyboard only. It does not stop an empty entry or a number too large for
        // the receiving side.
        txtVariableName.setInputType(InputType.TYPE_CLASS_NUMBER);

        String strMainMessage = "This is an Exchange where you may exchange the Tokens you earned from winning Weekly Leagues, SPM World Cup, awarded during special events or purchased in the Shop to other stuff.\n\n";

        // A switch on a String throws NullPointerException on null. An exchange type not listed
        // here leaves the title as the layout sets it and the message without a rate line, but the
        // confirm button still sends it as the action.
        switch (strExchangeType) {

            case "exchangeTokensToEnergyPoints":

                lblTitle.setText("Tokens To Energy Points");

                // Display text only: 3 tokens would give 3 × 200 = 600 Energy Points. The actual
                // exchange is done by the request, not here.
                strMainMessage += "Each token can be exchanged for 200 Energy Points. How many tokens would you like to exchange?";

                break;
            case "exchangeTokensToTeamFunds":

                lblTitle.setText("Tokens To Team Funds");

                // Display text only: 3 tokens would give 3 × $10000 = $30000.
                strMainMessage += "Each token can be exchanged for $10000. How many tokens would you like to exchange?";

                break;

        }

        // Variable name
        TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);

        lblVariableName.setText("Tokens:");

        //Main info
        TextView lblMain = (TextView) findViewById(R.id.lblMain);

        lblMain.setText(strMainMessage);

        //Confirm button
        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);

        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);

                // Read at click time, not when the screen is built, so it holds whatever the user
                // typed last. It can be an empty string if the box was left blank; nothing here
                // checks it before sending.
                exchangeAmount = txtVariableName.getText().toString();

                errorID = "";
                errorMessage = "";

                // The request kind, error fields and amount are all set on the activity before the
                // task starts, so the task begins with this click's values and no errors left over
                // from an earlier request.
                action = tempAction;

                // A new task object each click, since an AsyncTask instance can be executed only
                // once. Repeated taps start overlapping requests that share the same fields.
                new postData().execute();

            }

        });

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back returns to the shop and drops any amount typed but not confirmed.
                showExchangeScreen();
            }

        });

    }

    public void showShareOptionsScreen(){

        currentScreen = "share";

        setContentView(R.layout.shareoptions);

        //Update top menu
        updateTopMenu();

        //Facebook Share button
        Button btnShareOnFacebook = (Button) findViewById(R.id.btnShareOnFacebook);

        btnShareOnFacebook.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_VIEW hands the share link to a browser or app. startActivity throws
                // ActivityNotFoundException if no app on the device can open it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Google Plus Share button
        Button btnShareOnGooglePlus = (Button) findViewById(R.id.btnShareOnGooglePlus);

        btnShareOnGooglePlus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/share?url=http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Twitter Share button
        Button btnShareOnTwitter = (Button) findViewById(R.id.btnShareOnTwitter);

        btnShareOnTwitter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Spaces in the status text are written as %20 because the text is a URL query
                // value.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/home?status=Join%20me%20in%20a%20mobile%20app%20game%20as%20the%20Football%20Player%20Manager%20at%20http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showMainScreen();
            }

        });

    }

    public void showFriendsScreen(){

        currentScreen = "friends";

        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Friends");

        // Set after currentScreen, so it always records "friends". Any screen that later reads it
        // knows to come back here.
        cameFromScreen = currentScreen;

        //Create the users
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Search Users Button */

        Button btnSearchUsers = new Button(this);

        btnSearchUsers.setLayoutParams(params);

        btnSearchUsers.setText("Search Users");
        btnSearchUsers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnSearchUsers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnSearchUsers.setGravity(Gravity.START);

        btnSearchUsers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchUsersScreen();
            }

        });

        svMain.addView(btnSearchUsers);

        // When the flag is set, the cached results from an earlier search are shown and no request
        // is sent. Otherwise the cache is cleared and the friends list is fetched again.
        if (isLoadFromUsersSearchResultsArray) {

            loadUsersResultsFromArray();

        }
        else {

            // Reset before the fetch so a fresh request starts with no data.
            isHasData = false;

            isLoadFromUsersSearchResultsArray = false;
            // Emptied before the request so old search results cannot mix with the friends list.
            usersSearchResultsArray.clear();

            //Requests the friends info
            errorID = "";
            errorMessage = "";

            action = "getFriendsInformation";

            // The Search Users button is already added above, so it stays first in svMain and any
            // rows added later go below it.
            new postData().execute();

        }

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                showMainScreen();

            }

        });

    }

}
