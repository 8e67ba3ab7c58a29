package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;

public class InitialActivity extends Activity implements OnClickListener {

    private Context context;
    /**
     * Holds the key of the screen now shown, for example "transfers" or "mybids". Each show method
     * sets it first.
     */
    String currentScreen = "";
    String errorID = "";
    String errorMessage = "";
    String action = "";
    String bidAmount = "";
    /**
     * True only while returning from a player's detail screen. It makes the list screens redraw
     * from playersSearchResultsArray instead of asking again.
     */
    Boolean isLoadFromPlayersSearchResultsArray = false;
    ArrayList<String> playersSearchResultsArray = new ArrayList<String>();
    /**
     * The list screen a player detail was opened from. It decides where Back goes and whether
     * bidding is allowed.
     */
    String cameFromScreen = "";

    String searchKeywords = "";
    String tempPlayerPosition = "";
    String playerRating = "";
    String transferPriceFrom = "";
    String transferPriceTo = "";
    String ageFrom = "";
    String ageTo = "";
    String attributeType1 = "";
    String attributeType1From = "";
    String attributeType1To = "";
    String attributeType2 = "";
    String attributeType2From = "";
    String attributeType2To = "";
    String attributeType3 = "";
    String attributeType3From = "";
    String attributeType3To = "";

    String playerPosition = "";
    /**
     * The draw type chosen on the draw screen, from "1" to "4". It is kept until the draw is
     * confirmed.
     */
    String drawPlayerTypeID = "";

