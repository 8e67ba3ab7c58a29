package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

/**
 * A single activity that swaps layouts with setContentView for each screen. The fields below hold
 * state shared between screens and the postData task, so each screen sets them before it starts a
 * request.
 */
public class InitialActivity extends Activity implements 
View.OnClickListener 
{
    
	private Context context;
	
	/**
	 * Set first in every show method. Other code can compare it to find out which screen is
	 * showing.
	 */
	String currentScreen = "";

    String errorID = "";
    String errorMessage = "";

    /**
     * Tells postData which request to send. It is always set right before new
     * postData().execute(), after the error fields are cleared.
     */
    String action = "";
    
    /**
     * Kept so the confirm handler can tell which training was chosen after this method returns.
     */
    String teamTrainingType = "";
    
    Boolean isLoadFromPlayersSearchResultsArray = false;
    
    /**
     * Compared with == in showTeamPlayersTable. It must only be given string literals, or values
     * copied from them like currentScreen, so the reference check still matches.
     */
    String cameFromScreen = "";
    
    /**
     * The position code such as "GK" or "FC" picked on the comparisons options screen. postData
     * reads it for the getPlayersFullInformation request.
     */
    String playersGroupTypeID = "";
    
    
    

    /**
     * Shows the confirmation screen for one team training type. The type must be one of the six
     * strings tested below. Any other value leaves lblMain with its text from the layout but still
     * stores the type and allows confirming.
     */
    @SuppressWarnings("deprecation")
	public void showConfirmTeamTrainingScreen(String strTeamTrainingType)
    {
    	currentScreen = "confirmteamtraining";
    	
    	// The layout has to be set before the top menu, the style and any findViewById, because
    	// those look up views in the current content view.
    	setContentView(R.layout.commonconfirmation);
    	
    	InitialActivity.this.updateTopMenu();
    	
    	InitialActivity.this.applyCommonConfirmationStyle();
    	
    	TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Team Training Confirmation");
        
        // Store the type before the confirm button can be tapped, since the click handler sends
        // teamTrainingType through postData.
        teamTrainingType = strTeamTrainingType;
        
        TextView lblMain = (TextView)findViewById(R.id.lblMain);
        // These are case-sensitive exact matches. A null argument throws here.
        if (strTeamTrainingType.equals("Special"))
		{
        	lblMain.setText("Special Training provides a massive boost permanently to your Team Players by engaging expensive outside consultants and experts for a one time fee. It gives your Team Players massive permanent stats boost. This cost 5 tokens each, would you like to proceed?");
		}
        else if (strTeamTrainingType.equals("General"))
		{
        	lblMain.setText("General Training provides a slight boost to some of your Players. It cost 10 Energy Points, would you like to proceed?");
		}
        else if (strTeamTrainingType.equals("Physical"))
		{
        	lblMain.setText("Physical Training provides a medium boost to some of your Players physical attributes. It cost 10 Energy Points, would you like to proceed?");
		}
        else if (strTeamTrainingType.equals("TeamWork"))
		{
        	lblMain.setText("Team Work Training provides a medium boost to some of your Players team attributes and morale. It cost 10 Energy Points, would you like to proceed?");
		}
        else if (strTeamTrainingType.equals("Defending"))
		{
        	lblMain.setText("Team Defending Training provides a medium boost to some of your Players defending attributes. It cost 10 Energy Points, would you like to proceed?");
		}
        else if (strTeamTrainingType.equals("Attacking"))
		{
        	lblMain.setText("Team Attacking Training provides a medium boost to some of your Players attacking attributes. It cost 10 Energy Points, would you like to proceed?");
		}
        
        
    	Button btnConfirm = (Button)findViewById(R.id.btnConfirm);
    	btnConfirm.setOnClickListener(new View.OnClickListener() 
        {
    		public void onClick(View v) 
        	{
    			// Clear any error left by an earlier request before starting a new one, so old
    			// errors are not reported for this action.
    			errorID = "";
                errorMessage = "";
                action = "confirmTeamTraining";
            
                new postData().execute();
                
           
        	}
    	});
    	
    	
    	Button btnBack = (Button)findViewById(R.id.btnBack);
    	btnBack.setOnClickListener(new View.OnClickListener() 
    	{
    		public void onClick(View v) 
    		{
    			// Back goes to the training list and does not send anything.
    			showTeamTrainingScreen();
    		}
    	});

    }
  
    
   
	
	/**
	 * The team information menu. Its two buttons are built in code, then the team data is
	 * requested.
	 */
	@SuppressWarnings("deprecation")
    public void showPlayersScreen()
    {
    	currentScreen = "players";
    	
    	setContentView(R.layout.commonscrollviewflexible);
    	
    	InitialActivity.this.updateTopMenu();
    	
    	InitialActivity.this.applyCommonScrollViewFlexibleStyle();
    	
    	TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Team Information");
        
        
        
        
        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        // One LayoutParams object is shared by every button added below, so changing the margins
        // here changes all of them.
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
        // Adds 5 px above and below each button, so two buttons next to each other are 10 px
        // apart.
        params.setMargins(0, 5, 0, 5);
                
        
        Button btnPresetFormations = new Button(this);
        btnPresetFormations.setLayoutParams(params);        
        btnPresetFormations.setText("Change Formation");
        btnPresetFormations.setTextColor(context.getResources().getColor(R.color.btnText)); 
        btnPresetFormations.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
        btnPresetFormations.setGravity(Gravity.START);
        btnPresetFormations.setOnClickListener(new View.OnClickListener() 
        {
    		public void onClick(View v) 
        	{
    			runOnUiThread(new Runnable(){
    			    public void run() {
    			    	showPresetFormationsScreen();
    			    }
    			});
    			
            }		
        });
        svMain.addView(btnPresetFormations);
        
        
        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);        
        btnPlayersComparisons.setText("Players Comparison");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText)); 
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new View.OnClickListener() 
        {
    		public void onClick(View v) 
        	{
    			runOnUiThread(new Runnable(){
    			    public void run() {
    			    	showPlayersComparisonsOptions();
    			    }
    			});
    			
            }		
        });
        svMain.addView(btnPlayersComparisons);
        
        
       
        
        // The request is started after the buttons are added. The buttons show at once while the
        // team data loads in the background.
        errorID = "";
        errorMessage = "";
        action = "getTeamInformation";
    
        new postData().execute();
                
        
        
        
        
        
        Button btnBack = (Button)findViewById(R.id.btnBack);
    	btnBack.setOnClickListener(new View.OnClickListener() 
    	{
    		public void onClick(View v) 
    		{
    			showMainScreen();
    		}
    	});

    }
	
	
	
