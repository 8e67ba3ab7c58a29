package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Single activity that draws every screen by swapping its content view. currentScreen names the
 * screen on display, and the shared action and error fields carry state between screens and
 * postData requests.
 */
public class InitialActivity extends Activity implements OnClickListener {

	private Context context;

	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";

	String action = "";

	Boolean isLoadFromPlayersSearchResultsArray = false;
	String cameFromScreen = "";

	Boolean isHasData = false;

	Boolean isLoadFromTeamsSearchResultsArray = false;
	ArrayList<String> teamsSearchResultsArray = new ArrayList<String>();

	Boolean isLoadFromFixturesAndResultsArray = false;
	ArrayList<String> fixturesAndResultsArray = new ArrayList<String>();

	ArrayList<String> teamRecordsArray = new ArrayList<String>();



	/**
	 * Maps a potential score to a tier by checking the thresholds from highest to lowest, so the
	 * first match wins. For example, 95 gives "Legendary", 94 gives "World Class" and 19 gives
	 * "Rubbish". Values above 100 and below 0 are not rejected: they fall into the top tier or the
	 * bottom tier.
	 */
	public String getPlayerPotentialName(int playerPotential) {
		String getPlayerPotentialName = "";
		if (playerPotential >= 95) {
			getPlayerPotentialName = "Legendary";
		} else if (playerPotential >= 90) {
			getPlayerPotentialName = "World Class";
		} else if (playerPotential >= 80) {
			getPlayerPotentialName = "Outstanding";
		} else if (playerPotential >= 70) {
			getPlayerPotentialName = "Excellent";
		} else if (playerPotential >= 60) {
			getPlayerPotentialName = "Great";
		} else if (playerPotential >= 50) {
			getPlayerPotentialName = "Good";
		} else if (playerPotential >= 40) {
			getPlayerPotentialName = "Decent";
		} else if (playerPotential >= 30) {
			getPlayerPotentialName = "Mediocre";
		} else if (playerPotential >= 20) {
			getPlayerPotentialName = "Poor";
		} else {
			getPlayerPotentialName = "Rubbish";
		}
		return getPlayerPotentialName;
	}

	

