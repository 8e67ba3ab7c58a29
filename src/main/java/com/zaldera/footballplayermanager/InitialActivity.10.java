package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

/**
 * Each screen is one method that rebuilds the whole content view. The state shared between screens
 * and the background postData task lives in the plain string fields below, which all start out
 * empty rather than null.
 */
public class InitialActivity extends Activity implements OnClickListener {

	private Context context;
	
	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";
	String action = "";
	String playerName = "";
	String playerTrainingIntensity = "";
	String playerTeamPosition = "";
	
	/**
	 * Builds the training intensity picker. It shows four buttons, and each one passes a fixed
	 * intensity string to confirmPlayerChangeTeamPositionScreen's counterpart,
	 * confirmPlayerChangeTrainingIntensityScreen.
	 */
	public void showPlayerChangeTrainingIntensityScreen()
	{
		currentScreen = "changeplayerteamposition";
	 	
		// The layout must be inflated before updateTopMenu, the style call and the findViewById
		// lookups below. Each of them looks up views that exist only once this content view is
		// set.
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		// playerName has to be filled in before this screen is shown. If it is still empty, the
		// title reads " - Change Training Intensity".
		lblTitle.setText(playerName + " - Change Training Intensity");
        
		// The generated option buttons are appended to svMain. Because setContentView builds a
		// fresh layout each time, reopening the screen does not duplicate them.
		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		
		// One LayoutParams object is shared by every button added below. Each gets a 5-pixel top
		// and bottom margin and fills the width of svMain. Changing params after the buttons are
		// added affects all of them.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);
		
		Button btnChangeTrainingIntensityLow = new Button(this);
		btnChangeTrainingIntensityLow.setLayoutParams(params);
		btnChangeTrainingIntensityLow.setText("Low Training Intensity");
		// The text colour and background are read from context rather than this. So context must
		// already hold a live Context before any show method runs, or these lines throw.
		btnChangeTrainingIntensityLow.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeTrainingIntensityLow.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeTrainingIntensityLow.setGravity(Gravity.START);
		btnChangeTrainingIntensityLow.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Intensity levels are sent as numeric strings in steps of 20: Low is "30", Medium
				// "50", High "70" and Extreme "90". Adding a level means choosing a new string the
				// receiving side understands.
				confirmPlayerChangeTrainingIntensityScreen("30");
			}
		});
		svMain.addView(btnChangeTrainingIntensityLow);
		
		Button btnChangeTrainingIntensityMedium = new Button(this);
		btnChangeTrainingIntensityMedium.setLayoutParams(params);
		btnChangeTrainingIntensityMedium.setText("Medium Training Intensity");
		btnChangeTrainingIntensityMedium.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeTrainingIntensityMedium.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeTrainingIntensityMedium.setGravity(Gravity.START);
		btnChangeTrainingIntensityMedium.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTrainingIntensityScreen("50");
			}
		});
		svMain.addView(btnChangeTrainingIntensityMedium);
		
		Button btnChangeTrainingIntensityHigh = new Button(this);
		btnChangeTrainingIntensityHigh.setLayoutParams(params);
		btnChangeTrainingIntensityHigh.setText("High Training Intensity");
		btnChangeTrainingIntensityHigh.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeTrainingIntensityHigh.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeTrainingIntensityHigh.setGravity(Gravity.START);
		btnChangeTrainingIntensityHigh.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTrainingIntensityScreen("70");
			}
		});
		svMain.addView(btnChangeTrainingIntensityHigh);
		
		Button btnChangeTrainingIntensityExtreme = new Button(this);
		btnChangeTrainingIntensityExtreme.setLayoutParams(params);
		btnChangeTrainingIntensityExtreme.setText("Extreme Training Intensity");
		btnChangeTrainingIntensityExtreme.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangeTrainingIntensityExtreme.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangeTrainingIntensityExtreme.setGravity(Gravity.START);
		btnChangeTrainingIntensityExtreme.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTrainingIntensityScreen("90");
			}
		});
		svMain.addView(btnChangeTrainingIntensityExtreme);
        
		// Back returns to the player view without sending anything. A selection is only sent when
		// one of the option buttons is tapped.
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() 
        {
        	public void onClick(View v) 
        	{
				showViewPlayerScreen();
      	    }
        });
	}
	
	/**
	 * Stores the chosen intensity in playerTrainingIntensity before starting postData, which takes
	 * no arguments and reads the activity's fields. Setting the value after execute() would race
	 * with the background request.
	 */
	public void confirmPlayerChangeTrainingIntensityScreen(String newTrainingIntensity)
	{
		playerTrainingIntensity = newTrainingIntensity;
		
		// Clears any earlier error and names the action so the shared postData task knows which
		// request to send and does not show an error left over from a previous call.
		errorID = "";
		errorMessage = "";
		action = "changePlayerTrainingIntensity";
	 	// A new task instance is created on every tap, since an AsyncTask-style task can only be
	 	// executed once. Repeated taps therefore start independent requests.
	 	new postData().execute();
	}
	
	/**
	 * Builds the position picker: a "None" choice, fifteen field positions and five substitute
	 * slots, in that order. Each one calls confirmPlayerChangeTeamPositionScreen with a short
	 * code.
	 */
	public void showPlayerChangeTeamPositionScreen()
	{
		currentScreen = "changeplayerteamposition";
	 	
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		// The title is built from playerName, so playerName must be set before this screen is
		// opened.
		lblTitle.setText(playerName + " - Change Position");
        
		LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);
		
		Button btnChangePositionNone = new Button(this);
		btnChangePositionNone.setLayoutParams(params);
		btnChangePositionNone.setText("None");
		btnChangePositionNone.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionNone.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionNone.setGravity(Gravity.START);
		btnChangePositionNone.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// "None" sends an empty string as the position, which is the same value the field
				// starts with. So "no position" and "never set" look alike in playerTeamPosition.
				confirmPlayerChangeTeamPositionScreen("");
			}
		});
		svMain.addView(btnChangePositionNone);
		
		Button btnChangePositionGK = new Button(this);
		btnChangePositionGK.setLayoutParams(params);
		btnChangePositionGK.setText("Goalkeeper");
		btnChangePositionGK.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionGK.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionGK.setGravity(Gravity.START);
		btnChangePositionGK.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("GK");
			}
		});
		svMain.addView(btnChangePositionGK);
    	
		Button btnChangePositionDL = new Button(this);
		btnChangePositionDL.setLayoutParams(params);
		btnChangePositionDL.setText("Defender (Left)");
		btnChangePositionDL.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDL.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDL.setGravity(Gravity.START);
		btnChangePositionDL.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DL");
			}
		});
		svMain.addView(btnChangePositionDL);
    	
		Button btnChangePositionDC = new Button(this);
		btnChangePositionDC.setLayoutParams(params);
		btnChangePositionDC.setText("Defender (Center)");
		btnChangePositionDC.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDC.setGravity(Gravity.START);
		btnChangePositionDC.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DC");
			}
		});
		svMain.addView(btnChangePositionDC);
    	
		Button btnChangePositionDR = new Button(this);
		btnChangePositionDR.setLayoutParams(params);
		btnChangePositionDR.setText("Defender (Right)");
		btnChangePositionDR.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDR.setGravity(Gravity.START);
		btnChangePositionDR.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DR");
			}
		});
		svMain.addView(btnChangePositionDR);
    	
		Button btnChangePositionDML = new Button(this);
		btnChangePositionDML.setLayoutParams(params);
		btnChangePositionDML.setText("Defensive Midfielder (Left)");
		btnChangePositionDML.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDML.setGravity(Gravity.START);
		btnChangePositionDML.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DML");
			}
		});
		svMain.addView(btnChangePositionDML);
    	
		Button btnChangePositionDMC = new Button(this);
		btnChangePositionDMC.setLayoutParams(params);
		btnChangePositionDMC.setText("Defensive Midfielder (Center)");
		btnChangePositionDMC.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDMC.setGravity(Gravity.START);
		btnChangePositionDMC.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DMC");
			}
		});
		svMain.addView(btnChangePositionDMC);
    	
		Button btnChangePositionDMR = new Button(this);
		btnChangePositionDMR.setLayoutParams(params);
		btnChangePositionDMR.setText("Defensive Midfielder (Right)");
		btnChangePositionDMR.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionDMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionDMR.setGravity(Gravity.START);
		btnChangePositionDMR.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("DMR");
			}
		});
		svMain.addView(btnChangePositionDMR);
    	
		Button btnChangePositionML = new Button(this);
		btnChangePositionML.setLayoutParams(params);
		btnChangePositionML.setText("Midfielder (Left)");
		btnChangePositionML.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionML.setGravity(Gravity.START);
		btnChangePositionML.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("ML");
			}
		});
		svMain.addView(btnChangePositionML);
    	
		Button btnChangePositionMC = new Button(this);
		btnChangePositionMC.setLayoutParams(params);
		btnChangePositionMC.setText("Midfielder (Center)");
		btnChangePositionMC.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionMC.setGravity(Gravity.START);
		btnChangePositionMC.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("MC");
			}
		});
		svMain.addView(btnChangePositionMC);
    	
		Button btnChangePositionMR = new Button(this);
		btnChangePositionMR.setLayoutParams(params);
		btnChangePositionMR.setText("Midfielder (Right)");
		btnChangePositionMR.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionMR.setGravity(Gravity.START);
		btnChangePositionMR.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("MR");
			}
		});
		svMain.addView(btnChangePositionMR);
    	
		Button btnChangePositionOML = new Button(this);
		btnChangePositionOML.setLayoutParams(params);
		btnChangePositionOML.setText("Offensive Midfielder (Left)");
		btnChangePositionOML.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionOML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionOML.setGravity(Gravity.START);
		btnChangePositionOML.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("OML");
			}
		});
		svMain.addView(btnChangePositionOML);
    	
		Button btnChangePositionOMC = new Button(this);
		btnChangePositionOMC.setLayoutParams(params);
		btnChangePositionOMC.setText("Offensive Midfielder (Center)");
		btnChangePositionOMC.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionOMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionOMC.setGravity(Gravity.START);
		btnChangePositionOMC.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("OMC");
			}
		});
		svMain.addView(btnChangePositionOMC);
    	
		Button btnChangePositionOMR = new Button(this);
		btnChangePositionOMR.setLayoutParams(params);
		btnChangePositionOMR.setText("Offensive Midfielder (Right)");
		btnChangePositionOMR.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionOMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionOMR.setGravity(Gravity.START);
		btnChangePositionOMR.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("OMR");
			}
		});
		svMain.addView(btnChangePositionOMR);
    	
		Button btnChangePositionFL = new Button(this);
		btnChangePositionFL.setLayoutParams(params);
		btnChangePositionFL.setText("Foward (Left)");
		btnChangePositionFL.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionFL.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionFL.setGravity(Gravity.START);
		btnChangePositionFL.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("FL");
			}
		});
		svMain.addView(btnChangePositionFL);
    	
		Button btnChangePositionFC = new Button(this);
		btnChangePositionFC.setLayoutParams(params);
		btnChangePositionFC.setText("Foward (Center)");
		btnChangePositionFC.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionFC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionFC.setGravity(Gravity.START);
		btnChangePositionFC.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("FC");
			}
		});
		svMain.addView(btnChangePositionFC);
    	
		Button btnChangePositionFR = new Button(this);
		btnChangePositionFR.setLayoutParams(params);
		btnChangePositionFR.setText("Foward (Right)");
		btnChangePositionFR.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionFR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionFR.setGravity(Gravity.START);
		btnChangePositionFR.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("FR");
			}
		});
		svMain.addView(btnChangePositionFR);
    	
		Button btnChangePositionSub1 = new Button(this);
		btnChangePositionSub1.setLayoutParams(params);
		btnChangePositionSub1.setText("Substitute 1");
		btnChangePositionSub1.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionSub1.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionSub1.setGravity(Gravity.START);
		btnChangePositionSub1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// All five substitute buttons send the same code "Sub", so the value sent never
				// tells which substitute slot was picked. Only the label text differs between
				// them.
				confirmPlayerChangeTeamPositionScreen("Sub");
			}
		});
		svMain.addView(btnChangePositionSub1);
    	
		Button btnChangePositionSub2 = new Button(this);
		btnChangePositionSub2.setLayoutParams(params);
		btnChangePositionSub2.setText("Substitute 2");
		btnChangePositionSub2.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionSub2.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionSub2.setGravity(Gravity.START);
		btnChangePositionSub2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("Sub");
			}
		});
		svMain.addView(btnChangePositionSub2);
    	
		Button btnChangePositionSub3 = new Button(this);
		btnChangePositionSub3.setLayoutParams(params);
		btnChangePositionSub3.setText("Substitute 3");
		btnChangePositionSub3.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionSub3.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionSub3.setGravity(Gravity.START);
		btnChangePositionSub3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("Sub");
			}
		});
		svMain.addView(btnChangePositionSub3);
    	
		Button btnChangePositionSub4 = new Button(this);
		btnChangePositionSub4.setLayoutParams(params);
		btnChangePositionSub4.setText("Substitute 4");
		btnChangePositionSub4.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionSub4.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionSub4.setGravity(Gravity.START);
		btnChangePositionSub4.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("Sub");
			}
		});
		svMain.addView(btnChangePositionSub4);
    	
		Button btnChangePositionSub5 = new Button(this);
		btnChangePositionSub5.setLayoutParams(params);
		btnChangePositionSub5.setText("Substitute 5");
		btnChangePositionSub5.setTextColor(context.getResources().getColor(R.color.btnText));
		btnChangePositionSub5.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnChangePositionSub5.setGravity(Gravity.START);
		btnChangePositionSub5.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				confirmPlayerChangeTeamPositionScreen("Sub");
			}
		});
		svMain.addView(btnChangePositionSub5);
        
		// Same back behaviour as the intensity screen: leaving sends no request and leaves
		// playerTeamPosition as it was.
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() 
        {
        	public void onClick(View v) 
        	{
				showViewPlayerScreen();
      	    }
        });
	}
	
	/**
	 * Stores the chosen position code in a field instead of passing it on, because postData takes
	 * no arguments and reads its inputs from these instance fields. The field must be set before
	 * execute() is called, or the request would carry the previous position.
	 */
	public void confirmPlayerChangeTeamPositionScreen(String newPosition)
	{
		playerTeamPosition = newPosition;
		
		errorID = "";
		errorMessage = "";
		action = "changePlayerTeamPosition";
	 	new postData().execute();
	}
	
	/**
	 * Unlike the change screens, this builds no layout itself. It only marks the screen and starts
	 * the request; what is displayed depends on postData handling the
	 * "getPlayerDetailedInformation" action.
	 */
	public void showPlayerDetailedInformation()
	{
		// currentScreen is set before the request starts, so the code that handles the response
		// can tell which screen asked for it.
		currentScreen = "playerdetailedinformation";
		
		errorID = "";
		errorMessage = "";
		action = "getPlayerDetailedInformation";
	 	new postData().execute();
	}
}