/**
 * Lists one button per position code. Each button opens the comparison table for that position
 * only.
 */
@SuppressWarnings("deprecation")
public void showPlayersComparisonsOptions()
{
	currentScreen = "playerscomparisonsoptions";
	
	setContentView(R.layout.commonscrollviewflexible);
	
	InitialActivity.this.updateTopMenu();
	
	InitialActivity.this.applyCommonScrollViewFlexibleStyle();
	
	TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
    lblTitle.setText("Players Comparisons Options");
    
    
    // Has to run after currentScreen is set above, so cameFromScreen holds
    // "playerscomparisonsoptions". The table screen uses that to choose its title and its back
    // target.
    cameFromScreen = currentScreen;
    
    
    
    LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
    // One LayoutParams object is shared by all the position buttons, so they all get the same
    // width and margins.
    LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
    params.setMargins(0, 5, 0, 5);
    
  
    
    
    
    Button btnPlayersComparisonsGK = new Button(this);
    btnPlayersComparisonsGK.setLayoutParams(params);        
    btnPlayersComparisonsGK.setText("GK Only");
    btnPlayersComparisonsGK.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsGK.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsGK.setGravity(Gravity.START);
    btnPlayersComparisonsGK.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			// The string passed here becomes playersGroupTypeID. The code must match what the
			// request expects, because it is sent without any checks.
			showTeamPlayersTable("GK");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsGK);
    
    
    
    
    Button btnPlayersComparisonsDL = new Button(this);
    btnPlayersComparisonsDL.setLayoutParams(params);        
    btnPlayersComparisonsDL.setText("DL Only");
    btnPlayersComparisonsDL.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDL.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDL.setGravity(Gravity.START);
    btnPlayersComparisonsDL.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DL");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDL);
    
    
    
    Button btnPlayersComparisonsDC = new Button(this);
    btnPlayersComparisonsDC.setLayoutParams(params);        
    btnPlayersComparisonsDC.setText("DC Only");
    btnPlayersComparisonsDC.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDC.setGravity(Gravity.START);
    btnPlayersComparisonsDC.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DC");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDC);
    
    
    
    
    Button btnPlayersComparisonsDR = new Button(this);
    btnPlayersComparisonsDR.setLayoutParams(params);        
    btnPlayersComparisonsDR.setText("DR Only");
    btnPlayersComparisonsDR.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDR.setGravity(Gravity.START);
    btnPlayersComparisonsDR.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DR");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDR);
    
    
    
    Button btnPlayersComparisonsDML = new Button(this);
    btnPlayersComparisonsDML.setLayoutParams(params);        
    btnPlayersComparisonsDML.setText("DML Only");
    btnPlayersComparisonsDML.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDML.setGravity(Gravity.START);
    btnPlayersComparisonsDML.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DML");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDML);
    
    
    
    
    Button btnPlayersComparisonsDMC = new Button(this);
    btnPlayersComparisonsDMC.setLayoutParams(params);        
    btnPlayersComparisonsDMC.setText("DMC Only");
    btnPlayersComparisonsDMC.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDMC.setGravity(Gravity.START);
    btnPlayersComparisonsDMC.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DMC");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDMC);
    
    
    
    
    Button btnPlayersComparisonsDMR = new Button(this);
    btnPlayersComparisonsDMR.setLayoutParams(params);        
    btnPlayersComparisonsDMR.setText("DMR Only");
    btnPlayersComparisonsDMR.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsDMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsDMR.setGravity(Gravity.START);
    btnPlayersComparisonsDMR.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("DMR");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsDMR);
    
    
    
    Button btnPlayersComparisonsML = new Button(this);
    btnPlayersComparisonsML.setLayoutParams(params);        
    btnPlayersComparisonsML.setText("ML Only");
    btnPlayersComparisonsML.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsML.setGravity(Gravity.START);
    btnPlayersComparisonsML.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("ML");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsML);
    
    
    
    
    Button btnPlayersComparisonsMC = new Button(this);
    btnPlayersComparisonsMC.setLayoutParams(params);        
    btnPlayersComparisonsMC.setText("MC Only");
    btnPlayersComparisonsMC.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsMC.setGravity(Gravity.START);
    btnPlayersComparisonsMC.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("MC");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsMC);
    
    
    
    
    Button btnPlayersComparisonsMR = new Button(this);
    btnPlayersComparisonsMR.setLayoutParams(params);        
    btnPlayersComparisonsMR.setText("MR Only");
    btnPlayersComparisonsMR.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsMR.setGravity(Gravity.START);
    btnPlayersComparisonsMR.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("MR");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsMR);
    
    
    
    Button btnPlayersComparisonsOML = new Button(this);
    btnPlayersComparisonsOML.setLayoutParams(params);        
    btnPlayersComparisonsOML.setText("OML Only");
    btnPlayersComparisonsOML.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsOML.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsOML.setGravity(Gravity.START);
    btnPlayersComparisonsOML.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("OML");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsOML);
    
    
    
    
    Button btnPlayersComparisonsOMC = new Button(this);
    btnPlayersComparisonsOMC.setLayoutParams(params);        
    btnPlayersComparisonsOMC.setText("OMC Only");
    btnPlayersComparisonsOMC.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsOMC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsOMC.setGravity(Gravity.START);
    btnPlayersComparisonsOMC.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("OMC");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsOMC);
    
    
    
    
    Button btnPlayersComparisonsOMR = new Button(this);
    btnPlayersComparisonsOMR.setLayoutParams(params);        
    btnPlayersComparisonsOMR.setText("OMR Only");
    btnPlayersComparisonsOMR.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsOMR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsOMR.setGravity(Gravity.START);
    btnPlayersComparisonsOMR.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("OMR");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsOMR);
    
    
    
    Button btnPlayersComparisonsFL = new Button(this);
    btnPlayersComparisonsFL.setLayoutParams(params);        
    btnPlayersComparisonsFL.setText("FL Only");
    btnPlayersComparisonsFL.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsFL.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsFL.setGravity(Gravity.START);
    btnPlayersComparisonsFL.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("FL");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsFL);
    
    
    
    
    Button btnPlayersComparisonsFC = new Button(this);
    btnPlayersComparisonsFC.setLayoutParams(params);        
    btnPlayersComparisonsFC.setText("FC Only");
    btnPlayersComparisonsFC.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsFC.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsFC.setGravity(Gravity.START);
    btnPlayersComparisonsFC.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("FC");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsFC);
    
    
    
    
    Button btnPlayersComparisonsFR = new Button(this);
    btnPlayersComparisonsFR.setLayoutParams(params);        
    btnPlayersComparisonsFR.setText("FR Only");
    btnPlayersComparisonsFR.setTextColor(context.getResources().getColor(R.color.btnText)); 
    btnPlayersComparisonsFR.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));        
    btnPlayersComparisonsFR.setGravity(Gravity.START);
    btnPlayersComparisonsFR.setOnClickListener(new View.OnClickListener() 
    {
		public void onClick(View v) 
    	{
			
			showTeamPlayersTable("FR");
			
        }		
    });
    svMain.addView(btnPlayersComparisonsFR);
    
   
    
   
    
    
 // back button
    
    Button btnBack = (Button)findViewById(R.id.btnBack);
	btnBack.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			// Back returns to the team information screen, which sends getTeamInformation again.
			showPlayersScreen();
		}
	});

}



