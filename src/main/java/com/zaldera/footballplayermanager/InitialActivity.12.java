package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class InitialActivity extends Activity implements View.OnClickListener {

	IInAppBillingService mService;
	
	String productIDString = "";
	String transactionStatusID = "";
	String transactionPaymentCode = "";
	String transactionDescription = "";
	
	int screenWidth = 0;
	int screenHeight = 0;
	
	Boolean isPlayerMode = false;
	
	String currentScreen = "";
 	String userID = "";
	String errorID = "";
	String errorMessage = "";
	String action = "";
	String upgradeType = "";
	
	String cameFromScreen = "";
	String tempPlayerPosition = "";
	
	Boolean isLoadFromFixturesAndResultsArray = false;
	
	String referralName = "";
	
	String userPlayerName = "";
	String userPlayerPosition = "";
	
	
	public void showViewUpgradeConfirmationScreen(String tempUpgradeType) {
		
		upgradeType = tempUpgradeType;
		
		if (upgradeType.equals("changeStadiumName")) {
			currentScreen = "changestadiumname";
			setContentView(R.layout.commonconfirmationvariable);
			updateTopMenu();
			applyCommonConfirmationVariableStyle();

			TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
			lblTitle.setText("Change Stadium Name");
			
			TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);
			lblVariableName.setText("New Name:");
			
			errorID = "";
			errorMessage = "";
			action = "getUpgradeInformation";
			new postData().execute();
			
		} else if (upgradeType.equals("changeTeamName")) {
			currentScreen = "changeteamname";
			setContentView(R.layout.commonconfirmationvariable);
			updateTopMenu();
			applyCommonConfirmationVariableStyle();

			TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
			lblTitle.setText("Change Team Name");
			
			TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);
			lblVariableName.setText("New Name:");

			errorID = "";
			errorMessage = "";
			action = "getUpgradeInformation";
			new postData().execute();
			
		} else {
			currentScreen = "upgradegeneral";
			setContentView(R.layout.commonconfirmation);
			updateTopMenu();
			applyCommonConfirmationStyle();

			TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
			lblTitle.setText("Upgrading Confirmation");
			
			errorID = "";
			errorMessage = "";
			action = "getUpgradeInformation";
			new postData().execute();
		}
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "confirmUpgrade";
				new postData().execute();
			}
		});
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				showStadiumScreen();
			}
		});
	}
	
	
	public void showViewStadiumScreen() {
		currentScreen = "viewstadium";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();

		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Stadium Information");

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showStadiumScreen();
	        }
	    });
		
		errorID = "";
		errorMessage = "";
		action = "getStadiumInformation";
		new postData().execute();
	}

	
	public void showShopScreen() {
		currentScreen = "shop";
		setContentView(R.layout.shop);
		updateTopMenu();

		Button btnBuyTokens1 = (Button) findViewById(R.id.btnBuyTokens1);
		btnBuyTokens1.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("1");
			}
		});
		
		Button btnBuyTokens3 = (Button) findViewById(R.id.btnBuyTokens3);
		btnBuyTokens3.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("2");
			}
		});
		
		Button btnBuyTokens5 = (Button) findViewById(R.id.btnBuyTokens5);
		btnBuyTokens5.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("3");
			}
		});
		
		Button btnBuyTokens10 = (Button) findViewById(R.id.btnBuyTokens10);
		btnBuyTokens10.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("4");
			}
		});
		
		Button btnBuyTokens20 = (Button) findViewById(R.id.btnBuyTokens20);
		btnBuyTokens20.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("5");
			}
		});
		
		Button btnBuyTokens30 = (Button) findViewById(R.id.btnBuyTokens30);
		btnBuyTokens30.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("6");
			}
		});
		
		Button btnBuyTokens50 = (Button) findViewById(R.id.btnBuyTokens50);
		btnBuyTokens50.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("7");
			}
		});
		
		Button btnBuyTokens98 = (Button) findViewById(R.id.btnBuyTokens98);
		btnBuyTokens98.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				processShopPurchase("8");
			}
		});
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
	}
	
	
	public void processShopPurchase(String shopItemID) {
		
		try {
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), shopItemID, "inapp", userID);
			int response = buyIntentBundle.getInt("RESPONSE_CODE");
			if (response == 0) {
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				
		        try {
		            startIntentSenderForResult(pendingIntent.getIntentSender(), 1, new Intent(), Integer.valueOf(0),Integer.valueOf(0), Integer.valueOf(0));
		        } catch (IntentSender.SendIntentException e) {
		            e.printStackTrace();
		        } 
			} else if (response == 7) {

				Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
				int responseCode = ownedItems.getInt("RESPONSE_CODE");
				if (responseCode == 0) {
		   		   ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		   		   for (String purchaseData : purchaseDataList) {
					   try {
						     JSONObject o = new JSONObject(purchaseData);
						     String purchaseToken = o.optString("token", o.optString("purchaseToken"));
					         // consume the item
						     mService.consumePurchase(3, getPackageName(), purchaseToken);
					 	} catch (JSONException e) {
                           e.printStackTrace();
					 	}
				   }
			    }
				
			} else {
				showToast("Shop Error 01 - " + String.valueOf(response));
			}
		} catch (Exception e) {
			showToast("Not Available! Coming Soon!");
		}
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 1) {
			int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

			if (resultCode == RESULT_OK) {
				
				try {
					
					JSONObject jo = new JSONObject(purchaseData);
					String tempOrderID = jo.getString("orderId");
					String tempPackageName = jo.getString("packageName");
					String tempProductID = jo.getString("productId");
					String tempPurchaseTime = jo.getString("purchaseTime");
					String tempPurchaseState = jo.getString("purchaseState");
					String tempDeveloperPayload = jo.getString("developerPayload");
					String tempPurchaseToken = jo.getString("purchaseToken");
					
					String tempTransactionDescription = "";
					
					tempTransactionDescription = tempTransactionDescription + "Order ID: " + tempOrderID + " || ";
					tempTransactionDescription = tempTransactionDescription + "Package Name: " + tempPackageName + " || ";
					tempTransactionDescription = tempTransactionDescription + "Product ID: " + tempProductID + " || ";
					tempTransactionDescription = tempTransactionDescription + "Purchase Time: " + tempPurchaseTime + " || ";
					tempTransactionDescription = tempTransactionDescription + "Purchase State: " + tempPurchaseState + " || ";
					tempTransactionDescription = tempTransactionDescription + "Developer Payload: " + tempDeveloperPayload + " || ";
					tempTransactionDescription = tempTransactionDescription + "Purchase Token: " + tempPurchaseToken + " || ";
					
					productIDString = tempProductID;
					transactionStatusID = "1";
					transactionPaymentCode = tempPurchaseToken;
					transactionDescription = tempTransactionDescription;
					
					currentScreen = "shoppurchase";
					errorID = "";
					errorMessage = "";
					action = "addTransaction";
					new postData().execute();
					
					try {
						mService.consumePurchase(3, getPackageName(), tempPurchaseToken);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					
					showToast("Shop Item Purchased Successfully, Please Refresh Screen To See Your New Purchase!");
					
				} catch (JSONException e) {
					showToast("Shop Error 02");
					e.printStackTrace();
				}
								
			}
		}
	}
	
	
	public void showMessagesScreen() {
		currentScreen = "messages";
		setContentView(R.layout.messages);
		updateTopMenu();
		
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Messages");
		
		cameFromScreen = currentScreen;
		
		errorID = "";
		errorMessage = "";
		action = "getMessages";
		new postData().execute();

		Button btnDeleteAllMessages = (Button) findViewById(R.id.btnDeleteAllMessages);
		btnDeleteAllMessages.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showConfirmDeleteAllMessagesScreen();
	        }
	    });
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
	}
	
	
	public void showConfirmDeleteAllMessagesScreen() {
		currentScreen = "confirmdeleteallmessages";
		setContentView(R.layout.commonconfirmation);
		updateTopMenu();
		applyCommonConfirmationStyle();

		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("Delete All Messages");
		
		TextView lblMain = (TextView) findViewById(R.id.lblMain);
		lblMain.setText("All the messages will be deleted, please proceed with caution!\n\nWould you still like to proceed?");
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				errorID = "";
				errorMessage = "";
				action = "confirmDeleteAllMessages";
				new postData().execute();
			}
		});
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				showMessagesScreen();
			}
		});
	}
	
	
	public void showMessageScreen() {
		currentScreen = "message";
		setContentView(R.layout.readmessage);
		updateTopMenu();

		LinearLayout llTopMenu = (LinearLayout) findViewById(R.id.llTopMenu);
		Button btnBackTemp = (Button) findViewById(R.id.btnBack);
		
		ScrollView svMain = (ScrollView) findViewById(R.id.svMain);
		int svMainHeight = screenHeight - llTopMenu.getHeight() - btnBackTemp.getHeight();
		svMain.setPadding(screenWidth/50, svMainHeight/60, screenWidth/50, svMainHeight/60);
		
		Button btnDelete = (Button) findViewById(R.id.btnDelete);
		btnDelete.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	errorID = "";
				errorMessage = "";
				action = "deleteMessage";
				new postData().execute();
	        }
	    });
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	if (cameFromScreen.equals("fixturesandresults")) {
	        		isLoadFromFixturesAndResultsArray = true;
	        		showFixturesAndResultsScreen();
	        	} else if (cameFromScreen.equals("opponentfixturesandresults")) {
	        		showOpponentFixturesAndResultsScreen();
	        	} else if (cameFromScreen.equals("confirmsuperbattles")) {
	        		showSuperBattlesScreen();
	        	} else {
	        		showMessagesScreen();
	        	}
	        }
	    });
		
		errorID = "";
		errorMessage = "";
		action = "readMessage";
		new postData().execute();
	}
	
	
	public void showSummaryManagerScreen() {
		
		currentScreen = "summarymanager";
		setContentView(R.layout.commonscrollview);
		updateTopMenu();
		applyCommonScrollViewStyle();

		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		lblTitle.setText("My Team Summary");
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });

		errorID = "";
		errorMessage = "";
		action = "getSummaryManagerInformation";
		new postData().execute();
	}
	
	
	public void showLoginScreen() {
		currentScreen = "login";
		setContentView(R.layout.login);
		
		Button btnShowMainScreen = (Button) findViewById(R.id.btnBack);
		btnShowMainScreen.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
		
		Button btnLogin = (Button) findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	errorID = "";
	    		errorMessage = "";
	        	action = "loginUser";
	        	new postData().execute();
	        }
	    });
	}


	public void showRegistrationScreen() {
		currentScreen = "register";
		setContentView(R.layout.register);
		
		if (referralName.equals("")) {
			errorID = "";
			errorMessage = "";
			action = "getReferralName";
			new postData().execute();
		} else {
			TextView txtReferralName = (TextView) findViewById(R.id.txtReferralName); 
			txtReferralName.setText(referralName);
		}
		
		Button btnShowMainScreen = (Button) findViewById(R.id.btnBack);
		btnShowMainScreen.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
		
		Button btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	errorID = "";
	    		errorMessage = "";
	        	action = "registerUser";
	        	new postData().execute();
	        }
	    });
		
	}


	public void showForgotPasswordScreen() {
		currentScreen = "forgotpassword";
		setContentView(R.layout.forgotpassword);
		
		Button btnShowMainScreen = (Button) findViewById(R.id.btnBack);
		btnShowMainScreen.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
		
		Button btnForgotPassword = (Button) findViewById(R.id.btnForgotPassword);
		btnForgotPassword.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	errorID = "";
	    		errorMessage = "";
	    		action = "retrieveUserLogin";
	        	new postData().execute();
	        }
	    });
	}
	
	
	public void showCreditsScreen() {
		currentScreen = "credits";
		setContentView(R.layout.credits);
		
		Button btnShowMainScreen = (Button) findViewById(R.id.btnBack);
		btnShowMainScreen.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	showMainScreen();
	        }
	    });
	}
	
	
	public void showCreatePlayerScreen() {
		currentScreen = "createplayer";
		setContentView(R.layout.createplayer);
		updateTopMenu();
		
		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	
	        	EditText txtPlayerName = (EditText)findViewById(R.id.txtPlayerName);
	        	userPlayerName = txtPlayerName.getText().toString();
	        	
	        	Spinner spinnerPosition = (Spinner) findViewById(R.id.spinnerPosition);
	        	tempPlayerPosition = String.valueOf(spinnerPosition.getSelectedItem());
	        	
	        	switch (tempPlayerPosition) {
					case "Goalkeeper":
						userPlayerPosition = "GK";
						break;
					case "Defender Right":
						userPlayerPosition = "DR";
						break;
					case "Defender Center":
						userPlayerPosition = "DC";
						break;
					case "Defender Left":
						userPlayerPosition = "DL";
						break;
					case "Midfielder Right":
						userPlayerPosition = "MR";
						break;
					case "Midfielder Center":
						userPlayerPosition = "MC";
						break;
					case "Midfielder Left":
						userPlayerPosition = "ML";
						break;
					case "Forward Right":
						userPlayerPosition = "FR";
						break;
					case "Forward Center":
						userPlayerPosition = "FC";
						break;
					case "Forward Left":
						userPlayerPosition = "FL";
						break;
					case "Offensive Mid Right":
						userPlayerPosition = "OMR";
						break;
					case "Offensive Mid Center":
						userPlayerPosition = "OMC";
						break;
					case "Offensive Mid Left":
						userPlayerPosition = "OML";
						break;
					case "Defensive Mid Right":
						userPlayerPosition = "DMR";
						break;
					case "Defensive Mid Center":
						userPlayerPosition = "DMC";
						break;
					case "Defensive Mid Left":
						userPlayerPosition = "DML";
						break;
	        	}	        	

	        	errorID = "";
				errorMessage = "";
				action = "createUserPlayer";
				new postData().execute();
	        	
	        }
	    });
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {  
	        public void onClick(View v) {
	        	isPlayerMode = false;
	        	showMainScreen();
	        }
	    });
	}
}
