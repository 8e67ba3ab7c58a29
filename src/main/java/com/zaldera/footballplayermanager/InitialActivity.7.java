package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class InitialActivity extends Activity implements OnClickListener {

    private Context context;

    String currentScreen = "";

    // posting data
    String errorID = "";
    String errorMessage = "";

    // players search results
    ArrayList<String> playersSearchResultsArray = new ArrayList<String>();

    // teams search results
    ArrayList<String> teamsSearchResultsArray = new ArrayList<String>();

    String action = "";
    String messageID = "";
    String playerID = "";
    String cameFromScreen = "";

    Boolean isLoadFromPlayersSearchResultsArray = false;

    String selectedTeamID = "";

    ArrayList<String> fixturesAndResultsArray = new ArrayList<String>();

    ArrayList<String> usersSearchResultsArray = new ArrayList<String>();

    String selectedUserID = "";
    String selectedUserName = "";
    Boolean isFriend = false;

    String selectedCountryCode = "";

    Boolean isLoadFromAITeamsArray = false;
    ArrayList<String> aiTeamsArray = new ArrayList<String>();
    String selectedTeamName = "";
    String selectedTeamDifficulty = "";

    public void showMyShortListScreen(){
        currentScreen = "myshortlist";

        // setContentView replaces the whole view tree, so the top menu and style must be applied
        // after it and every view looked up again.
        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("My Short List");

        // Recording this screen as the origin lets screens opened from here know where to return.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTeamPlayersTable("MyShortList");
            }
        });
        svMain.addView(btnPlayersComparisons);

        // When the flag is set the list is drawn from the results already held in
        // playersSearchResultsArray; otherwise a request is posted and the list is filled once it
        // returns.
        if(isLoadFromPlayersSearchResultsArray==true){
            loadPlayersResultsFromArray();
        }
        else {
            // The error fields are cleared before each post so a result handler does not read an
            // error left over from an earlier request.
            errorID = "";
            errorMessage = "";
            // The action string selects which request postData sends, so it must be set before
            // execute() is called.
            action = "getMyShortListedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });
    }

    public void showMyListedPlayersScreen(){
        currentScreen = "mylistedplayers";

        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("My Listed Players");

        // Recording this screen as the origin lets screens opened from here know where to return.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTeamPlayersTable("MyListedPlayers");
            }
        });
        svMain.addView(btnPlayersComparisons);

        if(isLoadFromPlayersSearchResultsArray==true){
            loadPlayersResultsFromArray();
        }
        else {
            errorID = "";
            errorMessage = "";
            action = "getMyListedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });
    }

    /**
     * Appends one row per entry to svMain and never clears it, so calling this twice on the same
     * layout shows each player twice.
     */
    public void loadPlayersResultsFromArray(){
        for (final String playerLine : playersSearchResultsArray) {
            // Each entry is "id||name||description" split on the literal "||"; fewer than three
            // fields throws ArrayIndexOutOfBoundsException, and an empty name or description still
            // yields an empty string rather than a missing field.
            String[] tempPlayerSearchResult = playerLine.split("\\|\\|");
            final String tempPlayerID = tempPlayerSearchResult[0];
            String tempPlayerName = tempPlayerSearchResult[1];
            final String tempPlayerDescription = tempPlayerSearchResult[2];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

            LinearLayout tempLayout = new LinearLayout(this);
            tempLayout.setOrientation(LinearLayout.HORIZONTAL);

            Button btnTempButton = new Button(this);
            // The two buttons share the row by weight 76 to 24, so the name takes about three
            // quarters of the width and the Info button the rest; the zero width lets the weights
            // decide.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 76);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempPlayerName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The ID is captured per row in a final local, so each button selects its own
                    // player even though playerID is a single shared field.
                    playerID = tempPlayerID;
                    showTransferListedPlayerScreen();
                }
            });
            tempLayout.addView(btnTempButton);

            Button btnTempDescription = new Button(this);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 24);
            params2.setMargins(0, 5, 0, 5);
            btnTempDescription.setLayoutParams(params2);
            btnTempDescription.setText("(Info)");
            btnTempDescription.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempDescription.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            btnTempDescription.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The description arrives with a literal backslash followed by n; this turns
                    // each such pair into a real line break before it is shown.
                    showToast(tempPlayerDescription.replace("\\n", "\n"));
                }
            });
            tempLayout.addView(btnTempDescription);

            svMain.addView(tempLayout);
        }
    }

    /**
     * Each entry is "id||name"; an entry without "||" throws ArrayIndexOutOfBoundsException on the
     * name.
     */
    public void loadTeamsResultsFromArray(){
        for (final String teamLine : teamsSearchResultsArray){
            String[] tempTeamSearchResult = teamLine.split("\\|\\|");
            final String tempTeamID = tempTeamSearchResult[0];
            String tempTeamName = tempTeamSearchResult[1];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempTeamName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedTeamID = tempTeamID;
                    showOpponentTeamInformationScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each entry is "id||name||isFriend"; all three fields are needed or the split indexing
     * throws.
     */
    public void loadUsersResultsFromArray(){
        for (final String userLine : usersSearchResultsArray){
            String[] tempUserSearchResult = userLine.split("\\|\\|");
            final String tempUserID = tempUserSearchResult[0];
            final String tempUserName = tempUserSearchResult[1];
            final String tempIsFriend = tempUserSearchResult[2];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempUserName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedUserID = tempUserID;
                    selectedUserName = tempUserName;
                    // Boolean.valueOf returns true only for "true" in any letter case; "1", "yes"
                    // or an empty field all become false.
                    isFriend = Boolean.valueOf(tempIsFriend);
                    showOpponentUserOptionsScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each entry is "id||name||difficulty", where difficulty may be empty; the label is built once
     * per row when the list is drawn.
     */
    public void loadAITeamsFromArray() {
        for (final String aiTeamLine : aiTeamsArray) {
            String[] tempAITeam = aiTeamLine.split("\\|\\|");
            final String tempTeamID = tempAITeam[0];
            final String tempTeamName = tempAITeam[1];
            final String tempTeamDifficulty = tempAITeam[2];

            String strDifficulty;
            if (tempTeamDifficulty.equals("")) {
                strDifficulty = "Unknown";
            } else {
                // parseInt throws NumberFormatException on any non-empty value that is not a plain
                // integer, so only "" is treated as unknown; a value such as " 30" or "30.5"
                // aborts the whole list.
                int intTeamDifficulty = Integer.parseInt(tempTeamDifficulty);

                // Bands are half-open, 20 points wide: 19 is Easy, 20 is Normal, 59 is Hard, 60 is
                // Insane, and 80 or anything higher is the top band. Negative values fall into
                // Easy.
                if (intTeamDifficulty < 20) {
                    strDifficulty = "Easy";
                } else if (intTeamDifficulty < 40) {
                    strDifficulty = "Normal";
                } else if (intTeamDifficulty < 60) {
                    strDifficulty = "Hard";
                } else if (intTeamDifficulty < 80) {
                    strDifficulty = "Insane";
                } else {
                    strDifficulty = "Seriously?";
                }
            }

            String strButtonText = tempTeamName + " (" + strDifficulty + ")";

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(strButtonText);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedTeamID = tempTeamID;
                    selectedTeamName = tempTeamName;
                    // The raw difficulty string is kept, not the label, so the confirmation screen
                    // can rebuild the label with its own copy of the banding.
                    selectedTeamDifficulty = tempTeamDifficulty;
                    showConfirmChallengeScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Reads selectedTeamID, selectedTeamName and selectedTeamDifficulty, which must already be set
     * from the AI team list before this screen opens.
     */
    public void showConfirmChallengeScreen() {
        currentScreen = "confirmchallenge";

        setContentView(R.layout.commonconfirmation);

        updateTopMenu();
        applyCommonConfirmationStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Challenge Confirmation");

        String strDifficulty;
        // This is the same banding as in loadAITeamsFromArray; both copies must change together or
        // the list label and the confirmation text will disagree for the same team.
        if (selectedTeamDifficulty.equals("")) {
            strDifficulty = "Unknown";
        } else {
            int intTeamDifficulty = Integer.parseInt(selectedTeamDifficulty);

            if (intTeamDifficulty < 20) {
                strDifficulty = "Easy";
            } else if (intTeamDifficulty < 40) {
                strDifficulty = "Normal";
            } else if (intTeamDifficulty < 60) {
                strDifficulty = "Hard";
            } else if (intTeamDifficulty < 80) {
                strDifficulty = "Insane";
            } else {
                strDifficulty = "Seriously?";
            }
        }

        String strText = "";
        // Asterisks are stripped from the team name only here in the prose; the list button in
        // loadAITeamsFromArray shows the name with them.
        strText += "Your club will be challenging " + selectedTeamName.replace("*", "") + ". The difficulty of this challenge is " + strDifficulty + "!\n\n";
        strText += "Each challenge costs 2 Energy Points. Would you like to proceed?";

        final TextView lblMain = (TextView) findViewById(R.id.lblMain);
        lblMain.setText(strText);

        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                errorID = "";
                errorMessage = "";
                // The challenge is only sent on confirm; the stated cost of 2 Energy Points is
                // text here and is not checked or deducted in this method.
                action = "playChallengeMatch";
                new postData().execute();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Setting this flag before going back lets the teams screen rebuild from
                // aiTeamsArray instead of fetching the list again.
                isLoadFromAITeamsArray = true;
                showChallengesTeamsScreen(selectedCountryCode);
            }
        });
    }

    /**
     * Each entry is "messageID||title"; the ID may be empty when no report is ready yet.
     */
    public void loadFixturesAndResultsFromArray(){
        for (final String fixtureLine : fixturesAndResultsArray) {
            String[] tempFixtureAndResult = fixtureLine.split("\\|\\|");
            final String tempMessageID = tempFixtureAndResult[0];
            String tempFixtureTitle = tempFixtureAndResult[1];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempFixtureTitle);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    messageID = tempMessageID;
                    // An empty message ID is the marker for a fixture whose report does not exist
                    // yet, so the message screen is never opened with an empty ID.
                    if(messageID.equals("")){
                        showToast("Match Report Not Ready Yet.");
                    }
                    else{
                        showMessageScreen();
                    }
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each button passes a fixed training type key to the confirmation screen; those keys, not the
     * button labels, are what must match what the confirmation screen expects.
     */
    public void showTeamTrainingScreen() {
        currentScreen = "teamtraining";

        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Team Training");

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        // All six buttons reuse one LayoutParams object, so changing its margins would change
        // every button on this screen.
        Button btnTeamTrainingSpecial = new Button(this);
        btnTeamTrainingSpecial.setLayoutParams(params);
        btnTeamTrainingSpecial.setText("Special Training");
        btnTeamTrainingSpecial.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingSpecial.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingSpecial.setGravity(Gravity.START);
        btnTeamTrainingSpecial.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Special");
            }
        });
        svMain.addView(btnTeamTrainingSpecial);

        Button btnTeamTrainingGeneral = new Button(this);
        btnTeamTrainingGeneral.setLayoutParams(params);
        btnTeamTrainingGeneral.setText("General Training");
        btnTeamTrainingGeneral.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingGeneral.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingGeneral.setGravity(Gravity.START);
        btnTeamTrainingGeneral.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("General");
            }
        });
        svMain.addView(btnTeamTrainingGeneral);

        Button btnTeamTrainingPhysical = new Button(this);
        btnTeamTrainingPhysical.setLayoutParams(params);
        btnTeamTrainingPhysical.setText("Physical Training");
        btnTeamTrainingPhysical.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingPhysical.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingPhysical.setGravity(Gravity.START);
        btnTeamTrainingPhysical.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Physical");
            }
        });
        svMain.addView(btnTeamTrainingPhysical);

        Button btnTeamTrainingTeamWork = new Button(this);
        btnTeamTrainingTeamWork.setLayoutParams(params);
        btnTeamTrainingTeamWork.setText("Team Work Training");
        btnTeamTrainingTeamWork.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingTeamWork.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingTeamWork.setGravity(Gravity.START);
        btnTeamTrainingTeamWork.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("TeamWork");
            }
        });
        svMain.addView(btnTeamTrainingTeamWork);

        Button btnTeamTrainingDefending = new Button(this);
        btnTeamTrainingDefending.setLayoutParams(params);
        btnTeamTrainingDefending.setText("Team Defending");
        btnTeamTrainingDefending.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingDefending.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingDefending.setGravity(Gravity.START);
        btnTeamTrainingDefending.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Defending");
            }
        });
        svMain.addView(btnTeamTrainingDefending);

        Button btnTeamTrainingAttacking = new Button(this);
        btnTeamTrainingAttacking.setLayoutParams(params);
        btnTeamTrainingAttacking.setText("Team Attacking");
        btnTeamTrainingAttacking.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingAttacking.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingAttacking.setGravity(Gravity.START);
        btnTeamTrainingAttacking.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Attacking");
            }
        });
        svMain.addView(btnTeamTrainingAttacking);

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }
}
