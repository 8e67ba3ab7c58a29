package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is a single-screen state machine. Each show method replaces the whole content view
 * and sets currentScreen, and all server calls go through postData, which is driven by the shared
 * string fields.
 */
public class InitialActivity extends Activity implements OnClickListener {

	/**
	 * context is used for colours and drawables in the generated buttons, so it must be set before
	 * any of those screens are shown.
	 */
	private Context context;
	/**
	 * currentScreen holds the name of the screen on display. Every show method overwrites it
	 * before inflating its layout.
	 */
	String currentScreen = "";
	String errorID = "";
	String errorMessage = "";
	
	/**
	 * These fields are the hand-off to postData. Each caller sets them just before execute(), and
	 * the last writer wins if two requests overlap.
	 */
	String action = "";
	String trainingType = "";
	String homeType = "";	
	
	/**
	 * Confirm only starts the request. The 5 Energy Point charge and the outcome are decided by
	 * the server reply that postData handles.
	 */
	public void showFindNewSponsorPlayerScreen(){
		currentScreen = "confirmfindnewsponsorplayer";
		setContentView(R.layout.commonconfirmation);
		updateTopMenu();
		applyCommonConfirmationStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText("Find New Sponsor Confirmation");
		
		TextView lblMain = (TextView)findViewById(R.id.lblMain);
		lblMain.setText("It will cost you 5 Energy Points to find a new Sponsorship. Sponsorship deals are dependent on various factors such as your Team Reputation, Personal Reputation, Football Ability, Luck, etc. Would you like to proceed?");
		
		Button btnConfirm = (Button)findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// errorID and errorMessage are cleared before every request so postData cannot
				// report an error left over from an earlier call.
				errorID = "";
				errorMessage = "";
				// postData reads the shared action field to decide which request to send, so this
				// must be set before execute().
				action = "confirmNewSponsorPlayer";
				new postData().execute();
			}
		});	
		
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back returns to the sponsors screen without sending anything, so cancelling
				// costs nothing.
				showSponsorsPlayerScreen();				
			}
		});	
	}

	
	public void showHomePlayerScreen(){
		currentScreen = "homeplayer";
		// Menu items are added in code to the flexible scroll layout's svMain container rather
		// than declared in XML.
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText("Home And Services");
		
		LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);		
		// All four buttons share one LayoutParams object, so changing its margins later would
		// affect every one of them. Each gets a 5px gap above and below.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);  
		params.setMargins(0, 5, 0, 5);
		
		Button btnHomeAccomodation = new Button(this);  
		btnHomeAccomodation.setLayoutParams(params);  
		btnHomeAccomodation.setText("Accomodation");   
		btnHomeAccomodation.setTextColor(context.getResources().getColor(R.color.btnText));
		btnHomeAccomodation.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnHomeAccomodation.setGravity(Gravity.START);
		btnHomeAccomodation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomeAndServicesScreen("Accomodation");				
			}
		});
		
		svMain.addView(btnHomeAccomodation);
		
		Button btnHomeButlerServices = new Button(this);  
		btnHomeButlerServices.setLayoutParams(params);  
		btnHomeButlerServices.setText("Butler Services");   
		btnHomeButlerServices.setTextColor(context.getResources().getColor(R.color.btnText));
		btnHomeButlerServices.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnHomeButlerServices.setGravity(Gravity.START);
		btnHomeButlerServices.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomeAndServicesScreen("Butler Services");				
			}
		});
		
		svMain.addView(btnHomeButlerServices);
		
		Button btnHomeMaidServices = new Button(this);  
		btnHomeMaidServices.setLayoutParams(params);  
		btnHomeMaidServices.setText("Maid Services");   
		btnHomeMaidServices.setTextColor(context.getResources().getColor(R.color.btnText));
		btnHomeMaidServices.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnHomeMaidServices.setGravity(Gravity.START);
		btnHomeMaidServices.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomeAndServicesScreen("Maid Services");				
			}
		});
		
		svMain.addView(btnHomeMaidServices);
		
		Button btnHomeTransport = new Button(this);  
		btnHomeTransport.setLayoutParams(params);  
		btnHomeTransport.setText("Transport");   
		btnHomeTransport.setTextColor(context.getResources().getColor(R.color.btnText));
		btnHomeTransport.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnHomeTransport.setGravity(Gravity.START);
		btnHomeTransport.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomeAndServicesScreen("Transport");				
			}
		});
		
		svMain.addView(btnHomeTransport);
		
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMainScreen();				
			}
		});	
	}
	
	public void showHomeAndServicesScreen(String strHomeType){
		currentScreen = "homeandservices";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText(strHomeType);	
		
		// homeType is kept in a field because the detail screen reuses it for its title and its
		// Back button, and the server call reads it while building the request.
		homeType = strHomeType;
		errorID = "";
		errorMessage = "";
		// The list is not built here. The layout is shown empty, and postData fills svMain once
		// the getHomes reply arrives.
		action = "getHomes";
		// The request starts before Back is wired, but that is harmless because the task finishes
		// asynchronously after this method returns.
		new postData().execute();
		
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomePlayerScreen();				
			}
		});	
	}


	/**
	 * This method takes no argument. It relies on homeType and on whatever item the previous list
	 * screen selected, so it must only be reached after showHomeAndServicesScreen.
	 */
	public void showHomeAndServiceScreen(){
		currentScreen = "homeandservice";
		setContentView(R.layout.homeandservice);
		updateTopMenu();
		applyCommonScrollViewStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText(homeType);
		
		errorID = "";
		errorMessage = "";
		// The detail fields start blank and are filled when the getHomeInformation reply comes
		// back. Buy or Sell can be pressed before that reply arrives.
		action = "getHomeInformation";
		new postData().execute();
				
		Button btnBuy = (Button)findViewById(R.id.btnBuy);
		btnBuy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "buyHome";
				new postData().execute();	
			}
		});
		
		Button btnSell = (Button)findViewById(R.id.btnSell);
		btnSell.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "sellHome";
				new postData().execute();
			}
		});
		
		// Buy and Sell are relabelled Hire and Sack only for the two service types; Accomodation
		// and Transport keep the labels from the layout.
		if (homeType == "Butler Services" || homeType == "Maid Services") {
			btnBuy.setText("Hire");
			btnSell.setText("Sack");
		}
				
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Going back reloads the list from the server with the same homeType, so any
				// purchase or sale made on this screen shows up there.
				showHomeAndServicesScreen(homeType);
			}
		});		
	}
	
	
	public void showTrainingPlayerScreen(){
		currentScreen = "trainingplayer";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText("My Training");
		
		// Each training button passes a fixed key that showConfirmTrainingPlayerScreen matches
		// exactly, including case.
		LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);  
		params.setMargins(0, 5, 0, 5);
							
		Button btnTrainingPlayerSpecial = new Button(this);  
		btnTrainingPlayerSpecial.setLayoutParams(params);  
		btnTrainingPlayerSpecial.setText("Special Training (Solo)");   
		btnTrainingPlayerSpecial.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerSpecial.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerSpecial.setGravity(Gravity.START);
		btnTrainingPlayerSpecial.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmTrainingPlayerScreen("Special");				
			}
		});
		
		svMain.addView(btnTrainingPlayerSpecial);

		Button btnTrainingPlayerGeneral = new Button(this);  
		btnTrainingPlayerGeneral.setLayoutParams(params);  
		btnTrainingPlayerGeneral.setText("General Training (Solo)");   
		btnTrainingPlayerGeneral.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerGeneral.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerGeneral.setGravity(Gravity.START);
		btnTrainingPlayerGeneral.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmTrainingPlayerScreen("General");				
			}
		});
		
		svMain.addView(btnTrainingPlayerGeneral);

		Button btnTrainingPlayerPhysical = new Button(this);  
		btnTrainingPlayerPhysical.setLayoutParams(params);  
		btnTrainingPlayerPhysical.setText("Physical Training (Solo)");   
		btnTrainingPlayerPhysical.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerPhysical.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerPhysical.setGravity(Gravity.START);
		btnTrainingPlayerPhysical.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmTrainingPlayerScreen("Physical");				
			}
		});
		
		svMain.addView(btnTrainingPlayerPhysical);

		Button btnTrainingPlayerTeamWork = new Button(this);  
		btnTrainingPlayerTeamWork.setLayoutParams(params);  
		btnTrainingPlayerTeamWork.setText("Team Work Training (Solo)");   
		btnTrainingPlayerTeamWork.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerTeamWork.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerTeamWork.setGravity(Gravity.START);
		btnTrainingPlayerTeamWork.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The key sent here is "TeamWork" without a space, and it must match the check in
				// showConfirmTrainingPlayerScreen.
				showConfirmTrainingPlayerScreen("TeamWork");				
			}
		});
		
		svMain.addView(btnTrainingPlayerTeamWork);

		Button btnTrainingPlayerDefending = new Button(this);  
		btnTrainingPlayerDefending.setLayoutParams(params);  
		btnTrainingPlayerDefending.setText("Defending Training (Solo)");   
		btnTrainingPlayerDefending.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerDefending.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerDefending.setGravity(Gravity.START);
		btnTrainingPlayerDefending.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmTrainingPlayerScreen("Defending");				
			}
		});
		
		svMain.addView(btnTrainingPlayerDefending);

		Button btnTrainingPlayerAttacking = new Button(this);  
		btnTrainingPlayerAttacking.setLayoutParams(params);  
		btnTrainingPlayerAttacking.setText("Attacking Training (Solo)");   
		btnTrainingPlayerAttacking.setTextColor(context.getResources().getColor(R.color.btnText));
		btnTrainingPlayerAttacking.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnTrainingPlayerAttacking.setGravity(Gravity.START);
		btnTrainingPlayerAttacking.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmTrainingPlayerScreen("Attacking");				
			}
		});
		
		svMain.addView(btnTrainingPlayerAttacking);

		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMainScreen();				
			}
		});	
	}	

	
	public void showConfirmTrainingPlayerScreen(String strTrainingType){
		currentScreen = "confirmtrainingplayer";
		setContentView(R.layout.commonconfirmation);
		updateTopMenu();
		applyCommonConfirmationStyle();
		
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);		
		lblTitle.setText("My Training Confirmation");	
		
		// trainingType is stored so the later trainPlayer request knows which course was
		// confirmed. The text below only describes the course; the server applies the actual cost.
		trainingType = strTrainingType;
		TextView lblMain = (TextView)findViewById(R.id.lblMain);
		// An unknown type leaves lblMain with the layout's own text, but Confirm still sends
		// trainPlayer with that type.
		if (strTrainingType.equals("Special")) {
			lblMain.setText("Special Training (Solo) provides a massive boost permanently to yourself by engaging expensive outside consultants and experts for a one time fee. It gives you massive permanent stats boost. Your player rating may also increase permanently.\n\nThis cost $200 and 5 tokens each, would you like to proceed?");
		}
		else if (strTrainingType.equals("General")) {
			lblMain.setText("General Training (Solo) provides a slight boost to your abilities. Your player rating may also increase permanently.\n\nIt cost $200 and 20 Energy Points, would you like to proceed?");
		}
		else if (strTrainingType.equals("Physical")) {
			lblMain.setText("Physical Training (Solo) provides a medium boost to some of your physical attributes. Your player rating may also increase permanently.\n\nIt cost $200 and 20 Energy Points, would you like to proceed?");
		}
		else if (strTrainingType.equals("TeamWork")) {
			lblMain.setText("Team Work Training (Solo) provides a medium boost to some of your team related attributes and morale. Your player rating may also increase permanently.\n\nIt cost $200 and 20 Energy Points, would you like to proceed?");
		}
		else if (strTrainingType.equals("Defending")) {
			lblMain.setText("Defending Training (Solo) provides a medium boost to some of your defending attributes. Your player rating may also increase permanently.\n\nIt cost $200 and 20 Energy Points, would you like to proceed?");
		}
		else if (strTrainingType.equals("Attacking")) {
			lblMain.setText("Attacking Training (Solo) provides a medium boost to some of your attacking attributes. Your player rating may also increase permanently.\n\nIt cost $200 and 20 Energy Points, would you like to proceed?");
		}
		
		Button btnConfirm = (Button)findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "trainPlayer";
				new postData().execute();
			}
		});	
		
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTrainingPlayerScreen();				
			}
		});			
	}
	
	
	/**
	 * No request is sent; the player only sees a short notice.
	 */
	public void showRelationshipsPlayerScreen() {
		showToast("Coming Soon!");
	}
	
	
	/**
	 * An empty message is shown as a timeout notice, because callers pass an empty server error
	 * when no reply came back.
	 */
	public void showToast(String strToastMessage) {
		Toast toast;
		
		if (strToastMessage.equals(""))
			strToastMessage = "Timeout. Please Try Again.";
		
		toast = Toast.makeText(this, strToastMessage, Toast.LENGTH_SHORT);
	    toast.setGravity(Gravity.CENTER, 0, 0);
		// The text is centred by reaching into the toast's default view. This assumes the view is
		// a LinearLayout whose first child is the TextView.
		LinearLayout toastLayout = (LinearLayout) toast.getView();
		// The child count is checked so a toast with no children is shown uncentred instead of
		// failing.
		if (toastLayout.getChildCount() > 0) {
			TextView toastMessage = (TextView) toastLayout.getChildAt(0);
			toastMessage.setGravity(Gravity.CENTER);
		}
	    toast.show();		
	}
	
	/**
	 * This method is the same as showToast except that it uses LENGTH_LONG.
	 */
	public void showToastLong(String strToastMessage) {
		Toast toast;
		
		if (strToastMessage.equals(""))
			strToastMessage = "Timeout. Please Try Again.";
		
		toast = Toast.makeText(this, strToastMessage, Toast.LENGTH_LONG);
	    toast.setGravity(Gravity.CENTER, 0, 0);
		LinearLayout toastLayout = (LinearLayout) toast.getView();
		if (toastLayout.getChildCount() > 0) {
			TextView toastMessage = (TextView) toastLayout.getChildAt(0);
			toastMessage.setGravity(Gravity.CENTER);
		}
	    toast.show();		
	}
		
}