	/**
	 * Each show method sets currentScreen before setContentView and updateTopMenu, so the top menu
	 * can depend on which screen is active.
	 */
	public void showGuideScreen() {
		currentScreen = "guide";
		setContentView(R.layout.guide);
		updateTopMenu();
		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showGameSettingsScreen();
		}});
	}

	public void showUpdateEmailScreen() {
		currentScreen = "updateemail";
		setContentView(R.layout.updateemail);
		updateTopMenu();
		Button btnUpdateEmail = (Button) findViewById(R.id.btnUpdateEmail); btnUpdateEmail.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			// Both error fields are cleared before each request, so a message left over from an
			// earlier call cannot show as this call's result. The action field then tells postData
			// which request to send.
			errorID = ""; errorMessage = "";
			action = "updateUserDetails";
			new postData().execute();
		}});
		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showGameSettingsScreen();
		}});

	}



	// Modulo that always returns a non-negative result for positive y
	private int mod(int x, int y) 
	{ 
		// Java's % keeps the sign of x, so -7 % 3 is -1; adding y turns this into 2. y must be
		// positive, because y == 0 throws ArithmeticException.
		int result = x % y; 
		if (result < 0) 
			result += y; 
		return result; 
	}


	public void showTeamRecordsScreen() {

		currentScreen = "teamrecords";
		setContentView(R.layout.teamrecords);
		updateTopMenu();

		// Drop earlier records and mark the data as missing before the new request, so a slow or
		// failed fetch shows nothing instead of stale trophies.
		isHasData = false;
		teamRecordsArray.clear();

		// Reset the error state and choose the request before execute(), because the task reads
		// these shared fields.
		errorID = ""; errorMessage = "";
		action = "getTeamRecordsInformation";
		new postData().execute();

		Button btnTakeScreenshot = (Button) findViewById(R.id.btnTakeScreenshot); btnTakeScreenshot.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
			// The drawing cache only exists while it is enabled, so the bitmap is copied before
			// the cache is turned off again.
			rootView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
			rootView.setDrawingCacheEnabled(false);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// JPEG quality runs from 0 to 100; 40 trades image detail for size.
			bitmap.compress(Bitmap.CompressFormat.JPEG,40,bytes);
			// The bitmap is saved to the device's shared image store under this title and
			// description, where gallery apps can find it.
			MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Football Player Manager", "My Trophy Cabinet");
			showToast("Screenshot Of Your Trophy Room Saved!\nIt Is Time To Share Online!");
		}});

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showMainScreen();
		}});

	}

	public void showCompetitionsInformationScreen() {
		currentScreen = "competitionsinformation";
		// The flexible layout gives a container that the buttons are added to at runtime. The
		// title is set after the layout is inflated, because lblTitle only exists after that.
		setContentView(R.layout.commonscrollviewflexible); updateTopMenu(); applyCommonScrollViewFlexibleStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("Competitions Information");

		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

		// One params object is shared by every button below, so all of them get the same full
		// width and a 5-pixel top and bottom margin. A change here affects every button.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);

		Button btnFixturesAndResults = new Button(this);
		btnFixturesAndResults.setLayoutParams(params);
		btnFixturesAndResults.setText("Fixtures And Results");
		btnFixturesAndResults.setTextColor(context.getResources().getColor(R.color.btnText));
		btnFixturesAndResults.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnFixturesAndResults.setGravity(Gravity.START);
		btnFixturesAndResults.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			// Clearing the flag before navigating makes the next screen fetch fresh fixtures
			// instead of showing a list cached on an earlier visit.
			isLoadFromFixturesAndResultsArray = false;

			showFixturesAndResultsScreen();
		}});
		svMain.addView(btnFixturesAndResults);

		Button btnLeagueTable = new Button(this);
		btnLeagueTable.setLayoutParams(params);
		btnLeagueTable.setText("League Table");
		btnLeagueTable.setTextColor(context.getResources().getColor(R.color.btnText));
		btnLeagueTable.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnLeagueTable.setGravity(Gravity.START);
		btnLeagueTable.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			// Same as for fixtures: opening the table from this menu always forces a new fetch.
			isLoadFromTeamsSearchResultsArray = false;

			showLeagueTableScreen();
		}});
		svMain.addView(btnLeagueTable);

		Button btnLeaguePrizes = new Button(this);
		btnLeaguePrizes.setLayoutParams(params);
		btnLeaguePrizes.setText("League Prizes");
		btnLeaguePrizes.setTextColor(context.getResources().getColor(R.color.btnText));
		btnLeaguePrizes.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnLeaguePrizes.setGravity(Gravity.START);
		btnLeaguePrizes.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showLeaguePrizesScreen();
		}});
		svMain.addView(btnLeaguePrizes);

		Button btnCupWinnersHistory = new Button(this);
		btnCupWinnersHistory.setLayoutParams(params);
		btnCupWinnersHistory.setText("Cup Winners History");
		btnCupWinnersHistory.setTextColor(context.getResources().getColor(R.color.btnText));
		btnCupWinnersHistory.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnCupWinnersHistory.setGravity(Gravity.START);
		btnCupWinnersHistory.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCupWinnersHistoryScreen();
		}});
		svMain.addView(btnCupWinnersHistory);

		Button btnSPMWorldCupInformation = new Button(this);
		btnSPMWorldCupInformation.setLayoutParams(params);
		btnSPMWorldCupInformation.setText("SPM World Cup Information");
		btnSPMWorldCupInformation.setTextColor(context.getResources().getColor(R.color.btnText));
		btnSPMWorldCupInformation.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnSPMWorldCupInformation.setGravity(Gravity.START);
		btnSPMWorldCupInformation.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showSPMWorldCupInformationScreen();
		}});
		svMain.addView(btnSPMWorldCupInformation);

		Button btnSPMWorldCupPrizes = new Button(this);
		btnSPMWorldCupPrizes.setLayoutParams(params);
		btnSPMWorldCupPrizes.setText("SPM World Cup Prizes");
		btnSPMWorldCupPrizes.setTextColor(context.getResources().getColor(R.color.btnText));
		btnSPMWorldCupPrizes.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnSPMWorldCupPrizes.setGravity(Gravity.START);
		btnSPMWorldCupPrizes.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showSPMWorldCupPrizesScreen();
		}});
		svMain.addView(btnSPMWorldCupPrizes);

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showMainScreen();
		}});
	}

	public void showCupWinnersHistoryScreen() {
		currentScreen = "cupwinnershistory";
		setContentView(R.layout.commonscrollview); updateTopMenu(); applyCommonScrollViewStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("Cup Winners History");

		errorID = ""; errorMessage = "";
		action = "getCupWinnersHistoryInformation";
		new postData().execute();

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

	public void showSPMWorldCupInformationScreen() {
		currentScreen = "spmworldcupinformation";
		setContentView(R.layout.commonscrollview); updateTopMenu(); applyCommonScrollViewStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("SPM World Cup Information");

		errorID = ""; errorMessage = "";
		action = "getSPMWorldCupInformation";
		new postData().execute();

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

	/**
	 * Unlike the other information screens, the prize text here is fixed in the app and needs no
	 * request.
	 */
	public void showSPMWorldCupPrizesScreen() {
		currentScreen = "spmworldcupprizes";
		setContentView(R.layout.commonscrollview); updateTopMenu(); applyCommonScrollViewStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("SPM World Cup Prizes");

		((TextView) findViewById(R.id.lblMain)).setText(
				"Welcome to the SPM World Cup! This is the most prestigious tournament that is the holy grail of all managers.\n\n" +
				"Unlike traditional World Cups, we are not able to determine in advanced the total number of participating teams and so the format will be slightly different and contain elements of luck.\n\n" +
				"SPM World Cup matches will be played out 3 times a day. There is no time for rest, ladies and gentlemen! Each time you win, you advance to the next round. The winner is the team who is the last survival left.\n\n" +
				"The prizes will be based on the Round number...\n\n" + 
				"Win Round 1 - $5000 Team Funds\n" + 
				"Win Round 2 - $10000 Team Funds\n" +
				"Win Round 3 - $20000 Team Funds\n" +
				"Win Round 4 - $50000 Team Funds\n" +
				"Win Round 5 - $75000 Team Funds\n" +
				"Win Round 6 - $100000 Team Funds\n" +
				"Win Round 7 And Above - 1 Token\n\n" +
				"Champions - 10 Tokens\n" + 
				"2nd Place - 5 Tokens\n\n" + 
				"The SPM World Cup runs in a loop, meaning once there is a winner, the next SPM World Cup starts immediately again. No rest, ladies and gentlemen!"
				);

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

	public void showLeaguePrizesScreen() {
		currentScreen = "leagueprizes";
		setContentView(R.layout.commonscrollview); updateTopMenu(); applyCommonScrollViewStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("League Prizes");

		errorID = ""; errorMessage = "";
		action = "getLeaguePrizesInformation";
		new postData().execute();

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

	public void showLeagueTableScreen() {
		currentScreen = "leaguetable";
		setContentView(R.layout.commonscrollviewflexible); updateTopMenu(); applyCommonScrollViewFlexibleStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("League Table");

		// Reuse the cached team list only when the caller set the flag; otherwise start from an
		// empty list and fetch the table again, so old rows never mix with new ones.
		if (isLoadFromTeamsSearchResultsArray == true) {
			loadTeamsResultsFromArray();
		} else {

			// Setting the flag false again here is redundant on this branch, but it keeps the
			// state consistent with the cleared list.
			isHasData = false;
			isLoadFromTeamsSearchResultsArray = false;
			teamsSearchResultsArray.clear();

			errorID = ""; errorMessage = "";
			action = "getLeagueTableInformation";
			new postData().execute();

		}

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

	/**
	 * The back button returns to the main screen, not to the screen that opened this one.
	 */
	public void showOpponentTeamInformationScreen() {
		currentScreen = "opponentteam";
		setContentView(R.layout.commonscrollviewflexible); updateTopMenu(); applyCommonScrollViewFlexibleStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("Opponent Team");

		// currentScreen has just been set, so cameFromScreen now names this screen. Code that runs
		// later can then tell which screen it should return to.
		cameFromScreen = currentScreen;

		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);

		Button btnViewFixtures = new Button(this);
		btnViewFixtures.setLayoutParams(params);
		btnViewFixtures.setText("View Fixtures And Results");
		btnViewFixtures.setTextColor(context.getResources().getColor(R.color.btnText));		
		btnViewFixtures.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnViewFixtures.setGravity(Gravity.START);
		btnViewFixtures.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showOpponentFixturesAndResultsScreen();
		}});
		svMain.addView(btnViewFixtures);


		// Player rows come from the cached search results when the flag is set; otherwise a
		// request is sent. The fixtures button is added first in both cases, so it always stays at
		// the top of the list.
		if (isLoadFromPlayersSearchResultsArray == true) {
			loadPlayersResultsFromArray();
		} else {

			errorID = ""; errorMessage = "";
			action = "getOpponentTeamInformation";
			new postData().execute();

		}

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showMainScreen();
		}});
	}

	public void showOpponentFixturesAndResultsScreen() {
		currentScreen = "opponentfixturesandresults";
		setContentView(R.layout.commonscrollviewflexible); updateTopMenu(); applyCommonScrollViewFlexibleStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("Opponent Fixtures And Results");

		// Records this screen as the origin in the same way, after currentScreen has been set.
		cameFromScreen = currentScreen;

		errorID = ""; errorMessage = "";
		action = "getOpponentFixturesAndResultsInformation";
		new postData().execute();

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showOpponentTeamInformationScreen();
		}});
	}

	public void showFixturesAndResultsScreen() {
		currentScreen = "fixturesandresults";
		setContentView(R.layout.commonscrollviewflexible); updateTopMenu(); applyCommonScrollViewFlexibleStyle(); ((TextView) findViewById(R.id.lblTitle)).setText("Fixtures And Results (GMT)");

		// Must follow the currentScreen assignment, otherwise the previous screen's name would be
		// recorded.
		cameFromScreen = currentScreen;

		// Same rule as the league table: the flag chooses between redrawing the cached fixtures
		// and clearing them for a fresh request.
		if (isLoadFromFixturesAndResultsArray == true) {
			loadFixturesAndResultsFromArray();
		} else {

			isHasData = false;
			isLoadFromFixturesAndResultsArray = false;

			fixturesAndResultsArray.clear();

			errorID = ""; errorMessage = "";
			action = "getFixturesAndResultsInformation";
			new postData().execute();

		}

		Button btnBack = (Button) findViewById(R.id.btnBack); btnBack.setOnClickListener(new OnClickListener() { public void onClick(View v) {
			showCompetitionsInformationScreen();
		}});
	}

}
