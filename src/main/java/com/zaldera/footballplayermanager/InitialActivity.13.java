package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Hosts every screen in one activity: each show*Screen method swaps the whole layout with
 * setContentView and rewires its buttons, so views found on one screen are never valid after
 * another screen is shown.
 */
public class InitialActivity extends Activity implements OnClickListener {
	private Context context;		
	
	/**
	 * Which screen family is shown; the switch-mode button clears it before returning to the main
	 * screen.
	 */
	Boolean isPlayerMode = false;		
	String currentScreen = "";
	/**
	 * errorID, errorMessage and action are shared with postData; each request resets both error
	 * fields and sets action just before execute(), and the last value written wins.
	 */
	String errorID = "";
	String errorMessage = "";
	String action = "";
	/**
	 * Set only by the My Investments and Investments list screens; showInvestmentScreen reads it
	 * to pick the Back target and to decide whether selling is offered.
	 */
	String cameFromScreen = "";	
	Boolean isLoadFromUsersSearchResultsArray = false;	
	/**
	 * Kept so Back from a single investment can reopen the same filtered list, such as "Bonds".
	 */
	String investmentType = "";									
	/**
	 * Last quantity accepted by Buy or Sell, stored only after isNumeric passes.
	 */
	String quantity = "";		
	
	/**
	 * Builds the player hub; every button only navigates, apart from Friends and Switch Mode,
	 * which also reset a flag first.
	 */
	public void showMainPlayerScreen() {
		// currentScreen is set before the layout changes, so anything called later in this method
		// already sees the new screen name.
		currentScreen = "mainplayer";
		setContentView(R.layout.mainplayer);
		updateTopMenu();
		
		Button btnSummary = (Button) findViewById(R.id.btnSummary);
		btnSummary.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSummaryPlayerScreen();
			}
		});		
		Button btnMessages = (Button) findViewById(R.id.btnMessages);
		btnMessages.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMessagesScreen();
			}
		});		
		Button btnShop = (Button) findViewById(R.id.btnShop);
		btnShop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showShopScreen();
			}
		});				
		Button btnInvestments = (Button) findViewById(R.id.btnInvestments);
		btnInvestments.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsPlayerScreen();
			}
		});		
		Button btnFinances = (Button) findViewById(R.id.btnFinances);
		btnFinances.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showFinancesPlayerScreen();
			}
		});			
		Button btnSponsors = (Button) findViewById(R.id.btnSponsors);
		btnSponsors.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSponsorsPlayerScreen();
			}
		});			
		Button btnHome= (Button) findViewById(R.id.btnHome);		
		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showHomePlayerScreen();
			}
		});						
		Button btnTraining = (Button) findViewById(R.id.btnTraining);
		btnTraining.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTrainingPlayerScreen();
			}
		});				
		Button btnRelationships = (Button) findViewById(R.id.btnRelationships);
		btnRelationships.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showRelationshipsPlayerScreen();
			}
		});					
		Button btnShare = (Button) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareOptionsScreen();
			}
		});			
		Button btnFriends = (Button) findViewById(R.id.btnFriends);
		btnFriends.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cleared before opening Friends, so that screen starts from its normal list
				// rather than earlier search results.
				isLoadFromUsersSearchResultsArray = false;				
				showFriendsScreen();
			}
		});			
		Button btnSettings = (Button) findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showGameSettingsScreen();
			}
		});			
		Button btnSwitchMode = (Button) findViewById(R.id.btnSwitchMode);
		btnSwitchMode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cleared before showMainScreen so the main screen is drawn in the non-player
				// mode.
				isPlayerMode = false;
				showMainScreen();												
			}
		});	
	}
	
	/**
	 * Shows the summary layout at once; postData fills it in after the request completes.
	 */
	public void showSummaryPlayerScreen() {
		currentScreen = "summaryplayer";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("My Player Summary");
		errorID = "";
		errorMessage = "";
		// The action must be set before execute(), because postData reads the shared field rather
		// than taking an argument.
		action = "getUserPlayerSummary";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back from here goes to showMainScreen, not to the player hub.
				showMainScreen();
			}
		});
	}
	
	/**
	 * Builds the investments menu in code; no request is sent, so the screen is complete as soon
	 * as it is drawn.
	 */
	public void showInvestmentsPlayerScreen() {
		currentScreen = "investmentsplayer";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Investments");
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		// One LayoutParams object is reused by every button below, giving each a full-width row
		// with 5 px above and below.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);
		Button btnReadNewspapers = new Button(this);
		btnReadNewspapers.setLayoutParams(params);
		btnReadNewspapers.setText("Read Newspapers");
		btnReadNewspapers.setTextColor(context.getResources().getColor(R.color.btnText));
		btnReadNewspapers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnReadNewspapers.setGravity(Gravity.START);
		btnReadNewspapers.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showNewspapersScreen();
			}
	    });
        svMain.addView(btnReadNewspapers);
		Button btnMyInvestments = new Button(this);
		btnMyInvestments.setLayoutParams(params);
		btnMyInvestments.setText("My Investments");
		btnMyInvestments.setTextColor(context.getResources().getColor(R.color.btnText));
		btnMyInvestments.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnMyInvestments.setGravity(Gravity.START);
		btnMyInvestments.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMyInvestmentsScreen();
			}
	    });
        svMain.addView(btnMyInvestments);
		Button btnInvestmentBankDeposits = new Button(this);
		btnInvestmentBankDeposits.setLayoutParams(params);
		btnInvestmentBankDeposits.setText("Bank Deposits");
		btnInvestmentBankDeposits.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentBankDeposits.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentBankDeposits.setGravity(Gravity.START);
		btnInvestmentBankDeposits.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label passed here becomes investmentType and is shown in the list title, for
				// example "Investments (Bonds)".
				showInvestmentsScreen("Bank Deposits");
			}
	    });
        svMain.addView(btnInvestmentBankDeposits);
		Button btnInvestmentBonds = new Button(this);
		btnInvestmentBonds.setLayoutParams(params);
		btnInvestmentBonds.setText("Bonds");
		btnInvestmentBonds.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentBonds.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentBonds.setGravity(Gravity.START);
		btnInvestmentBonds.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsScreen("Bonds");
			}
	    });
        svMain.addView(btnInvestmentBonds);
		Button btnInvestmentCommodities = new Button(this);
		btnInvestmentCommodities.setLayoutParams(params);
		btnInvestmentCommodities.setText("Commodities");
		btnInvestmentCommodities.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentCommodities.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentCommodities.setGravity(Gravity.START);
		btnInvestmentCommodities.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsScreen("Commodities");
			}
	    });
        svMain.addView(btnInvestmentCommodities);
		Button btnInvestmentFixedDeposits = new Button(this);
		btnInvestmentFixedDeposits.setLayoutParams(params);
		btnInvestmentFixedDeposits.setText("Fixed Deposits");
		btnInvestmentFixedDeposits.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentFixedDeposits.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentFixedDeposits.setGravity(Gravity.START);
		btnInvestmentFixedDeposits.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsScreen("Fixed Deposits");										
			}
	    });
        svMain.addView(btnInvestmentFixedDeposits);
		Button btnInvestmentRealEstate = new Button(this);
		btnInvestmentRealEstate.setLayoutParams(params);
		btnInvestmentRealEstate.setText("Real Estate");
		btnInvestmentRealEstate.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentRealEstate.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentRealEstate.setGravity(Gravity.START);
		btnInvestmentRealEstate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsScreen("Real Estate");										
			}
	    });
        svMain.addView(btnInvestmentRealEstate);
		Button btnInvestmentStocks = new Button(this);
		btnInvestmentStocks.setLayoutParams(params);
		btnInvestmentStocks.setText("Stocks");
		btnInvestmentStocks.setTextColor(context.getResources().getColor(R.color.btnText));
		btnInvestmentStocks.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnInvestmentStocks.setGravity(Gravity.START);
		btnInvestmentStocks.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsScreen("Stocks");										
			}
	    });
        svMain.addView(btnInvestmentStocks);						
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMainScreen();
			}
		});
	}
	
	/**
	 * Marks the origin as "myinvestments", which is the only origin for which showInvestmentScreen
	 * wires up Sell.
	 */
	public void showMyInvestmentsScreen() {
		currentScreen = "myinvestments";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("My Investments");	
		// Recorded after currentScreen is assigned, so it holds "myinvestments".
		cameFromScreen = currentScreen;
		errorID = "";
		errorMessage = "";
		action = "getMyInvestmentsInformation";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsPlayerScreen();
			}
		});
	}
	
	public void showNewspapersScreen() {
		currentScreen = "newspapers";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Newspapers");
		errorID = "";
		errorMessage = "";
		action = "getNewspaperTitles";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsPlayerScreen();
			}
		});
	}
	
	/**
	 * Back returns to the newspaper titles list, which sends a new request for the titles.
	 */
	public void showNewspaperScreen() {
		currentScreen = "newspaper";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Newspaper");
		errorID = "";
		errorMessage = "";
		action = "getNewspaperInformation";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showNewspapersScreen();
			}
		});
	}
	
	/**
	 * Marks the origin as "investments" and remembers the type, so Back from one investment
	 * returns to this filtered list.
	 */
	public void showInvestmentsScreen(String strInvestmentType) {
		currentScreen = "investments";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Investments (" + strInvestmentType + ")");
		// Recorded after currentScreen is assigned, so it holds "investments".
		cameFromScreen = currentScreen;
		investmentType = strInvestmentType;
		errorID = "";
		errorMessage = "";
		action = "getInvestments";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showInvestmentsPlayerScreen();
			}
		});
	}	
	
	/**
	 * Detail screen for one investment; the price label is filled in by postData, and the total
	 * updates as the quantity is typed.
	 */
	public void showInvestmentScreen() {
		currentScreen = "investment";
		setContentView(R.layout.investment);
		updateTopMenu();	
		// Uses the common scroll view style, although the layout here is the investment layout.
		applyCommonScrollViewStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Investment");	
		errorID = "";
		errorMessage = "";
		action = "getInvestmentInformation";
		new postData().execute();
		// Final so the text watcher and the Buy and Sell listeners can read it after this method
		// has returned.
		final EditText txtQuantity = (EditText)findViewById(R.id.txtQuantity);
		txtQuantity.addTextChangedListener(new TextWatcher() { 		
			  @Override
			  public void afterTextChanged(Editable s) { 
					// Update Total Price
				  	TextView lblCurrentPrice = (TextView) findViewById(R.id.lblCurrentPrice);
					TextView lblTotalPrice = (TextView)findViewById(R.id.lblTotalPrice);
					String strCurrentPrice = lblCurrentPrice.getText().toString();
					String tempQuantity = txtQuantity.getText().toString();
					// The price label carries a leading "$", which must be removed before parsing;
					// for example "$12.50" with quantity "3" gives "$37.50".
					strCurrentPrice = strCurrentPrice.replace("$", "");
					// If either value does not parse, for instance while the price is still
					// loading or the field is empty, the previous total is left as it is.
					if (isNumeric(strCurrentPrice) && isNumeric(tempQuantity)) {
						double dblTotalPrice = Double.parseDouble(strCurrentPrice) * Double.parseDouble(tempQuantity);
						// Always rounded to two decimals, so 0.1 times 3 shows as "$0.30".
						lblTotalPrice.setText("$" + String.format("%.2f",dblTotalPrice));				
					}
			  }
 
			  @Override
			  public void beforeTextChanged(CharSequence s, int start, int count, int after) {} 
			  public void onTextChanged(CharSequence s, int start, int before, int count) {}          
		});		
		Button btnBuy = (Button) findViewById(R.id.btnBuy);
		btnBuy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String tempQuantity  = txtQuantity.getText().toString();
				// Any text that Double.parseDouble accepts is sent as the quantity, including
				// decimals such as "2.5".
				if (isNumeric(tempQuantity)) {
					quantity = tempQuantity;
					errorID = "";
					errorMessage = "";
					action = "buyInvestment";
					new postData().execute();
				} else {
					showToast("Please Enter Quantity!");
				}
			}
		});	
		Button btnSell = (Button) findViewById(R.id.btnSell);
		// Sell is offered only when the screen was opened from My Investments; every other origin
		// hides the button.
		if (cameFromScreen == "myinvestments") {
			btnSell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String tempQuantity  = txtQuantity.getText().toString();
					if (isNumeric(tempQuantity)) {
						quantity = tempQuantity;
						errorID = "";
						errorMessage = "";
						action = "sellInvestment";
						new postData().execute();
					} else {
						showToast("Please Enter Quantity!");
					}
				}
			});		
		} else {
			// INVISIBLE rather than GONE, so the button keeps its space and the layout does not
			// shift.
			btnSell.setVisibility(Button.INVISIBLE);
		}
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any origin other than the filtered list falls back to My Investments.
				if (cameFromScreen == "investments") {
					showInvestmentsScreen(investmentType);					
				} else {
					showMyInvestmentsScreen();
				}
			}
		});
	}	
	
	/**
	 * True when Double.parseDouble succeeds, so signs, exponents and forms such as "NaN" or
	 * "Infinity" also count as numeric; an empty string gives false.
	 */
	public static boolean isNumeric(String str) { 
		boolean blnNumeric = false;
		try {  
			Double.parseDouble(str);  
			blnNumeric = true;
		}  catch(NumberFormatException nfe)	{  
			blnNumeric = false;
		}
		return blnNumeric;
	}
	
	public void showFinancesPlayerScreen() {
		currentScreen = "financesplayer";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("My Finances");
		// Unlike the other screens, Back is wired before the request is sent, but both happen
		// within the same call.
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMainScreen();
			}
		});		
		errorID = "";
		errorMessage = "";
		action = "getFinancesPlayerInformation";
		new postData().execute();
	}	
	
	/**
	 * Mixes a fixed button built here with content that postData adds later for the current
	 * sponsors.
	 */
	public void showSponsorsPlayerScreen() {
		currentScreen = "sponsorsplayer";
		setContentView(R.layout.commonscrollviewflexible);
		updateTopMenu();
		applyCommonScrollViewFlexibleStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Sponsors");
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Each row gets 5 px of margin above and below.
		params.setMargins(0, 5, 0, 5);
		Button btnFindNewSponsors = new Button(this);
		btnFindNewSponsors.setLayoutParams(params);
		btnFindNewSponsors.setText("Find New Sponsorships");
		btnFindNewSponsors.setTextColor(context.getResources().getColor(R.color.btnText));
		btnFindNewSponsors.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		btnFindNewSponsors.setGravity(Gravity.START);
		btnFindNewSponsors.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showFindNewSponsorPlayerScreen();										
			}
	    });
        svMain.addView(btnFindNewSponsors);		
		errorID = "";
		errorMessage = "";
		action = "getSponsorsPlayerInformation";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMainScreen();
			}
		});
	}	
	
	public void showViewSponsorPlayerScreen() {
		currentScreen = "viewsponsorplayer";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("View Sponsorship Information");
		errorID = "";
		errorMessage = "";
		action = "getSponsorPlayerInformation";
		new postData().execute();
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSponsorsPlayerScreen();
			}
		});
	}	
	
	/**
	 * Loads with the same action as the view screen; only the Accept and Reject buttons set their
	 * own actions.
	 */
	public void showAcceptRejectSponsorPlayerScreen() {
		currentScreen = "acceptrejectsponsorplayer";
		setContentView(R.layout.commonacceptreject);
		updateTopMenu();
		TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
		lblTitle.setText("Accept/Reject Sponsorship");
		errorID = "";
		errorMessage = "";
		action = "getSponsorPlayerInformation"; 
		new postData().execute();
		Button btnAccept = (Button) findViewById(R.id.btnAccept);
		btnAccept.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				// Each button rewrites the shared action, so a second tap before the first request
				// finishes sends the newest action.
				action = "acceptSponsorPlayer"; 
				new postData().execute();
			}
		});
		Button btnReject = (Button) findViewById(R.id.btnReject);
		btnReject.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "rejectSponsorPlayer"; 
				new postData().execute();
			}
		});
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSponsorsPlayerScreen();
			}
		});		
	}	
}
