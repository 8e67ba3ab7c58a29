package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import java.util.ArrayList;

public class InitialActivity extends Activity implements OnClickListener {

	/**
	 * False means manager mode. The switch button on the manager menu sets it to true.
	 */
	Boolean isPlayerMode = false; // Manager mode or Player mode

	String currentScreen = ""; // Current screen
	String errorID = "";
	String errorMessage = "";
	String action = "";

	/**
	 * Remembers which screen opened the shared confirmation layout, so the flow can get back to
	 * the right place.
	 */
	String cameFromScreen = ""; // Came from a screen before the commonconfirmation screen

	Boolean isHasData = false; // Flag for has data for a screen

	/**
	 * When true, the friends screen is built from the stored user search results and not from a
	 * new request.
	 */
	Boolean isLoadFromUsersSearchResultsArray = false;

	String selectedCountryCode = "";

	/**
	 * When true, the team list is rebuilt from aiTeamsArray without a network request.
	 */
	Boolean isLoadFromAITeamsArray = false;

	ArrayList<String> aiTeamsArray = new ArrayList<String>();

	private Context context;

    /**
     * Every show method first sets currentScreen, then calls setContentView, then calls
     * updateTopMenu. Buttons are looked up only after the new layout is in place, because
     * findViewById only searches the current layout.
     */
    public void showMainManagerScreen() {
		currentScreen = "mainmanager";
		setContentView(R.layout.mainmanager);

        updateTopMenu();

        Button btnSummary = (Button) findViewById(R.id.btnSummary);
        btnSummary.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSummaryManagerScreen();
            }
        });

		Button btnMessages = (Button) findViewById(R.id.btnMessages);
		btnMessages.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showMessagesScreen();
			}
		});

		Button btnShop = (Button) findViewById(R.id.btnShop);
		btnShop.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showShopScreen();
			}
		});

        Button btnStadium = (Button) findViewById(R.id.btnStadium);
		btnStadium.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                showStadiumScreen();
            }
        });

        Button btnFinances = (Button) findViewById(R.id.btnFinances);
        btnFinances.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showFinancesScreen();
            }
        });

        Button btnSponsors = (Button) findViewById(R.id.btnSponsors);
        btnSponsors.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSponsorsScreen();
            }
        });

        Button btnPlayers = (Button) findViewById(R.id.btnPlayers);
        btnPlayers.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showPlayersScreen();
            }
        });

        Button btnTraining = (Button) findViewById(R.id.btnTraining);
        btnTraining.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTeamTrainingScreen();
            }
        });

		Button btnTransfers = (Button) findViewById(R.id.btnTransfers);
		btnTransfers.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showTransfersScreen();
			}
		});


        Button btnChallenges = (Button) findViewById(R.id.btnChallenges);
        btnChallenges.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showChallengesScreen();
            }
        });

        Button btnEvents = (Button) findViewById(R.id.btnEvents);
        btnEvents.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showEventsScreen();
            }
        });


		Button btnDiscussions = (Button) findViewById(R.id.btnDiscussions);
		btnDiscussions.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // Opens the community page in an outside app through ACTION_VIEW, and does not
                // change currentScreen.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplegamestudio"));
                startActivity(browserIntent);
            }
        });
		

		Button btnFixtures = (Button) findViewById(R.id.btnFixtures);
		btnFixtures.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showCompetitionsInformationScreen();
			}
		});

		Button btnRecords = (Button) findViewById(R.id.btnRecords);
		btnRecords.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showTeamRecordsScreen();
			}
		});

		Button btnExchange = (Button) findViewById(R.id.btnExchange);
		btnExchange.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showExchangeScreen();
			}
		});

		Button btnShare = (Button) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showShareOptionsScreen();
			}
		});


		Button btnFriends = (Button) findViewById(R.id.btnFriends);
		btnFriends.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // The friends list is always opened fresh from this menu. Clearing the flag stops
                // results from an earlier user search from being shown again.
                isLoadFromUsersSearchResultsArray = false;
				showFriendsScreen();
			}
		});

		Button btnSettings = (Button) findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                showGameSettingsScreen();
			}
		});

		Button btnSwitchMode = (Button) findViewById(R.id.btnSwitchMode);
		btnSwitchMode.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The mode flag is changed before showMainScreen runs, so the main screen builds
				// the player-mode menu.
				isPlayerMode = true;
                showMainScreen();
			}
		});
	}

    /**
     * Builds one button per team category and adds them all to the shared scroll layout. Each
     * button clears the cached AI teams before it opens a category.
     */
    public void showChallengesScreen() {
        currentScreen = "challenges";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        // The shared layout is styled right after setContentView so the title and list below use
        // the common look.
        applyCommonScrollViewFlexibleStyle();
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Challenges");

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        // One LayoutParams object is passed to all six buttons. Changing its margins later changes
        // every button that uses it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnChallengesAfricanClubs = new Button(this);
        btnChallengesAfricanClubs.setLayoutParams(params);
        btnChallengesAfricanClubs.setText("African Clubs");
        // The colour and background come from the field context, not from this activity, so
        // context has to be set before this screen is opened or these lines will fail.
        btnChallengesAfricanClubs.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesAfricanClubs.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesAfricanClubs.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesAfricanClubs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                // The cached array is emptied together with clearing the flag, so no later load
                // from the cache can show teams from another category.
                aiTeamsArray.clear();
                showChallengesTeamsScreen("African");
            }
        });
        svMain.addView(btnChallengesAfricanClubs);

        Button btnChallengesAmericanClubs = new Button(this);
        btnChallengesAmericanClubs.setLayoutParams(params);
        btnChallengesAmericanClubs.setText("American Clubs");
        btnChallengesAmericanClubs.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesAmericanClubs.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesAmericanClubs.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesAmericanClubs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                aiTeamsArray.clear();
                showChallengesTeamsScreen("American");
            }
        });
        svMain.addView(btnChallengesAmericanClubs);

        Button btnChallengesAsianClubs = new Button(this);
        btnChallengesAsianClubs.setLayoutParams(params);
        btnChallengesAsianClubs.setText("Asian Clubs");
        btnChallengesAsianClubs.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesAsianClubs.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesAsianClubs.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesAsianClubs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                aiTeamsArray.clear();
                showChallengesTeamsScreen("Asian");
            }
        });
        svMain.addView(btnChallengesAsianClubs);

        Button btnChallengesEuropeanClubs = new Button(this);
        btnChallengesEuropeanClubs.setLayoutParams(params);
        btnChallengesEuropeanClubs.setText("European Clubs");
        btnChallengesEuropeanClubs.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesEuropeanClubs.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesEuropeanClubs.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesEuropeanClubs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                aiTeamsArray.clear();
                showChallengesTeamsScreen("European");
            }
        });
        svMain.addView(btnChallengesEuropeanClubs);

        Button btnChallengesOtherClubs = new Button(this);
        btnChallengesOtherClubs.setLayoutParams(params);
        btnChallengesOtherClubs.setText("Other Clubs");
        btnChallengesOtherClubs.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesOtherClubs.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesOtherClubs.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesOtherClubs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                aiTeamsArray.clear();
                showChallengesTeamsScreen("Other");
            }
        });
        svMain.addView(btnChallengesOtherClubs);

        Button btnChallengesNationalTeams = new Button(this);
        btnChallengesNationalTeams.setLayoutParams(params);
        btnChallengesNationalTeams.setText("National Teams");
        btnChallengesNationalTeams.setTextColor(context.getResources().getColor(R.color.btnText));
        btnChallengesNationalTeams.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnChallengesNationalTeams.setGravity(Gravity.LEFT| Gravity.START);
        btnChallengesNationalTeams.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromAITeamsArray = false;
                aiTeamsArray.clear();
                showChallengesTeamsScreen("National");
            }
        });
        svMain.addView(btnChallengesNationalTeams);

        // Back goes to the main screen, which handles both manager and player mode, not straight
        // to the manager menu.
        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }

    /**
     * The play button and the collect button each lead to their own confirmation screen. Neither
     * sends a request from here.
     */
    public void showSuperBattlesScreen() {
        currentScreen = "superbattles";
        setContentView(R.layout.superbattles);
        updateTopMenu();

        Button btnPlaySuperBattles = (Button) findViewById(R.id.btnPlaySuperBattles);
        btnPlaySuperBattles.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmSuperBattlesScreen();
            }
        });

        Button btnCollectEarnedEP = (Button) findViewById(R.id.btnCollectEarnedEP);
        btnCollectEarnedEP.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmCollectEarnedEPScreen();
            }
        });


        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }

    /**
     * Shows the shared confirmation layout. Confirm sends "playSuperBattles" and Back goes to the
     * Super Battles screen, not the main screen.
     */
    public void showConfirmSuperBattlesScreen() {
        currentScreen = "confirmsuperbattles";
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Confirm Super Battles");

        // cameFromScreen is set only after currentScreen is updated, so it holds
        // "confirmsuperbattles" and not the screen that was open before.
        cameFromScreen = currentScreen;

        TextView lblMain = (TextView) findViewById(R.id.lblMain);
        // The 20 Energy Points figure is only display text. Nothing in this screen sends or checks
        // that amount, so changing the cost means changing this message too.
        lblMain.setText("Each Super Battle match will cost 20 Energy Points. Would you like to proceed?");

        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                errorID = "";
                errorMessage = "";
                action = "playSuperBattles";
                new postData().execute();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSuperBattlesScreen();
            }
        });
    }

    /**
     * Unlike the other confirmation screen, this one starts a request as soon as it opens
     * ("getSuperBattlesInformation"). It does this after the layout is set, so the result has a
     * screen to fill in.
     */
    public void showConfirmCollectEarnedEPScreen() {
        currentScreen = "collectsuperbattlesep";
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Collect Super Battles EP");

        errorID = "";
        errorMessage = "";
        action = "getSuperBattlesInformation";
        // The request runs in the background, so the buttons below are wired before any result
        // comes back. Pressing Confirm early starts a second postData that uses the shared action
        // field.
        new postData().execute();

        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // errorID, errorMessage and action are shared by every request. Each one is reset
                // just before execute() so values left over from the previous call are not
                // reported or sent again.
                errorID = "";
                errorMessage = "";
                action = "collectSuperBattlesEP";
                new postData().execute();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSuperBattlesScreen();
            }
        });
    }

    /**
     * Rebuilds the shared scroll layout for one team category. The title and selectedCountryCode
     * both come from strTeamsType, and the code is read later when the AI teams are requested or
     * loaded.
     */
    public void showChallengesTeamsScreen(String strTeamsType) {
        currentScreen = "challengesteams";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        // An unknown type leaves the title blank and keeps whatever selectedCountryCode was set by
        // the previous call, so a new category must get its own case here and a button on the
        // Challenges screen.
        switch(strTeamsType) {
            case "African" :
                lblTitle.setText("African Clubs");
                selectedCountryCode = "1";
                break;
            case "American" :
                lblTitle.setText("American Clubs");
                selectedCountryCode = "2";
                break;
            case "Asian" :
                lblTitle.setText("Asian Clubs");
                selectedCountryCode = "3";
                break;
            case "European" :
                lblTitle.setText("European Clubs");
                selectedCountryCode = "4";
                break;
            case "Other" :
                lblTitle.setText("Other Clubs");
                selectedCountryCode = "5";
                break;
            case "National" :
                lblTitle.setText("National Teams");
                // National teams use code "10", not the next number after the club regions, so the
                // codes are not a plain sequence.
                selectedCountryCode = "10";
                break;
            default: break;
        }

        // Categories reached from the Challenges screen always clear aiTeamsArray and reset this
        // flag first, so they fetch from the server. The flag is only true when something else has
        // set it, and then the list is rebuilt from the cached array without a request.
        if (isLoadFromAITeamsArray) {
            loadAITeamsFromArray();
        } else {
            // isHasData is cleared before the request so this screen does not treat data from an
            // earlier screen as its own.
            isHasData = false;
            errorID = "";
            errorMessage = "";
            action = "getAITeams";
            new postData().execute();
        }

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showChallengesScreen();
            }
        });
    }

    public void showEventsScreen() {
        currentScreen = "events";
        setContentView(R.layout.event1);
        updateTopMenu();

        Button btnHallOfFame = (Button) findViewById(R.id.btnHallOfFame);

        btnHallOfFame.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showHallOfFameScreen();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }
}
