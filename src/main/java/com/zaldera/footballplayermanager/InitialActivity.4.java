package com.zaldera.footballplayermanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Single activity that swaps whole layouts with setContentView instead of starting new activities.
 * Each show method records its screen in currentScreen, rewires its own buttons, and leaves shared
 * state in the fields below for the next screen.
 */
public class InitialActivity extends Activity implements View.OnClickListener {
	
	private Context context;
	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";
	String action = "";
	String playerName = "";
	Boolean isLoadFromPlayersSearchResultsArray = false;
	ArrayList<String> playersSearchResultsArray = new ArrayList<String>();
	String cameFromScreen = "";
	String searchKeywords = "";
	Boolean isStopRolling = false;
	String playerPotential = "";
	Boolean isLoadFromUsersSearchResultsArray = false;
	ArrayList<String> usersSearchResultsArray = new ArrayList<String>();
	String selectedUserName = "";
	Boolean isFriend = false;
	Boolean isMusicOn = true;
	private MediaPlayer mpMediaPlayer;

    /**
     * User search entry screen. Search passes the keywords to the results screen through
     * searchKeywords.
     */
    public void showSearchUsersScreen() {
        currentScreen = "userssearch";
        setContentView(R.layout.userssearch);
        updateTopMenu();

        // Search
        Button btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText txtSearchKeywords = findViewById(R.id.txtSearchKeywords);
                searchKeywords = txtSearchKeywords.getText().toString();
                // A new search drops the cached list and forces a fresh request with the typed
                // keywords.
                isLoadFromUsersSearchResultsArray = false;
                usersSearchResultsArray.clear();
                showUsersSearchResultsScreen();
            }
        });

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showUsersSearchResultsScreen() {
        currentScreen = "userssearchresults";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Search Results");

        // Remembered so the opponent options screen can route its Back button to the screen it was
        // opened from.
        cameFromScreen = currentScreen;

        // When true, results already held in usersSearchResultsArray are re-rendered without a new
        // request. This is how Back from an opponent's options returns to the list cheaply.
        if (isLoadFromUsersSearchResultsArray)
        {
            loadUsersResultsFromArray();
        }
        else
        {
            // Load Search Results
            errorID = "";
            errorMessage = "";
            action = "getUsersSearchResults";
            postData postData = new postData();
            postData.execute();
        }

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchUsersScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showOpponentUserOptionsScreen() {
        currentScreen = "opponentuser";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText(selectedUserName);

        // Buttons
        LinearLayout svMain = findViewById(R.id.svMain);
        // One LayoutParams object is shared by all generated buttons: full width, content height,
        // 5 px above and below each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        // Play Friendly Match
        Button btnPlayFriendlyMatch = new Button(this);
        btnPlayFriendlyMatch.setLayoutParams(params);
        btnPlayFriendlyMatch.setText("Play Friendly Match");
        btnPlayFriendlyMatch.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayFriendlyMatch.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        // Left-aligns button text to match the other generated menu buttons.
        btnPlayFriendlyMatch.setGravity(Gravity.START);
        btnPlayFriendlyMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmPlayFriendlyMatchScreen();
            }
        });
        svMain.addView(btnPlayFriendlyMatch);

        // View Team Summary
        Button btnViewTeamSummary = new Button(this);
        btnViewTeamSummary.setLayoutParams(params);
        btnViewTeamSummary.setText("View Team Summary");
        btnViewTeamSummary.setTextColor(context.getResources().getColor(R.color.btnText));
        btnViewTeamSummary.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnViewTeamSummary.setGravity(Gravity.START);
        btnViewTeamSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpponentTeamSummaryScreen();
            }
        });
        svMain.addView(btnViewTeamSummary);

        // View Team Players
        Button btnViewTeamPlayers = new Button(this);
        btnViewTeamPlayers.setLayoutParams(params);
        btnViewTeamPlayers.setText("View Team Players");
        btnViewTeamPlayers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnViewTeamPlayers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnViewTeamPlayers.setGravity(Gravity.START);
        btnViewTeamPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cached player list so the opponent team screen requests fresh data
                // for the newly selected user rather than showing a previous team.
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showOpponentTeamInformationScreen();
            }
        });
        svMain.addView(btnViewTeamPlayers);

        // Only one of Add Friend or Remove Friend is shown, depending on isFriend for the selected
        // user.
        if (isFriend)
        {
            // Remove Friend
            Button btnRemoveFriend = new Button(this);
            btnRemoveFriend.setLayoutParams(params);
            btnRemoveFriend.setText("Remove Friend");
            btnRemoveFriend.setTextColor(context.getResources().getColor(R.color.btnText));
            btnRemoveFriend.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnRemoveFriend.setGravity(Gravity.START);
            btnRemoveFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorID = "";
                    errorMessage = "";
                    action = "removeFriend";
                    postData postData = new postData();
                    postData.execute();
                }
            });
            svMain.addView(btnRemoveFriend);
        }
        else
        {
            // Add Friend
            Button btnAddFriend = new Button(this);
            btnAddFriend.setLayoutParams(params);
            btnAddFriend.setText("Add Friend");
            btnAddFriend.setTextColor(context.getResources().getColor(R.color.btnText));
            btnAddFriend.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnAddFriend.setGravity(Gravity.START);
            btnAddFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorID = "";
                    errorMessage = "";
                    action = "addFriend";
                    postData postData = new postData();
                    postData.execute();
                }
            });
            svMain.addView(btnAddFriend);
        }

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFromScreen == "friends")
                {
                    // Both branches set the flag so the destination screen reuses its cached user
                    // list instead of requesting it again.
                    isLoadFromUsersSearchResultsArray = true;
                    showFriendsScreen();
                }
                else
                {
                    isLoadFromUsersSearchResultsArray = true;
                    showUsersSearchResultsScreen();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showConfirmPlayFriendlyMatchScreen() {
        currentScreen = "playfriendlymatch";
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Play Friendly Match");

        // Info
        TextView lblMain = findViewById(R.id.lblMain);
        // The cost shown here is only text; the request below does not pass an amount.
        lblMain.setText("Each friendly match will cost 5 Energy Points. Would you like to proceed?");

        // Confirm
        Button btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorID = "";
                errorMessage = "";
                action = "playFriendlyMatch";
                postData postData = new postData();
                postData.execute();
            }
        });

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpponentUserOptionsScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showOpponentTeamSummaryScreen() {
        currentScreen = "opponentteamsummary";
        setContentView(R.layout.commonscrollview);
        updateTopMenu();
        applyCommonScrollViewStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Opponent Team Summary");

        // Load Team
        errorID = "";
        errorMessage = "";
        action = "getOpponentTeamSummary";
        postData postData = new postData();
        postData.execute();

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpponentUserOptionsScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showGameSettingsScreen() {
        currentScreen = "gamesettings";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Settings");

        // Buttons
        LinearLayout svMain = findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        // Guide
        Button btnGuide = new Button(this);
        btnGuide.setLayoutParams(params);
        btnGuide.setText("Guide");
        btnGuide.setTextColor(context.getResources().getColor(R.color.btnText));
        btnGuide.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnGuide.setGravity(Gravity.START);
        btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGuideScreen();
            }
        });
        svMain.addView(btnGuide);

        // Feedback
        Button btnFeedback = new Button(this);
        btnFeedback.setLayoutParams(params);
        btnFeedback.setText("Feedback");
        btnFeedback.setTextColor(context.getResources().getColor(R.color.btnText));
        btnFeedback.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnFeedback.setGravity(Gravity.START);
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackScreen();
            }
        });
        svMain.addView(btnFeedback);

        // Rate Our App
        Button btnRate = new Button(this);
        btnRate.setLayoutParams(params);
        btnRate.setText("Rate Our App");
        btnRate.setTextColor(context.getResources().getColor(R.color.btnText));
        btnRate.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnRate.setGravity(Gravity.START);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateOurAppScreen();
            }
        });
        svMain.addView(btnRate);

        // Update Email
        Button btnUpdateEmail = new Button(this);
        btnUpdateEmail.setLayoutParams(params);
        btnUpdateEmail.setText("Update Email");
        btnUpdateEmail.setTextColor(context.getResources().getColor(R.color.btnText));
        btnUpdateEmail.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnUpdateEmail.setGravity(Gravity.START);
        btnUpdateEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateEmailScreen();
            }
        });
        svMain.addView(btnUpdateEmail);

        // Music On/Off
        Button btnMusicOnOff = new Button(this);
        btnMusicOnOff.setLayoutParams(params);
        btnMusicOnOff.setText("Music On/Off");
        btnMusicOnOff.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMusicOnOff.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMusicOnOff.setGravity(Gravity.START);
        btnMusicOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences file "FootballPlayerManager" with key "isMusicOn" is shared with the
                // failure path in playMusic. Both places must keep the same names to agree on the
                // setting.
                SharedPreferences settings = getSharedPreferences("FootballPlayerManager", 0);
                if (isMusicOn)
                {
                    isMusicOn = false;
                    SharedPreferences.Editor editSettings = settings.edit();
                    editSettings.putBoolean("isMusicOn", isMusicOn);
                    editSettings.apply();

                    // The player can still be null if music was never started, so release only
                    // when one exists.
                    if (mpMediaPlayer != null)
                    {
                        mpMediaPlayer.release();
                    }

                    showToast("Music Turned Off.");
                }
                else
                {
                    isMusicOn = true;
                    SharedPreferences.Editor editSettings = settings.edit();
                    editSettings.putBoolean("isMusicOn", isMusicOn);
                    editSettings.apply();

                    playMusic();

                    showToast("Music Turned On.");
                }
            }
        });
        svMain.addView(btnMusicOnOff);

        // Credits
        Button btnCredits = new Button(this);
        btnCredits.setLayoutParams(params);
        btnCredits.setText("Credits");
        btnCredits.setTextColor(context.getResources().getColor(R.color.btnText));
        btnCredits.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnCredits.setGravity(Gravity.START);
        btnCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreditsScreen();
            }
        });
        svMain.addView(btnCredits);

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }

    /**
     * Starts a randomly chosen background track, replacing any current player.
     */
    public void playMusic()
    {
        try
        {
            // Any earlier player is released before a new one is created, so a restart from the
            // completion listener or the settings toggle never leaves two tracks holding audio
            // resources.
            if (mpMediaPlayer != null)
            {
                mpMediaPlayer.release();
            }

            // Routes the hardware volume keys to the music stream while this activity is showing,
            // so they change the background music level.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            
            // nextInt(5) yields 0..4, so intMusicNumber runs from 1 to 5. The default branch
            // covers 1, so bgmusic1 is picked with the same one-in-five chance as the others.
            int intMusicNumber = new Random().nextInt(5) + 1;
            switch (intMusicNumber)
            {
                case 2:
                    mpMediaPlayer = MediaPlayer.create(InitialActivity.this, R.raw.bgmusic2);
                    break;
                case 3:
                    mpMediaPlayer = MediaPlayer.create(InitialActivity.this, R.raw.bgmusic3);
                    break;
                case 4:
                    mpMediaPlayer = MediaPlayer.create(InitialActivity.this, R.raw.bgmusic4);
                    break;
                case 5:
                    mpMediaPlayer = MediaPlayer.create(InitialActivity.this, R.raw.bgmusic5);
                    break;
                default:
                    mpMediaPlayer = MediaPlayer.create(InitialActivity.this, R.raw.bgmusic1);
            }

            // When a track ends, this calls playMusic again, which releases the finished player
            // and starts a freshly chosen random track. Music therefore loops until the player is
            // released.
            mpMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playMusic();
                }
            });
            mpMediaPlayer.start();
        }
        catch (NullPointerException nullExcept)
        {
            SharedPreferences settings = getSharedPreferences("FootballPlayerManager", 0);
            isMusicOn = false;
            SharedPreferences.Editor editSettings = settings.edit();
            editSettings.putBoolean("isMusicOn", isMusicOn);
            editSettings.apply();
            if (mpMediaPlayer != null)
            {
                mpMediaPlayer.release();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showRateOurAppScreen() {
        currentScreen = "rateourapp";
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Rate Our App");

        // Info
        TextView lblMain = findViewById(R.id.lblMain);
        lblMain.setText("Football Player Manager is a game developed through sheer hard work and determination of a football fan because of the love of the beautiful game.\n\nIf you enjoy playing this game, you can help us by rating our app 5 stars in Google Play. Every single support from you is important and greatly appreciated!\n\nYou guys are the reason why we make this app. Without you, the game is no longer the beautiful game.");

        // Confirm
        Button btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setText("Rate Our App");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens the store listing for this package and needs an
                // installed app that handles it.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zaldera.footballplayermanager")));
            }
        });

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGameSettingsScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showFeedbackScreen() {
        currentScreen = "feedback";
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();

        // Title
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblTitle.setText("Feedback");

        // Info
        TextView lblMain = findViewById(R.id.lblMain);
        lblMain.setText("Football Player Manager is a game developed by Football Fans for Football Fans!\n\nUnfortunately, we do not have the resources so all your feedbacks are simply collected through our Facebook page.\n\nBy clicking on the Confirm button, you will be redirected to our Facebook Page.");

        // Confirm
        Button btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page in whatever app handles the https link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/gamestudio/"));
                startActivity(browserIntent);
            }
        });

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGameSettingsScreen();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showDrawPlayerScreen() {
        currentScreen = "drawplayer";
        setContentView(R.layout.drawplayer);
        updateTopMenu();

        // Start Rolling
        isStopRolling = false;
        // A background thread drives the rolling animation: about every 50 ms it posts a new
        // random potential name to the UI thread. Views may only be changed on the UI thread,
        // which is why the text update is wrapped in runOnUiThread.
        Thread threadDraw = new Thread(){
            public void run(){
                try {
                    final TextView lblMain = findViewById(R.id.lblMain);
                    // The loop ends only once isStopRolling becomes true, which the Draw button
                    // sets.
                    while (!isStopRolling)
                    {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                // Checked again inside the posted runnable because Draw may be
                                // pressed, or another screen shown, after the post but before it
                                // runs. Without this check, a late update could overwrite the
                                // drawn result or touch a label that is no longer displayed.
                                if (!isStopRolling && currentScreen == "drawplayer")
                                {
                                    // nextInt(91) gives 0..90, so intTemp ranges over 10..100
                                    // inclusive. For example, 0 becomes 10 and 90 becomes 100.
                                    int intTemp = new Random().nextInt(100 - 10 + 1) + 10;
                                    lblMain.setText(getPlayerPotentialName(intTemp));
                                }
                            }
                        });
                        sleep(50);
                    }
                } catch (InterruptedException e) {

                }
            }
        };
        threadDraw.start();

        // Draw
        Button btnDraw = findViewById(R.id.btnDraw);
        btnDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set first so the rolling thread and any queued runnables stop changing lblMain
                // before the final value is written.
                isStopRolling = true;
                TextView lblMain = findViewById(R.id.lblMain);
                // playerPotential must already hold an integer string when Draw is pressed. An
                // empty or non-numeric value makes parseInt throw NumberFormatException.
                lblMain.setText(getPlayerPotentialName(Integer.parseInt(playerPotential)));
                lblMain.setTextColor(getResources().getColor(R.color.gold));

                TextView lblTitle = findViewById(R.id.lblTitle);
                lblTitle.setText(playerName);
                Button btnDraw = findViewById(R.id.btnDraw);
                // The same button is reused. Its draw listener is replaced so that a second tap
                // opens the drawn player instead of drawing again.
                btnDraw.setOnClickListener(null);
                btnDraw.setText("View Player");
                btnDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPlayerDetailedInformation();
                    }
                });
            }
        });

        // Back
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }
}