/**
 * Shows the players comparison table for one position code. The title and the back target depend
 * on cameFromScreen, which the calling screen must set first.
 */
public void showTeamPlayersTable(String strPlayersGroupTypeID)
{
	currentScreen = "teamplayerstable";
	
	// This layout is not passed through any apply*Style call, unlike the other screens.
	setContentView(R.layout.playerstable);
	
	InitialActivity.this.updateTopMenu();
	
	TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
	
	// == compares references. This only works because cameFromScreen is always given these same
	// literal strings. Any other value falls through to the generic title.
	if (cameFromScreen == "playerscomparisonsoptions")
	{
		lblTitle.setText("Team Players Comparisons");
	}
	else if (cameFromScreen == "mybids")
	{
		lblTitle.setText("Bidded Players Comparisons");
	}
	else if (cameFromScreen == "myshortlist")
	{
		lblTitle.setText("Short Listed Players Comparisons");
	}
	else if (cameFromScreen == "mylistedplayers")
	{
		lblTitle.setText("My Listed Players Comparisons");
	}
	else
	{
		lblTitle.setText("Players Comparisons");
	}
    		    
	
    // Set before the request starts so postData sends this position code.
    playersGroupTypeID = strPlayersGroupTypeID;
    
    
    errorID = "";
    errorMessage = "";
    action = "getPlayersFullInformation";
	
    // The table is filled in later by postData. Until that finishes, the screen shows only the
    // layout's static content.
    new postData().execute();
         
	
    Button btnBack = (Button)findViewById(R.id.btnBack);
	btnBack.setOnClickListener(new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			// Each known origin sets isLoadFromPlayersSearchResultsArray before going back, so
			// that screen can redraw from results it already holds instead of requesting again.
			// Unknown origins go to the main screen and leave the flag as it is.
			if (cameFromScreen == "playerscomparisonsoptions")
			{
				// Has to be set before the show call, since that call runs at once and can read
				// the flag.
				isLoadFromPlayersSearchResultsArray = true;
				showPlayersComparisonsOptions();
			}
			else if (cameFromScreen == "mybids")
			{
				isLoadFromPlayersSearchResultsArray = true;
				showMyBidsScreen();
			}
			else if (cameFromScreen == "myshortlist")
			{
				isLoadFromPlayersSearchResultsArray = true;
				showMyShortListScreen();
			}
			else if (cameFromScreen == "mylistedplayers")
			{
				isLoadFromPlayersSearchResultsArray = true;
				showMyListedPlayersScreen();
			}
			else
			{
				showMainScreen();
			}
			
		}
	});
}

}