    public void showTransfersScreen(){

        currentScreen = "transfers";
        // setContentView replaces the whole view tree, so every screen method must look up its
        // views again and attach fresh listeners. Views from the previous screen are gone.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Player Transfers");

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        // One params object is shared by all buttons on this screen. It gives each button full
        // width and a 5 pixel gap above and below, so two buttons are 10 pixels apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnDrawPlayers = new Button(this);
        btnDrawPlayers.setLayoutParams(params);
        btnDrawPlayers.setText("Premium Players Draw");
        btnDrawPlayers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayers.setGravity(Gravity.START);
        btnDrawPlayers.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayersScreen();
            }
        });
        svMain.addView(btnDrawPlayers);

        Button btnSearch = new Button(this);
        btnSearch.setLayoutParams(params);
        btnSearch.setText("Players Search");
        btnSearch.setTextColor(context.getResources().getColor(R.color.btnText));
        btnSearch.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnSearch.setGravity(Gravity.START);
        btnSearch.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showPlayersSearchScreen();
            }
        });
        svMain.addView(btnSearch);

        Button btnMyBids = new Button(this);
        btnMyBids.setLayoutParams(params);
        btnMyBids.setText("My Bids");
        btnMyBids.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyBids.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyBids.setGravity(Gravity.START);
        btnMyBids.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Opening a list from this menu always starts a fresh request. The cache left by
                // an earlier list is dropped so it cannot show under the wrong title.
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyBidsScreen();
            }
        });
        svMain.addView(btnMyBids);

        Button btnMyShortList = new Button(this);
        btnMyShortList.setLayoutParams(params);
        btnMyShortList.setText("My Short List");
        btnMyShortList.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyShortList.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyShortList.setGravity(Gravity.START);
        btnMyShortList.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyShortListScreen();
            }
        });
        svMain.addView(btnMyShortList);

        Button btnMyListedPlayers = new Button(this);
        btnMyListedPlayers.setLayoutParams(params);
        btnMyListedPlayers.setText("My Listed Players");
        btnMyListedPlayers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyListedPlayers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyListedPlayers.setGravity(Gravity.START);
        btnMyListedPlayers.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyListedPlayersScreen();
            }
        });
        svMain.addView(btnMyListedPlayers);

        // Back is part of the shared layout rather than created here. It goes to the main screen,
        // while deeper screens go back to this one.
        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });

    }

    public void showDrawPlayersScreen(){

        currentScreen = "drawplayers";
        // Uses the same flexible layout as the transfers menu, so the same svMain and btnBack ids
        // are expected.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Premium Players Draw");

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnDrawPlayer1 = new Button(this);
        btnDrawPlayer1.setLayoutParams(params);
        btnDrawPlayer1.setText("Normal Draw");
        btnDrawPlayer1.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer1.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer1.setGravity(Gravity.START);
        btnDrawPlayer1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Draw type ids are passed as strings "1" to "4" and are matched exactly by
                // showDrawPlayerScreen. Changing one here means changing the matching branch
                // there.
                showDrawPlayerScreen("1");
            }
        });
        svMain.addView(btnDrawPlayer1);

        Button btnDrawPlayer2 = new Button(this);
        btnDrawPlayer2.setLayoutParams(params);
        btnDrawPlayer2.setText("Silver Draw");
        btnDrawPlayer2.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer2.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer2.setGravity(Gravity.START);
        btnDrawPlayer2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayerScreen("2");
            }
        });
        svMain.addView(btnDrawPlayer2);

        Button btnDrawPlayer3 = new Button(this);
        btnDrawPlayer3.setLayoutParams(params);
        btnDrawPlayer3.setText("Golden Draw");
        btnDrawPlayer3.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer3.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer3.setGravity(Gravity.START);
        btnDrawPlayer3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayerScreen("3");
            }
        });
        svMain.addView(btnDrawPlayer3);

        Button btnDrawPlayer4 = new Button(this);
        btnDrawPlayer4.setLayoutParams(params);
        btnDrawPlayer4.setText("Platinum Draw");
        btnDrawPlayer4.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer4.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer4.setGravity(Gravity.START);
        btnDrawPlayer4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayerScreen("4");
            }
        });
        svMain.addView(btnDrawPlayer4);

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

    public void showDrawPlayerScreen(String strPlayerTypeID){

        currentScreen = "confirmdrawplayer";
        // The confirmation layout supplies lblTitle, lblMain, btnConfirm and btnBack, and this
        // method fills them in for the chosen draw.
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        TextView lblMain = (TextView)findViewById(R.id.lblMain);

        // The draw type is kept in a field because the Confirm listener runs later. It also has to
        // survive until the confirmDrawPlayer request is sent.
        drawPlayerTypeID = strPlayerTypeID;

        // Only "1" to "4" are handled. Any other id leaves the title and message as the layout's
        // defaults, but still stores it and still allows Confirm.
        if (strPlayerTypeID.equals("1")) {

            lblTitle.setText("Normal Draw");
            lblMain.setText("A Normal Draw costs 50 Energy Points. You are most likely to get a player with Poor ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("2")) {

            lblTitle.setText("Silver Draw");
            lblMain.setText("A Silver Draw costs 5 Tokens. You are most likely to get a player with Mediocre ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("3")) {

            lblTitle.setText("Golden Draw");
            lblMain.setText("A Golden Draw costs 10 Tokens. You are most likely to get a player with Decent ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("4")) {

            lblTitle.setText("Platinum Draw");
            lblMain.setText("A Platinum Draw costs 20 Tokens. You are most likely to get a player with Great ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        }

        Button btnConfirm = (Button)findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Error fields are cleared and action is set before each request is started, so a
                // stale error or action from an earlier request is not reused. This same order is
                // used before every postData call in this class.
                errorID = "";
                errorMessage = "";
                action = "confirmDrawPlayer";
                new postData().execute();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayersScreen();
            }
        });

    }

    public void showPlayersSearchScreen(){

        currentScreen = "playerssearch";
        // This screen uses its own layout, so the common style helper is not applied.
        setContentView(R.layout.playerssearch);
        updateTopMenu();

        Button btnSearch = (Button)findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                EditText txtSearchKeywords = (EditText) findViewById(R.id.txtSearchKeywords);
                // All search criteria are copied into fields as raw text at the moment Search is
                // tapped. Empty boxes stay as empty strings, and no range or number check is made
                // here.
                searchKeywords = txtSearchKeywords.getText().toString();
                Spinner spinnerPosition1 = (Spinner) findViewById(R.id.spinnerPosition1);
                // String.valueOf turns a null selection into the text "null", which then falls to
                // the default case of the position switch.
                tempPlayerPosition = String.valueOf(spinnerPosition1.getSelectedItem());
                Spinner spinnerRating = (Spinner) findViewById(R.id.spinnerRating);
                playerRating = String.valueOf(spinnerRating.getSelectedItem());
                EditText txtPriceFrom = (EditText) findViewById(R.id.txtPriceFrom);
                transferPriceFrom = txtPriceFrom.getText().toString();
                EditText txtPriceTo = (EditText) findViewById(R.id.txtPriceTo);
                transferPriceTo = txtPriceTo.getText().toString();
                EditText txtAgeFrom = (EditText) findViewById(R.id.txtAgeFrom);
                ageFrom = txtAgeFrom.getText().toString();
                EditText txtAgeTo = (EditText) findViewById(R.id.txtAgeTo);
                ageTo = txtAgeTo.getText().toString();
                Spinner spinnerAttribute1 = (Spinner) findViewById(R.id.spinnerAttribute1);
                attributeType1 = String.valueOf(spinnerAttribute1.getSelectedItem());
                EditText txtFrom1 = (EditText) findViewById(R.id.txtFrom1);
                attributeType1From = txtFrom1.getText().toString();
                EditText txtTo1 = (EditText) findViewById(R.id.txtTo1);
                attributeType1To = txtTo1.getText().toString();
                Spinner spinnerAttribute2 = (Spinner) findViewById(R.id.spinnerAttribute2);
                attributeType2 = String.valueOf(spinnerAttribute2.getSelectedItem());
                EditText txtFrom2 = (EditText) findViewById(R.id.txtFrom2);
                attributeType2From = txtFrom2.getText().toString();
                EditText txtTo2 = (EditText) findViewById(R.id.txtTo2);
                attributeType2To = txtTo2.getText().toString();
                Spinner spinnerAttribute3 = (Spinner) findViewById(R.id.spinnerAttribute3);
                attributeType3 = String.valueOf(spinnerAttribute3.getSelectedItem());
                EditText txtFrom3 = (EditText) findViewById(R.id.txtFrom3);
                attributeType3From = txtFrom3.getText().toString();
                EditText txtTo3 = (EditText) findViewById(R.id.txtTo3);
                attributeType3To = txtTo3.getText().toString();
                // Map the selected position name to its short code
                switch (tempPlayerPosition) {
                    case "Defender Right":
                        playerPosition = "DR";
                        break;
                    case "Midfielder Right":
                        playerPosition = "MR";
                        break;
                    case "Offensive Mid Left":
                        playerPosition = "OML";
                        break;
                    case "Offensive Mid Right":
                        playerPosition = "OMR";
                        break;
                    case "Forward Right":
                        playerPosition = "FR";
                        break;
                    case "Midfielder Center":
                        playerPosition = "MC";
                        break;
                    case "Defensive Mid Left":
                        playerPosition = "DML";
                        break;
                    case "Forward Left":
                        playerPosition = "FL";
                        break;
                    case "Defender Left":
                        playerPosition = "DL";
                        break;
                    case "Offensive Mid Center":
                        playerPosition = "OMC";
                        break;
                    case "Forward Center":
                        playerPosition = "FC";
                        break;
                    case "Midfielder Left":
                        playerPosition = "ML";
                        break;
                    case "Defensive Mid Right":
                        playerPosition = "DMR";
                        break;
                    case "Defensive Mid Center":
                        playerPosition = "DMC";
                        break;
                    case "Defender Center":
                        playerPosition = "DC";
                        break;
                    case "Goalkeeper":
                        playerPosition = "GK";
                        break;
                    default:
                        playerPosition = "";
                        break;
                }
                // A new search must ignore the previous cached results. The flag and the array are
                // both reset before the results screen decides whether to fetch.
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showPlayersSearchResultsScreen();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

    public void showPlayersSearchResultsScreen(){

        currentScreen = "playerssearchresults";
        // The results list is drawn into svMain of the flexible layout, either from the cache or
        // once the request finishes.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Search Results");

        // Remember this list as the origin, so the player detail screen's Back button can return
        // here and its Bid button can tell which list it was opened from.
        cameFromScreen = currentScreen;

        // When true, the list is rebuilt from playersSearchResultsArray with no new request. Only
        // the detail screen's Back button sets it to true. Every path that starts a fresh search
        // sets it back to false first.
        if (isLoadFromPlayersSearchResultsArray) {
            loadPlayersResultsFromArray();
        } else {
            errorID = "";
            errorMessage = "";
            action = "getPlayersSearchResults";
            new postData().execute();
        }

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showPlayersSearchScreen();
            }
        });

    }

    public void showTransferListedPlayerScreen(){

        currentScreen = "transferlistedplayer";
        setContentView(R.layout.transferlistedplayer);
        updateTopMenu();

        errorID = "";
        errorMessage = "";
        // The detail request is started as soon as the layout is set, before the Bid and Back
        // listeners are attached. It relies on the fields chosen by the list screen that opened
        // this one.
        action = "getPlayerDetailedInformation";
        new postData().execute();

        Button btnBid = (Button)findViewById(R.id.btnBid);
        btnBid.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A player opened from the user's own listed players cannot be bid on. The check
                // is done here, before any request is built, and it depends on cameFromScreen
                // still holding the list the player was opened from.
                if (cameFromScreen.equals("mylistedplayers")) {
                    showToast("Cannot Bid For Own Players!");
                } else {
                    EditText txtBidAmount = (EditText) findViewById(R.id.txtBidAmount);
                    // The bid is read as raw text at tap time and may be empty or non-numeric. It
                    // is stored in a field rather than passed as an argument, so it must be set
                    // before the task starts.
                    bidAmount = txtBidAmount.getText().toString();

                    errorID = "";
                    errorMessage = "";
                    action = "bidPlayer";
                    new postData().execute();
                }
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The chain must cover every value that a list screen writes to cameFromScreen.
                // Any other value, including the empty start value, makes Back do nothing.
                if (cameFromScreen.equals("playerssearchresults")) {
                    // Going back from a player reuses the cached results, so the list comes back
                    // without a new request. Each branch must set the flag before calling the
                    // screen method, because that method reads it right away.
                    isLoadFromPlayersSearchResultsArray = true;
                    showPlayersSearchResultsScreen();
                } else if (cameFromScreen.equals("mybids")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyBidsScreen();
                } else if (cameFromScreen.equals("myshortlist")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyShortListScreen();
                } else if (cameFromScreen.equals("mylistedplayers")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyListedPlayersScreen();
                } else if (cameFromScreen.equals("opponentteam")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showOpponentTeamInformationScreen();
                }
            }
        });

    }

    public void showMyBidsScreen(){

        currentScreen = "mybids";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("My Bids");

        // This is set before the list loads, so players opened from here know to return to My
        // Bids.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // "MyBids" tells showTeamPlayersTable which set of players to compare.
                showTeamPlayersTable("MyBids");
            }
        });
        svMain.addView(btnPlayersComparisons);

        // The comparisons button is added before the player rows, so it always stays first in
        // svMain whether the rows come from the cache or from the request.
        if (isLoadFromPlayersSearchResultsArray) {
            loadPlayersResultsFromArray();
        } else {
            errorID = "";
            errorMessage = "";
            action = "getMyBiddedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

}
