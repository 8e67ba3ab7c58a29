package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screens for player details, sponsors, finances and stadium options.
 */
public class InitialActivity extends Activity implements OnClickListener{

    /**
     * Button colours and backgrounds are read through this context, so it must be assigned before
     * any screen that builds buttons is shown.
     */
    private Context context;

	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";
	String action = "";

	String playerName = "", playerPotential = "", playerInformationMain = "", playerInformationSummary = "";


	///////////////////////////////////////////
	// Show Screens Methods  -  Start
	///////////////////////////////////////////

	///////////////////////////////////////////
	// Player Details  -  Start
	///////////////////////////////////////////
	public void displayPlayerDetailedInformation(){
		// currentScreen is set before the layout is replaced, so it already names the new screen
		// by the time updateTopMenu runs.
		currentScreen = "playerdetailedinformation";
		setContentView(R.layout.viewplayer);

		updateTopMenu();

		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText(playerName);

		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		lblMain.setText(playerInformationMain);

		TextView lblMainSummary = (TextView) findViewById(R.id.lblMainSummary);
		lblMainSummary.setText(playerInformationSummary);

		// Card Design
		LinearLayout llMain = (LinearLayout) findViewById(R.id.llMain);
		// playerPotential must hold a whole number in decimal form before this screen is shown.
		// The field starts empty, and Integer.parseInt throws NumberFormatException on empty or
		// non-numeric text, so the screen would fail before the card background is set.
		int intPlayerPotential = Integer.parseInt(playerPotential);
		// The bands are tested from the highest down, so each card covers "at least this value,
		// below the next". For example 95 or more gives bgcard1, 92 gives bgcard2, 30 gives
		// bgcard8, and 29, zero or a negative value falls through to bgcard9. Reordering the tests
		// would let a lower band catch higher values.
		if(intPlayerPotential >= 95){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard1));
		} else if(intPlayerPotential >= 90){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard2));
		} else if(intPlayerPotential >= 80){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard3));
		} else if(intPlayerPotential >= 70){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard4));
		} else if(intPlayerPotential >= 60){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard5));
		} else if(intPlayerPotential >= 50){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard6));
		} else if(intPlayerPotential >= 40){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard7));
		} else if(intPlayerPotential >= 30){
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard8));
		} else{
			llMain.setBackground(getResources().getDrawable(R.drawable.bgcard9));
		}

		// Back Button
		Button btnBack;
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Back from player details goes to the view player screen, not to the main screen.
				showViewPlayerScreen();
			}
		});
	}
	///////////////////////////////////////////
	// Player Details  -  Finish
	///////////////////////////////////////////

	///////////////////////////////////////
	// Sponsors  -  Start
	///////////////////////////////////////
	public void showSponsorsScreen(){
		// Each call inflates the layout again and adds a fresh button, so returning here never
		// stacks duplicate buttons.
		currentScreen = "sponsors";
		setContentView(R.layout.commonscrollviewflexible);

		updateTopMenu();

		applyCommonScrollViewFlexibleStyle();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Sponsors");

		// Find New Sponsors Button
		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		// setMargins takes pixels, so this gives 5 px above and 5 px below each button regardless
		// of screen density.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);
		Button btnFindNewSponsors = new Button(this);
		btnFindNewSponsors.setLayoutParams(params);
		btnFindNewSponsors.setText("Find New Sponsorships");
		btnFindNewSponsors.setTextColor(context.getResources().getColor(R.color.btnText));
		btnFindNewSponsors.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnFindNewSponsors.setGravity(Gravity.START);
		btnFindNewSponsors.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showFindNewSponsorScreen();
			}
		});
		// The button is added after whatever children svMain already holds in the layout, so it
		// appears below them.
		svMain.addView(btnFindNewSponsors);

		// Send the action
		errorID = "";
		errorMessage = "";
		action = "getSponsorsInformation";
		// A new postData instance is created for each request. This screen does not fill in any
		// sponsor rows itself; it only adds the "Find New Sponsorships" button.
		new postData().execute();

		// Back Button
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showMainScreen();
			}
		});
	}

	/**
	 * This is a read-only view of one sponsorship. Back returns to the sponsors list, which
	 * rebuilds that screen and sends its request again.
	 */
	public void showViewSponsorScreen(){
		currentScreen = "viewsponsor";
		setContentView(R.layout.commonscrollview);

		updateTopMenu();

		applyCommonScrollViewStyle();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("View Sponsorship Information");

		// Send the action
		errorID = "";
		errorMessage = "";
		action = "getSponsorInformation";
		new postData().execute();

		// Back Button
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showSponsorsScreen();
			}
		});
	}

	/**
	 * This screen shows the sponsorship that can be accepted or rejected. It uses the
	 * commonacceptreject layout, so no scroll view style is applied here.
	 */
	public void showAcceptRejectSponsorScreen(){
		currentScreen = "acceptrejectsponsor";
		setContentView(R.layout.commonacceptreject);

		updateTopMenu();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Accept/Reject Sponsorship");

		// Send the action
		errorID = "";
		errorMessage = "";
		// This screen requests the same action as the view sponsor screen. Only the Accept and
		// Reject buttons send different actions.
		action = "getSponsorInformation";
		new postData().execute();

		// Accept Button
		Button btnAccept = (Button) findViewById(R.id.btnAccept);
		btnAccept.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Send the action
				errorID = "";
				errorMessage = "";
				// Accept and Reject reuse the shared error and action fields. A second tap starts
				// another request with the same action.
				action = "acceptSponsor";
				new postData().execute();
			}
		});

		// Reject Button
		Button btnReject = (Button) findViewById(R.id.btnReject);
		btnReject.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Send the action
				errorID = "";
				errorMessage = "";
				action = "rejectSponsor";
				new postData().execute();
			}
		});

		// Back Button
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showSponsorsScreen();
			}
		});
	}

	/**
	 * This screen asks the player to confirm before the new-sponsor request is sent.
	 */
	public void showFindNewSponsorScreen(){
		currentScreen = "confirmfindnewsponsor";
		setContentView(R.layout.commonconfirmation);

		updateTopMenu();

		applyCommonConfirmationStyle();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Find New Sponsor Confirmation");

		// Show Main Text
		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		// This text only states the cost of 20 Energy Points. Nothing on this screen charges it;
		// the charge is left to the confirmNewSponsor request sent on confirm.
		lblMain.setText("It will cost you 20 Energy Points to find a new Sponsorship. Sponsorship deals are dependent on various factors such as your Team Reputation, Luck, League Positions, etc. Would you like to proceed?");

		// Confirm Button
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Send the action
				errorID = "";
				errorMessage = "";
				// The request is sent only when Confirm is tapped. Back returns to the sponsors
				// screen without sending anything.
				action = "confirmNewSponsor";
				new postData().execute();
			}
		});

		// Back Button
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showSponsorsScreen();
			}
		});
	}
	///////////////////////////////////////
	// Sponsors  -  Finish
	///////////////////////////////////////

	///////////////////////////////////////
	// Finances  -  Start
	///////////////////////////////////////
	public void showFinancesScreen(){
		currentScreen = "finances";
		setContentView(R.layout.commonscrollview);

		updateTopMenu();

		applyCommonScrollViewStyle();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Finances Information");

		// Back Button
		Button btnBack;
		// Here the Back button is wired before the finances request is started, whereas the
		// sponsor screens start their request first.
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showMainScreen();
			}
		});

		// Send the action
		errorID = "";
		errorMessage = "";
		action = "getFinancesInformation";
		new postData().execute();
	}
	///////////////////////////////////////////
	// Finances  -  Finish
	///////////////////////////////////////////

	///////////////////////////////////////////
	// Stadium  -  Start
	///////////////////////////////////////////
	public void showStadiumScreen(){
		// The layout is inflated again on each call, so the thirteen option buttons are rebuilt
		// rather than added a second time.
		currentScreen = "stadium";
		setContentView(R.layout.commonscrollviewflexible);

		updateTopMenu();

		applyCommonScrollViewFlexibleStyle();

		// Set Title
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Stadium Options");

		// Scroll View
		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

		// Buttons
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);

		// The buttons are added to svMain in the order they are created here, and that order is
		// the order shown on screen.
		Button btnViewStadiumInformation = new Button(this);
		btnViewStadiumInformation.setLayoutParams(params);
		btnViewStadiumInformation.setText("View Stadium Information");
		btnViewStadiumInformation.setTextColor(context.getResources().getColor(R.color.btnText));
		btnViewStadiumInformation.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnViewStadiumInformation.setGravity(Gravity.START);
		btnViewStadiumInformation.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewStadiumScreen();
			}
		});
		svMain.addView(btnViewStadiumInformation);

		Button btnChangeStadiumName = new Button(this);
		btnChangeStadiumName.setLayoutParams(params);
		btnChangeStadiumName.setText("Change Stadium Name");
		btnChangeStadiumName.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeStadiumName.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeStadiumName.setGravity(Gravity.START);
		btnChangeStadiumName.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Each stadium button hands showViewUpgradeConfirmationScreen its own key string.
				// The key is the only thing that tells the confirmation screen which option was
				// chosen, so two buttons must never share a key.
				showViewUpgradeConfirmationScreen("changeStadiumName");
			}
		});
		svMain.addView(btnChangeStadiumName);

		Button btnChangeTeamName= new Button(this);
		btnChangeTeamName.setLayoutParams(params);
		btnChangeTeamName.setText("Change Team Name");
		btnChangeTeamName.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeTeamName.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeTeamName.setGravity(Gravity.START);
		btnChangeTeamName.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("changeTeamName");
			}
		});
		svMain.addView(btnChangeTeamName);

		Button btnExpandLandSize = new Button(this);
		btnExpandLandSize.setLayoutParams(params);
		btnExpandLandSize.setText("Expand Land Size");
		btnExpandLandSize.setTextColor(context.getResources().getColor(R.color.btnText));
		btnExpandLandSize.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnExpandLandSize.setGravity(Gravity.START);
		btnExpandLandSize.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumLandSize");
			}
		});
		svMain.addView(btnExpandLandSize);

		Button btnUpgradeStadiumCapacity = new Button(this);
		btnUpgradeStadiumCapacity.setLayoutParams(params);
		btnUpgradeStadiumCapacity.setText("Upgrade Stadium Capacity");
		btnUpgradeStadiumCapacity.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumCapacity.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumCapacity.setGravity(Gravity.START);
		btnUpgradeStadiumCapacity.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumCapacity");
			}
		});
		svMain.addView(btnUpgradeStadiumCapacity);

		Button btnUpgradeStadiumComfortLevel = new Button(this);
		btnUpgradeStadiumComfortLevel.setLayoutParams(params);
		btnUpgradeStadiumComfortLevel.setText("Upgrade Stadium Comfort Level");
		btnUpgradeStadiumComfortLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumComfortLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumComfortLevel.setGravity(Gravity.START);
		btnUpgradeStadiumComfortLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumComfortLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumComfortLevel);

		Button btnUpgradeStadiumHospitalLevel = new Button(this);
		btnUpgradeStadiumHospitalLevel.setLayoutParams(params);
		btnUpgradeStadiumHospitalLevel.setText("Upgrade Stadium Hospital");
		btnUpgradeStadiumHospitalLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumHospitalLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumHospitalLevel.setGravity(Gravity.START);
		btnUpgradeStadiumHospitalLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumHospitalLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumHospitalLevel);

		Button btnUpgradeStadiumLockerRoomLevel = new Button(this);
		btnUpgradeStadiumLockerRoomLevel.setLayoutParams(params);
		btnUpgradeStadiumLockerRoomLevel.setText("Upgrade Stadium Locker Rooms");
		btnUpgradeStadiumLockerRoomLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumLockerRoomLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumLockerRoomLevel.setGravity(Gravity.START);
		btnUpgradeStadiumLockerRoomLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumLockerRoomLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumLockerRoomLevel);

		Button btnUpgradeStadiumPitchLevel = new Button(this);
		btnUpgradeStadiumPitchLevel.setLayoutParams(params);
		btnUpgradeStadiumPitchLevel.setText("Upgrade Stadium Pitch");
		btnUpgradeStadiumPitchLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumPitchLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumPitchLevel.setGravity(Gravity.START);
		btnUpgradeStadiumPitchLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumPitchLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumPitchLevel);

		Button btnUpgradeStadiumResturantLevel = new Button(this);
		btnUpgradeStadiumResturantLevel.setLayoutParams(params);
		btnUpgradeStadiumResturantLevel.setText("Upgrade Stadium Resturants");
		btnUpgradeStadiumResturantLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumResturantLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumResturantLevel.setGravity(Gravity.START);
		btnUpgradeStadiumResturantLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The key is spelled "stadiumResturantLevel" exactly as it stands. Any code that
				// compares against this key must use the same spelling.
				showViewUpgradeConfirmationScreen("stadiumResturantLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumResturantLevel);

		Button btnUpgradeStadiumShoppingLevel = new Button(this);
		btnUpgradeStadiumShoppingLevel.setLayoutParams(params);
		btnUpgradeStadiumShoppingLevel.setText("Upgrade Stadium Shops");
		btnUpgradeStadiumShoppingLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumShoppingLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumShoppingLevel.setGravity(Gravity.START);
		btnUpgradeStadiumShoppingLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumShoppingLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumShoppingLevel);

		Button btnUpgradeStadiumFacilitiesLevel = new Button(this);
		btnUpgradeStadiumFacilitiesLevel.setLayoutParams(params);
		btnUpgradeStadiumFacilitiesLevel.setText("Upgrade Training Facilities");
		btnUpgradeStadiumFacilitiesLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumFacilitiesLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumFacilitiesLevel.setGravity(Gravity.START);
		btnUpgradeStadiumFacilitiesLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumFacilitiesLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumFacilitiesLevel);

		Button btnUpgradeStadiumGymLevel = new Button(this);
		btnUpgradeStadiumGymLevel.setLayoutParams(params);
		btnUpgradeStadiumGymLevel.setText("Upgrade Training Gym");
		btnUpgradeStadiumGymLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumGymLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumGymLevel.setGravity(Gravity.START);
		btnUpgradeStadiumGymLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumGymLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumGymLevel);

		Button btnUpgradeStadiumTrainingPitchLevel = new Button(this);
		btnUpgradeStadiumTrainingPitchLevel.setLayoutParams(params);
		btnUpgradeStadiumTrainingPitchLevel.setText("Upgrade Training Pitch");
		btnUpgradeStadiumTrainingPitchLevel.setTextColor(context.getResources().getColor(R.color.btnText));
		btnUpgradeStadiumTrainingPitchLevel.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnUpgradeStadiumTrainingPitchLevel.setGravity(Gravity.START);
		btnUpgradeStadiumTrainingPitchLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showViewUpgradeConfirmationScreen("stadiumTrainingPitchLevel");
			}
		});
		svMain.addView(btnUpgradeStadiumTrainingPitchLevel);

		// Back Button
		Button btnBack;
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showMainScreen();
			}
		});
	}
	///////////////////////////////////////////
	// Stadium  -  Finish
	///////////////////////////////////////////

	///////////////////////////////////////////
	// Show Screens Methods  -  Finish
	///////////////////////////////////////////

}
