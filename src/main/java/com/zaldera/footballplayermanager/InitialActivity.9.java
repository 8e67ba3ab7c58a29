package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each screen replaces the whole content view, so views from an earlier screen are gone and every
 * method here must look up its own views after setContentView. The shared fields carry state
 * between screens and into postData.
 */
public class InitialActivity extends Activity implements View.OnClickListener 
{
	private Context context;
	/**
	 * Set first by each screen method to name the screen now shown. It starts empty until one of
	 * them runs.
	 */
	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";
	/**
	 * Names the request that the next postData run makes. Every caller clears errorID and
	 * errorMessage and sets this before execute, so no earlier error or action carries over.
	 */
	String action = "";

	String playerName = "";	
	/**
	 * Holds the formation string picked on the preset screen. It is kept in a field because the
	 * confirm listener runs later, after showFormationConfirmationScreen has returned.
	 */
	String newFormation = "";
	
	/**
	 * Wires one button per preset formation to the confirmation screen. Each string passed here
	 * must match a case in showFormationConfirmationScreen's switch, or no picture is shown.
	 */
	public void showPresetFormationsScreen()
	{
		currentScreen = "presetformations";
		// The layout must be set before updateTopMenu and the findViewById calls, because those
		// look up views in the current content view.
		setContentView(R.layout.presetformations);
		updateTopMenu();
		
		Button btnFormation2314 = (Button) findViewById(R.id.btnFormation2314);
		btnFormation2314.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("2-3-1-4"); } });
		
		Button btnFormation3313 = (Button) findViewById(R.id.btnFormation3313);
		btnFormation3313.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("3-3-1-3"); } });

		Button btnFormation3331 = (Button) findViewById(R.id.btnFormation3331);
		btnFormation3331.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("3-3-3-1"); } });

		Button btnFormation334 = (Button) findViewById(R.id.btnFormation334);
		btnFormation334.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("3-3-4"); } });

		Button btnFormation343 = (Button) findViewById(R.id.btnFormation343);
		btnFormation343.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("3-4-3"); } });

		Button btnFormation352 = (Button) findViewById(R.id.btnFormation352);
		btnFormation352.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("3-5-2"); } });

		Button btnFormation4141 = (Button) findViewById(R.id.btnFormation4141);
		btnFormation4141.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-1-4-1"); } });

		Button btnFormation4213 = (Button) findViewById(R.id.btnFormation4213);
		btnFormation4213.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-2-1-3"); } });
			
		Button btnFormation4222 = (Button) findViewById(R.id.btnFormation4222);
		btnFormation4222.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-2-2-2"); } });

		Button btnFormation4231 = (Button) findViewById(R.id.btnFormation4231);
		btnFormation4231.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-2-3-1"); } });
	
		Button btnFormation424 = (Button) findViewById(R.id.btnFormation424);
		btnFormation424.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-2-4"); } });
		
		Button btnFormation4312 = (Button) findViewById(R.id.btnFormation4312);
		btnFormation4312.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-3-1-2"); } });
		
		Button btnFormation4321 = (Button) findViewById(R.id.btnFormation4321);
		btnFormation4321.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-3-2-1"); } });

		// The two 4-3-3 variants differ only by the "a" and "b" suffix, so the suffix must be kept
		// in both the string and the drawable name.
		Button btnFormation433a = (Button) findViewById(R.id.btnFormation433a);
		btnFormation433a.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-3-3-a"); } });

		Button btnFormation433b = (Button) findViewById(R.id.btnFormation433b);
		btnFormation433b.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-3-3-b"); } });

		Button btnFormation4411 = (Button) findViewById(R.id.btnFormation4411);
		btnFormation4411.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-4-1-1"); } });

		Button btnFormation442 = (Button) findViewById(R.id.btnFormation442);
		btnFormation442.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-4-2"); } });

		Button btnFormation451 = (Button) findViewById(R.id.btnFormation451);
		btnFormation451.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("4-5-1"); } });

		Button btnFormation532 = (Button) findViewById(R.id.btnFormation532);
		btnFormation532.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("5-3-2"); } });

		Button btnFormation541 = (Button) findViewById(R.id.btnFormation541);
		btnFormation541.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showFormationConfirmationScreen("5-4-1"); } });
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Move back to the players screen
					showPlayersScreen();
				}
			}
		);
	}
	
	/**
	 * Shows the chosen formation's picture and sends changeTeamFormation only on confirm. Back
	 * returns to the preset list without sending anything.
	 */
	public void showFormationConfirmationScreen(String strFormation)
	{
		currentScreen = "confirmchangeformation";
		setContentView(R.layout.confirmchangeformation);
		updateTopMenu();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		// For example, "4-4-2" gives the title "4-4-2 Confirmation".
		lblTitle.setText(strFormation + " Confirmation");
		
		ImageView ivFormation = (ImageView) findViewById(R.id.ivFormation);
		
		// A string with no matching case falls through silently and leaves the ImageView with
		// whatever the layout sets.
		switch (strFormation)
		{
			case "2-3-1-4": ivFormation.setImageResource(R.drawable.formation2314); break;
			case "3-3-1-3": ivFormation.setImageResource(R.drawable.formation3313); break;
			case "3-3-3-1": ivFormation.setImageResource(R.drawable.formation3331); break;
			case "3-3-4": ivFormation.setImageResource(R.drawable.formation334); break;
			case "3-4-3": ivFormation.setImageResource(R.drawable.formation343); break;
			case "3-5-2": ivFormation.setImageResource(R.drawable.formation352); break;
			case "4-2-4": ivFormation.setImageResource(R.drawable.formation424); break;
			case "4-4-2": ivFormation.setImageResource(R.drawable.formation442); break;
			case "4-5-1": ivFormation.setImageResource(R.drawable.formation451); break;
			case "5-3-2": ivFormation.setImageResource(R.drawable.formation532); break;
			case "5-4-1": ivFormation.setImageResource(R.drawable.formation541); break;
			//Start Extra Formations
			case "4-1-4-1": ivFormation.setImageResource(R.drawable.formation4141); break;
			case "4-2-1-3": ivFormation.setImageResource(R.drawable.formation4213); break;
			case "4-2-2-2": ivFormation.setImageResource(R.drawable.formation4222); break;
			case "4-2-3-1": ivFormation.setImageResource(R.drawable.formation4231); break;
			case "4-3-1-2": ivFormation.setImageResource(R.drawable.formation4312); break;
			case "4-3-2-1": ivFormation.setImageResource(R.drawable.formation4321); break;
			case "4-3-3-a": ivFormation.setImageResource(R.drawable.formation433a); break;
			case "4-3-3-b": ivFormation.setImageResource(R.drawable.formation433b); break;
			case "4-4-1-1": ivFormation.setImageResource(R.drawable.formation4411); break;
		}
	
		// This is stored before the confirm listener is attached, so a confirm always uses the
		// formation currently on screen.
		newFormation = strFormation;
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Process send off to the server
					errorID = "";
					errorMessage = "";
					action = "changeTeamFormation";
					new postData().execute();
				}
			}
		);
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Move back to the preset formations screen
					showPresetFormationsScreen();
				}
			}
		);
	}

	/**
	 * Builds the player options buttons in code, in the order they appear, then asks the server
	 * for the player summary.
	 */
	public void showViewPlayerScreen()
	{
		currentScreen = "playeroptions";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		// The style is applied straight after the layout is set, before the buttons below are
		// added.
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Player Options");
		
		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		// One params object is shared by all six buttons, so a change here affects every button.
		// The margins give 5 px above and below each one.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);

		Button btnViewPlayerInformation = new Button(this);
		btnViewPlayerInformation.setLayoutParams(params);
		btnViewPlayerInformation.setText("View Information");
		// This needs context to be assigned before this screen is shown.
		btnViewPlayerInformation.setTextColor(context.getResources().getColor(R.color.btnText));
		btnViewPlayerInformation.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnViewPlayerInformation.setGravity(Gravity.START);
		btnViewPlayerInformation.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showPlayerDetailedInformation(); } });
		svMain.addView(btnViewPlayerInformation);

		Button btnChangePlayerPosition = new Button(this);
		btnChangePlayerPosition.setLayoutParams(params);
		btnChangePlayerPosition.setText("Change Position");
		btnChangePlayerPosition.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePlayerPosition.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePlayerPosition.setGravity(Gravity.START);
		btnChangePlayerPosition.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showPlayerChangeTeamPositionScreen(); } });
		svMain.addView(btnChangePlayerPosition);
		
		Button btnChangePlayerTrainingIntensity = new Button(this);
		btnChangePlayerTrainingIntensity.setLayoutParams(params);
		btnChangePlayerTrainingIntensity.setText("Change Training Intensity");
		btnChangePlayerTrainingIntensity.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePlayerTrainingIntensity.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePlayerTrainingIntensity.setGravity(Gravity.START);
		btnChangePlayerTrainingIntensity.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showPlayerChangeTrainingIntensityScreen(); } });
		svMain.addView(btnChangePlayerTrainingIntensity);

		Button btnNegotiateContract = new Button(this);
		btnNegotiateContract.setLayoutParams(params);
		btnNegotiateContract.setText("Negotiate Contract");
		btnNegotiateContract.setTextColor(context.getResources().getColor(R.color.btnText));
		btnNegotiateContract.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnNegotiateContract.setGravity(Gravity.START);
		btnNegotiateContract.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showNegotiateContractScreen(); } });
		svMain.addView(btnNegotiateContract);

		Button btnReleasePlayer = new Button(this);
		btnReleasePlayer.setLayoutParams(params);
		btnReleasePlayer.setText("Release Player");
		btnReleasePlayer.setTextColor(context.getResources().getColor(R.color.btnText));
		btnReleasePlayer.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnReleasePlayer.setGravity(Gravity.START);
		btnReleasePlayer.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showConfirmReleasePlayerScreen(); } });
		svMain.addView(btnReleasePlayer);

		Button btnRenamePlayer = new Button(this);
		btnRenamePlayer.setLayoutParams(params);
		btnRenamePlayer.setText("Rename Player");
		btnRenamePlayer.setTextColor(context.getResources().getColor(R.color.btnText));
		btnRenamePlayer.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnRenamePlayer.setGravity(Gravity.START);
		btnRenamePlayer.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { showConfirmRenamePlayerScreen(); } });
		svMain.addView(btnRenamePlayer);
		
		//Request the player summary from the server
		errorID = "";
		errorMessage = "";
		action = "getPlayerSummary";
		new postData().execute();

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {	public void onClick(View v) { showPlayersScreen(); } });
	}

	/**
	 * The variable layout supplies the new-name field. The cost in the label is fixed text and
	 * does not change with any value here.
	 */
	public void showConfirmRenamePlayerScreen()
	{
		currentScreen = "renameplayer";
		setContentView(R.layout.commonconfirmationvariable);
		updateTopMenu();
		applyCommonConfirmationVariableStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Rename Player");
		
		TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);
		lblVariableName.setText("New Name:");
		
		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		lblMain.setText("It cost $1000 and 5 Energy Points to rename a Player, would you like to proceed?");
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Process send off to the server
					errorID = "";
					errorMessage = "";
					action = "renamePlayer";
					new postData().execute();
				}
			}
		);

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {	public void onClick(View v) { showViewPlayerScreen(); } });
	}

	/**
	 * Uses the same variable layout as rename, with the field labelled as a price. The message
	 * reads playerName as it stands, so an empty name leaves a gap in the sentence.
	 */
	public void showTransferListPlayerSceen()
	{
		currentScreen = "transferlistplayer";
		setContentView(R.layout.commonconfirmationvariable);
		updateTopMenu();
		applyCommonConfirmationVariableStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Put Player On Transfer List");
		
		TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);
		lblVariableName.setText("Price:");
		
		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		lblMain.setText("It cost 2 Energy Points to place " + playerName + " on the transfer list, would you like to proceed?");

		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Process send off to the server
					errorID = "";
					errorMessage = "";
					action = "transferListPlayer";
					new postData().execute();
				}
			}
		);

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Move back to the player options screen
					showViewPlayerScreen();
				}
			}
		);
	}

	public void showConfirmReleasePlayerScreen()
	{
		currentScreen = "confirmreleaseplayer";
		setContentView(R.layout.commonconfirmation);
		updateTopMenu();
		applyCommonConfirmationStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Release Player Confirmation");
		
		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		// If playerName is still empty, this reads "release  away", with two spaces.
		lblMain.setText("Are you sure you want to release " + playerName + " away for free?");
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Process send off to the server
					errorID = "";
					errorMessage = "";
					action = "releasePlayer";
					new postData().execute();
				}
			}
		);

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Move back to the player options screen
					showViewPlayerScreen();
				}
			}
		);
	}

	/**
	 * Sends getPlayerContractInformation as soon as the contract layout is shown, so the request
	 * starts before either button has a listener.
	 */
	public void showNegotiateContractScreen()
	{
		currentScreen = "contract";
		setContentView(R.layout.contract);
		updateTopMenu();

		//Generate values for the contract information from the server
		errorID = "";
		errorMessage = "";
		action = "getPlayerContractInformation";
		new postData().execute();

		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Process send off to the server
					processNegotiateContractScreen();
				}
			}
		);
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View v)
				{
					//Move back to the player screen
					showViewPlayerScreen();
				}
			}
		);
	}

	/**
	 * Resets the error fields and sends negotiatePlayerContract. It is kept as its own method so
	 * it can be called from elsewhere, not only from the confirm button.
	 */
	public void processNegotiateContractScreen()
	{
		errorID = "";
		errorMessage = "";
		action = "negotiatePlayerContract";
		new postData().execute();
	}
}
