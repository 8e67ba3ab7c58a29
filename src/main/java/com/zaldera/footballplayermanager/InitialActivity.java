package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.vending.billing.IInAppBillingService;
import java.util.ArrayList;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import android.net.Uri;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.widget.LinearLayout.LayoutParams;
import android.text.InputType;
import android.widget.EditText;
import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.view.ViewGroup;
import java.util.Random;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;
import android.widget.Spinner;
import android.widget.ImageView;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.RemoteException;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;
import android.graphics.Color;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.io.IOException;
import java.io.StringReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import android.os.AsyncTask;
import android.widget.RelativeLayout;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.message.BasicNameValuePair;

public class InitialActivity extends Activity implements View.OnClickListener
{
    /**
     * Button colours and backgrounds are read through this context, so it must be assigned before
     * any screen that builds buttons is shown.
     */
	private Context context;
    IInAppBillingService mService;
    /**
     * Replaced with a new spinner each time a task starts with internet access, so it only ever
     * refers to the most recent overlay.
     */

    ProgressBar progressBar;

    ArrayList<String> skuList = new ArrayList<String> ();
    Bundle querySkus = new Bundle();
	/**
	 * These fields are the request state that the process and confirm methods read. Set them
	 * before the matching call, because each method sends whatever value a field holds at that
	 * moment, including the empty default.
	 */
    String productIDString = "";

    String transactionStatusID = "";
    String transactionPaymentCode = "";
    String transactionDescription = "";
    String appVersionNumber = "2.1";
	/**
	 * This constant appID is sent first in every request, so the server can identify which client
	 * is calling.
	 */
    String appID ="FootballPlayerManager_Android";

    String strWS = "https://203.0.113.10/MobTwo/Mobile/SoccerPlayerManager/";
	/**
	 * One client serves every request this activity sends, so connection state persists across
	 * calls rather than being rebuilt each time.
	 */
    HttpClient httpclient = new DefaultHttpClient();
	/**
	 * This single request object is shared by every method in postData, and each one replaces its
	 * body with setEntity before executing. Two calls must never run at once, or one call's form
	 * fields can be sent under the other's request.
	 */
    HttpPost httppost = new HttpPost(strWS);

    int screenWidth = 0;
	int screenHeight = 0;
	/**
	 * False means manager mode. The switch button on the manager menu sets it to true.
	 */

    Boolean isPlayerMode = false;
    /**
     * Holds the key of the screen now shown, for example "transfers" or "mybids". Each show method
     * sets it first.
     */

    String currentScreen = "";
	/**
	 * These fields start as empty strings rather than null, so each BasicNameValuePair gets a
	 * value. A field that was never set is still sent, as "name=" with an empty value.
	 */

    String userID = "";
    /**
     * Sent with userID on nearly every request; getReferralName, login, registration and
     * forgotten password post without them.
     */
    String userLoginString = "";
    String teamID = "";
    String userPlayerID = "";
	/**
	 * errorID, errorMessage and action are shared with postData; each request resets both error
	 * fields and sets action just before execute(), and the last value written wins.
	 */
    String errorID = "";
    String errorMessage = "";
    /**
     * Tells postData which request to send. It is always set right before new
     * postData().execute(), after the error fields are cleared.
     */
    String action = "";
    String serverAppVersionNumber = "";
    String tempString = "";

    String teamName = "";
    String teamFunds = "";
    String teamReputation = "";
    String teamEnergyPoints = "";
    String teamTokens = "";

    String leagueID = "";
    String leagueName = "";
    String leagueDivisionLevel = "";
    String leaguePosition = "";
    String leaguePoints = "";
    String leagueGoalAgainst = "";
    String leagueGoalFor = "";

    String messageID = "";
    String messageName = "";
    String messageDescription = "";
    String dateDurationAgo = "";

    String stadiumName = "";
    String stadiumLandSize = "";
    String stadiumCapacity = "";
    String stadiumComfortLevel = "";
    String stadiumFacilitiesLevel = "";
    String stadiumGymLevel = "";
    String stadiumHospitalLevel = "";
    String stadiumLockerRoomLevel = "";
    String stadiumPitchLevel = "";
    String stadiumResturantLevel = "";
    String stadiumShoppingLevel = "";
    String stadiumTrainingPitchLevel = "";

    String upgradeType = "";
    String upgradeDescription = "";
    String upgradeVariable = "";

    String financesDescription = "";

    String sponsorID = "";
    String sponsorName = "";
    String sponsorFunds = "";
    String sponsorExpiryDescription = "";
    String isAccepted = "";

    String playerID = "";
    String alertMessage = "";
    String playerName = "";
    String isTransferListed = "";
    String playerAge = "";
    String playerHeight = "";
    String playerWeight = "";
    String playerCountry = "";
    String playerPreferredFoot = "";
    String playerMorale = "";
    String playerContractExpiryMonthsLeft = "";
    String playerContractWages = "";
    String playerTrainingIntensity = "";
    String playerTransferListedPrice = "";
    String playerTeamPosition = "";
    String playerInjuryDaysLeft = "";
    String playerSuspensionDaysLeft = "";
    String playerAggression = "";
    String playerBalance = "";
    String playerConcentration = "";
    String playerConsistency = "";
    String playerCreativity = "";
    String playerCrossing = "";
    String playerDetermination = "";
    String playerDribbling = "";
    String playerFirstTouch = "";
    String playerHeading = "";
    String playerJumping = "";
    String playerLeadership = "";
    String playerMarking = "";
    String playerPassing = "";
    String playerPositioning = "";
    String playerShootingAccuracy = "";
    String playerShootingPower = "";
    String playerTackling = "";
    String playerTeamwork = "";
    String playerSpeed = "";
    String playerStamina = "";
    String playerStrength = "";
    String playerVersatility = "";
    String playerWorkRate = "";
    String playerPositionEfficiencyGk = "";
    String playerPositionEfficiencyDefLeft = "";
    String playerPositionEfficiencyDefCenter = "";
    String playerPositionEfficiencyDefRight = "";
    String playerPositionEfficiencyDMLeft = "";
    String playerPositionEfficiencyDMCenter = "";
    String playerPositionEfficiencyDMRight = "";
    String playerPositionEfficiencyMidLeft = "";
    String playerPositionEfficiencyMidCenter = "";
    String playerPositionEfficiencyMidRight = "";
    String playerPositionEfficiencyOMLeft = "";
    String playerPositionEfficiencyOMCenter = "";
    String playerPositionEfficiencyOMRight = "";
    String playerPositionEfficiencyFwdLeft = "";
    String playerPositionEfficiencyFwdCenter = "";
    String playerPositionEfficiencyFwdRight = "";
    String transferListExpiryDate = "";
    String playerHighestBidPrice = "";
    String playerHighestBidTeamID = "";
    String playerExpectedWages = "";
    /**
     * Kept so the confirm handler can tell which training was chosen after
     * showConfirmTeamTrainingScreen returns.
     */
    String teamTrainingType = "";
    String bidAmount = "";
    String isInShortList = "";
    /**
     * True only while returning from a player's detail screen. It makes the list screens redraw
     * from playersSearchResultsArray instead of asking again.
     */

    Boolean isLoadFromPlayersSearchResultsArray = false;
    ArrayList<String> playersSearchResultsArray = new ArrayList<String>();
	/**
	 * Remembers which screen opened the shared confirmation layout, so the flow can get back to
	 * the right place.
	 */
    String cameFromScreen = "";
    String searchKeywords = "";
    String tempPlayerPosition = "";
    String playerRating = "";
    String transferPriceFrom = "";
    String transferPriceTo = "";
    String ageFrom = "";
    String ageTo = "";
    String attributeType1 = "";
    String attributeType1From = "";
    String attributeType1To = "";
    String attributeType2 = "";
    String attributeType2From = "";
    String attributeType2To = "";
    String attributeType3 = "";
    String attributeType3From = "";
    String attributeType3To = "";
    String playerPosition = "";
	/**
	 * The opponent's team, sent by the opponent team, fixtures and match requests.
	 */

    String selectedTeamID = "";
    /**
     * Set from the last reply to show whether the requested list had any entries.
     */

    Boolean isHasData = false;

    Boolean isLoadFromTeamsSearchResultsArray = false;
    ArrayList<String> teamsSearchResultsArray = new ArrayList<String>();

    Boolean isLoadFromFixturesAndResultsArray = false;
    ArrayList<String> fixturesAndResultsArray = new ArrayList<String>();

    String teamRecordsDescription = "";

    Boolean isStopRolling = false;
    /**
     * The draw type chosen on the draw screen, from "1" to "4". It is kept until the draw is
     * confirmed.
     */

    String drawPlayerTypeID = "";

    String playerPotential = "";
    String playerInformationMain = "";
    String playerInformationSummary = "";

    String referralName = "";
	/**
	 * Holds the formation string picked on the preset screen. It is kept in a field because the
	 * confirm listener runs later, after showFormationConfirmationScreen has returned.
	 */
    String newFormation = "";
	/**
	 * When true, the friends screen is built from the stored user search results and not from a
	 * new request.
	 */

    Boolean isLoadFromUsersSearchResultsArray = false;
    ArrayList<String> usersSearchResultsArray = new ArrayList<String>();

    String selectedUserID = "";
    String selectedUserName = "";
    Boolean isFriend = false;

    String opponentTeamDescription = "";
    String exchangeAmount = "";
    /**
     * Filled with raw "type||name||description" strings that the team-records reply splits.
     */

    ArrayList<String> teamRecordsArray = new ArrayList<String>();

    String leaguePrizesDescription = "";

    String selectedCountryCode = "";
	/**
	 * When true, the team list is rebuilt from aiTeamsArray without a network request.
	 */

    Boolean isLoadFromAITeamsArray = false;
    ArrayList<String> aiTeamsArray = new ArrayList<String>();

    String selectedTeamName = "";
    String selectedTeamDifficulty = "";

    String eventRankingsDescription = "";
    /**
     * The position code such as "GK" or "FC" picked on the comparisons options screen. postData
     * reads it for the getPlayersFullInformation request.
     */

    String playersGroupTypeID = "";

    private MediaPlayer mpMediaPlayer;
    Boolean isMusicOn = true;

    String userPlayerName = "";
    String userPlayerFunds = "";
    String userPlayerPosition = "";

    String newspaperID = "";
    String newspaperTitle = "";
    String newspaperContents = "";
	/**
	 * Kept so Back from a single investment can reopen the same filtered list, such as "Bonds".
	 */

    String investmentType = "";
    String investmentID = "";
    String investmentName = "";
    String investmentCurrentPrice = "";
    String investmentDescription = "";
	/**
	 * Last quantity accepted by Buy or Sell, stored only after isNumeric passes.
	 */
    String quantity = "";
    String userInvestmentID = "";

    String trainingType = "";
    String homeType = "";
    String homeID = "";
    String homeName = "";
    String homeDescription = "";
    String isOwned = "";
	/**
	 * This is read by the view, accept and reject sponsor player calls.
	 */
    String sponsorPlayerID = "";
    String sponsorPlayerName = "";
    String sponsorPlayerFunds = "";
    String sponsorPlayerExpiryDescription = "";
    String playerHighestBidTeamName = "";
    String eventWinnersText = "";
    String superBattlesInformation = "";
    String earnedEventPoints = "";
    String SPMWorldCupInformation = "";
    String cupWinnersHistoryInformation = "";


    ServiceConnection mServiceConn = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        context = this;
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        Point size = new Point();

        WindowManager w = getWindowManager();

        w.getDefaultDisplay().getSize(size);

        screenWidth = size.x;
        screenHeight = size.y;

        HttpParams params = httpclient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, 10000);
        HttpConnectionParams.setSoTimeout(params, 10000);

        SharedPreferences settings = getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);
        userID = settings.getString("userID", "");
        userLoginString = settings.getString("userLoginString", "");
        teamID = settings.getString("teamID", "");
        isMusicOn = settings.getBoolean("isMusicOn", true);
        userPlayerID = settings.getString("userPlayerID", "");
        strWS = settings.getString("strWS", strWS);
        httppost = new HttpPost(strWS);

        showMainScreen();

        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        skuList.add("buyTokens1");
        skuList.add("buyTokens3");
        skuList.add("buyTokens5");
        skuList.add("buyTokens10");
        skuList.add("buyTokens20");
        skuList.add("buyTokens30");
        skuList.add("buyTokens50");
        skuList.add("buyTokens98");

        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

        if ((userID != "") && (teamID != "") && (teamFunds == ""))
        {
            errorID = "";
            errorMessage = "";
            action = "getTopMenuInformation";

            new postData().execute();
        }

        if (isMusicOn)
        {

            showToastLong("Music Can Be Turned Off In Settings.");

            playMusic();
        }

        AppRater.app_launched(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void updateTopMenu()
    {
        TextView lblTeamName = (TextView)findViewById(R.id.lblTeamName);
        TextView lblTeamFunds = (TextView)findViewById(R.id.lblTeamFunds);

        if ((isPlayerMode) && (userPlayerName != ""))
        {
            lblTeamName.setText(userPlayerName);
            lblTeamFunds.setText(userPlayerFunds);
        }
        else
        {
            lblTeamName.setText(teamName);
            lblTeamFunds.setText(teamFunds);
        }

        TextView lblTeamEnergy = (TextView)findViewById(R.id.lblTeamEnergy);

        lblTeamEnergy.setText(teamEnergyPoints);

        TextView lblTeamTokens = (TextView)findViewById(R.id.lblTeamTokens);

        lblTeamTokens.setText(teamTokens);
    }

    public void applyCommonConfirmationStyle()
    {

        LinearLayout llTopMenu = (LinearLayout) findViewById(R.id.llTopMenu);

        Button btnBack = (Button) findViewById(R.id.btnBack);

        ScrollView svMain = (ScrollView) findViewById(R.id.svMain);

        int svMainHeight = screenHeight - llTopMenu.getHeight() - btnBack.getHeight();

        svMain.setPadding(screenWidth / 50, svMainHeight / 60, screenWidth / 50, svMainHeight / 60);
    }

    public void applyCommonConfirmationVariableStyle()
    {
        LinearLayout llTopMenu = (LinearLayout) findViewById(R.id.llTopMenu);

        LinearLayout llVariables = (LinearLayout) findViewById(R.id.llVariables);

        Button btnBack = (Button) findViewById(R.id.btnBack);

        ScrollView svMain = (ScrollView) findViewById(R.id.svMain);

        int svMainHeight = screenHeight - llTopMenu.getHeight() - llVariables.getHeight() - btnBack.getHeight();

        svMain.setPadding(screenWidth / 50, svMainHeight / 60, screenWidth / 50, svMainHeight / 60);
    }

    public void applyCommonScrollViewStyle()
    {
        LinearLayout llTopMenu = (LinearLayout) findViewById(R.id.llTopMenu);

        Button btnBack = (Button) findViewById(R.id.btnBack);

        ScrollView svMain = (ScrollView) findViewById(R.id.svMain);

        int svMainHeight = screenHeight - llTopMenu.getHeight() - btnBack.getHeight();

        svMain.setPadding(screenWidth / 50, svMainHeight / 60, screenWidth / 50, svMainHeight / 60);
    }

    public void applyCommonScrollViewFlexibleStyle()
    {
        LinearLayout llTopMenu = (LinearLayout) findViewById(R.id.llTopMenu);

        Button btnBack = (Button) findViewById(R.id.btnBack);

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        int svMainHeight = screenHeight - llTopMenu.getHeight() - btnBack.getHeight();

        svMain.setPadding(screenWidth / 50, svMainHeight / 60, screenWidth / 50, svMainHeight / 60);
    }

  	@Override
  	public void onClick(View v)
  	{

    }

  	@Override
  	public void onDestroy()
  	{
  		if(mpMediaPlayer != null)
  		{
  			mpMediaPlayer.release();
  		}
        if (mService != null)
        {
            unbindService(mServiceConn);
        }
  		super.onDestroy();
  	}

  	@Override
  	public void onPause()
  	{
  		if(mpMediaPlayer != null)
  		{
  			mpMediaPlayer.release();
  		}
  		super.onPause();
  	}

  	@Override
  	public void onStop()
  	{
  		if(mpMediaPlayer != null)
  		{
  			mpMediaPlayer.release();
  		}
  		super.onStop();
  	}

  	@Override
  	public void onResume()
  	  {
        if (isMusicOn)
        {
            playMusic();
        }
  		super.onResume();
  	  }

    @Override
    public void onBackPressed()
    {
        showMainScreen();
    }

    public void showMainScreen()
    {
        if (userID.equals("") == false)
        {
            if (isPlayerMode)
            {
                if (userPlayerID == "")
                {
                    showCreatePlayerScreen();
                }
                else
                {
                    showMainPlayerScreen();
                }
            }
            else
            {
                showMainManagerScreen();
            }
        }
        else
        {
            showInitialScreen();
        }
    }

    public boolean isHasInternetAccess()
    {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void showInitialScreen()
    {
        currentScreen = "initial";

        setContentView(R.layout.initial);

        Button btnShowLoginScreen = (Button)findViewById(R.id.btnLogin);
        btnShowLoginScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showLoginScreen();
            }
        });

        Button btnShowRegistrationScreen = (Button)findViewById(R.id.btnRegister);
        btnShowRegistrationScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showRegistrationScreen();
            }
        });

        Button btnShowForgotPasswordScreen = (Button)findViewById(R.id.btnForgotPassword);
        btnShowForgotPasswordScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showForgotPasswordScreen();
            }
        });

        Button btnMusicOnOff = (Button)findViewById(R.id.btnMusicOnOff);
        btnMusicOnOff.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences settings = getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);

                if (isMusicOn)
                {
                    isMusicOn = false;
                    SharedPreferences.Editor editSettings = settings.edit();
                    editSettings.putBoolean("isMusicOn", isMusicOn);
                    editSettings.apply();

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

        Button btnShowCreditsScreen = (Button)findViewById(R.id.btnCredits);
        btnShowCreditsScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCreditsScreen();
            }
        });
    }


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
        // The colour and background are read through the field context, so context has to be
        // set before this screen is opened or these lines will fail.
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

        Button btnSuperBattles = (Button) findViewById(R.id.btnSuperBattles);
        btnSuperBattles.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSuperBattlesScreen();
            }
        });

        Button btnViewRankings = (Button) findViewById(R.id.btnViewRankings);
        btnViewRankings.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showViewRankingsScreen();
            }
        });

        Button btnViewPrizes = (Button) findViewById(R.id.btnViewPrizes);
        btnViewPrizes.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showViewPrizesScreen();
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
	 * Builds the list of past events, newest first (Event 3, 2, 1). Every visit rebuilds the views
	 * from scratch through setContentView, so no buttons pile up.
	 */
	public void showHallOfFameScreen(){

        // Each screen method sets currentScreen first, so code run later, such as onPostExecute,
        // sees the new screen name.
        currentScreen = "halloffame";

        // findViewById below searches this new layout. It must come after setContentView, or it
        // looks in the old one or returns null.
        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Hall Of Fame");

        //Create the buttons
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        // One params object is used for every button here. Changing it after the buttons are added
        // changes them all.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Event 3 Button */

        Button btnEvent3 = new Button(this);

        btnEvent3.setLayoutParams(params);

        btnEvent3.setText("Event 3");
        // Needs the context field set before any screen method runs; a null context throws here.
        btnEvent3.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent3.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent3.setGravity(Gravity.START);

        btnEvent3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // The winners screen reads the field, not a parameter, so it must be set before
                // showEventWinnersScreen is called.
                eventWinnersText = "Rank 1 - Club 01 ($300)"
                        + "\n\nRank 2 - Club 02 ($200)"
                        + "\n\nRank 3 - Club 03 ($100)"
                        + "\n\nRank 4 - Club 04"
                        + "\n\nRank 5 - Club 05"
                        + "\n\nRank 6 - Club 06"
                        + "\n\nRank 7 - Club 07"
                        + "\n\nRank 8 - Club 08"
                        + "\n\nRank 9 - Club 09"
                        + "\n\nRank 10 - Club 10"
                        + "\n\nRank 11 - Club 11"
                        + "\n\nRank 12 - Club 12"
                        + "\n\nRank 13 - Club 13"
                        + "\n\nRank 14 - Club 14"
                        + "\n\nRank 15 - Club 15"
                        + "\n\nRank 16 - Club 16"
                        + "\n\nRank 17 - Club 17"
                        + "\n\nRank 18 - Club 18"
                        + "\n\nRank 19 - Club 19"
                        + "\n\nRank 20 - Club 20"
                        + "\n\nRank 21 - Club 21"
                        + "\n\nRank 22 - Club 22"
                        + "\n\nRank 23 - Club 23"
                        + "\n\nRank 24 - Club 24"
                        + "\n\nRank 25 - Club 25"
                        + "\n\nRank 26 - Club 26"
                        + "\n\nRank 27 - Club 27"
                        + "\n\nRank 28 - Club 28"
                        + "\n\nRank 29 - Club 29"
                        + "\n\nRank 30 - Club 30"
                        + "\n\nRank 31 - Club 31"
                        + "\n\nRank 32 - Club 32"
                        + "\n\nRank 33 - Club 33"
                        + "\n\nRank 34 - Club 34"
                        + "\n\nRank 35 - Club 35"
                        + "\n\nRank 36 - Club 36"
                        + "\n\nRank 37 - Club 37"
                        + "\n\nRank 38 - Club 38"
                        + "\n\nRank 39 - Club 39"
                        + "\n\nRank 40 - Club 40"
                        + "\n\nRank 41 - Club 41"
                        + "\n\nRank 42 - Club 42"
                        + "\n\nRank 43 - Club 43"
                        + "\n\nRank 44 - Club 44"
                        + "\n\nRank 45 - Club 45"
                        + "\n\nRank 46 - Club 46"
                        + "\n\nRank 47 - Club 47"
                        + "\n\nRank 48 - Club 48"
                        + "\n\nRank 49 - Club 49"
                        + "\n\nRank 50 - Club 50";

                showEventWinnersScreen("Event 3 Winners");
			}

		});

        // Order of addView sets the order on screen; Event 3 is added first so it is on top.
        svMain.addView(btnEvent3);

        /* Event 2 Button */

        Button btnEvent2 = new Button(this);

        btnEvent2.setLayoutParams(params);

        btnEvent2.setText("Event 2");
        btnEvent2.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent2.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent2.setGravity(Gravity.START);

        btnEvent2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventWinnersText = "Rank 1 - Club 01 ($200 + Motorola Moto X Smartphone + Trophy)"
                        + "\n\nRank 2 - Club 51 ($500 + Trophy)"
                        + "\n\nRank 3 - Club 52 ($300 + Trophy)"
                        + "\n\nRank 4 - Club 53 ($100 + Medal)"

                        + "\n\nRank 5 - Club 13 ($50 + Medal)"
                        + "\n\nRank 6 - Club 26 ($50 + Medal)"
                        + "\n\nRank 7 - Club 54 ($50 + Medal)"
                        + "\n\nRank 8 - Club 55 ($50 + Medal)"
                        + "\n\nRank 9 - Club 56 ($50 + Medal)"

                        + "\n\nRank 10 - Club 57 ($50 + Medal)"
                        + "\n\nRank 11 - Club 58 (50 Tokens + Medal)"
                        + "\n\nRank 12 - Club 59 (50 Tokens + Medal)"
                        + "\n\nRank 13 - Club 60 (50 Tokens + Medal)"
                        + "\n\nRank 14 - Club 02 (50 Tokens + Medal)"

                        + "\n\nRank 15 - Club 45 (50 Tokens + Medal)"
                        + "\n\nRank 16 - Club 61 (50 Tokens + Medal)"
                        + "\n\nRank 17 - Club 22 (50 Tokens + Medal)"
                        + "\n\nRank 18 - Club 23 (50 Tokens + Medal)"
                        + "\n\nRank 19 - Club 62 (50 Tokens + Medal)"

                        + "\n\nRank 20 - Club 05 (50 Tokens + Medal)"
                        + "\n\nRank 21 - Club 63 (25 Tokens + Medal)"
                        + "\n\nRank 22 - Club 49 (25 Tokens + Medal)"
                        + "\n\nRank 23 - Club 03 (25 Tokens + Medal)"
                        + "\n\nRank 24 - Club 08 (25 Tokens + Medal)"

                        + "\n\nRank 25 - Club 44 (25 Tokens + Medal)"
                        + "\n\nRank 26 - Club 09 (25 Tokens + Medal)"
                        + "\n\nRank 27 - Club 16 (25 Tokens + Medal)"
                        + "\n\nRank 28 - Club 18 (25 Tokens + Medal)"
                        + "\n\nRank 29 - Club 06 (25 Tokens + Medal)"

                        + "\n\nRank 30 - Club 64 (25 Tokens + Medal)"
                        + "\n\nRank 31 - Club 65 (10 Tokens + Medal)"
                        + "\n\nRank 32 - Club 66 (10 Tokens + Medal)"
                        + "\n\nRank 33 - Club 17 (10 Tokens + Medal)"
                        + "\n\nRank 34 - Club 67 (10 Tokens + Medal)"

                        + "\n\nRank 35 - Club 68 (10 Tokens + Medal)"
                        + "\n\nRank 36 - Club 12 (10 Tokens + Medal)"
                        + "\n\nRank 37 - Club 20 (10 Tokens + Medal)"
                        + "\n\nRank 38 - Club 07 (10 Tokens + Medal)"
                        + "\n\nRank 39 - Club 69 (10 Tokens + Medal)"

                        + "\n\nRank 40 - Club 70 (10 Tokens + Medal)"
                        + "\n\nRank 41 - Club 71 (10 Tokens + Medal)"
                        + "\n\nRank 42 - Club 72 (10 Tokens + Medal)"
                        + "\n\nRank 43 - Club 73 (10 Tokens + Medal)"
                        + "\n\nRank 44 - Club 74 (10 Tokens + Medal)"

                        + "\n\nRank 45 - Club 75 (10 Tokens + Medal)"
                        + "\n\nRank 46 - Club 38 (10 Tokens + Medal)"
                        + "\n\nRank 47 - Club 76 (10 Tokens + Medal)"
                        + "\n\nRank 48 - Club 43 (10 Tokens + Medal)"
                        + "\n\nRank 49 - Club 77 (10 Tokens + Medal)"
                        + "\n\nRank 50 - Club 78 (10 Tokens + Medal)";

                showEventWinnersScreen("Event 2 Winners");
            }

        });

        svMain.addView(btnEvent2);

        /* Event 1 Button */

        Button btnEvent1 = new Button(this);

        btnEvent1.setLayoutParams(params);

        btnEvent1.setText("Event 1");
        btnEvent1.setTextColor(context.getResources().getColor(R.color.btnText));
        btnEvent1.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnEvent1.setGravity(Gravity.START);

        btnEvent1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventWinnersText = "Rank 1 - Club 01 (Motorola Moto X Smartphone)"
                        + "\n\nRank 2 - Club 51 (50 Tokens)"
                        + "\n\nRank 3 - Club 79 (25 Tokens)"
                        + "\n\nRank 4 - Club 18 (10 Tokens)"
                        + "\n\nRank 5 - Club 80 (500 Energy Points)"
                        + "\n\nRank 6 - Club 81 (500 Energy Points)"
                        + "\n\nRank 7 - Club 82 (500 Energy Points)"
                        + "\n\nRank 8 - Club 02 (500 Energy Points)"
                        + "\n\nRank 9 - Club 83 (500 Energy Points)"
                        + "\n\nRank 10 - Club 60 (500 Energy Points)"
                        + "\n\nRank 11 - Club 52 (250 Energy Points)"
                        + "\n\nRank 12 - Club 84 (250 Energy Points)"
                        + "\n\nRank 13 - Club 67 (250 Energy Points)"
                        + "\n\nRank 14 - Club 45 (250 Energy Points)"
                        + "\n\nRank 15 - Club 58 (250 Energy Points)"
                        + "\n\nRank 16 - Club 16 (250 Energy Points)"
                        + "\n\nRank 17 - Club 85 (250 Energy Points)"
                        + "\n\nRank 18 - Club 05 (250 Energy Points)"
                        + "\n\nRank 19 - Club 09 (250 Energy Points)"
                        + "\n\nRank 20 - Club 26 (250 Energy Points)"
                        + "\n\nRank 21 - Club 86 (100 Energy Points)"
                        + "\n\nRank 22 - Club 03 (100 Energy Points)"
                        + "\n\nRank 23 - Club 22 (100 Energy Points)"
                        + "\n\nRank 24 - Club 87 (100 Energy Points)"
                        + "\n\nRank 25 - Club 13 (100 Energy Points)"
                        + "\n\nRank 26 - Club 88 (100 Energy Points)"
                        + "\n\nRank 27 - Club 89 (100 Energy Points)"
                        + "\n\nRank 28 - Club 62 (100 Energy Points)"
                        + "\n\nRank 29 - Club 59 (100 Energy Points)"
                        + "\n\nRank 30 - Club 90 (100 Energy Points)"
                        + "\n\nRank 31 - Club 65 ($50000 Team Funds)"
                        + "\n\nRank 32 - Club 91 ($50000 Team Funds)"
                        + "\n\nRank 33 - Club 92 ($50000 Team Funds)"
                        + "\n\nRank 34 - Club 53 ($50000 Team Funds)"
                        + "\n\nRank 35 - Club 06 ($50000 Team Funds)"
                        + "\n\nRank 36 - Club 93 ($50000 Team Funds)"
                        + "\n\nRank 37 - Club 94 ($50000 Team Funds)"
                        + "\n\nRank 38 - Club 66 ($50000 Team Funds)"
                        + "\n\nRank 39 - Club 55 ($50000 Team Funds)"
                        + "\n\nRank 40 - Club 44 ($50000 Team Funds)"
                        + "\n\nRank 41 - Club 95 ($50000 Team Funds)"
                        + "\n\nRank 42 - Club 96 ($50000 Team Funds)"
                        + "\n\nRank 43 - Club 97 ($50000 Team Funds)"
                        + "\n\nRank 44 - Club 98 ($50000 Team Funds)"
                        + "\n\nRank 45 - Club 99 ($50000 Team Funds)"
                        + "\n\nRank 46 - Club 100 ($50000 Team Funds)"
                        + "\n\nRank 47 - Club 101 ($50000 Team Funds)"
                        + "\n\nRank 48 - Club 102 ($50000 Team Funds)"
                        + "\n\nRank 49 - Club 103 ($50000 Team Funds)"
                        + "\n\nRank 50 - Club 17 ($50000 Team Funds)";

                showEventWinnersScreen("Event 1 Winners");
            }

        });

        svMain.addView(btnEvent1);

		//Back button
		Button btnBack = (Button) findViewById(R.id.btnBack);

		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// From the hall of fame, back goes to the events screen, not to the main screen.
				showEventsScreen();
			}

		});

	}

    /**
     * Shows whatever eventWinnersText holds at the time of the call. The title comes from the
     * parameter, but the body comes from the shared field.
     */
    public void showEventWinnersScreen(String strTitle){

        currentScreen = "eventwinners";

        setContentView(R.layout.commonscrollview);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewStyle();

        // Title
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText(strTitle);

        //Main info
        TextView lblMain = (TextView) findViewById(R.id.lblMain);

        lblMain.setText(eventWinnersText);

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back rebuilds the hall of fame rather than restoring it, and the winners text
                // stays in the field until another event is picked.
                showHallOfFameScreen();
            }

        });

    }

    public void showViewPrizesScreen(){

        currentScreen = "prizes";

        setContentView(R.layout.prizes);

        //Update top menu
        updateTopMenu();

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showEventsScreen();
            }

        });

    }

    public void showViewRankingsScreen(){

        currentScreen = "eventrankings";

        // Uses the same layout as the winners screen. lblMain is left untouched here and shows the
        // layout's own text until the request changes it.
        setContentView(R.layout.commonscrollview);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Event Rankings");

        //Requests the event rankings
        errorID = "";
        errorMessage = "";

        // The request is sent right after the layout is shown, so the screen appears before any
        // rankings arrive.
        action = "getEventRankings";

        new postData().execute();

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showEventsScreen();
            }

        });

    }

    /**
     * The exchange shop is reached from and returns to the main screen. Each button passes the
     * request action name, which is also used as the request kind.
     */
    public void showExchangeScreen(){

        currentScreen = "exchange";

        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Exchange Shop");

        //Create the buttons
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Tokens To Energy Points Button */

        Button btnTokensToEnergyPoints = new Button(this);

        btnTokensToEnergyPoints.setLayoutParams(params);

        btnTokensToEnergyPoints.setText("Tokens To Energy Points");
        btnTokensToEnergyPoints.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTokensToEnergyPoints.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTokensToEnergyPoints.setGravity(Gravity.START);

        btnTokensToEnergyPoints.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This string must match a case in showConfirmExchangeScreen's switch and be an
                // action the request understands.
                showConfirmExchangeScreen("exchangeTokensToEnergyPoints");
            }

        });

        svMain.addView(btnTokensToEnergyPoints);

        /* Tokens To Team Funds Button */

        Button btnTokensToTeamFunds = new Button(this);

        btnTokensToTeamFunds.setLayoutParams(params);

        btnTokensToTeamFunds.setText("Tokens To Team Funds");
        btnTokensToTeamFunds.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTokensToTeamFunds.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTokensToTeamFunds.setGravity(Gravity.START);

        btnTokensToTeamFunds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmExchangeScreen("exchangeTokensToTeamFunds");
            }

        });

        svMain.addView(btnTokensToTeamFunds);

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showMainScreen();
            }

        });

    }

    public void showConfirmExchangeScreen(String strExchangeType){

        currentScreen = "confirmexchange";

        setContentView(R.layout.commonconfirmationvariable);

        //Update top menu
        updateTopMenu();

        applyCommonConfirmationVariableStyle();

        // Copied into a final local so the confirm listener can read the exchange type when it is
        // clicked; the anonymous class can only capture final or effectively final locals.
        final String tempAction = strExchangeType;

        // Title
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);

        // Gives a numeric keyboard only. It does not stop an empty entry or a number too large for
        // the receiving side.
        txtVariableName.setInputType(InputType.TYPE_CLASS_NUMBER);

        String strMainMessage = "This is an Exchange where you may exchange the Tokens you earned from winning Weekly Leagues, SPM World Cup, awarded during special events or purchased in the Shop to other stuff.\n\n";

        // A switch on a String throws NullPointerException on null. An exchange type not listed
        // here leaves the title as the layout sets it and the message without a rate line, but the
        // confirm button still sends it as the action.
        switch (strExchangeType) {

            case "exchangeTokensToEnergyPoints":

                lblTitle.setText("Tokens To Energy Points");

                // Display text only: 3 tokens would give 3 × 200 = 600 Energy Points. The actual
                // exchange is done by the request, not here.
                strMainMessage += "Each token can be exchanged for 200 Energy Points. How many tokens would you like to exchange?";

                break;
            case "exchangeTokensToTeamFunds":

                lblTitle.setText("Tokens To Team Funds");

                // Display text only: 3 tokens would give 3 × $10000 = $30000.
                strMainMessage += "Each token can be exchanged for $10000. How many tokens would you like to exchange?";

                break;

        }

        // Variable name
        TextView lblVariableName = (TextView) findViewById(R.id.lblVariableName);

        lblVariableName.setText("Tokens:");

        //Main info
        TextView lblMain = (TextView) findViewById(R.id.lblMain);

        lblMain.setText(strMainMessage);

        //Confirm button
        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);

        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);

                // Read at click time, not when the screen is built, so it holds whatever the user
                // typed last. It can be an empty string if the box was left blank; nothing here
                // checks it before sending.
                exchangeAmount = txtVariableName.getText().toString();

                errorID = "";
                errorMessage = "";

                // The request kind, error fields and amount are all set on the activity before the
                // task starts, so the task begins with this click's values and no errors left over
                // from an earlier request.
                action = tempAction;

                // A new task object each click, since an AsyncTask instance can be executed only
                // once. Repeated taps start overlapping requests that share the same fields.
                new postData().execute();

            }

        });

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back returns to the shop and drops any amount typed but not confirmed.
                showExchangeScreen();
            }

        });

    }

    public void showShareOptionsScreen(){

        currentScreen = "share";

        setContentView(R.layout.shareoptions);

        //Update top menu
        updateTopMenu();

        //Facebook Share button
        Button btnShareOnFacebook = (Button) findViewById(R.id.btnShareOnFacebook);

        btnShareOnFacebook.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_VIEW hands the share link to a browser or app. startActivity throws
                // ActivityNotFoundException if no app on the device can open it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Google Plus Share button
        Button btnShareOnGooglePlus = (Button) findViewById(R.id.btnShareOnGooglePlus);

        btnShareOnGooglePlus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/share?url=http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Twitter Share button
        Button btnShareOnTwitter = (Button) findViewById(R.id.btnShareOnTwitter);

        btnShareOnTwitter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Spaces in the status text are written as %20 because the text is a URL query
                // value.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/home?status=Join%20me%20in%20a%20mobile%20app%20game%20as%20the%20Football%20Player%20Manager%20at%20http://www.studio-site.example/products.html"));

                startActivity(browserIntent);

            }

        });

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showMainScreen();
            }

        });

    }

    public void showFriendsScreen(){

        currentScreen = "friends";

        setContentView(R.layout.commonscrollviewflexible);

        //Update top menu
        updateTopMenu();

        applyCommonScrollViewFlexibleStyle();

        //Labels Text
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);

        lblTitle.setText("Friends");

        // Set after currentScreen, so it always records "friends". Any screen that later reads it
        // knows to come back here.
        cameFromScreen = currentScreen;

        //Create the users
        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 5, 0, 5);

        /* Search Users Button */

        Button btnSearchUsers = new Button(this);

        btnSearchUsers.setLayoutParams(params);

        btnSearchUsers.setText("Search Users");
        btnSearchUsers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnSearchUsers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnSearchUsers.setGravity(Gravity.START);

        btnSearchUsers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchUsersScreen();
            }

        });

        svMain.addView(btnSearchUsers);

        // When the flag is set, the cached results from an earlier search are shown and no request
        // is sent. Otherwise the cache is cleared and the friends list is fetched again.
        if (isLoadFromUsersSearchResultsArray) {

            loadUsersResultsFromArray();

        }
        else {

            // Reset before the fetch so a fresh request starts with no data.
            isHasData = false;

            isLoadFromUsersSearchResultsArray = false;
            // Emptied before the request so old search results cannot mix with the friends list.
            usersSearchResultsArray.clear();

            //Requests the friends info
            errorID = "";
            errorMessage = "";

            action = "getFriendsInformation";

            // The Search Users button is already added above, so it stays first in svMain and any
            // rows added later go below it.
            new postData().execute();

        }

        //Back button
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                showMainScreen();

            }

        });

    }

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
            new postData().execute();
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
                    new postData().execute();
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
                    new postData().execute();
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
                new postData().execute();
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
        new postData().execute();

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
                SharedPreferences settings = getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);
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
            SharedPreferences settings = getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);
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
                    // The loop ends once isStopRolling becomes true, which the Draw button sets,
                    // or once another screen is shown.
                    while (!isStopRolling && currentScreen == "drawplayer")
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



	/**
	 * Maps a potential score to a tier by checking the thresholds from highest to lowest, so the
	 * first match wins. For example, 95 gives "Legendary", 94 gives "World Class" and 19 gives
	 * "Rubbish". Values above 100 and below 0 are not rejected: they fall into the top tier or the
	 * bottom tier.
	 */
	public String getPlayerPotentialName(int playerPotential) {
		String strPotentialName = "";
		if (playerPotential >= 95) {
			strPotentialName = "Legendary";
		} else if (playerPotential >= 90) {
			strPotentialName = "World Class";
		} else if (playerPotential >= 80) {
			strPotentialName = "Outstanding";
		} else if (playerPotential >= 70) {
			strPotentialName = "Excellent";
		} else if (playerPotential >= 60) {
			strPotentialName = "Great";
		} else if (playerPotential >= 50) {
			strPotentialName = "Good";
		} else if (playerPotential >= 40) {
			strPotentialName = "Decent";
		} else if (playerPotential >= 30) {
			strPotentialName = "Mediocre";
		} else if (playerPotential >= 20) {
			strPotentialName = "Poor";
		} else {
			strPotentialName = "Rubbish";
		}
		return strPotentialName;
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
			if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Football Player Manager", "My Trophy Cabinet") == null) {
				showToast("Screenshot Could Not Be Saved!");
				return;
			}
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
			isLoadFromPlayersSearchResultsArray = true;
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

    public void showTransfersScreen(){

        currentScreen = "transfers";
        // setContentView replaces the whole view tree, so every screen method must look up its
        // views again and attach fresh listeners. Views from the previous screen are gone.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Player Transfers");

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        // One params object is shared by all buttons on this screen. It gives each button full
        // width and a 5 pixel gap above and below, so two buttons are 10 pixels apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnDrawPlayers = new Button(this);
        btnDrawPlayers.setLayoutParams(params);
        btnDrawPlayers.setText("Premium Players Draw");
        btnDrawPlayers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayers.setGravity(Gravity.START);
        btnDrawPlayers.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayersScreen();
            }
        });
        svMain.addView(btnDrawPlayers);

        Button btnSearch = new Button(this);
        btnSearch.setLayoutParams(params);
        btnSearch.setText("Players Search");
        btnSearch.setTextColor(context.getResources().getColor(R.color.btnText));
        btnSearch.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnSearch.setGravity(Gravity.START);
        btnSearch.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showPlayersSearchScreen();
            }
        });
        svMain.addView(btnSearch);

        Button btnMyBids = new Button(this);
        btnMyBids.setLayoutParams(params);
        btnMyBids.setText("My Bids");
        btnMyBids.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyBids.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyBids.setGravity(Gravity.START);
        btnMyBids.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Opening a list from this menu always starts a fresh request. The cache left by
                // an earlier list is dropped so it cannot show under the wrong title.
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyBidsScreen();
            }
        });
        svMain.addView(btnMyBids);

        Button btnMyShortList = new Button(this);
        btnMyShortList.setLayoutParams(params);
        btnMyShortList.setText("My Short List");
        btnMyShortList.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyShortList.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyShortList.setGravity(Gravity.START);
        btnMyShortList.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyShortListScreen();
            }
        });
        svMain.addView(btnMyShortList);

        Button btnMyListedPlayers = new Button(this);
        btnMyListedPlayers.setLayoutParams(params);
        btnMyListedPlayers.setText("My Listed Players");
        btnMyListedPlayers.setTextColor(context.getResources().getColor(R.color.btnText));
        btnMyListedPlayers.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnMyListedPlayers.setGravity(Gravity.START);
        btnMyListedPlayers.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showMyListedPlayersScreen();
            }
        });
        svMain.addView(btnMyListedPlayers);

        // Back is part of the shared layout rather than created here. It goes to the main screen,
        // while deeper screens go back to this one.
        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });

    }

    public void showDrawPlayersScreen(){

        currentScreen = "drawplayers";
        // Uses the same flexible layout as the transfers menu, so the same svMain and btnBack ids
        // are expected.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Premium Players Draw");

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnDrawPlayer1 = new Button(this);
        btnDrawPlayer1.setLayoutParams(params);
        btnDrawPlayer1.setText("Normal Draw");
        btnDrawPlayer1.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer1.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer1.setGravity(Gravity.START);
        btnDrawPlayer1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Draw type ids are passed as strings "1" to "4" and are matched exactly by
                // showConfirmDrawPlayerScreen. Changing one here means changing the matching branch
                // there.
                showConfirmDrawPlayerScreen("1");
            }
        });
        svMain.addView(btnDrawPlayer1);

        Button btnDrawPlayer2 = new Button(this);
        btnDrawPlayer2.setLayoutParams(params);
        btnDrawPlayer2.setText("Silver Draw");
        btnDrawPlayer2.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer2.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer2.setGravity(Gravity.START);
        btnDrawPlayer2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmDrawPlayerScreen("2");
            }
        });
        svMain.addView(btnDrawPlayer2);

        Button btnDrawPlayer3 = new Button(this);
        btnDrawPlayer3.setLayoutParams(params);
        btnDrawPlayer3.setText("Golden Draw");
        btnDrawPlayer3.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer3.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer3.setGravity(Gravity.START);
        btnDrawPlayer3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmDrawPlayerScreen("3");
            }
        });
        svMain.addView(btnDrawPlayer3);

        Button btnDrawPlayer4 = new Button(this);
        btnDrawPlayer4.setLayoutParams(params);
        btnDrawPlayer4.setText("Platinum Draw");
        btnDrawPlayer4.setTextColor(context.getResources().getColor(R.color.btnText));
        btnDrawPlayer4.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnDrawPlayer4.setGravity(Gravity.START);
        btnDrawPlayer4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmDrawPlayerScreen("4");
            }
        });
        svMain.addView(btnDrawPlayer4);

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

    public void showConfirmDrawPlayerScreen(String strPlayerTypeID){

        currentScreen = "confirmdrawplayer";
        // The confirmation layout supplies lblTitle, lblMain, btnConfirm and btnBack, and this
        // method fills them in for the chosen draw.
        setContentView(R.layout.commonconfirmation);
        updateTopMenu();
        applyCommonConfirmationStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        TextView lblMain = (TextView)findViewById(R.id.lblMain);

        // The draw type is kept in a field because the Confirm listener runs later. It also has to
        // survive until the confirmDrawPlayer request is sent.
        drawPlayerTypeID = strPlayerTypeID;

        // Only "1" to "4" are handled. Any other id leaves the title and message as the layout's
        // defaults, but still stores it and still allows Confirm.
        if (strPlayerTypeID.equals("1")) {

            lblTitle.setText("Normal Draw");
            lblMain.setText("A Normal Draw costs 50 Energy Points. You are most likely to get a player with Poor ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("2")) {

            lblTitle.setText("Silver Draw");
            lblMain.setText("A Silver Draw costs 5 Tokens. You are most likely to get a player with Mediocre ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("3")) {

            lblTitle.setText("Golden Draw");
            lblMain.setText("A Golden Draw costs 10 Tokens. You are most likely to get a player with Decent ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        } else if (strPlayerTypeID.equals("4")) {

            lblTitle.setText("Platinum Draw");
            lblMain.setText("A Platinum Draw costs 20 Tokens. You are most likely to get a player with Great ability but might be better or worse.\n\nPlayers ability ranges from Rubbish to Legendary. Would you like to proceed?");

        }

        Button btnConfirm = (Button)findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Error fields are cleared and action is set before each request is started, so a
                // stale error or action from an earlier request is not reused. This same order is
                // used before every postData call in this class.
                errorID = "";
                errorMessage = "";
                action = "confirmDrawPlayer";
                new postData().execute();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDrawPlayersScreen();
            }
        });

    }

    public void showPlayersSearchScreen(){

        currentScreen = "playerssearch";
        // This screen uses its own layout, so the common style helper is not applied.
        setContentView(R.layout.playerssearch);
        updateTopMenu();

        Button btnSearch = (Button)findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                EditText txtSearchKeywords = (EditText) findViewById(R.id.txtSearchKeywords);
                // All search criteria are copied into fields as raw text at the moment Search is
                // tapped. Empty boxes stay as empty strings, and no range or number check is made
                // here.
                searchKeywords = txtSearchKeywords.getText().toString();
                Spinner spinnerPosition1 = (Spinner) findViewById(R.id.spinnerPosition1);
                // String.valueOf turns a null selection into the text "null", which then falls to
                // the default case of the position switch.
                tempPlayerPosition = String.valueOf(spinnerPosition1.getSelectedItem());
                Spinner spinnerRating = (Spinner) findViewById(R.id.spinnerRating);
                playerRating = String.valueOf(spinnerRating.getSelectedItem());
                EditText txtPriceFrom = (EditText) findViewById(R.id.txtPriceFrom);
                transferPriceFrom = txtPriceFrom.getText().toString();
                EditText txtPriceTo = (EditText) findViewById(R.id.txtPriceTo);
                transferPriceTo = txtPriceTo.getText().toString();
                EditText txtAgeFrom = (EditText) findViewById(R.id.txtAgeFrom);
                ageFrom = txtAgeFrom.getText().toString();
                EditText txtAgeTo = (EditText) findViewById(R.id.txtAgeTo);
                ageTo = txtAgeTo.getText().toString();
                Spinner spinnerAttribute1 = (Spinner) findViewById(R.id.spinnerAttribute1);
                attributeType1 = String.valueOf(spinnerAttribute1.getSelectedItem());
                EditText txtFrom1 = (EditText) findViewById(R.id.txtFrom1);
                attributeType1From = txtFrom1.getText().toString();
                EditText txtTo1 = (EditText) findViewById(R.id.txtTo1);
                attributeType1To = txtTo1.getText().toString();
                Spinner spinnerAttribute2 = (Spinner) findViewById(R.id.spinnerAttribute2);
                attributeType2 = String.valueOf(spinnerAttribute2.getSelectedItem());
                EditText txtFrom2 = (EditText) findViewById(R.id.txtFrom2);
                attributeType2From = txtFrom2.getText().toString();
                EditText txtTo2 = (EditText) findViewById(R.id.txtTo2);
                attributeType2To = txtTo2.getText().toString();
                Spinner spinnerAttribute3 = (Spinner) findViewById(R.id.spinnerAttribute3);
                attributeType3 = String.valueOf(spinnerAttribute3.getSelectedItem());
                EditText txtFrom3 = (EditText) findViewById(R.id.txtFrom3);
                attributeType3From = txtFrom3.getText().toString();
                EditText txtTo3 = (EditText) findViewById(R.id.txtTo3);
                attributeType3To = txtTo3.getText().toString();
                // Map the selected position name to its short code
                switch (tempPlayerPosition) {
                    case "Defender Right":
                        playerPosition = "DR";
                        break;
                    case "Midfielder Right":
                        playerPosition = "MR";
                        break;
                    case "Offensive Mid Left":
                        playerPosition = "OML";
                        break;
                    case "Offensive Mid Right":
                        playerPosition = "OMR";
                        break;
                    case "Forward Right":
                        playerPosition = "FR";
                        break;
                    case "Midfielder Center":
                        playerPosition = "MC";
                        break;
                    case "Defensive Mid Left":
                        playerPosition = "DML";
                        break;
                    case "Forward Left":
                        playerPosition = "FL";
                        break;
                    case "Defender Left":
                        playerPosition = "DL";
                        break;
                    case "Offensive Mid Center":
                        playerPosition = "OMC";
                        break;
                    case "Forward Center":
                        playerPosition = "FC";
                        break;
                    case "Midfielder Left":
                        playerPosition = "ML";
                        break;
                    case "Defensive Mid Right":
                        playerPosition = "DMR";
                        break;
                    case "Defensive Mid Center":
                        playerPosition = "DMC";
                        break;
                    case "Defender Center":
                        playerPosition = "DC";
                        break;
                    case "Goalkeeper":
                        playerPosition = "GK";
                        break;
                    default:
                        playerPosition = "";
                        break;
                }
                // A new search must ignore the previous cached results. The flag and the array are
                // both reset before the results screen decides whether to fetch.
                isLoadFromPlayersSearchResultsArray = false;
                playersSearchResultsArray.clear();
                showPlayersSearchResultsScreen();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

    public void showPlayersSearchResultsScreen(){

        currentScreen = "playerssearchresults";
        // The results list is drawn into svMain of the flexible layout, either from the cache or
        // once the request finishes.
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("Search Results");

        // Remember this list as the origin, so the player detail screen's Back button can return
        // here and its Bid button can tell which list it was opened from.
        cameFromScreen = currentScreen;

        // When true, the list is rebuilt from playersSearchResultsArray with no new request. Only
        // the detail screen's Back button sets it to true. Every path that starts a fresh search
        // sets it back to false first.
        if (isLoadFromPlayersSearchResultsArray) {
            loadPlayersResultsFromArray();
        } else {
            errorID = "";
            errorMessage = "";
            action = "getPlayersSearchResults";
            new postData().execute();
        }

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showPlayersSearchScreen();
            }
        });

    }

    public void showTransferListedPlayerScreen(){

        currentScreen = "transferlistedplayer";
        setContentView(R.layout.transferlistedplayer);
        updateTopMenu();

        errorID = "";
        errorMessage = "";
        // The detail request is started as soon as the layout is set, before the Bid and Back
        // listeners are attached. It relies on the fields chosen by the list screen that opened
        // this one.
        action = "getPlayerDetailedInformation";
        new postData().execute();

        Button btnBid = (Button)findViewById(R.id.btnBid);
        btnBid.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A player opened from the user's own listed players cannot be bid on. The check
                // is done here, before any request is built, and it depends on cameFromScreen
                // still holding the list the player was opened from.
                if (cameFromScreen.equals("mylistedplayers")) {
                    showToast("Cannot Bid For Own Players!");
                } else {
                    EditText txtBidAmount = (EditText) findViewById(R.id.txtBidAmount);
                    // The bid is read as raw text at tap time and may be empty or non-numeric. It
                    // is stored in a field rather than passed as an argument, so it must be set
                    // before the task starts.
                    bidAmount = txtBidAmount.getText().toString();

                    errorID = "";
                    errorMessage = "";
                    action = "bidPlayer";
                    new postData().execute();
                }
            }
        });

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The chain must cover every value that a list screen writes to cameFromScreen.
                // Any other value, including the empty start value, makes Back do nothing.
                if (cameFromScreen.equals("playerssearchresults")) {
                    // Going back from a player reuses the cached results, so the list comes back
                    // without a new request. Each branch must set the flag before calling the
                    // screen method, because that method reads it right away.
                    isLoadFromPlayersSearchResultsArray = true;
                    showPlayersSearchResultsScreen();
                } else if (cameFromScreen.equals("mybids")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyBidsScreen();
                } else if (cameFromScreen.equals("myshortlist")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyShortListScreen();
                } else if (cameFromScreen.equals("mylistedplayers")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showMyListedPlayersScreen();
                } else if (cameFromScreen.equals("opponentteam")) {
                    isLoadFromPlayersSearchResultsArray = true;
                    showOpponentTeamInformationScreen();
                }
            }
        });

    }

    public void showMyBidsScreen(){

        currentScreen = "mybids";
        setContentView(R.layout.commonscrollviewflexible);
        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
        lblTitle.setText("My Bids");

        // This is set before the list loads, so players opened from here know to return to My
        // Bids.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);

        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // "MyBids" tells showTeamPlayersTable which set of players to compare.
                showTeamPlayersTable("MyBids");
            }
        });
        svMain.addView(btnPlayersComparisons);

        // The comparisons button is added before the player rows, so it always stays first in
        // svMain whether the rows come from the cache or from the request.
        if (isLoadFromPlayersSearchResultsArray) {
            loadPlayersResultsFromArray();
        } else {
            errorID = "";
            errorMessage = "";
            action = "getMyBiddedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });

    }

    public void showMyShortListScreen(){
        currentScreen = "myshortlist";

        // setContentView replaces the whole view tree, so the top menu and style must be applied
        // after it and every view looked up again.
        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("My Short List");

        // Recording this screen as the origin lets screens opened from here know where to return.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTeamPlayersTable("MyShortList");
            }
        });
        svMain.addView(btnPlayersComparisons);

        // When the flag is set the list is drawn from the results already held in
        // playersSearchResultsArray; otherwise a request is posted and the list is filled once it
        // returns.
        if(isLoadFromPlayersSearchResultsArray==true){
            loadPlayersResultsFromArray();
        }
        else {
            // The error fields are cleared before each post so a result handler does not read an
            // error left over from an earlier request.
            errorID = "";
            errorMessage = "";
            // The action string selects which request postData sends, so it must be set before
            // execute() is called.
            action = "getMyShortListedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });
    }

    public void showMyListedPlayersScreen(){
        currentScreen = "mylistedplayers";

        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("My Listed Players");

        // Recording this screen as the origin lets screens opened from here know where to return.
        cameFromScreen = currentScreen;

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        Button btnPlayersComparisons = new Button(this);
        btnPlayersComparisons.setLayoutParams(params);
        btnPlayersComparisons.setText("Players Comparisons");
        btnPlayersComparisons.setTextColor(context.getResources().getColor(R.color.btnText));
        btnPlayersComparisons.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnPlayersComparisons.setGravity(Gravity.START);
        btnPlayersComparisons.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTeamPlayersTable("MyListedPlayers");
            }
        });
        svMain.addView(btnPlayersComparisons);

        if(isLoadFromPlayersSearchResultsArray==true){
            loadPlayersResultsFromArray();
        }
        else {
            errorID = "";
            errorMessage = "";
            action = "getMyListedPlayers";
            new postData().execute();
        }

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showTransfersScreen();
            }
        });
    }

    /**
     * Appends one row per entry to svMain and never clears it, so calling this twice on the same
     * layout shows each player twice.
     */
    public void loadPlayersResultsFromArray(){
        for (final String playerLine : playersSearchResultsArray) {
            // Each entry is "id||name||description" split on the literal "||"; fewer than three
            // fields throws ArrayIndexOutOfBoundsException. split drops trailing empty fields, so
            // only an empty name yields an empty string; an empty description throws.
            String[] tempPlayerSearchResult = playerLine.split("\\|\\|");
            final String tempPlayerID = tempPlayerSearchResult[0];
            String tempPlayerName = tempPlayerSearchResult[1];
            final String tempPlayerDescription = tempPlayerSearchResult[2];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

            LinearLayout tempLayout = new LinearLayout(this);
            tempLayout.setOrientation(LinearLayout.HORIZONTAL);

            Button btnTempButton = new Button(this);
            // The two buttons share the row by weight 76 to 24, so the name takes about three
            // quarters of the width and the Info button the rest; the zero width lets the weights
            // decide.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 76);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempPlayerName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The ID is captured per row in a final local, so each button selects its own
                    // player even though playerID is a single shared field.
                    playerID = tempPlayerID;
                    showTransferListedPlayerScreen();
                }
            });
            tempLayout.addView(btnTempButton);

            Button btnTempDescription = new Button(this);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 24);
            params2.setMargins(0, 5, 0, 5);
            btnTempDescription.setLayoutParams(params2);
            btnTempDescription.setText("(Info)");
            btnTempDescription.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempDescription.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            btnTempDescription.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The description arrives with a literal backslash followed by n; this turns
                    // each such pair into a real line break before it is shown.
                    showToast(tempPlayerDescription.replace("\\n", "\n"));
                }
            });
            tempLayout.addView(btnTempDescription);

            svMain.addView(tempLayout);
        }
    }

    /**
     * Each entry is "id||name"; an entry without "||" throws ArrayIndexOutOfBoundsException on the
     * name.
     */
    public void loadTeamsResultsFromArray(){
        for (final String teamLine : teamsSearchResultsArray){
            String[] tempTeamSearchResult = teamLine.split("\\|\\|");
            final String tempTeamID = tempTeamSearchResult[0];
            String tempTeamName = tempTeamSearchResult[1];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempTeamName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedTeamID = tempTeamID;
                    showOpponentTeamInformationScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each entry is "id||name||isFriend"; all three fields are needed or the split indexing
     * throws.
     */
    public void loadUsersResultsFromArray(){
        for (final String userLine : usersSearchResultsArray){
            String[] tempUserSearchResult = userLine.split("\\|\\|");
            final String tempUserID = tempUserSearchResult[0];
            final String tempUserName = tempUserSearchResult[1];
            final String tempIsFriend = tempUserSearchResult[2];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempUserName);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedUserID = tempUserID;
                    selectedUserName = tempUserName;
                    // Boolean.valueOf returns true only for "true" in any letter case; "1" or "yes"
                    // become false.
                    isFriend = Boolean.valueOf(tempIsFriend);
                    selectedTeamID = selectedUserID;
                    showOpponentUserOptionsScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each entry is "id||name||difficulty", where difficulty may be empty; the label is built once
     * per row when the list is drawn.
     */
    public void loadAITeamsFromArray() {
        for (final String aiTeamLine : aiTeamsArray) {
            String[] tempAITeam = aiTeamLine.split("\\|\\|", -1);
            final String tempTeamID = tempAITeam[0];
            final String tempTeamName = tempAITeam[1];
            final String tempTeamDifficulty = tempAITeam[2];

            String strDifficulty;
            if (tempTeamDifficulty.equals("")) {
                strDifficulty = "Unknown";
            } else {
                // parseInt throws NumberFormatException on any non-empty value that is not a plain
                // integer, so only "" is treated as unknown; a value such as " 30" or "30.5"
                // aborts the whole list.
                int intTeamDifficulty = Integer.parseInt(tempTeamDifficulty);

                // Bands are half-open, 20 points wide: 19 is Easy, 20 is Normal, 59 is Hard, 60 is
                // Insane, and 80 or anything higher is the top band. Negative values fall into
                // Easy.
                if (intTeamDifficulty < 20) {
                    strDifficulty = "Easy";
                } else if (intTeamDifficulty < 40) {
                    strDifficulty = "Normal";
                } else if (intTeamDifficulty < 60) {
                    strDifficulty = "Hard";
                } else if (intTeamDifficulty < 80) {
                    strDifficulty = "Insane";
                } else {
                    strDifficulty = "Seriously?";
                }
            }

            String strButtonText = tempTeamName + " (" + strDifficulty + ")";

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(strButtonText);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectedTeamID = tempTeamID;
                    selectedTeamName = tempTeamName;
                    // The raw difficulty string is kept, not the label, so the confirmation screen
                    // can rebuild the label with its own copy of the banding.
                    selectedTeamDifficulty = tempTeamDifficulty;
                    showConfirmChallengeScreen();
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Reads selectedTeamID, selectedTeamName and selectedTeamDifficulty, which must already be set
     * from the AI team list before this screen opens.
     */
    public void showConfirmChallengeScreen() {
        currentScreen = "confirmchallenge";

        setContentView(R.layout.commonconfirmation);

        updateTopMenu();
        applyCommonConfirmationStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Challenge Confirmation");

        String strDifficulty;
        // This is the same banding as in loadAITeamsFromArray; both copies must change together or
        // the list label and the confirmation text will disagree for the same team.
        if (selectedTeamDifficulty.equals("")) {
            strDifficulty = "Unknown";
        } else {
            int intTeamDifficulty = Integer.parseInt(selectedTeamDifficulty);

            if (intTeamDifficulty < 20) {
                strDifficulty = "Easy";
            } else if (intTeamDifficulty < 40) {
                strDifficulty = "Normal";
            } else if (intTeamDifficulty < 60) {
                strDifficulty = "Hard";
            } else if (intTeamDifficulty < 80) {
                strDifficulty = "Insane";
            } else {
                strDifficulty = "Seriously?";
            }
        }

        String strText = "";
        // Asterisks are stripped from the team name only here in the prose; the list button in
        // loadAITeamsFromArray shows the name with them.
        strText += "Your club will be challenging " + selectedTeamName.replace("*", "") + ". The difficulty of this challenge is " + strDifficulty + "!\n\n";
        strText += "Each challenge costs 2 Energy Points. Would you like to proceed?";

        final TextView lblMain = (TextView) findViewById(R.id.lblMain);
        lblMain.setText(strText);

        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                errorID = "";
                errorMessage = "";
                // The challenge is only sent on confirm; the stated cost of 2 Energy Points is
                // text here and is not checked or deducted in this method.
                action = "playChallengeMatch";
                new postData().execute();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Setting this flag before going back lets the teams screen rebuild from
                // aiTeamsArray instead of fetching the list again.
                isLoadFromAITeamsArray = true;
                showChallengesTeamsScreen(selectedCountryCode.equals("10") ? "National" : new String[] {"African", "American", "Asian", "European", "Other"}[Integer.parseInt(selectedCountryCode) - 1]);
            }
        });
    }

    /**
     * Each entry is "messageID||title"; the ID may be empty when no report is ready yet.
     */
    public void loadFixturesAndResultsFromArray(){
        for (final String fixtureLine : fixturesAndResultsArray) {
            String[] tempFixtureAndResult = fixtureLine.split("\\|\\|");
            final String tempMessageID = tempFixtureAndResult[0];
            String tempFixtureTitle = tempFixtureAndResult[1];

            LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
            Button btnTempButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            btnTempButton.setLayoutParams(params);
            btnTempButton.setText(tempFixtureTitle);
            btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
            btnTempButton.setGravity(Gravity.START);
            btnTempButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    messageID = tempMessageID;
                    // An empty message ID is the marker for a fixture whose report does not exist
                    // yet, so the message screen is never opened with an empty ID.
                    if(messageID.equals("")){
                        showToast("Match Report Not Ready Yet.");
                    }
                    else{
                        showMessageScreen();
                    }
                }
            });
            svMain.addView(btnTempButton);
        }
    }

    /**
     * Each button passes a fixed training type key to the confirmation screen; those keys, not the
     * button labels, are what must match what the confirmation screen expects.
     */
    public void showTeamTrainingScreen() {
        currentScreen = "teamtraining";

        setContentView(R.layout.commonscrollviewflexible);

        updateTopMenu();
        applyCommonScrollViewFlexibleStyle();

        final TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText("Team Training");

        LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 5);
        // All six buttons reuse one LayoutParams object, so changing its margins would change
        // every button on this screen.
        Button btnTeamTrainingSpecial = new Button(this);
        btnTeamTrainingSpecial.setLayoutParams(params);
        btnTeamTrainingSpecial.setText("Special Training");
        btnTeamTrainingSpecial.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingSpecial.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingSpecial.setGravity(Gravity.START);
        btnTeamTrainingSpecial.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Special");
            }
        });
        svMain.addView(btnTeamTrainingSpecial);

        Button btnTeamTrainingGeneral = new Button(this);
        btnTeamTrainingGeneral.setLayoutParams(params);
        btnTeamTrainingGeneral.setText("General Training");
        btnTeamTrainingGeneral.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingGeneral.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingGeneral.setGravity(Gravity.START);
        btnTeamTrainingGeneral.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("General");
            }
        });
        svMain.addView(btnTeamTrainingGeneral);

        Button btnTeamTrainingPhysical = new Button(this);
        btnTeamTrainingPhysical.setLayoutParams(params);
        btnTeamTrainingPhysical.setText("Physical Training");
        btnTeamTrainingPhysical.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingPhysical.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingPhysical.setGravity(Gravity.START);
        btnTeamTrainingPhysical.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Physical");
            }
        });
        svMain.addView(btnTeamTrainingPhysical);

        Button btnTeamTrainingTeamWork = new Button(this);
        btnTeamTrainingTeamWork.setLayoutParams(params);
        btnTeamTrainingTeamWork.setText("Team Work Training");
        btnTeamTrainingTeamWork.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingTeamWork.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingTeamWork.setGravity(Gravity.START);
        btnTeamTrainingTeamWork.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("TeamWork");
            }
        });
        svMain.addView(btnTeamTrainingTeamWork);

        Button btnTeamTrainingDefending = new Button(this);
        btnTeamTrainingDefending.setLayoutParams(params);
        btnTeamTrainingDefending.setText("Team Defending");
        btnTeamTrainingDefending.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingDefending.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingDefending.setGravity(Gravity.START);
        btnTeamTrainingDefending.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Defending");
            }
        });
        svMain.addView(btnTeamTrainingDefending);

        Button btnTeamTrainingAttacking = new Button(this);
        btnTeamTrainingAttacking.setLayoutParams(params);
        btnTeamTrainingAttacking.setText("Team Attacking");
        btnTeamTrainingAttacking.setTextColor(context.getResources().getColor(R.color.btnText));
        btnTeamTrainingAttacking.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        btnTeamTrainingAttacking.setGravity(Gravity.START);
        btnTeamTrainingAttacking.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showConfirmTeamTrainingScreen("Attacking");
            }
        });
        svMain.addView(btnTeamTrainingAttacking);

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showMainScreen();
            }
        });
    }
    
    
    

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
    	
    	updateTopMenu();
    	
    	applyCommonConfirmationStyle();
    	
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
    	
    	updateTopMenu();
    	
    	applyCommonScrollViewFlexibleStyle();
    	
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
	
	updateTopMenu();
	
	applyCommonScrollViewFlexibleStyle();
	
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
 * Shows the players comparison table for one player group. The title and the back target depend
 * on cameFromScreen, which the calling screen must set first.
 */
public void showTeamPlayersTable(String strPlayersGroupTypeID)
{
	currentScreen = "teamplayerstable";
	
	// This layout is not passed through any apply*Style call, unlike the other screens.
	setContentView(R.layout.playerstable);
	
	updateTopMenu();
	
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
    		    
	
    // Set before the request starts so postData sends this group.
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
	 * Resets the error fields and sends negotiatePlayerContract. The confirm button of the
	 * contract screen calls it.
	 */
	public void processNegotiateContractScreen()
	{
		errorID = "";
		errorMessage = "";
		action = "negotiatePlayerContract";
		new postData().execute();
	}
	
	/**
	 * Builds the training intensity picker. It shows four buttons, and each one passes a fixed
	 * intensity string to confirmPlayerChangeTrainingIntensityScreen.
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
	 	// A new task instance is created on every tap, since an AsyncTask can only be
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
		// The layout is inflated again on each call, so the fourteen option buttons are rebuilt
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
		// The text is centred by reaching into the toast's default view, a LinearLayout whose
		// first child is the TextView. Text toasts on newer releases have no view.
		LinearLayout toastLayout = (LinearLayout) toast.getView();
		// A toast with no view or no children is shown uncentred instead of failing.
		if (toastLayout != null && toastLayout.getChildCount() > 0) {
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
		if (toastLayout != null && toastLayout.getChildCount() > 0) {
			TextView toastMessage = (TextView) toastLayout.getChildAt(0);
			toastMessage.setGravity(Gravity.CENTER);
		}
	    toast.show();		
	}
	/**
	 * Walks one server XML reply and copies each known element into the matching field, or into
	 * the list arrays as a "||"-joined row. Rows are also added to svMain when the matching screen
	 * is showing. Unknown tags fall through and are ignored. View work is always posted with
	 * runOnUiThread, so this may be called off the UI thread.
	 */
	public void parseXML(String tempXML) throws XmlPullParserException, IOException
    {
        XmlPullParserFactory xmlFactory = XmlPullParserFactory.newInstance();
        // Namespace awareness makes getName() return the local name, so a prefixed tag still
        // matches the plain case labels below.
        xmlFactory.setNamespaceAware(true);
        XmlPullParser xmlParser = xmlFactory.newPullParser();
        
        xmlParser.setInput( new StringReader (tempXML) );
        // The first event is START_DOCUMENT. The loop ends only at END_DOCUMENT, and malformed
        // input surfaces as an XmlPullParserException thrown to the caller.
        int eventType = xmlParser.getEventType();

        
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType){
            case XmlPullParser.START_DOCUMENT:
                System.out.println("Start document");
                break;
            // Leaf tags are read with nextText(), which moves the parser to the element's END_TAG.
            // The next() at the bottom of the loop then steps past it, so those END_TAG events
            // never reach the END_TAG case.
            case XmlPullParser.START_TAG:
            	// getName() is never null on a START_TAG, which the string switch relies on.
                switch (xmlParser.getName()) 
                {
	                case "errorID":
	                	errorID = xmlParser.nextText();
	                	break;
	                case "errorMessage":
	                	errorMessage = xmlParser.nextText();
	                	break;
	                case "alertMessage":
	                	alertMessage = xmlParser.nextText();
	                	break;
	                case "serverAppVersionNumber":
	                	serverAppVersionNumber = xmlParser.nextText();
	                	break;
	                case "userID":
	                	userID = xmlParser.nextText();
	                	break;
	                case "userLoginString":
	                	userLoginString = xmlParser.nextText();
	                	break;
	                //Team Information
	                case "teamID":
	                	teamID = xmlParser.nextText();
	                	break;
	                case "teamName":
	                	teamName = xmlParser.nextText();
			            // The runnable reads the teamName field when it runs, not when it is
			            // posted. If a later reply overwrites the field first, the label shows
			            // that later value.
			            runOnUiThread(new Runnable() {
			                public void run() {
			                	// This uses reference comparison, so it matches only when
			                	// currentScreen holds the same interned literal that was assigned
			                	// elsewhere. Team name and funds are skipped in player mode, while
			                	// energy and tokens below are not.
			                	if(currentScreen != "login" && !isPlayerMode)
		                		{
		                			TextView lblTeamName = (TextView)findViewById(R.id.lblTeamName);
		            	        	lblTeamName.setText(teamName);
		                		}
			                }
			            });
	                	break;
	                case "teamFunds":
	                	teamFunds = xmlParser.nextText();
			            runOnUiThread(new Runnable() {
			                public void run() {
			                	if(currentScreen != "login" && !isPlayerMode)
		                		{
		                			TextView lblTeamFunds = (TextView)findViewById(R.id.lblTeamFunds);
		            	        	lblTeamFunds.setText(teamFunds);
		                		}
			                }
			            });
	                	break;
	                case "teamReputation":
	                	teamReputation = xmlParser.nextText();
	                	break;
	                case "teamEnergyPoints":
	                	teamEnergyPoints = xmlParser.nextText();
			            runOnUiThread(new Runnable() {
			                public void run() {
			                	// Unlike name and funds, energy is shown in player mode too; only
			                	// the login screen is excluded.
			                	if(currentScreen != "login")
		                		{
		                			TextView lblTeamEnergy = (TextView)findViewById(R.id.lblTeamEnergy);
		            	        	lblTeamEnergy.setText(teamEnergyPoints);
		                		}
			                }
			            });
	                	break;
	                case "teamTokens":
	                	teamTokens = xmlParser.nextText();
			            runOnUiThread(new Runnable() {
			                public void run() {
			                	if(currentScreen != "login")
		                		{
		                			TextView lblTeamTokens = (TextView)findViewById(R.id.lblTeamTokens);
		            	        	lblTeamTokens.setText(teamTokens);
		                		}
			                }
			            });
	                	break;
	                	//League Information
	                case "leagueID":
	                	leagueID = xmlParser.nextText();
	                	break;
	                case "leagueName":
	                	leagueName = xmlParser.nextText();
	                	break;
	                case "leagueDivisionLevel":
	                	leagueDivisionLevel = xmlParser.nextText();
	                	break;
	                case "leaguePosition":
	                	leaguePosition = xmlParser.nextText();
	                	break;
	                case "leaguePoints":
	                	leaguePoints = xmlParser.nextText();
		                break;
	                case "leagueGoalAgainst":
	                	leagueGoalAgainst = xmlParser.nextText();
			            break;
	                case "leagueGoalFor":
	                	leagueGoalFor = xmlParser.nextText();
			            break;
	                	
	                	//Personal Information CharactersticsPlayer
	                case "playerID":
	                	playerID = xmlParser.nextText();
	                	break;
	                case "playerName":
	                	playerName = xmlParser.nextText();
	                	break;
	                case "isTransferListed":
	                	isTransferListed = xmlParser.nextText();
	                	break;
	                case "playerAge":
	                	playerAge = xmlParser.nextText();
	                	break;
	                case "playerHeight":
	                	playerHeight = xmlParser.nextText();
	                	break;
	                case "playerWeight":
	                	playerWeight = xmlParser.nextText();
	                	break;
	                case "playerCountry":
	                	playerCountry = xmlParser.nextText();
	                	break;
	                case "playerPreferredFoot":
	                	playerPreferredFoot = xmlParser.nextText();
		                break;
	                case "playerMorale":
	                	playerMorale = xmlParser.nextText();
		                break;
		            //Personal Information MiscellaneousPlayer
	                case "playerContractExpiryMonthsLeft":
	                	playerContractExpiryMonthsLeft = xmlParser.nextText();
	                	break;
	                case "playerContractWages":
	                	playerContractWages = xmlParser.nextText();
	                	break;
	                case "playerTrainingIntensity":
	                	playerTrainingIntensity = xmlParser.nextText();
	                	break;
	                case "playerTransferListedPrice":
	                	playerTransferListedPrice = xmlParser.nextText();
	                	break;
	                case "playerTeamPosition":
	                	playerTeamPosition = xmlParser.nextText();
	                	break;
	                case "playerInjuryDaysLeft":
	                	playerInjuryDaysLeft = xmlParser.nextText();
		                break;
	                case "playerSuspensionDaysLeft":
	                	playerSuspensionDaysLeft = xmlParser.nextText();
		                break;
		            //Personal Information Personality
	                case "playerAggression":
	                	playerAggression = xmlParser.nextText();
	                	break;
	                case "playerBalance":
	                	playerBalance = xmlParser.nextText();
	                	break;
	                case "playerConcentration":
	                	playerConcentration = xmlParser.nextText();
	                	break;
	                case "playerConsistency":
	                	playerConsistency = xmlParser.nextText();
	                	break;
	                case "playerCreativity":
	                	playerCreativity = xmlParser.nextText();
	                	break;
	                case "playerCrossing":
	                	playerCrossing = xmlParser.nextText();
	                	break;
	                case "playerDetermination":
	                	playerDetermination = xmlParser.nextText();
	                	break;
	                case "playerDribbling":
	                	playerDribbling = xmlParser.nextText();
	                	break;
	                case "playerFirstTouch":
	                	playerFirstTouch = xmlParser.nextText();
		                break;
	                case "playerHeading":
	                	playerHeading = xmlParser.nextText();
		                break;
	                case "playerJumping":
	                	playerJumping = xmlParser.nextText();
		                break;
	                case "playerLeadership":
	                	playerLeadership = xmlParser.nextText();
		                break;
	                 case "playerMarking":
	                	playerMarking= xmlParser.nextText();
		                break;
	                case "playerPassing":
	                	playerPassing = xmlParser.nextText();
		                break;
	                case "playerPositioning":
	                	playerPositioning = xmlParser.nextText();
		                break;
		             //Personal Information Skills
	                case "playerShootingAccuracy":
	                	playerShootingAccuracy = xmlParser.nextText();
	                	break;
	                case "playerShootingPower":
	                	playerShootingPower = xmlParser.nextText();
	                	break;
	                case "playerTackling":
	                	playerTackling = xmlParser.nextText();
	                	break;
	                case "playerTeamwork":
	                	playerTeamwork = xmlParser.nextText();
	                	break;
	                case "playerSpeed":
	                	playerSpeed = xmlParser.nextText();
	                	break;
	                case "playerStamina":
	                	playerStamina = xmlParser.nextText();
	                	break;
	                case "playerStrength":
	                	playerStrength = xmlParser.nextText();
	                	break;
	                case "playerVersatility":
	                	playerVersatility = xmlParser.nextText();
	                	break;
	                case "playerWorkRate":
	                	playerWorkRate = xmlParser.nextText();
		                break;
		            //Personal Information Versatility
	                case "playerPositionEfficiencyGk":
	                	playerPositionEfficiencyGk = xmlParser.nextText();
	                	break;
	                case "playerPositionEfficiencyDefLeft":
	                	playerPositionEfficiencyDefLeft = xmlParser.nextText();
	                	break;
	                case "playerPositionEfficiencyDefCenter":
	                	playerPositionEfficiencyDefCenter = xmlParser.nextText();
	                	break;
	                case "playerPositionEfficiencyDefRight":
	                	playerPositionEfficiencyDefRight = xmlParser.nextText();
	               	break;
	                case "playerPositionEfficiencyDMLeft":
	                	playerPositionEfficiencyDMLeft = xmlParser.nextText();
	               	break;
	                case "playerPositionEfficiencyDMCenter":
	                	playerPositionEfficiencyDMCenter = xmlParser.nextText();
	               	break;
	                case "playerPositionEfficiencyDMRight":
	                	playerPositionEfficiencyDMRight = xmlParser.nextText();
	               	break;
	                case "playerPositionEfficiencyMidLeft":
	                	playerPositionEfficiencyMidLeft = xmlParser.nextText();
		               	break;
	                case "playerPositionEfficiencyMidCenter":
	                	playerPositionEfficiencyMidCenter = xmlParser.nextText();
		                break;
	                case "playerPositionEfficiencyMidRight":
	                	playerPositionEfficiencyMidRight = xmlParser.nextText();
		                break;
	                case "playerPositionEfficiencyOMLeft":
	                	playerPositionEfficiencyOMLeft = xmlParser.nextText();
			            break;
	                case "playerPositionEfficiencyOMCenter":
	                	playerPositionEfficiencyOMCenter = xmlParser.nextText();
		                break;
	                case "playerPositionEfficiencyOMRight":
	                	playerPositionEfficiencyOMRight = xmlParser.nextText();
		                break;
	                case "playerPositionEfficiencyFwdLeft":
	                	playerPositionEfficiencyFwdLeft = xmlParser.nextText();
			            break;
	                case "playerPositionEfficiencyFwdCenter":
	                	playerPositionEfficiencyFwdCenter = xmlParser.nextText();
			            break;
	                case "playerPositionEfficiencyFwdRight":
	                	playerPositionEfficiencyFwdRight = xmlParser.nextText();
		                break;
		            //Transferlist Information
	                case "transferListExpiryDate":
	                	transferListExpiryDate = xmlParser.nextText();
	                	break;
	                case "playerHighestBidPrice":
	                	playerHighestBidPrice = xmlParser.nextText();
	                	break;
	                case "playerHighestBidTeamID":
	                	playerHighestBidTeamID = xmlParser.nextText();
	                	break;
	                case "playerHighestBidTeamName":
	                	playerHighestBidTeamName = xmlParser.nextText();
	                	break;
	                case "playerExpectedWages":
	                	playerExpectedWages = xmlParser.nextText();
	                	break;
	                case "isInShortList":
	                	isInShortList = xmlParser.nextText();
		                break;
	                //Message
	                case "messageID":
	                	messageID = xmlParser.nextText();
	                	break;
	                case "messageName":
	                	messageName = xmlParser.nextText();
	                	break;
	                case "messageDescription":
	                	messageDescription = xmlParser.nextText();
	                	break;
	              //Sponsor
	                case "sponsorName":
	                	sponsorName = xmlParser.nextText();
	                	break;
	                case "sponsorFunds":
	                	sponsorFunds = xmlParser.nextText();
	                	break;
	                case "sponsorExpiryDescription":
	                	sponsorExpiryDescription = xmlParser.nextText();
	                	break;
	                case "isAccepted":
	                	isAccepted = xmlParser.nextText();
		                break;
	              //SponsorPlayer
	                case "sponsorPlayerName":
	                	sponsorPlayerName = xmlParser.nextText();
	                	break;
	                case "sponsorPlayerFunds":
	                	sponsorPlayerFunds = xmlParser.nextText();
	                	break;
	                case "sponsorPlayerExpiryDescription":
	                	sponsorPlayerExpiryDescription = xmlParser.nextText();
		                break;
	              //Stadium & Services
	                case "stadiumName":
	                	stadiumName = xmlParser.nextText();
	                	break;
	                case "stadiumLandSize":
	                	stadiumLandSize = xmlParser.nextText();
	                	break;
	                case "stadiumCapacity":
	                	stadiumCapacity = xmlParser.nextText();
	                	break;
	                case "stadiumComfortLevel":
	                	stadiumComfortLevel = xmlParser.nextText();
	                	break;
	                case "stadiumFacilitiesLevel":
	                	stadiumFacilitiesLevel = xmlParser.nextText();
	                	break;
	                case "stadiumGymLevel":
	                	stadiumGymLevel = xmlParser.nextText();
	                	break;
	                case "stadiumHospitalLevel":
	                	stadiumHospitalLevel = xmlParser.nextText();
	                	break;
	                case "stadiumLockerRoomLevel":
	                	stadiumLockerRoomLevel = xmlParser.nextText();
	                	break;
	                case "stadiumPitchLevel":
	                	stadiumPitchLevel = xmlParser.nextText();
	                	break;
	                case "stadiumResturantLevel":
	                	stadiumResturantLevel = xmlParser.nextText();
	                	break;
	                case "stadiumShoppingLevel":
	                	stadiumShoppingLevel = xmlParser.nextText();
	                	break;
	                case "stadiumTrainingPitchLevel":
	                	stadiumTrainingPitchLevel = xmlParser.nextText();
	                	break;
	                case "upgradeDescription":
	                	upgradeDescription = xmlParser.nextText();
	                	break;
	                case "financesDescription":
	                	financesDescription = xmlParser.nextText();
		                break;
		             //teamRecords Screen
	                case "teamRecordsDescription":
	                	teamRecordsDescription = xmlParser.nextText();
		                break;
		              //PlayerInformationScreen
	                case "playerPotential":
	                	playerPotential = xmlParser.nextText();
		                break;
		            //leaguePrizes Screen
	                case "leaguePrizesDescription":
	                	leaguePrizesDescription = xmlParser.nextText();
		                break;
		             //eventRankings Screen
	                case "eventRankingsDescription":
	                	eventRankingsDescription = xmlParser.nextText();
		                break;
		          //opponentTeamScreen
	                case "opponentTeamDescription":
	                	opponentTeamDescription = xmlParser.nextText();
		                break;
	          //player
	                case "userPlayerID":
	                	userPlayerID = xmlParser.nextText();
		                break;
	                case "userPlayerName":
	                	userPlayerName = xmlParser.nextText();
		                break;
	                case "userPlayerFunds":
	                	userPlayerFunds = xmlParser.nextText();
		                break;
	            //Newspaper
	                case "newspaperTitle":
	                	newspaperTitle = xmlParser.nextText();
		                break;
	                case "newspaperContents":
	                	newspaperContents = xmlParser.nextText();
		                break;
	          //Investment
	                case "investmentName":
	                	investmentName = xmlParser.nextText();
		                break;
	                case "investmentDescription":
	                	investmentDescription = xmlParser.nextText();
		                break;
	                case "investmentCurrentPrice":
	                	investmentCurrentPrice = xmlParser.nextText();
		                break;
		              //Home and Services
	                case "homeName":
	                	homeName = xmlParser.nextText();
			            break;
	                case "homeDescription":
	                	homeDescription = xmlParser.nextText();
			            break;
	          //My Transferlisted Player Screen
	                case "isOwned":
	                	isOwned = xmlParser.nextText();
			            break;
	                case "referralName":
	                	referralName = xmlParser.nextText();
			            break;
	              	//earnedEventPoints Screen
	                case "earnedEventPoints":
	                	earnedEventPoints = xmlParser.nextText();
			            break;
	                case "superBattlesInformation":
	                	superBattlesInformation = xmlParser.nextText();
			            break;
	                case "SPMWorldCupInformation":
	                	SPMWorldCupInformation = xmlParser.nextText();
			            break;
	                case "cupWinnersHistoryInformation":
	                	cupWinnersHistoryInformation = xmlParser.nextText();
			            break;
	              //PLAYERS - PLAYERDATA
	                case "playerData":
	                    // Row attributes are read straight off the start tag. nextText() is not
	                    // called, so any child content is walked by the outer loop as ordinary
	                    // events.
	                    String tempPlayerID = xmlParser.getAttributeValue(null, "playerID");
	                    String tempPlayerName = xmlParser.getAttributeValue(null, "playerName");
	                    String tempIsAlert = xmlParser.getAttributeValue(null, "isAlert");
	                    // This is declared final because the anonymous runnable captures it. The
	                    // other captured locals here are effectively final.
	                    final String tempPlayerDescription = xmlParser.getAttributeValue(null, "playerDescription");
	        			// Each playerData element appends one row to svMain; nothing here clears
	        			// svMain, so rows accumulate across replies until the screen rebuilds it.
	        			runOnUiThread(new Runnable() {
	        		            public void run() {
	        		            	if(currentScreen == "players"){
	        		                	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
	        		                	LinearLayout tempLayout = new LinearLayout(InitialActivity.this);
	                					tempLayout.setOrientation(LinearLayout.HORIZONTAL);
	                					
	                					Button btnTempButton = new Button(InitialActivity.this);
	        		                	// Width 0 with weight 76 against weight 24 on the Info
	        		                	// button splits the row 76% / 24% of the available width.
	        		                	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 76);
	        		                	params.setMargins(0, 5, 0, 5);
	        		                	btnTempButton.setLayoutParams(params);
	        		                	btnTempButton.setText(tempPlayerName);
	                					// Any case of "true" turns the name red. Everything else,
	                					// including "", uses the normal button colour.
	                					if(tempIsAlert.toLowerCase().equals("true"))
	                					{
	                						btnTempButton.setTextColor(Color.RED);
	                					}else{
	                						btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
	                					}
	                					btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	                					btnTempButton.setGravity(Gravity.START);
	                					btnTempButton.setOnClickListener(new View.OnClickListener() {
	                						
	                		                public void onClick(View v) {   
	                		                	// This sets the shared playerID field at click time,
	                		                	// so showViewPlayerScreen sees the player of the row
	                		                	// that was tapped.
	                		                	playerID = tempPlayerID;
	                		                	runOnUiThread(new Runnable() {
	                		        		            public void run() {
	                		        		            	showViewPlayerScreen();
           		        		                		}
	                		        		        });
	                							
	                		                }   
	                		            });
	                					tempLayout.addView(btnTempButton);
	        		                	
	        		                	
	        		                	Button btnTempDescription = new Button(InitialActivity.this);
	        		                	params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,24);
	        		                	params.setMargins(0, 5, 0, 5);
	        		                	btnTempDescription.setLayoutParams(params);
	        		                	btnTempDescription.setText("(Info)");
	        		                	btnTempDescription.setTextColor(context.getResources().getColor(R.color.btnText));
	        		                	btnTempDescription.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	        		                	btnTempDescription.setGravity(Gravity.CENTER_HORIZONTAL);
	        		                	btnTempDescription.setOnClickListener(new View.OnClickListener() {
	                						
	                		                public void onClick(View v) {   
	                		                	runOnUiThread(new Runnable() {
	                		        		            public void run() {
	                		        		            	// This turns the two characters backslash and n sent
	                		        		            	// by the server into real line breaks. For example,
	                		        		            	// "Age 21\\nFit" is shown on two lines.
	                		        		            	showToast(tempPlayerDescription.replace("\\n", "\n"));
	                   		        		                }
	                		        		        });
	                							
	                		                }   
	                		            });
	        		                	tempLayout.addView(btnTempDescription);
	        		                	svMain.addView(tempLayout);
	        		            	}
	        		            }
	                		});
	                	break;
	              //OPPONENT TEAM PLAYERS
	                case "playerResultsData":
	                	// This is kept in playersSearchResultsArray as "id||name||description". A
	                	// name or description that itself holds "||" shifts the fields for whoever
	                	// splits the entry.
	                	String tempPlayerID1 = xmlParser.getAttributeValue(null, "playerID");
	            	    String tempPlayerName1 = xmlParser.getAttributeValue(null, "playerName");
	            	    final String tempPlayerDescription1 = xmlParser.getAttributeValue(null, "playerDescription");                   
	            	    playersSearchResultsArray.add(tempPlayerID1 + "||" + tempPlayerName1 + "||" + tempPlayerDescription1);
	            	    // This is overwritten for every row, so after the reply it holds the
	            	    // screen that was current while the last row was parsed.
	            	    cameFromScreen = currentScreen;
	            	    runOnUiThread(new Runnable() {
        		            public void run() {
        		            	// Only these five screens draw the rows. On any other screen the
        		            	// data is still appended to playersSearchResultsArray.
        		            	if(currentScreen == "playerssearchresults" || currentScreen == "mybids" || currentScreen == "myshortlist" || currentScreen == "mylistedplayers" || currentScreen == "opponentteam"){
        		                	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
        		                	LinearLayout tempLayout = new LinearLayout(InitialActivity.this);
        		                	tempLayout.setOrientation(LinearLayout.HORIZONTAL);
        		                	
        		                	Button btnTempButton = new Button(InitialActivity.this);
        		                	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 76);
        		                	params.setMargins(0, 5, 0, 5);
        		                	btnTempButton.setLayoutParams(params);
        		                	btnTempButton.setText(tempPlayerName1);
        		                	btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
        		                	btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        		                	btnTempButton.setGravity(Gravity.START);
        		                	btnTempButton.setOnClickListener(new View.OnClickListener() {
        		                		public void onClick(View v) {   
        		                			// Tapping opens the transfer-listed view for every
        		                			// screen in the list above, including opponentteam.
        		                			playerID = tempPlayerID1;
        		                			runOnUiThread(new Runnable() {
        		        		                public void run() {
        		                					showTransferListedPlayerScreen();
        		                				}});
        		                			
        		                		}   
        		            		});
        		                	tempLayout.addView(btnTempButton);
        		                	
        		                	Button btnTempDescription = new Button(InitialActivity.this);
        		                	LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 24);
        		                	params1.setMargins(0, 5, 0, 5);
        		                	btnTempDescription.setLayoutParams(params1);
        		                	btnTempDescription.setText("(Info)");
        		                	btnTempDescription.setTextColor(context.getResources().getColor(R.color.btnText));
        		                	btnTempDescription.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        		                	btnTempDescription.setGravity(Gravity.CENTER_HORIZONTAL);
        		                	btnTempDescription.setOnClickListener(new View.OnClickListener() {
        		                		public void onClick(View v) {   
        		                			runOnUiThread(new Runnable() {
        		                				public void run() {
        		                					showToast(tempPlayerDescription1.replace("\\n", "\n"));
        		                				}
        		                			});
        		                		}   
        		                	});
                                     tempLayout.addView(btnTempDescription);
        		                	svMain.addView(tempLayout);
        		            	}
        		            }
	            	    });
	            	    break;
			        //League Team Data
	                case "leagueTeamData":
	                	final String tempTeamID = xmlParser.getAttributeValue(null, "teamID");
	            	    final String tempTeamName = xmlParser.getAttributeValue(null, "teamName");
	            	    final String tempLeaguePosition = xmlParser.getAttributeValue(null, "leaguePosition");
	            	    final String tempLeaguePoints = xmlParser.getAttributeValue(null, "leaguePoints");
	            	    final String tempLeagueGoalAgainst = xmlParser.getAttributeValue(null, "leagueGoalAgainst");
	                	final String tempLeagueGoalFor = xmlParser.getAttributeValue(null, "leagueGoalFor");
	                	final String tempLeagueGamesPlayed = xmlParser.getAttributeValue(null, "leagueGamesPlayed");
	                	
	                	// tempString is a shared field reused by several cases. Its value is
	                	// copied into a final local before posting, because the runnable runs
	                	// later, after following elements have overwritten tempString.
	                	tempString = "";
	                	// An empty position means just the team name is shown. Otherwise: position
	                	// 3, name Reds, GP 10, Pts 21, GF 18, GA 9 gives "3: Reds\nGP:10 / Pts:21
	                	// / GF:18 / GA:9".
	                	if(tempLeaguePosition.equals(""))
	                	{
	                		tempString = tempTeamName;
	                	}else{
	                		tempString = tempLeaguePosition + ": " + tempTeamName + "\nGP:" + tempLeagueGamesPlayed + " / Pts:" + tempLeaguePoints + " / GF:" + tempLeagueGoalFor + " / GA:" + tempLeagueGoalAgainst;
	                	}
		            	   
	                    final String strLeagueTeamTitle = tempString;
	                    
	                    // isHasData is only ever set to true here; resetting it before a request
	                    // is left to the caller.
	                    isHasData = true;
	                    // Stored as "teamID||title", where the title may contain a line break.
	                    teamsSearchResultsArray.add(tempTeamID + "||" + strLeagueTeamTitle);
	
	        			runOnUiThread(new Runnable() {
		            	    public void run() {
		            	    	if(currentScreen == "leaguetable") {
		            	    		LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                					
                					Button btnTempButton = new Button(InitialActivity.this);
        		                	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		                	params.setMargins(0, 5, 0, 5);
        		                	btnTempButton.setLayoutParams(params);
        		                	btnTempButton.setText(strLeagueTeamTitle);
        		                	btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
        		                	btnTempButton.setGravity(Gravity.START);
        		                	btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
        		                	btnTempButton.setOnClickListener(new View.OnClickListener() {
             			                public void onClick(View v) {
             			                	selectedTeamID = tempTeamID;
             			                	// Tapping your own team goes to the players screen.
             			                	// Any other team resets the opponent player list
             			                	// first, so the opponent screen starts with no rows
             			                	// left from an earlier team.
             			                	if(selectedTeamID.equals(teamID))
             								{
        		                				runOnUiThread(new Runnable() {
        		        		                    public void run() {
        		        		                    	showPlayersScreen();
        		    			                	}});
             								}else{
             									runOnUiThread(new Runnable() {
         		        		                    public void run() {
         		        		                    	// The flag and the list are cleared inside the
         		        		                    	// posted runnable, on the UI thread, before
         		        		                    	// showOpponentTeamInformationScreen runs.
         		        		                    	isLoadFromPlayersSearchResultsArray = false;
         		        		                    	playersSearchResultsArray.clear();
         		        		                    	showOpponentTeamInformationScreen();
         		    			                	}});
        		                			}
        		                		}   
        		            		});
        		                	svMain.addView(btnTempButton);
        		            	}
	        	        	}
	        			});    
	        			break;
	              //Team records - teamRecordsData
	                case "teamRecordsData":
	                	String teamRecordTypeID = xmlParser.getAttributeValue(null, "teamRecordTypeID");
		            	String teamRecordName = xmlParser.getAttributeValue(null, "teamRecordName");
		            	String teamRecordDescription = xmlParser.getAttributeValue(null, "teamRecordDescription");
		            	
		            	isHasData = true;
		            	
		            	// Only stored, never drawn here; a screen elsewhere reads teamRecordsArray
		            	// as "typeID||name||description".
		            	teamRecordsArray.add(teamRecordTypeID + "||" + teamRecordName + "||" + teamRecordDescription);
	            	    break;
			        //AI Teams - aiTeamsData
	                case "aiTeamsData":
	                	String teamTeamID = xmlParser.getAttributeValue(null, "teamID");
		            	String teamTeamName = xmlParser.getAttributeValue(null, "teamName");
		            	String teamTeamDifficulty = xmlParser.getAttributeValue(null, "teamDifficulty");
		            	
		            	isHasData = true;
		            	
		            	// Stored as "teamID||name||difficulty" for the AI selection screen; no
		            	// view is built here.
		            	aiTeamsArray.add(teamTeamID + "||" + teamTeamName + "||" + teamTeamDifficulty);
		            	break;
			       //Fixtures and results - fixtureData
	                case "fixtureData":
	                	final String tempMessageID1 = xmlParser.getAttributeValue(null, "messageID");
	                	final String tempFixtureTypeID = xmlParser.getAttributeValue(null, "fixtureTypeID");
	                    final String tempFixtureDate = xmlParser.getAttributeValue(null, "fixtureDate");
	                    final String tempHomeTeamID = xmlParser.getAttributeValue(null, "homeTeamID");
	                    final String tempAwayTeamID = xmlParser.getAttributeValue(null, "awayTeamID");
	                    final String tempFixtureScore = xmlParser.getAttributeValue(null, "fixtureScore");
	                    final String tempOpponentTeamName = xmlParser.getAttributeValue(null, "opponentTeamName");
	                    String tempIsReadMatchReport = xmlParser.getAttributeValue(null, "isRead");
	                    
	                    // Builds "<date>: (H|A) v <opponent>". Home is decided by comparing teamID
	                    // with homeTeamID; everything else counts as away.
	                    tempString = tempFixtureDate + ": ";
	    	            if (teamID.equals(tempHomeTeamID))
	    	            {
	    	                tempString += "(H) v " + tempOpponentTeamName;
	    	            }
	    	            else
	    	            {
	    	            	tempString += "(A) v " + tempOpponentTeamName;
	    	            }
	
	    	            // An empty score means no result yet, so nothing is added. A played match
	    	            // shows the score only once isRead is exactly "True" (case-sensitive here,
	    	            // unlike the other flags); until then it shows "(New)".
	    	            if(!tempFixtureScore.equals(""))
	    	            {
	    	                if (tempIsReadMatchReport.equals("True"))
	    	                {
	    	                	tempString += " (" + tempFixtureScore + ")";
	    	                }
	    	                else
	    	                {
	    	                	tempString += " (New)";
	    	                }
	    	            }

	    	            // Fixture type "5" gets the " (WC)" suffix. For example: "Sat 12: (A) v
	    	            // Blues (2-1) (WC)".
	    	            if (tempFixtureTypeID.equals("5"))
	    	            {
	    	                tempString += " (WC)";
	    	            }

	    	            final String strFixtureTitle = tempString;
	    	            

	    	            isHasData = true;

	                    // Stored as "messageID||title"; the messageID may be empty for matches
	                    // with no report.
	                    fixturesAndResultsArray.add(tempMessageID1 + "||" + strFixtureTitle);

	            	    runOnUiThread(new Runnable() {
		            	    public void run() {
		            	    	if(currentScreen == "fixturesandresults"){
		                        	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
	                     			Button btnTempButton = new Button(InitialActivity.this);
		         	                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		         	                params.setMargins(0, 5, 0, 5);
		         	                btnTempButton.setLayoutParams(params);
		         	                btnTempButton.setText(strFixtureTitle);
		         	                btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
		         	                btnTempButton.setGravity(Gravity.START);
		         	                btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		         	                btnTempButton.setOnClickListener(new View.OnClickListener() {
		             			 
		             			                public void onClick(View v) {   
		             			                	// An empty messageID means there is no report yet.
		             			                	// The toast is shown instead of opening an empty
		             			                	// message screen.
		             			                	messageID = tempMessageID1;
		             			                	runOnUiThread(new Runnable() {
		             			                	public void run() {
		             			                		if(messageID.equals(""))
		             			                		{
		             			                			showToast("Match Report Not Ready Yet.");
		             			                		}else{
		             			                			showMessageScreen();
		             			                		}
		             			                		
		             			                	}});
		             			                }   
		             			            });
		             			        svMain.addView(btnTempButton);
		            	    	}
		            	    }
	            	    });
	            	    break;
			           //teamPlayersTable - groupPlayersData
	                case "groupPlayersData":
	                	final String tempPlayerName2 = xmlParser.getAttributeValue(null, "playerName");
	                	final String tempPlayerAge = xmlParser.getAttributeValue(null, "playerAge");
		            	final String tempPlayerAggression = xmlParser.getAttributeValue(null, "playerAggression");
		            	final String tempPlayerBalance = xmlParser.getAttributeValue(null, "playerBalance");
		            	final String tempPlayerConcentration = xmlParser.getAttributeValue(null, "playerConcentration");
		            	final String tempPlayerConsistency = xmlParser.getAttributeValue(null, "playerConsistency");
		            	final String tempPlayerCreativity = xmlParser.getAttributeValue(null, "playerCreativity");
		            	final String tempPlayerCrossing = xmlParser.getAttributeValue(null, "playerCrossing");
		            	final String tempPlayerDetermination = xmlParser.getAttributeValue(null, "playerDetermination");
		            	final String tempPlayerDribbling = xmlParser.getAttributeValue(null, "playerDribbling");
		            	final String tempPlayerFirstTouch = xmlParser.getAttributeValue(null, "playerFirstTouch");
		            	final String tempPlayerHeading = xmlParser.getAttributeValue(null, "playerHeading");
		            	final String tempPlayerJumping = xmlParser.getAttributeValue(null, "playerJumping");
		            	final String tempPlayerLeadership = xmlParser.getAttributeValue(null, "playerLeadership");
		            	final String tempPlayerMarking = xmlParser.getAttributeValue(null, "playerMarking");
		            	final String tempPlayerPassing = xmlParser.getAttributeValue(null, "playerPassing");
		            	final String tempPlayerPositioning = xmlParser.getAttributeValue(null, "playerPositioning");
		            	final String tempPlayerShootingAccuracy = xmlParser.getAttributeValue(null, "playerShootingAccuracy");
		            	final String tempPlayerShootingPower = xmlParser.getAttributeValue(null, "playerShootingPower");
		            	final String tempPlayerTackling = xmlParser.getAttributeValue(null, "playerTackling");
		            	final String tempPlayerTeamwork = xmlParser.getAttributeValue(null, "playerTeamwork");
		            	final String tempPlayerSpeed = xmlParser.getAttributeValue(null, "playerSpeed");
		            	final String tempPlayerStamina = xmlParser.getAttributeValue(null, "playerStamina");
		            	final String tempPlayerStrength = xmlParser.getAttributeValue(null, "playerStrength");
		            	final String tempPlayerVersatility = xmlParser.getAttributeValue(null, "playerVersatility");
		            	final String tempPlayerWorkRate = xmlParser.getAttributeValue(null, "playerWorkRate");

		            	runOnUiThread(new Runnable() {
		            	    public void run() {
		            	    	if(currentScreen == "teamplayerstable")
		            	    	{
		                			
		                			LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
		                			// The cell order below (age, then aggression through work rate
		                			// alphabetically) must stay in step with the header columns of
		                			// tblAttributes, or values land under the wrong heading.
		                			TableLayout tblAttributes = (TableLayout)findViewById(R.id.tblAttributes);
		                			
		                			TextView tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerName2);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.START);
		                			svMain.addView(tvTemp);
		                			
		                			TableRow trTemp = new TableRow(InitialActivity.this);

		                			// tvTemp is reassigned for each cell. Every cell needs a new
		                			// TextView, because a view can have only one parent.
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerAge);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerAggression);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerBalance);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerConcentration);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerConsistency);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerCreativity);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerCrossing);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerDetermination);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerDribbling);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerFirstTouch);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerHeading);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerJumping);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerLeadership);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerMarking);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerPassing);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerPositioning);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerShootingAccuracy);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerShootingPower);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerTackling);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerTeamwork);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerSpeed);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerStamina);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerStrength);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerVersatility);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			tvTemp = new TextView(InitialActivity.this);
		                			tvTemp.setText(tempPlayerWorkRate);
		                			tvTemp.setPadding(5, 0, 5, 0);
		                			tvTemp.setTextAppearance(InitialActivity.this,  android.R.style.TextAppearance_DeviceDefault_Medium);
		                			tvTemp.setTextColor(context.getResources().getColor(R.color.lblText));
		                			tvTemp.setGravity(Gravity.CENTER);
		                			trTemp.addView(tvTemp);
		                			
		                			// Each player adds a name label to svMain and a row to
		                			// tblAttributes. The two containers are separate, so names and
		                			// rows are not interleaved in one view.
		                			tblAttributes.addView(trTemp, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	                			}
		            	    }
		            	});
	            	    break;
	                case "usersData":
	                	String tempUserID = xmlParser.getAttributeValue(null, "userID");
	            	    String tempUserName = xmlParser.getAttributeValue(null, "userName");
	            	    final String tempIsFriend = xmlParser.getAttributeValue(null, "isFriend");
	            	    
	            	    // Stored as "userID||userName||isFriend" before drawing, so the list is
	            	    // filled even when neither users screen is showing.
	            	    isHasData = true;
	            	    usersSearchResultsArray.add(tempUserID +"||" + tempUserName + "||" + tempIsFriend);
	            	    runOnUiThread(new Runnable() {
		            	    public void run() {
		            	    	if(currentScreen == "friends" || currentScreen == "userssearchresults"){
		            	    		LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
		            	    		
		            	    		Button btnTempButton = new Button(InitialActivity.this);
		    		                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    		                params.setMargins(0, 5, 0, 5);
		    		                btnTempButton.setLayoutParams(params);
		    		                btnTempButton.setText(tempUserName);
		    		                btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
		    		                btnTempButton.setGravity(Gravity.START);
		    		                btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
		    		                btnTempButton.setOnClickListener(new View.OnClickListener() {
		    		    			 
		    		    			                public void onClick(View v) {   
		    		    			                	selectedUserID = tempUserID;
		    		    			                	selectedUserName = tempUserName;
		    		    			                	// Boolean.valueOf yields true only for "true" in any
		    		    			                	// case; "", "1", "yes" or null give false.
		    		    			                	isFriend = Boolean.valueOf(tempIsFriend);
		    		    			                	// The user ID is also copied into selectedTeamID, so
		    		    			                	// later team lookups for the opponent use the same
		    		    			                	// ID as the user.
		    		    			                	selectedTeamID = selectedUserID;
		    		    			                	runOnUiThread(new Runnable() {
		    		    			                	public void run() {
		    		    			                		showOpponentUserOptionsScreen();
		    		    			                	}});
		    		    			                }   
		    		    			            });
		    		    			        svMain.addView(btnTempButton);
		            	    		
		            	    	}
		            	    }
	            	    });
	                	break;
	                case "homeData":
	                	String tempHomeID = xmlParser.getAttributeValue(null, "homeID");
	                	String tempHomeName = xmlParser.getAttributeValue(null, "homeName");
			            runOnUiThread(new Runnable() {
		            	    public void run() {
		            	    	if(currentScreen == "homeandservices"){
				                	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
				                			
					                Button btnTempButton = new Button(InitialActivity.this);
					                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					                params.setMargins(0, 5, 0, 5);
					                btnTempButton.setLayoutParams(params);
					                btnTempButton.setText(tempHomeName);
					                btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
					                btnTempButton.setGravity(Gravity.START);
					                btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
					                btnTempButton.setOnClickListener(new View.OnClickListener() {
					    			 
					            		public void onClick(View v) {
					            			// homeID is set at click time from the tapped row,
					            			// before the home screen is opened.
					            			homeID = tempHomeID;
					            			runOnUiThread(new Runnable() {
					                			public void run() {
					                            	showHomeAndServiceScreen();
					                			}});
					            		}   
					            	});
					            	svMain.addView(btnTempButton);
				                }
		            	    }
	            	    });
	            	    break;
	                case "newspaperTitlesData":
	            		final String tempNewspaperID = xmlParser.getAttributeValue(null, "newspaperID");
	            		final String tempNewspaperTitle = xmlParser.getAttributeValue(null, "newspaperTitle");
	                    
	            	    runOnUiThread(new Runnable() {
	                	    public void run() {
	                	    	if(currentScreen == "newspapers"){
	                            	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                     			
	                     			Button btnTempButton = new Button(InitialActivity.this);
	         	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	         	                    params.setMargins(0, 5, 0, 5);
	         	                    btnTempButton.setLayoutParams(params);
	         	                    btnTempButton.setText(tempNewspaperTitle);
	         	                    btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
	         	                    btnTempButton.setGravity(Gravity.START);
	         	                    btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	         	                    btnTempButton.setOnClickListener(new View.OnClickListener() {
	             			 
	             			                public void onClick(View v) {   
	             			                	newspaperID = tempNewspaperID;
	             			                	runOnUiThread(new Runnable() {
	             			                	public void run() {
	             			                		showNewspaperScreen();
	             			                	}});
	             			                }   
	             			            });
	             			        svMain.addView(btnTempButton);
	                	    	}
	                	    }
	            	    });
	            	    break;    
	            case "myInvestmentsData":
	            	String tempMyInvestmentID = xmlParser.getAttributeValue(null, "investmentID");
	            	final String tempMyInvestmentName = xmlParser.getAttributeValue(null, "investmentName");
	            	// A row from "my investments" carries the user's own holding ID as well as the
	            	// investment ID.
	            	final String tempUserInvestmentID = xmlParser.getAttributeValue(null, "userInvestmentID");
	                    
	            	runOnUiThread(new Runnable() {
	                	    public void run() {
	                	    	if(currentScreen == "myinvestments"){
	                            	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                     			
	                     			Button btnTempButton = new Button(InitialActivity.this);
	         	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	         	                    params.setMargins(0, 5, 0, 5);
	         	                    btnTempButton.setLayoutParams(params);
	         	                    btnTempButton.setText(tempMyInvestmentName);
	         	                    btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
	         	                    btnTempButton.setGravity(Gravity.START);
	         	                    btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	         	                    btnTempButton.setOnClickListener(new View.OnClickListener() {
	             			 
	             			                public void onClick(View v) {   
	             			                	investmentID = tempMyInvestmentID;
	             			                	// Both IDs are set so the investment screen can show
	             			                	// the user's own holding.
	             			                	userInvestmentID = tempUserInvestmentID;
	             			                	runOnUiThread(new Runnable() {
	             			                	public void run() {
	             			                		showInvestmentScreen();
	             			                	}});
	             			                }   
	             			            });
	             			        svMain.addView(btnTempButton);
	                	    	}
	                	    }
	            	    });
	            		break;  
	            case "investmentsData":
	            	String tempInvestmentID = xmlParser.getAttributeValue(null, "investmentID");
                    final String tempInvestmentName = xmlParser.getAttributeValue(null, "investmentName");
                    
            	    runOnUiThread(new Runnable() {
                	    public void run() {
                	    	if(currentScreen == "investments"){
                            	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                     			
                     			Button btnTempButton = new Button(InitialActivity.this);
         	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         	                    params.setMargins(0, 5, 0, 5);
         	                    btnTempButton.setLayoutParams(params);
         	                    btnTempButton.setText(tempInvestmentName);
         	                    btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
         	                    btnTempButton.setGravity(Gravity.START);
         	                    btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
         	                    btnTempButton.setOnClickListener(new View.OnClickListener() {
             			 
             			                public void onClick(View v) {   
             			                	investmentID = tempInvestmentID;
             			                	// This is cleared so the same investment screen opens
             			                	// without a holding from an earlier "my investments"
             			                	// tap.
             			                	userInvestmentID = "";
             			                	runOnUiThread(new Runnable() {
             			                	public void run() {
             			                		showInvestmentScreen();
             			                	}});
             			                }   
             			            });
             			        svMain.addView(btnTempButton);
                	    	}
                	    }
            	    });
            		break;
            case "opponentFixtureData":
            	final String tempOpponentFixtureTypeID = xmlParser.getAttributeValue(null, "fixtureTypeID");
                final String tempOpponentFixtureDate = xmlParser.getAttributeValue(null, "fixtureDate");
                final String tempOpponentHomeTeamName = xmlParser.getAttributeValue(null, "homeTeamName");
                final String tempOpponentAwayTeamName = xmlParser.getAttributeValue(null, "awayTeamName");
                final String tempOpponentFixtureScore = xmlParser.getAttributeValue(null, "fixtureScore");
                final String tempOpponentMessageID = xmlParser.getAttributeValue(null, "messageID");
                
                // With no score: "<date>: Home v Away". With a score: "<date>: Home 2-1 Away".
                // Type "5" adds " (WC)" as for the user's own fixtures.
                tempString = tempOpponentFixtureDate + ": ";
                if (tempOpponentFixtureScore.equals(""))
                {
                	tempString += tempOpponentHomeTeamName + " v " + tempOpponentAwayTeamName;
                }
                else
                {
                	tempString += tempOpponentHomeTeamName + " " + tempOpponentFixtureScore + " " + tempOpponentAwayTeamName;
                }

                if (tempOpponentFixtureTypeID.equals("5"))
                {
                    tempString += " (WC)";
                }

                final String strOpponentFixtureTitle = tempString;

                runOnUiThread(new Runnable() {
            	    public void run() {
        				if(currentScreen == "opponentfixturesandresults"){
                        	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                 			Button btnTempButton = new Button(InitialActivity.this);
     	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
     	                    params.setMargins(0, 5, 0, 5);
     	                     btnTempButton.setLayoutParams(params);
     	                     btnTempButton.setText(strOpponentFixtureTitle);
     	                     btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
     	                     btnTempButton.setGravity(Gravity.START);
     	                     btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
     	                     btnTempButton.setOnClickListener(new View.OnClickListener() {
         			 
         			                public void onClick(View v) {   
         			                	messageID = tempOpponentMessageID;
         			                	runOnUiThread(new Runnable() {
         			                	public void run() {
         			                		// Same rule as own fixtures: an empty messageID gives
         			                		// the "not ready" toast.
         			                		if(messageID.equals(""))
         			                		{
         			                			showToast("Match Report Not Ready Yet.");
         			                		}else{
         			                			showMessageScreen();
         			                		}
         			                	}});
         			                }   
         			            });
         			        svMain.addView(btnTempButton);
        				}
        			}
        		});
            	break;
            case "dateDurationAgo":
        	    // This is a standalone element. messageData rows below also overwrite this field,
        	    // so it ends up holding whichever was parsed last.
        	    dateDurationAgo = xmlParser.nextText();
                break;
            case "messageData":
            	String tempMessageID = xmlParser.getAttributeValue(null, "messageID");
                String tempMessageName = xmlParser.getAttributeValue(null, "messageName");
                String isRead = xmlParser.getAttributeValue(null, "isRead");
                // Written to the shared field as a side effect; after a message list it holds the
                // last row's value.
                dateDurationAgo = xmlParser.getAttributeValue(null, "dateDurationAgo");
                
                tempString = "";
                // Unread messages, where isRead is "false" in any case, get a leading "*". For
                // example: "*Match report (2 hours ago) ".
                if(isRead.toLowerCase().equals("false"))
                {
                    tempString = "*" + tempMessageName + " (" + dateDurationAgo + ") ";
                }else{
                	tempString = tempMessageName + " (" + dateDurationAgo + ") ";
                }
                final String strMessage = tempString;
                
        	    runOnUiThread(new Runnable() {
            	    public void run() {
        				if(currentScreen == "messages"){
                        	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                 			
                 			Button btnTempButton = new Button(InitialActivity.this);
     	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
     	                    params.setMargins(0, 5, 0, 5);
     	                     btnTempButton.setLayoutParams(params);
     	                     btnTempButton.setText(strMessage);
     	                     btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
     	                     btnTempButton.setGravity(Gravity.START);
     	                     btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
     	                     btnTempButton.setOnClickListener(new View.OnClickListener() {
         			 
         			                public void onClick(View v) {   
         			                	messageID = tempMessageID;
         			                	runOnUiThread(new Runnable() {
         			                	public void run() {
         			                		showMessageScreen();
         			                	}});
         			                }   
         			            });
         			        svMain.addView(btnTempButton);
        				}
        			}
        		});
                
                break;
            case "sponsorData":
                String tempSponsorID = xmlParser.getAttributeValue(null, "sponsorID");
                String tempSponsorName = xmlParser.getAttributeValue(null, "sponsorName");
                final String tempIsAccepted = xmlParser.getAttributeValue(null, "isAccepted");
                
	    	    tempString = "";
	            // Sponsors not yet accepted get the "(New) " prefix. Tapping one opens the
	            // accept/reject screen, and tapping an accepted one opens the view screen.
	            if(tempIsAccepted.toLowerCase().equals("false"))
	            {
	            	tempString = "(New) " + tempSponsorName;
	            }else{
	            	tempString = tempSponsorName;
	            }
	            final String strSponsor = tempString;
                
        	    runOnUiThread(new Runnable() {
            	    public void run() {
            	    	if(currentScreen == "sponsors"){
                			LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                			Button btnTempButton = new Button(InitialActivity.this);
   		                	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
   		                	params.setMargins(0, 5, 0, 5);
   		                	btnTempButton.setLayoutParams(params);
   		                	btnTempButton.setText(strSponsor);
   		                	btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
   		                	btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
   		                	btnTempButton.setGravity(Gravity.START);
   		                	btnTempButton.setOnClickListener(new View.OnClickListener() {
   		    			 
   		    			                public void onClick(View v) {   
   		    			                	sponsorID = tempSponsorID;
   		    			                	runOnUiThread(new Runnable() {
   		    			                	public void run() {
   		    			                		// This decides from the isAccepted value captured
   		    			                		// when the row was parsed, not from the current
   		    			                		// isAccepted field.
   		    			                		if(tempIsAccepted.toLowerCase().equals("false"))
   	            	                			{
   	            	                				showAcceptRejectSponsorScreen();
   	            	                			}else{
   	            	                				showViewSponsorScreen();
	            	                			}
   		    			                	}});
   		    			                	
   		    			                }   
   		    			            });
   		    			    		svMain.addView(btnTempButton);
   		    			}
            	    }
        	    });
                break;
            case "sponsorPlayerData":
                String tempSponsorPlayerID = xmlParser.getAttributeValue(null, "sponsorPlayerID");
                String tempSponsorPlayerName = xmlParser.getAttributeValue(null, "sponsorPlayerName");
                final String tempIsAccepted1 = xmlParser.getAttributeValue(null, "isAccepted");
                
	    	    tempString = "";
	            // Same rule as team sponsors, applied to player sponsors and their own screens.
	            if(tempIsAccepted1.toLowerCase().equals("false"))
	            {
	            	tempString = "(New) " + tempSponsorPlayerName;
	            }else{
	            	tempString = tempSponsorPlayerName;
	            }
	            
	            final String strSponsorPlayer = tempString;
        		
        	    runOnUiThread(new Runnable() {
            	    public void run() {
            	    	if(currentScreen == "sponsorsplayer"){
                			LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                			Button btnTempButton = new Button(InitialActivity.this);
   		                	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
   		                	params.setMargins(0, 5, 0, 5);
   		                	btnTempButton.setLayoutParams(params);
   		                	btnTempButton.setText(strSponsorPlayer);
   		                	btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
   		                	btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
   		                	btnTempButton.setGravity(Gravity.START);
   		                	btnTempButton.setOnClickListener(new View.OnClickListener() {
   		    			 
   			                	public void onClick(View v) {   
   			                	sponsorPlayerID = tempSponsorPlayerID;
   			                	runOnUiThread(new Runnable() {
    			                public void run() {
   			                		if(tempIsAccepted1.toLowerCase().equals("false"))
   	            	                {
   	            	                	showAcceptRejectSponsorPlayerScreen();
   	            	                }else{
   	            	                	showViewSponsorPlayerScreen();
   	            	                }
	            	            }});
   		    	            }
	            	    });
	            	    svMain.addView(btnTempButton);
            	    }
        	    }});
                break;
            }
            // This ends the START_TAG case. Without it, control would fall into the TEXT case.
            break;
            
            case XmlPullParser.TEXT:
                // Text events between elements, including whitespace, are only logged to stdout;
                // values come through nextText() or attributes.
                System.out.println("Text "+xmlParser.getText());
                break;

            case XmlPullParser.END_TAG:
                System.out.println("End tag "+xmlParser.getName());
                break;
            }
            // Advances to the next event. After a nextText() call this steps past that element's
            // END_TAG.
            eventType = xmlParser.next();
        }

    }

    /**
     * Background task shared by all requests. The String parameters and Integer progress go
     * unused, and the Double result is always null, so callers get nothing back from the task
     * itself.
     */
    public class postData extends AsyncTask<String, Integer, Double> {
        /**
         * This task's own loading layer, so that each task removes the layer that it added.
         */
        RelativeLayout layoutLoading;

        /**
         * Runs on the UI thread before doInBackground, so it may build views and show a toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading overlay is only added when there is internet access; otherwise the task
            // is cancelled before any request runs.
            if (isHasInternetAccess()) {
                // Every call adds a full-screen layer with addContentView, stacked over the
                // existing content; onPostExecute removes it again.
                layoutLoading = new RelativeLayout(InitialActivity.this);
                progressBar = new ProgressBar(InitialActivity.this, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                // Size is in raw pixels, so the spinner looks smaller on denser screens.
                RelativeLayout.LayoutParams paramsProgressBar = new RelativeLayout.LayoutParams(200, 200);
                paramsProgressBar.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutLoading.addView(progressBar, paramsProgressBar);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Centering has no visible effect on a MATCH_PARENT layer; the spinner's own rule
                // does the centering.
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                addContentView(layoutLoading, params);
            } else {
                // The toast tells the user why nothing happens.
                showToast("Internet Connection Required...");
                // Cancelling here means doInBackground is skipped and onCancelled runs instead of
                // onPostExecute, so no request goes out.
                cancel(true);
            }
        }

        /**
         * Runs on a worker thread. The process methods below read action at the moment the task
         * runs, not when it was created.
         */
        @Override
        protected Double doInBackground(String... params) {
            // Runs the server request selected by the current action
            switch (action) {
                // String switch compares with equals(), so values must match exactly, including
                // case. A null action would throw NullPointerException here, which is why the
                // field starts as an empty string.
                case "loginUser":
                    processLoginFrame();
                    break;
                // Forgot-password requests use the action name retrieveUserLogin, not a name that
                // matches the method.
                case "retrieveUserLogin":
                    processForgotPasswordFrame();
                    break;
                case "registerUser":
                    processRegistrationFrame();
                    break;
                case "getSummaryManagerInformation":
                    processSummaryManagerInformation();
                    break;
                case "getMessages":
                    processGetMessages();
                    break;
                case "addTransaction":
                    addTransaction();
                    break;
                case "getStadiumInformation":
                    processGetStadiumInformation();
                    break;
                case "getUpgradeInformation":
                    processGetUpgradeInformation();
                    break;
                case "confirmUpgrade":
                    processConfirmUpgrade();
                    break;
                case "getFinancesInformation":
                    getFinancesInformation();
                    break;
                case "getSponsorsInformation":
                    getSponsorsInformation();
                    break;
                case "getSponsorInformation":
                    getSponsorInformation();
                    break;
                case "confirmNewSponsor":
                    confirmNewSponsor();
                    break;
                case "acceptSponsor":
                    acceptSponsor();
                    break;
                case "rejectSponsor":
                    rejectSponsor();
                    break;
                case "getTeamInformation":
                    getTeamInformation();
                    break;
                case "getPlayerSummary":
                    getPlayerSummary();
                    break;
                case "getPlayerDetailedInformation":
                    getPlayerDetailedInformation();
                    break;
                case "changePlayerTeamPosition":
                    changePlayerTeamPosition();
                    break;
                case "changePlayerTrainingIntensity":
                    changePlayerTrainingIntensity();
                    break;
                case "getPlayerContractInformation":
                    getPlayerContractInformation();
                    break;
                case "negotiatePlayerContract":
                    negotiatePlayerContract();
                    break;
                case "releasePlayer":
                    releasePlayer();
                    break;
                case "transferListPlayer":
                    transferListPlayer();
                    break;
                case "confirmTeamTraining":
                    confirmTeamTraining();
                    break;
                case "getPlayersSearchResults":
                    getPlayersSearchResults();
                    break;
                case "bidPlayer":
                    bidPlayer();
                    break;
                case "getMyBiddedPlayers":
                    getMyBiddedPlayers();
                    break;
                case "getMyShortListedPlayers":
                    getMyShortListedPlayers();
                    break;
                case "getMyListedPlayers":
                    getMyListedPlayers();
                    break;
                case "addPlayerToShortList":
                    addPlayerToShortList();
                    break;
                case "removePlayerFromShortList":
                    removePlayerFromShortList();
                    break;
                case "getLeagueTableInformation":
                    getLeagueTableInformation();
                    break;
                case "getOpponentTeamInformation":
                    getOpponentTeamInformation();
                    break;
                case "getFixturesAndResultsInformation":
                    getFixturesAndResultsInformation();
                    break;
                case "getTeamRecordsInformation":
                    getTeamRecordsInformation();
                    break;
                case "updateUserDetails":
                    updateUserDetails();
                    break;
                case "deleteMessage":
                    deleteMessage();
                    break;
                case "confirmDrawPlayer":
                    confirmDrawPlayer();
                    break;
                // Looks up the referral name shown during registration.
                case "getReferralName":
                    getReferralName();
                    break;
                case "changeTeamFormation":
                    changeTeamFormation();
                    break;
                case "getTopMenuInformation":
                    getTopMenuInformation();
                    break;
                case "renamePlayer":
                    renamePlayer();
                    break;
                case "getFriendsInformation":
                    getFriendsInformation();
                    break;
                case "getUsersSearchResults":
                    getUsersSearchResults();
                    break;
                case "addFriend":
                    addFriend();
                    break;
                case "removeFriend":
                    removeFriend();
                    break;
                case "getOpponentTeamSummary":
                    getOpponentTeamSummary();
                    break;
                // The two token exchanges are separate actions and are each run once per task.
                case "exchangeTokensToEnergyPoints":
                    exchangeTokensToEnergyPoints();
                    break;
                case "exchangeTokensToTeamFunds":
                    exchangeTokensToTeamFunds();
                    break;
                case "playFriendlyMatch":
                    playFriendlyMatch();
                    break;
                case "getLeaguePrizesInformation":
                    getLeaguePrizesInformation();
                    break;
                case "confirmDeleteAllMessages":
                    confirmDeleteAllMessages();
                    break;
                case "getAITeams":
                    getAITeams();
                    break;
                case "playChallengeMatch":
                    playChallengeMatch();
                    break;
                case "getEventRankings":
                    getEventRankings();
                    break;
                case "getPlayersFullInformation":
                    getPlayersFullInformation();
                    break;
                case "createUserPlayer":
                    createUserPlayer();
                    break;
                case "getUserPlayerSummary":
                    getUserPlayerSummary();
                    break;
                case "getNewspaperTitles":
                    getNewspaperTitles();
                    break;
                case "getNewspaperInformation":
                    getNewspaperInformation();
                    break;
                case "getInvestments":
                    getInvestments();
                    break;
                case "getInvestmentInformation":
                    getInvestmentInformation();
                    break;
                case "buyInvestment":
                    buyInvestment();
                    break;
                case "sellInvestment":
                    sellInvestment();
                    break;
                case "getMyInvestmentsInformation":
                    getMyInvestmentsInformation();
                    break;
                case "getFinancesPlayerInformation":
                    getFinancesPlayerInformation();
                    break;
                case "trainPlayer":
                    trainPlayer();
                    break;
                case "getHomes":
                    getHomes();
                    break;
                case "getHomeInformation":
                    getHomeInformation();
                    break;
                case "buyHome":
                    buyHome();
                    break;
                case "sellHome":
                    sellHome();
                    break;
                case "getSponsorsPlayerInformation":
                    getSponsorsPlayerInformation();
                    break;
                case "getSponsorPlayerInformation":
                    getSponsorPlayerInformation();
                    break;
                case "confirmNewSponsorPlayer":
                    confirmNewSponsorPlayer();
                    break;
                case "acceptSponsorPlayer":
                    acceptSponsorPlayer();
                    break;
                case "rejectSponsorPlayer":
                    rejectSponsorPlayer();
                    break;
                case "getOpponentFixturesAndResultsInformation":
                    getOpponentFixturesAndResultsInformation();
                    break;
                case "playSuperBattles":
                    playSuperBattles();
                    break;
                case "getSuperBattlesInformation":
                    getSuperBattlesInformation();
                    break;
                case "collectSuperBattlesEP":
                    collectSuperBattlesEP();
                    break;
                case "getSPMWorldCupInformation":
                    getSPMWorldCupInformation();
                    break;
                case "getCupWinnersHistoryInformation":
                    getCupWinnersHistoryInformation();
                    break;
                // Reading one message uses readMessage as the action name but calls
                // processGetMessage, which is different from getMessages above.
                case "readMessage":
                    processGetMessage();
                    break;
                // An unknown action is ignored without an error, so a misspelled action name fails
                // silently.
                default:
                    break;
            }
            // The result is always null, so any follow-up work has to come from the process
            // methods themselves rather than from the task's return value.
            return null;
        }
        @Override
        protected void onPostExecute(Double result) {
            SharedPreferences settings = getSharedPreferences("FootballPlayerManager", Context.MODE_PRIVATE);
            SharedPreferences.Editor editSettings = null;

            try {

                // Error "7" is checked before the action, so it applies to every request. It wipes
                // all four session values in memory and in preferences, then forces a new login.
                if(errorID.equals("7")){
                    userID = "";
                    userLoginString = "";
                    teamID = "";
                    userPlayerID = "";

                    editSettings = settings.edit();
                    editSettings.putString("userID", userID);
                    editSettings.putString("userLoginString", userLoginString);
                    editSettings.putString("teamID", teamID);
                    editSettings.putString("userPlayerID", userPlayerID);
                    editSettings.apply();

                    showLoginScreen();
                }
                else if(errorID.equals("69")){
                    userPlayerID = "";

                    editSettings = settings.edit();
                    editSettings.putString("userPlayerID", userPlayerID);
                    editSettings.apply();

                    showCreatePlayerScreen();
                }
                else if(action.equals("loginUser")){
                    if(errorID.equals("0")){
                        Boolean isAllowLogin = true;
                        // Versions compare as doubles. Server "2.2" beats local "2.1", but "2.10"
                        // parses equal to "2.1" and does not. An empty server version skips
                        // parsing. A non-numeric one throws NumberFormatException, shown as Error
                        // Code 002.
                        if(!serverAppVersionNumber.equals("") && Double.parseDouble(serverAppVersionNumber) > Double.parseDouble(appVersionNumber)){
                            isAllowLogin = false;

                            // These values are cleared only in memory. With isAllowLogin false,
                            // the write below is skipped, so the stored preferences keep their old
                            // values.
                            userID = "";
                            userLoginString = "";
                            teamID = "";
                            userPlayerID = "";

                            showToastLong("New Version Available For Football Player Manager! Please Update Your App To Receive The Latest Events And Features!");
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+"com.zaldera.footballplayermanager")));
                        }

                        // Login settings are saved only when no newer server version was reported.
                        if(isAllowLogin == true){
                            editSettings = settings.edit();
                            editSettings.putString("userID", userID);
                            editSettings.putString("userLoginString", userLoginString);
                            editSettings.putString("teamID", teamID);
                            editSettings.putString("userPlayerID", userPlayerID);
                            editSettings.apply();

                            showMainScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("registerUser")){
                    if(errorID.equals("0")){
                        // Registration stores user, login string and team, but not userPlayerID,
                        // which stays as previously saved.
                        editSettings = settings.edit();
                        editSettings.putString("userID", userID);
                        editSettings.putString("userLoginString", userLoginString);
                        editSettings.putString("teamID", teamID);
                        editSettings.apply();

                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("retrieveUserLogin")){
                    if(errorID.equals("0")){
                        showToast("Please Check Your Email For Further Login Instructions.");
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSummaryManagerInformation")){
                    if(errorID.equals("0")){
                        tempString = "";

                        tempString = tempString + "Team Name: " + teamName + "\n";
                        tempString = tempString + "Team Tokens: "+ teamTokens + "\n";
                        tempString = tempString + "Team Energy: " + teamEnergyPoints + "\n";
                        tempString = tempString + "Team Funds: $" + teamFunds + "\n";

                        //Get Team Reputation To Send To User.
                        if(Integer.parseInt(teamReputation) < 1){
                            tempString = tempString + "Reputation: Completely Unknown" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 3){
                            tempString = tempString + "Reputation: Extremely Unknown" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 5){
                            tempString = tempString + "Reputation: Unknown" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 10){
                            tempString = tempString + "Reputation: Extremely Obscure" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 20){
                            tempString = tempString + "Reputation: Obscure" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 30){
                            tempString = tempString + "Reputation: Local" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 40){
                            tempString = tempString + "Reputation: Beyond Local" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 50){
                            tempString = tempString + "Reputation: Regional" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 60){
                            tempString = tempString + "Reputation: Beyond Regional" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 70){
                            tempString = tempString + "Reputation: National" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 80){
                            tempString = tempString + "Reputation: Beyond National" + "\n";
                        }
                        else if(Integer.parseInt(teamReputation) < 90){
                            tempString = tempString + "Reputation: Continental" + "\n";
                        }
                        else{
                            tempString = tempString + "Reputation: World Class" + "\n";
                        }

                        tempString = tempString + "\n";

                        //Display League Information.
                        if(leagueID.equals("")){
                            tempString = tempString + "Your team is currently not enrolled to any " +
                                    "league. You will be assigned a league automatically within a " +
                                    "week. Only active teams will be assigned to a league, non-active " +
                                    "teams may not be participating in any league or games. " +
                                    "Remember to check back at least once a day to let the system " +
                                    "know you're active!\n";
                        }
                        else{
                            tempString = tempString + "League Name: " + leagueName + "\n";
                            tempString = tempString + "League Level: " + leagueDivisionLevel + "\n";
                            tempString = tempString + "League Position: " + leaguePosition + "\n";
                            tempString = tempString + "League Points: " + leaguePoints + "\n";
                            tempString = tempString + "League Goals: Scored " + leagueGoalFor + "\n";
                            tempString = tempString + "League Goals: Conceded " + leagueGoalAgainst + "\n";
                        }

                        if(currentScreen == "summarymanager"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("readMessage")){
                    if(errorID.equals("0")){
                        tempString = "";

                        tempString = tempString + "Date: " + dateDurationAgo + "\n";
                        tempString = tempString + "Message: " + messageName + "\n\n";
                        // The server sends line breaks as the two characters backslash and n. They
                        // are turned into real newlines here and in the other description fields.
                        tempString = tempString + messageDescription.replace("\\n","\n") + "\n";

                        if(currentScreen == "message"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("addTransaction")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getStadiumInformation")){
                    if(errorID.equals("0")){
                        tempString = "";
                        tempString = tempString + "Stadium Name: " + stadiumName + "\n\n";
                        tempString = tempString + "Land Size: " + stadiumLandSize + "\n\n";
                        tempString = tempString + "Stadium Capacity Level: " + stadiumCapacity + "\n";
                        tempString = tempString + "Stadium Comfort Level: " + stadiumComfortLevel + "\n";
                        tempString = tempString + "Stadium Hospital Level: " + stadiumHospitalLevel + "\n";
                        tempString = tempString + "Stadium Locker Room Level: " + stadiumLockerRoomLevel + "\n";
                        tempString = tempString + "Stadium Pitch Level: " + stadiumPitchLevel + "\n";
                        tempString = tempString + "Stadium Resturant Level: " + stadiumResturantLevel + "\n";
                        tempString = tempString + "Stadium Shops Level: " + stadiumShoppingLevel + "\n\n";

                        tempString = tempString + "Training Facilities Level: " + stadiumFacilitiesLevel + "\n";
                        tempString = tempString + "Training Gym Level: " + stadiumGymLevel + "\n";
                        tempString = tempString + "Training Pitch Level: " + stadiumTrainingPitchLevel + "\n";

                        if(currentScreen == "viewstadium"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getUpgradeInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "changestadiumname" || currentScreen == "changeteamname" || currentScreen == "upgradegeneral"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(upgradeDescription);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmUpgrade")){
                    if(errorID.equals("0")){
                        showToast("Changes Performed Successfully");
                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getFinancesInformation") || action.equals("getFinancesPlayerInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "finances" || currentScreen == "financesplayer"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(financesDescription.replace("\\n","\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSponsorsInformation")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSponsorInformation")){
                    if(errorID.equals("0")){
                        tempString = "";
                        tempString = tempString + "Sponsor Name: " + sponsorName + "\n\n";
                        tempString = tempString + "Daily Funds: " + sponsorFunds + "\n\n";
                        tempString = tempString + "Expiry: " + sponsorExpiryDescription + "\n\n";

                        // Only "false" (any case) counts as available. Any other value, including
                        // empty, shows Accepted.
                        if(isAccepted.toLowerCase().equals("false")){
                            tempString = tempString + "Status: Available\n\n";
                        }
                        else{
                            tempString = tempString + "Status: Accepted\n\n";
                        }

                        if(currentScreen == "viewsponsor" || currentScreen == "acceptrejectsponsor"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmNewSponsor")){
                    if(errorID.equals("0")){
                        if(currentScreen ==  "confirmfindnewsponsor"){
                            showToast("New Sponsorships Available!");
                            showSponsorsScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("acceptSponsor")){
                    if(errorID.equals("0")){
                        if(currentScreen == "acceptrejectsponsor"){
                            showToast("Sponsorship Deal Accepted!");
                            showSponsorsScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("rejectSponsor")){
                    if(errorID.equals("0")){
                        if(currentScreen == "acceptrejectsponsor"){
                            showToast("Sponsorship Deal Rejected!");
                            showSponsorsScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getTeamInformation")){
                    if(errorID.equals("0")){
                        if(!alertMessage.equals("")){
                            showToast(alertMessage.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getPlayerSummary")){
                    if(errorID.equals("0")){
                        if(currentScreen == "playeroptions"){
                            TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
                            lblTitle.setText(playerName);

                            // The transfer-list button is added only for players not already
                            // listed. Each matching reply appends another button to svMain.
                            if(isTransferListed.toLowerCase().equals("false")){
                                LinearLayout svMain = (LinearLayout) findViewById(R.id.svMain);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                params.setMargins(0, 5, 0, 5);

                                final Button btnTransferListPlayer = new Button(InitialActivity.this);
                                btnTransferListPlayer.setLayoutParams(params);
                                btnTransferListPlayer.setText("Place On Transfer List");
                                btnTransferListPlayer.setTextColor(context.getResources().getColor(R.color.btnText));
                                btnTransferListPlayer.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
                                btnTransferListPlayer.setGravity(Gravity.START);
                                btnTransferListPlayer.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showTransferListPlayerSceen();
                                    }
                                });
                                svMain.addView(btnTransferListPlayer);
                            }
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getPlayerDetailedInformation")){
                    if(errorID.equals("0")){
                        tempString = "";

                        tempString = tempString + "Player Profile" + "\n";
                        // playerPotential must be an integer. An empty value throws before
                        // anything is displayed and shows Error Code 002.
                        tempString = tempString + "Rating: " + getPlayerPotentialName(Integer.parseInt(playerPotential)) + "\n";
                        tempString = tempString + "Age: " + playerAge + " Years Old" + "\n";
                        tempString = tempString + "Height: " + playerHeight  + "cm" + "\n";
                        tempString = tempString + "Weight: " + playerWeight  + "kg" + "\n";

                        if(playerCountry == ""){
                            tempString = tempString + "Country: Unknown\n";
                        }
                        else{
                            tempString = tempString + "Country: " + playerCountry + "\n";
                        }

                        tempString = tempString + "Preferred Foot: " + playerPreferredFoot + "\n";
                        tempString = tempString + "\n";

                        tempString = tempString + "Player Status" + "\n";
                        if(playerTeamPosition == ""){
                            tempString = tempString + "Team Position: None\n";
                        }
                        else{
                            tempString = tempString + "Team Position: " + playerTeamPosition + "\n";
                        }
                        tempString = tempString + "Training Intensity: " + playerTrainingIntensity + "\n";
                        tempString = tempString + "Morale: " + playerMorale + "\n";
                        tempString = tempString + "Contract Left: " + playerContractExpiryMonthsLeft + " Weeks\n";
                        tempString = tempString + "Wages: " + playerContractWages + "\n";
                        // Only the exact string "0" hides the line. An empty value still prints
                        // "Out For  Match".
                        if(!playerInjuryDaysLeft.equals("0")){
                            tempString = tempString + "Injury: Out For " + playerInjuryDaysLeft + " Match" + "\n";
                        }
                        if(!playerSuspensionDaysLeft.equals("0")){
                            tempString = tempString + "Suspension: Out For " + playerSuspensionDaysLeft + " Match" + "\n";
                        }
                        if(isTransferListed.toLowerCase().equals("true")){
                            tempString = tempString + "\n";
                            tempString = tempString + "Transfer List Information" + "\n";
                            tempString = tempString + "Expiry: " + transferListExpiryDate + "\n";
                            tempString = tempString + "Listed Price: $" + playerTransferListedPrice + "\n";
                            // Bid details appear only when the server returned a highest bid.
                            if(!playerHighestBidPrice.equals("")){
                                tempString = tempString + "Highest Bid: $" + playerHighestBidPrice + "\n";
                                tempString = tempString + "Highest Bidder: " + playerHighestBidTeamName + "\n";
                            }
                        }
                        tempString = tempString + "\n";
                        tempString = tempString + "Known Attributes" + "\n";
                        tempString = tempString + "Aggression: " + playerAggression + "\n";
                        tempString = tempString + "Balance: " + playerBalance + "\n";
                        tempString = tempString + "Concentration: " + playerConcentration + "\n";
                        tempString = tempString + "Consistency: " + playerConsistency + "\n";
                        tempString = tempString + "Creativity: " + playerCreativity + "\n";
                        tempString = tempString + "Crossing: " + playerCrossing + "\n";
                        tempString = tempString + "Determination: " + playerDetermination + "\n";
                        tempString = tempString + "Dribbling: " + playerDribbling + "\n";
                        tempString = tempString + "First Touch: " + playerFirstTouch + "\n";
                        tempString = tempString + "Heading: " + playerHeading + "\n";
                        tempString = tempString + "Jumping: " + playerJumping + "\n";
                        tempString = tempString + "Leadership: " + playerLeadership + "\n";
                        tempString = tempString + "Marking: " + playerMarking + "\n";
                        tempString = tempString + "Passing: " + playerPassing + "\n";
                        tempString = tempString + "Positioning: " + playerPositioning + "\n";
                        tempString = tempString + "Shooting Accuracy: " + playerShootingAccuracy + "\n";
                        tempString = tempString + "Shooting Power: " + playerShootingPower + "\n";
                        tempString = tempString + "Tackling: " + playerTackling + "\n";
                        tempString = tempString + "Teamwork: " + playerTeamwork + "\n";
                        tempString = tempString + "Speed: " + playerSpeed + "\n";
                        tempString = tempString + "Stamina: " + playerStamina + "\n";
                        tempString = tempString + "Strength: " + playerStrength + "\n";
                        tempString = tempString + "Versatility: " + playerVersatility + "\n";
                        tempString = tempString + "Work Rate: " + playerWorkRate + "\n";
                        tempString = tempString + "\n";
                        // This snapshot is taken before the efficiency section, so
                        // playerInformationMain never contains position efficiencies.
                        playerInformationMain = tempString;

                        //Get Position Efficiency Summary.
                        playerInformationSummary = "";

                        // Efficiency bands are applied per position. Below 50 the position is left
                        // out, 50–59 is Poor, 60–69 Average, 70–79 Good, 80–89 Excellent and 90 or
                        // more Natural. For example, 75 gives "DC: Good". The same line goes into
                        // tempString and playerInformationSummary, but only tempString gets this
                        // header. Every efficiency field must parse as an integer, or the whole
                        // reply shows Error Code 002.
                        tempString = tempString + "Known Positions Efficiency" + "\n";
                        String strEfficiencyName1 = "Poor";
                        String strEfficiencyName2 = "Average";
                        String strEfficiencyName3 = "Good";
                        String strEfficiencyName4 = "Excellent";
                        String strEfficiencyName5 = "Natural";
                        if(Integer.parseInt(playerPositionEfficiencyGk) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyGk) < 60){
                                tempString = tempString + "GK: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "GK: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyGk) < 70){
                                tempString = tempString + "GK: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "GK: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyGk) < 80){
                                tempString = tempString + "GK: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "GK: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyGk) < 90){
                                tempString = tempString + "GK: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "GK: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "GK: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "GK: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDefLeft) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDefLeft) < 60){
                                tempString = tempString + "DL: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DL: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefLeft) < 70){
                                tempString = tempString + "DL: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DL: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefLeft) < 80){
                                tempString = tempString + "DL: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DL: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefLeft) < 90){
                                tempString = tempString + "DL: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DL: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DL: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DL: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDefCenter) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDefCenter) < 60){
                                tempString = tempString + "DC: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DC: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefCenter) < 70){
                                tempString = tempString + "DC: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DC: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefCenter) < 80){
                                tempString = tempString + "DC: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DC: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefCenter) < 90){
                                tempString = tempString + "DC: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DC: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DC: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DC: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDefRight) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDefRight) < 60){
                                tempString = tempString + "DR: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DR: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefRight) < 70){
                                tempString = tempString + "DR: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DR: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefRight) < 80){
                                tempString = tempString + "DR: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DR: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDefRight) < 90){
                                tempString = tempString + "DR: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DR: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DR: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DR: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDMLeft) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDMLeft) < 60){
                                tempString = tempString + "DML: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DML: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMLeft) < 70){
                                tempString = tempString + "DML: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DML: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMLeft) < 80){
                                tempString = tempString + "DML: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DML: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMLeft) < 90){
                                tempString = tempString + "DML: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DML: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DML: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DML: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDMCenter) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDMCenter) < 60){
                                tempString = tempString + "DMC: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMC: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMCenter) < 70){
                                tempString = tempString + "DMC: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMC: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMCenter) < 80){
                                tempString = tempString + "DMC: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMC: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMCenter) < 90){
                                tempString = tempString + "DMC: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMC: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DMC: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMC: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyDMRight) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyDMRight) < 60){
                                tempString = tempString + "DMR: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMR: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMRight) < 70){
                                tempString = tempString + "DMR: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMR: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMRight) < 80){
                                tempString = tempString + "DMR: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMR: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyDMRight) < 90){
                                tempString = tempString + "DMR: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMR: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "DMR: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "DMR: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyMidLeft) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyMidLeft) < 60){
                                tempString = tempString + "ML: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "ML: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidLeft) < 70){
                                tempString = tempString + "ML: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "ML: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidLeft) < 80){
                                tempString = tempString + "ML: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "ML: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidLeft) < 90){
                                tempString = tempString + "ML: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "ML: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "ML: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "ML: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyMidCenter) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyMidCenter) < 60){
                                tempString = tempString + "MC: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "MC: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidCenter) < 70){
                                tempString = tempString + "MC: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "MC: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidCenter) < 80){
                                tempString = tempString + "MC: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "MC: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidCenter) < 90){
                                tempString = tempString + "MC: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "MC: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "MC: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "MC: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyMidRight) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyMidRight) < 60){
                                tempString = tempString + "MR: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "MR: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidRight) < 70){
                                tempString = tempString + "MR: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "MR: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidRight) < 80){
                                tempString = tempString + "MR: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "MR: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyMidRight) < 90){
                                tempString = tempString + "MR: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "MR: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "MR: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "MR: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyOMLeft) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyOMLeft) < 60){
                                tempString = tempString + "OML: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "OML: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMLeft) < 70){
                                tempString = tempString + "OML: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "OML: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMLeft) < 80){
                                tempString = tempString + "OML: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "OML: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMLeft) < 90){
                                tempString = tempString + "OML: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "OML: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "OML: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "OML: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyOMCenter) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyOMCenter) < 60){
                                tempString = tempString + "OMC: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMC: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMCenter) < 70){
                                tempString = tempString + "OMC: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMC: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMCenter) < 80){
                                tempString = tempString + "OMC: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMC: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMCenter) < 90){
                                tempString = tempString + "OMC: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMC: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "OMC: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMC: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyOMRight) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyOMRight) < 60){
                                tempString = tempString + "OMR: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMR: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMRight) < 70){
                                tempString = tempString + "OMR: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMR: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMRight) < 80){
                                tempString = tempString + "OMR: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMR: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyOMRight) < 90){
                                tempString = tempString + "OMR: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMR: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "OMR: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "OMR: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyFwdLeft) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyFwdLeft) < 60){
                                tempString = tempString + "FL: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "FL: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdLeft) < 70){
                                tempString = tempString + "FL: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "FL: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdLeft) < 80){
                                tempString = tempString + "FL: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "FL: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdLeft) < 90){
                                tempString = tempString + "FL: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "FL: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "FL: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "FL: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyFwdCenter) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyFwdCenter) < 60){
                                tempString = tempString + "FC: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "FC: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdCenter) < 70){
                                tempString = tempString + "FC: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "FC: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdCenter) < 80){
                                tempString = tempString + "FC: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "FC: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdCenter) < 90){
                                tempString = tempString + "FC: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "FC: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "FC: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "FC: " + strEfficiencyName5 + "\n";
                            }
                        }
                        if(Integer.parseInt(playerPositionEfficiencyFwdRight) >= 50){
                            if(Integer.parseInt(playerPositionEfficiencyFwdRight) < 60){
                                tempString = tempString + "FR: " + strEfficiencyName1 + "\n";
                                playerInformationSummary = playerInformationSummary + "FR: " + strEfficiencyName1 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdRight) < 70){
                                tempString = tempString + "FR: " + strEfficiencyName2 + "\n";
                                playerInformationSummary = playerInformationSummary + "FR: " + strEfficiencyName2 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdRight) < 80){
                                tempString = tempString + "FR: " + strEfficiencyName3 + "\n";
                                playerInformationSummary = playerInformationSummary + "FR: " + strEfficiencyName3 + "\n";
                            }
                            else if(Integer.parseInt(playerPositionEfficiencyFwdRight) < 90){
                                tempString = tempString + "FR: " + strEfficiencyName4 + "\n";
                                playerInformationSummary = playerInformationSummary + "FR: " + strEfficiencyName4 + "\n";
                            }
                            else{
                                tempString = tempString + "FR: " + strEfficiencyName5 + "\n";
                                playerInformationSummary = playerInformationSummary + "FR: " + strEfficiencyName5 + "\n";
                            }
                        }

                        if(currentScreen == "playerdetailedinformation"){
                            displayPlayerDetailedInformation();
                        }
                        else if(currentScreen == "transferlistedplayer"){
                            // Prepended so the energy cost shows above the player details on the
                            // bid screen.
                            tempString = "Each bid, successful or not, costs 1 Energy Point." + "\n\n" + tempString;

                            TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
                            lblTitle.setText("Bid For " + playerName);

                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);

                            if(isTransferListed.toLowerCase().equals("true")){

                                EditText txtBidAmount = (EditText)findViewById(R.id.txtBidAmount);
                                if(!playerTransferListedPrice.equals("")){
                                    // The bid box is prefilled with the current highest bid when
                                    // it is non-empty and not "0", otherwise with the listed
                                    // price. It is left untouched when no listed price was sent.
                                    if(!playerHighestBidPrice.equals("") && !playerHighestBidPrice.equals("0")){
                                        txtBidAmount.setText(playerHighestBidPrice);
                                    }
                                    else{
                                        txtBidAmount.setText(playerTransferListedPrice);
                                    }
                                }
                            }

                            Button btnShortList = (Button)findViewById(R.id.btnShortList);
                            // The button label follows the shortlist state from this reply.
                            if(isInShortList.toLowerCase().equals("true")){
                                btnShortList.setText("Remove");
                            }
                            else{
                                btnShortList.setText("Add");
                            }

                            btnShortList.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The shortlist state is read when the button is clicked, not
                                    // when the listener is created. Both error fields are cleared
                                    // before each new request.
                                    if(isInShortList.toLowerCase().equals("true")){
                                        errorID = "";
                                        errorMessage = "";
                                        action = "removePlayerFromShortList";
                                        new postData().execute();
                                    }
                                    else{
                                        errorID = "";
                                        errorMessage = "";
                                        action = "addPlayerToShortList";
                                        new postData().execute();
                                    }
                                }
                            });
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("changePlayerTeamPosition")){
                    if(errorID.equals("0")){
                        showToast("Player Position Assigned.");
                        showViewPlayerScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("changePlayerTrainingIntensity")){
                    if(errorID.equals("0")){
                        showToast("Player Training Intensity Updated.");
                        showViewPlayerScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getPlayerContractInformation")){
                    if(errorID.equals("0")){
                        tempString = "";

                        tempString = tempString + "Player: " + playerName + "\n";
                        tempString = tempString + "Contract Left: " + playerContractExpiryMonthsLeft + " Weeks\n";
                        tempString = tempString + "Wages: " + playerContractWages + "\n";
                        tempString = tempString + "Expected Wages: " + playerExpectedWages + "\n\n";
                        tempString = tempString + "It will cost 2 Energy Points to negotiate the contract each time " +
                                "with no guarantee of success, would you like to proceed?" + "\n";

                        if(currentScreen == "contract"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("negotiatePlayerContract")){
                    if(errorID.equals("0")){
                        showToast("Player Has Accepted The New Contract!");
                        showViewPlayerScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("releasePlayer")){
                    if(errorID.equals("0")){
                        showToast("Player Released.");
                        showPlayersScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("transferListPlayer")){
                    if(errorID.equals("0")){
                        showToast("Player Placed On Transfer List.");
                        showViewPlayerScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmTeamTraining")){
                    if(errorID.equals("0")){
                        showMessagesScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("bidPlayer")){
                    if(errorID.equals("0")){
                        showToast("Player Bid Submitted Successfully.");
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getMyBiddedPlayers")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getMyShortListedPlayers")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getMyListedPlayers")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("addPlayerToShortList")){
                    if(errorID.equals("0")){
                        showToast("Player Added To Short List.");
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("removePlayerFromShortList")){
                    if(errorID.equals("0")){
                        showToast("Player Removed From Short List.");
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getLeagueTableInformation")){
                    if(errorID.equals("0")){
                        // A successful reply with no data means the team has no league yet.
                        if(isHasData == false){
                            showToast("League Table Not Ready Yet. Your Team Is Currently Not Enrolled To A League. " +
                                    "League Enrollments Are Done Automatically Every Monday.");
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getFixturesAndResultsInformation")){
                    if(errorID.equals("0")){
                        if(isHasData == false){
                            showToast("Fixtures And Results Not Ready Yet. Your Team Is Currently Not Enrolled To A League. " +
                                    "League Enrollments Are Done Automatically Every Monday.");
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getTeamRecordsInformation")){
                    if(errorID.equals("0")){
                        ScrollView svMain = (ScrollView) findViewById(R.id.svMain);
                        // Sizes come from the laid-out ScrollView. Before layout, these are 0 and
                        // the trophies get negative sizes.
                        int svMainWidth = svMain.getWidth();
                        int svMainHeight = svMain.getHeight();
                        // Top padding is one thirteenth of the view height. For example, 1950
                        // gives 150.
                        svMain.setPadding(0, svMainHeight/13, 0, 0);

                        // Four trophies fit per row, each shrunk by 50. For example, width 1080
                        // gives 220 and margin 220/7.5 = 29. Height 1920 gives 430 and margin
                        // 430/10.55 ≈ 40.
                        int intTrophyWidth = svMainWidth/4 - 50;
                        int intTrophyHeight = svMainHeight/4 - 50;
                        int tempMarginLeft = (int) (intTrophyWidth/7.5);
                        int tempMarginTop = (int) (intTrophyHeight/10.55);

                        if(currentScreen == "teamrecords"){
                            if(isHasData == true){
                                int i = 0;

                                LinearLayout llMain = (LinearLayout) findViewById(R.id.llMain);

                                LinearLayout tempLayout = new LinearLayout(InitialActivity.this);
                                tempLayout.setOrientation(LinearLayout.HORIZONTAL);
                                tempLayout.setGravity(Gravity.CENTER);
                                llMain.addView(tempLayout);

                                for (String teamRecord: teamRecordsArray) {
                                    // Each record is "type||name||description", split on the
                                    // literal "||". A record with fewer than three parts throws
                                    // and shows Error Code 003.
                                    String[] tempTeamRecord = teamRecord.split("\\|\\|");
                                    String teamRecordTypeID = tempTeamRecord[0];
                                    final String teamRecordName = tempTeamRecord[1];
                                    final String teamRecordDescription = tempTeamRecord[2];

                                    // A new horizontal row starts at records 0, 4, 8 and so on,
                                    // which keeps four trophies per row.
                                    if(mod(i,4) == 0){
                                        tempLayout = new LinearLayout(InitialActivity.this);
                                        tempLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        tempLayout.setGravity(Gravity.CENTER);
                                        llMain.addView(tempLayout);
                                    }

                                    Button btnTempButton = new Button(InitialActivity.this);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            intTrophyWidth,
                                            intTrophyHeight);
                                    params.setMargins(tempMarginLeft, tempMarginTop, tempMarginLeft, tempMarginTop);
                                    btnTempButton.setLayoutParams(params);

                                    // Type IDs other than "1" to "11" keep the default button
                                    // background.
                                    switch (teamRecordTypeID) {
                                        case "1":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy1));
                                            break;
                                        case "2":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy2));
                                            break;
                                        case "3":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy3));
                                            break;
                                        case "4":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy4));
                                            break;
                                        case "5":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy5));
                                            break;
                                        case "6":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy6));
                                            break;
                                        case "7":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy7));
                                            break;
                                        case "8":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy8));
                                            break;
                                        case "9":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy9));
                                            break;
                                        case "10":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy10));
                                            break;
                                        case "11":
                                            btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.trophy11));
                                            break;
                                    }

                                    btnTempButton.setGravity(Gravity.CENTER);
                                    btnTempButton.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showToast(teamRecordName + "\n\n" + teamRecordDescription);
                                        }
                                    });

                                    tempLayout.addView(btnTempButton);

                                    i++;
                                }
                            }
                            else{
                                showToast("Your Trophy Cabinet Is Empty!");
                            }
                        }

                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("updateUserDetails")){
                    if(errorID.equals("0")){
                        showToast("User Information Updated Successfully.");
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("deleteMessage")){
                    if(errorID.equals("0")){
                        showToast("Message Deleted Successfully.");

                        // After deleting, the user returns to the screen they came from. The
                        // fixtures list is reloaded from its cached array.
                        if(cameFromScreen.equals("fixturesandresults")){
                            isLoadFromFixturesAndResultsArray = true;
                            showFixturesAndResultsScreen();
                        }
                        else{
                            showMessagesScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmDrawPlayer")){
                    if(errorID.equals("0")){
                        showDrawPlayerScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getReferralName")){
                    if(errorID.equals("0")){
                        if(currentScreen.equals("register")){
                            TextView txtReferralName = (TextView)findViewById(R.id.txtReferralName);
                            txtReferralName.setText(referralName);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getMessages")){
                    if(errorID.equals("0")){
                        // Unlike login, a newer server version here only prompts the user and does
                        // not block.
                        if(!serverAppVersionNumber.equals("") && Double.parseDouble(serverAppVersionNumber) > Double.parseDouble(appVersionNumber)){
                            showToastLong("New Version Available For Football Player Manager! Please Update Your App To Receive The Latest Events And Features!");
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+"com.zaldera.footballplayermanager")));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("changeTeamFormation")){
                    if(errorID.equals("0")){
                        showToast("Formation Changed Successfully.");
                        showPlayersScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("renamePlayer")){
                    if(errorID.equals("0")){
                        showToast("Player Renamed Successfully.");
                        showPlayersScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("addFriend")){
                    if(errorID.equals("0")){
                        showToast("Friend Added Successfully.");
                        isLoadFromUsersSearchResultsArray = false;
                        showFriendsScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("removeFriend")){
                    if(errorID.equals("0")){
                        showToast("Friend Removed Successfully.");
                        isLoadFromUsersSearchResultsArray = false;
                        showFriendsScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getOpponentTeamSummary")){
                    if(errorID.equals("0")){
                        if(currentScreen == "opponentteamsummary"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(opponentTeamDescription.replace("\\n","\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getUsersSearchResults")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("exchangeTokensToEnergyPoints")){
                    if(errorID.equals("0")){
                        showToast("Tokens Exchanged To Energy Points Successfully!");
                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("exchangeTokensToTeamFunds")){
                    if(errorID.equals("0")){
                        showToast("Tokens Exchanged To Team Funds Successfully!");
                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("playFriendlyMatch")){
                    if(errorID.equals("0")){
                        showMessagesScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getLeaguePrizesInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "leagueprizes"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(leaguePrizesDescription.replace("\\n","\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmDeleteAllMessages")){
                    if(errorID.equals("0")){
                        showToast("All Messages Deleted Successfully!");
                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getAITeams")){
                    if(errorID.equals("0")){
                        // Success with no data shows a placeholder. The list loads only while on
                        // the challenges screen.
                        if(!isHasData){
                            showToast("Coming Soon!");
                        }
                        else if(currentScreen == "challengesteams"){
                            loadAITeamsFromArray();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("playChallengeMatch")){
                    if(errorID.equals("0")){
                        showMessagesScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getEventRankings")){
                    if(errorID.equals("0")){
                        if(currentScreen == "eventrankings"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(eventRankingsDescription.replace("\\n","\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("createUserPlayer")){
                    if(errorID.equals("0")){
                        editSettings = settings.edit();
                        editSettings.putString("userPlayerID", userPlayerID);
                        editSettings.apply();

                        showMainScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }

                else if(action.equals("getUserPlayerSummary")){
                    if(errorID.equals("0")){
                        if(currentScreen == "summaryplayer"){
                            tempString = "";

                            tempString = tempString + "My Profile" + "\n";
                            tempString = tempString + "Age: " + playerAge + " Years Old" + "\n";
                            tempString = tempString + "Height: " + playerHeight  + "cm" + "\n";
                            tempString = tempString + "Weight: " + playerWeight  + "kg" + "\n";

                            if(playerCountry == ""){
                                tempString = tempString + "Country: Unknown\n";
                            }
                            else{
                                tempString = tempString + "Country: " + playerCountry + "\n";
                            }

                            tempString = tempString + "Preferred Foot: " + playerPreferredFoot + "\n";
                            tempString = tempString + "\n";

                            tempString = tempString + "My Status" + "\n";
                            if(playerTeamPosition == ""){
                                tempString = tempString + "Team Position: None\n";
                            }
                            else{
                                tempString = tempString + "Team Position: " + playerTeamPosition + "\n";
                            }
                            tempString = tempString + "Training Intensity: " + playerTrainingIntensity + "\n";
                            tempString = tempString + "Morale: " + playerMorale + "\n";
                            tempString = tempString + "Contract Left: " + playerContractExpiryMonthsLeft + " Weeks\n";
                            tempString = tempString + "Wages: " + playerContractWages + "\n";
                            if(!playerInjuryDaysLeft.equals("0")){
                                tempString = tempString + "Injury: Out For " + playerInjuryDaysLeft + " Match" + "\n";
                            }
                            if(!playerSuspensionDaysLeft.equals("0")){
                                tempString = tempString + "Suspension: Out For " + playerSuspensionDaysLeft + " Match" + "\n";
                            }

                            tempString = tempString + "\n";
                            tempString = tempString + "My Attributes" + "\n";
                            tempString = tempString + "Aggression: " + playerAggression + "\n";
                            tempString = tempString + "Balance: " + playerBalance + "\n";
                            tempString = tempString + "Concentration: " + playerConcentration + "\n";
                            tempString = tempString + "Consistency: " + playerConsistency + "\n";
                            tempString = tempString + "Creativity: " + playerCreativity + "\n";
                            tempString = tempString + "Crossing: " + playerCrossing + "\n";
                            tempString = tempString + "Determination: " + playerDetermination + "\n";
                            tempString = tempString + "Dribbling: " + playerDribbling + "\n";
                            tempString = tempString + "First Touch: " + playerFirstTouch + "\n";
                            tempString = tempString + "Heading: " + playerHeading + "\n";
                            tempString = tempString + "Jumping: " + playerJumping + "\n";
                            tempString = tempString + "Leadership: " + playerLeadership + "\n";
                            tempString = tempString + "Marking: " + playerMarking + "\n";
                            tempString = tempString + "Passing: " + playerPassing + "\n";
                            tempString = tempString + "Positioning: " + playerPositioning + "\n";
                            tempString = tempString + "Shooting Accuracy: " + playerShootingAccuracy + "\n";
                            tempString = tempString + "Shooting Power: " + playerShootingPower + "\n";
                            tempString = tempString + "Tackling: " + playerTackling + "\n";
                            tempString = tempString + "Teamwork: " + playerTeamwork + "\n";
                            tempString = tempString + "Speed: " + playerSpeed + "\n";
                            tempString = tempString + "Stamina: " + playerStamina + "\n";
                            tempString = tempString + "Strength: " + playerStrength + "\n";
                            tempString = tempString + "Versatility: " + playerVersatility + "\n";
                            tempString = tempString + "Work Rate: " + playerWorkRate + "\n";
                            tempString = tempString + "\n";
                            tempString = tempString + "My Positions Efficiency" + "\n";
                            tempString = tempString + "GK: " + playerPositionEfficiencyGk + "\n";
                            tempString = tempString + "DL: " + playerPositionEfficiencyDefLeft + "\n";
                            tempString = tempString + "DC: " + playerPositionEfficiencyDefCenter + "\n";
                            tempString = tempString + "DR: " + playerPositionEfficiencyDefRight + "\n";
                            tempString = tempString + "DML: " + playerPositionEfficiencyDMLeft + "\n";
                            tempString = tempString + "DMC: " + playerPositionEfficiencyDMCenter + "\n";
                            tempString = tempString + "DMR: " + playerPositionEfficiencyDMRight + "\n";
                            tempString = tempString + "ML: " + playerPositionEfficiencyMidLeft + "\n";
                            tempString = tempString + "MC: " + playerPositionEfficiencyMidCenter + "\n";
                            tempString = tempString + "MR: " + playerPositionEfficiencyMidRight + "\n";
                            tempString = tempString + "OML: " + playerPositionEfficiencyOMLeft + "\n";
                            tempString = tempString + "OMC: " + playerPositionEfficiencyOMCenter + "\n";
                            tempString = tempString + "OMR: " + playerPositionEfficiencyOMRight + "\n";
                            tempString = tempString + "FL: " + playerPositionEfficiencyFwdLeft + "\n";
                            tempString = tempString + "FC: " + playerPositionEfficiencyFwdCenter + "\n";
                            tempString = tempString + "FR: " + playerPositionEfficiencyFwdRight + "\n";

                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getNewspaperTitles")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getNewspaperInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "newspaper"){
                            TextView lblTitle = (TextView)findViewById(R.id.lblTitle);
                            lblTitle.setText(newspaperTitle);

                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(newspaperContents.replace("\\n","\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getInvestments")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getInvestmentInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "investment") {
                            TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
                            lblTitle.setText(investmentName);

                            TextView lblCurrentPrice = (TextView) findViewById(R.id.lblCurrentPrice);
                            lblCurrentPrice.setText("$" + investmentCurrentPrice);

                            TextView lblMain = (TextView) findViewById(R.id.lblMain);
                            lblMain.setText(investmentDescription.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("buyInvestment")){
                    if(errorID.equals("0")){
                        showToast("Investments Purchased Successfully!");
                        showMyInvestmentsScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("sellInvestment")){
                    if(errorID.equals("0")){
                        showToast("Investments Sold Successfully!");
                        showMyInvestmentsScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("trainPlayer")){
                    if(errorID.equals("0")){
                        showMessagesScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getHomes")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getHomeInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "homeandservice") {
                            Button btnBuy = (Button)findViewById(R.id.btnBuy);
                            Button btnSell = (Button)findViewById(R.id.btnSell);

                            // Only the exact, case-sensitive "True" counts as owned. Other boolean
                            // fields here are compared in lower case.
                            if(isOwned.equals("True")){
                                btnBuy.setVisibility(View.INVISIBLE);
                            }
                            else{
                                btnSell.setVisibility(View.INVISIBLE);
                            }


                            TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
                            lblTitle.setText(homeName);

                            TextView lblMain = (TextView) findViewById(R.id.lblMain);
                            lblMain.setText(homeDescription.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("buyHome")){
                    if(errorID.equals("0")){
                        // The two service types are hired and sacked rather than bought and sold.
                        // Only the toast wording differs.
                        if(homeType != "Butler Services" && homeType != "Maid Services"){
                            showToast("Purchased Successfully.");
                        }
                        else{
                            showToast("Hired Successfully.");
                        }
                        showHomeAndServicesScreen(homeType);
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("sellHome")){
                    if(errorID.equals("0")){
                        if(homeType != "Butler Services" && homeType != "Maid Services"){
                            showToast("Sold Successfully.");
                        }
                        else{
                            showToast("Sacked Successfully.");
                        }

                        showHomeAndServicesScreen(homeType);
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSponsorsPlayerInformation")){
                    if(!errorID.equals("0")){
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSponsorPlayerInformation")){
                    if(errorID.equals("0")){
                        tempString = "";
                        tempString = tempString + "Sponsor Name: " + sponsorPlayerName + "\n\n";
                        tempString = tempString + "Daily Funds: " + sponsorPlayerFunds + "\n\n";
                        tempString = tempString + "Expiry: " + sponsorPlayerExpiryDescription + "\n\n";

                        if(isAccepted.toLowerCase().equals("false")){
                            tempString = tempString + "Status: Available\n\n";
                        }
                        else{
                            tempString = tempString + "Status: Accepted\n\n";
                        }

                        if(currentScreen == "viewsponsorplayer" || currentScreen == "acceptrejectsponsorplayer"){
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(tempString);
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("confirmNewSponsorPlayer")){
                    if(errorID.equals("0")){
                        if(currentScreen ==  "confirmfindnewsponsorplayer"){
                            showToast("New Sponsorships Available!");
                            showSponsorsPlayerScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("acceptSponsorPlayer")){
                    if(errorID.equals("0")){
                        if(currentScreen == "acceptrejectsponsorplayer"){
                            showToast("Sponsorship Deal Accepted!");
                            showSponsorsPlayerScreen();

                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("rejectSponsorPlayer")){
                    if(errorID.equals("0")){
                        if(currentScreen == "acceptrejectsponsorplayer"){
                            showToast("Sponsorship Deal Rejected!");
                            showSponsorsPlayerScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("playSuperBattles")){
                    if(errorID.equals("0")){
                        if(currentScreen == "confirmsuperbattles") {
                            showMessageScreen();
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSuperBattlesInformation")){
                    if(errorID.equals("0")){
                        if(currentScreen == "collectsuperbattlesep") {
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(superBattlesInformation.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("collectSuperBattlesEP")){
                    if(errorID.equals("0")){
                        showToast("You Have Collected " + earnedEventPoints + " Event Points From Super Battles!");
                        showSuperBattlesScreen();
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getSPMWorldCupInformation")){
                    if(errorID.equals("0")) {
                        if(currentScreen == "spmworldcupinformation") {
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(SPMWorldCupInformation.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
                else if(action.equals("getCupWinnersHistoryInformation")){
                    if(errorID.equals("0")) {
                        if(currentScreen == "cupwinnershistory") {
                            TextView lblMain = (TextView)findViewById(R.id.lblMain);
                            lblMain.setText(cupWinnersHistoryInformation.replace("\\n", "\n"));
                        }
                    }
                    else{
                        showToast(errorMessage);
                    }
                }
            }
            catch (ClassCastException e) {
                showToast("Error Code 001. Please Try Again!");
            }
            catch (NumberFormatException e){
                showToast("Error Code 002. Please Try Again!");
            }
            catch (Exception e){
                showToast("Error Code 003. Please Try Again!");
            }

            // Reached after every branch and after any caught exception, so the spinner is always
            // hidden, and the layer removed unless a new screen already replaced it, once a reply
            // is handled.
            progressBar.setVisibility(View.INVISIBLE);
            if (layoutLoading.getParent() != null) {
                ((ViewGroup) layoutLoading.getParent()).removeView(layoutLoading);
            }
        }

		//Prepare the Login frame capability
		public void processLoginFrame(){

			//Create the edit texts
			EditText txtUserName = (EditText)findViewById(R.id.txtUserName);
			EditText txtUserPassword = (EditText)findViewById(R.id.txtUserPassword);

			//Pull the user name and password
			String strUserName = txtUserName.getText().toString();
			String strUserPassword = txtUserPassword.getText().toString();

			// Network, protocol and parse failures are caught here and dropped. The caller gets no
			// result and no error, and any state that parseXML would set stays as it was.
			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				// The form carries appID and action first, then the typed user name and password.
				// Both are read as typed, with no trimming or empty check, so blank fields are
				// still sent.
				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userName",strUserName));
				tempNameValuePairs.add(new BasicNameValuePair("userPassword",strUserPassword));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body only for status codes below 300. Any other
				// status raises HttpResponseException, which is a ClientProtocolException, so the
				// catch below handles it and parseXML is not called.
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Prepare the register frame capability
		public void processRegistrationFrame(){

			//Create the edit texts
			EditText txtUserName = (EditText)findViewById(R.id.txtUserName);
			EditText txtUserPassword = (EditText)findViewById(R.id.txtUserPassword);
			EditText txtUserEmail = (EditText)findViewById(R.id.txtUserEmail);

			//Pull the user name, password, and email
			String strUserName = txtUserName.getText().toString();
			String strUserPassword = txtUserPassword.getText().toString();
			String strUserEmail = txtUserEmail.getText().toString();

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				// Registration sends the same login fields plus userEmail. An empty email text box
				// sends an empty value.
				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userName",strUserName));
				tempNameValuePairs.add(new BasicNameValuePair("userPassword",strUserPassword));
				tempNameValuePairs.add(new BasicNameValuePair("userEmail",strUserEmail));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Prepare the forgot password capability
		public void processForgotPasswordFrame(){

			//Create the edit text
			EditText txtUserEmail = (EditText)findViewById(R.id.txtUserEmail);

			//Pull the user email
			String strUserEmail = txtUserEmail.getText().toString();

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				// Password recovery sends only the email, with no user session fields.
				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userEmail",strUserEmail));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Get summary manager information
		public void processSummaryManagerInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				// Session-bound requests identify the user with userID, userLoginString and
				// teamID. These remain empty strings until they are filled in, and empty values
				// are still posted.
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Get messages information
		public void processGetMessages(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Get message information
		public void processGetMessage(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				// messageID selects the message to fetch. It is sent as-is, so it must be set
				// before this call.
				tempNameValuePairs.add(new BasicNameValuePair("messageID",messageID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Handle the adding of a transaction
		public void addTransaction(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				// The transaction is described by the four transaction fields. They are sent in
				// one request together with the session fields.
				tempNameValuePairs.add(new BasicNameValuePair("productIDString",productIDString));
				tempNameValuePairs.add(new BasicNameValuePair("transactionStatusID",transactionStatusID));
				tempNameValuePairs.add(new BasicNameValuePair("transactionPaymentCode",transactionPaymentCode));
				tempNameValuePairs.add(new BasicNameValuePair("transactionDescription",transactionDescription));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Process get stadium information
		public void processGetStadiumInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Get upgrade information
		public void processGetUpgradeInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				// upgradeType is sent so the server returns information for that upgrade kind. It
				// is also the value processConfirmUpgrade branches on.
				tempNameValuePairs.add(new BasicNameValuePair("upgradeType",upgradeType));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Confirm an upgrade
		public void processConfirmUpgrade(){

			//Obtain the appropriate upgrade variable if necessary
			if(upgradeType.equals("changeStadiumName")){

				EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);
				upgradeVariable = txtVariableName.getText().toString();

			} else if(upgradeType.equals("changeTeamName")){

				EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);
				upgradeVariable = txtVariableName.getText().toString();
				
			} else{

				// This reset is needed because upgradeVariable is a field that outlives the call.
				// Without it, a later non-rename upgrade would send the previous rename text.
				upgradeVariable = "";
			}

			// The form sent here is the session fields plus upgradeType and upgradeVariable. It
			// goes out even when upgradeVariable is empty.
			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				tempNameValuePairs.add(new BasicNameValuePair("upgradeType",upgradeType));
				tempNameValuePairs.add(new BasicNameValuePair("upgradeVariable",upgradeVariable));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		/**
		 * Requests finance details using only the session fields.
		 */
		public void getFinancesInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		/**
		 * Requests the sponsor list using only the session fields.
		 */
		public void getSponsorsInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Get information on a specific sponsor
		public void getSponsorInformation(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				// sponsorID picks the sponsor whose details are returned. Set it before this call,
				// as acceptSponsor also reads it.
				tempNameValuePairs.add(new BasicNameValuePair("sponsorID",sponsorID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Handle the confirmation for the getting of a new sponsor
		public void confirmNewSponsor(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				// Unlike acceptSponsor, no sponsorID is sent here, only the session fields.
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}

		//Prepare for the acceptance of a sponsor
		public void acceptSponsor(){

			try{
				//Prepare the collection of data to send to the server
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);

				tempNameValuePairs.add(new BasicNameValuePair("appID",appID));
				tempNameValuePairs.add(new BasicNameValuePair("action",action));
				tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
				// The sponsorID posted here is whatever the field currently holds, typically the
				// value used by the last getSponsorInformation call.
				tempNameValuePairs.add(new BasicNameValuePair("sponsorID",sponsorID));

				//Add the array list to the post string
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				//Execute the web server request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);

				//Handle the returned information
				parseXML(tempResponseBody.toString());

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}catch(XmlPullParserException e){

			}
		}
		/**
		 * Reject the team sponsorship offer.
		 */ 
		public void rejectSponsor(){
		    // Sends appID, action, userID, userLoginString, teamID and sponsorID; sponsorID must
		    // be set before this call.
		    try {
		        // The capacity of 2 is only a starting size; the list grows as more pairs are
		        // added, so any number of fields is accepted.
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("sponsorID",sponsorID));
    	        // The pairs are sent as an application/x-www-form-urlencoded body in the order
    	        // they were added. UrlEncodedFormEntity can throw UnsupportedEncodingException,
    	        // which the IOException catch handles.
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        // BasicResponseHandler returns the body only for a status below 300. Any other
		        // status throws HttpResponseException, a subclass of ClientProtocolException, so
		        // parseXML is skipped and the method ends with nothing parsed.
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            // The reply is handed to parseXML as a whole string, and any state change comes
	            // from that parsing. An XmlPullParserException aborts it partway, so state set
	            // before the error is kept.
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}

		/**
		 * Gets the team's information.
		 */
		public void getTeamInformation() {
		    // Sends only the identity and team fields; no player is named.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		   } catch (ClientProtocolException e) {
		   } catch (IOException e) {
		   } catch (XmlPullParserException e) {
		   }
		}
		
		/**
		 * Gets the player's summary information.
		 */
		public void getPlayerSummary() {
		    // Sends the identity and team fields plus playerID, which must already hold the chosen
		    // player.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		   } catch (ClientProtocolException e) {
		   } catch (IOException e) {
		   } catch (XmlPullParserException e) {
		   }
		}
		
		/**
		 * Gets all the player's information.
		 */
		public void getPlayerDetailedInformation() {
		    // Same fields as getPlayerSummary; only the action value tells the server which reply
		    // to return.
		    try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}

		/**
		 * Change player's team position.
		 */ 
		public void changePlayerTeamPosition() {
		    // Adds playerTeamPosition to the player fields; it is sent as a string exactly as
		    // stored.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerTeamPosition",playerTeamPosition));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}

	   /**
		 * Change the training intensity of the player.
		 */ 
	   public void changePlayerTrainingIntensity() {
		    // Adds playerTrainingIntensity to the player fields; no range check is done here.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerTrainingIntensity",playerTrainingIntensity));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
	   }
		
		/**
		 * Gets the player contract information.
		 */
		public void getPlayerContractInformation(){
		    // Sends the same fields as the other player lookups; action selects the contract
		    // reply.
		    try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 * Negotiate player contract.
		 */
		public void negotiatePlayerContract(){
			// The contract offer is read from the screen at call time, not from fields, so these
			// views must exist in the current layout. An empty box is sent as an empty string with
			// no check that it is numeric.
			EditText txtContractMonths=(EditText)findViewById(R.id.txtContractMonths);
			String offerContractMonths=txtContractMonths.getText().toString();
			EditText txtContractWages=(EditText)findViewById(R.id.txtContractWages);
			String offerContractWages=txtContractWages.getText().toString();
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
		        tempNameValuePairs.add(new BasicNameValuePair("offerContractMonths",offerContractMonths));
		        tempNameValuePairs.add(new BasicNameValuePair("offerContractWages",offerContractWages));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 * Release a player from the team.
		 */
		public void releasePlayer(){
		    // Sends only the identity, team and player fields.
		    try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 * Transfer list a player.
		 */
		public void transferListPlayer(){
			// The listed price comes from the txtVariableName view at call time; whatever text it
			// holds, including an empty string, is sent unchanged as playerTransferListedPrice.
			EditText txtTransferPrice=(EditText)findViewById(R.id.txtVariableName);
			String playerTransferListedPrice=txtTransferPrice.getText().toString();
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerTransferListedPrice",playerTransferListedPrice));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 * Confirm team training for a team.
		 */
		public void confirmTeamTraining(){
		    // Sends teamTrainingType with the team fields and no playerID.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("teamTrainingType",teamTrainingType));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 *Get search results of players.
		 */
		public void getPlayersSearchResults(){
		    // Every search filter is always sent, even when unset. Unused filters arrive as empty
		    // values, so the server sees the same 21 parameter names on every search.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("searchKeywords",searchKeywords));
		        tempNameValuePairs.add(new BasicNameValuePair("playerPosition",playerPosition));
		        tempNameValuePairs.add(new BasicNameValuePair("playerRating",playerRating));
		        tempNameValuePairs.add(new BasicNameValuePair("transferPriceFrom",transferPriceFrom));
		        tempNameValuePairs.add(new BasicNameValuePair("transferPriceTo",transferPriceTo));
		        tempNameValuePairs.add(new BasicNameValuePair("ageFrom",ageFrom));
		        tempNameValuePairs.add(new BasicNameValuePair("ageTo",ageTo));
		        // Each of the three attribute filters is a triple: a type plus a From and To
		        // bound. The three triples are sent in fixed order, 1 to 3.
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType1",attributeType1));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType1From",attributeType1From));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType1To",attributeType1To));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType2",attributeType2));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType2From",attributeType2From));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType2To",attributeType2To));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType3",attributeType3));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType3From",attributeType3From));
		        tempNameValuePairs.add(new BasicNameValuePair("attributeType3To",attributeType3To));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}
		
		/**
		 * Bid on a player.
		 */
		public void bidPlayer() {
		    // bidAmount is sent as stored text; no numeric or range check happens before the
		    // request.
		    try {
		        List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
		        tempNameValuePairs.add(new BasicNameValuePair("appID",appID));	
	        	tempNameValuePairs.add(new BasicNameValuePair("action",action));
		        tempNameValuePairs.add(new BasicNameValuePair("userID",userID));
		        tempNameValuePairs.add(new BasicNameValuePair("userLoginString",userLoginString));
		        tempNameValuePairs.add(new BasicNameValuePair("teamID",teamID));
		        tempNameValuePairs.add(new BasicNameValuePair("playerID",playerID));
		        tempNameValuePairs.add(new BasicNameValuePair("bidAmount",bidAmount));
    	        httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));
		        // Create a response handler
		        ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
		        String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
	            parseXML(tempResponseBody.toString());
		    } catch (ClientProtocolException e) {
		    } catch (IOException e) {
		    } catch (XmlPullParserException e) {
			}
		}


        /**
         * Posts appID, action, userID, userLoginString and teamID and passes the reply text to
         * parseXML. Every failure, whether a non-2xx status, a network error or malformed XML, is
         * caught and dropped, so the caller sees no sign that nothing was parsed.
         */
        public void getMyBiddedPlayers()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                // The form is URL-encoded with the entity's default charset, so non-ASCII values
                // such as names or emails depend on that default.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body only for status codes below 300; any other
                // status throws an HttpResponseException, a ClientProtocolException, which the
                // first catch swallows.
                String response = httpclient.execute(httppost, responseHandler);

                // The response is already a String, so toString() returns it unchanged; parseXML
                // is the only place the server's reply takes effect.
                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the same five fields as getMyBiddedPlayers; only the caller-set action tells the
         * server which list to return.
         */
        public void getMyShortListedPlayers()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the same five fields as getMyBiddedPlayers; the request differs only in the action
         * the caller has set.
         */
        public void getMyListedPlayers()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Adds playerID to the standard five fields. playerID must be set before the call, or an
         * empty playerID is sent.
         */
        public void addPlayerToShortList()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("playerID", playerID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the same payload as addPlayerToShortList; action alone separates add from remove
         * on the wire.
         */
        public void removePlayerFromShortList()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("playerID", playerID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the standard five fields with no extra selector, so which table comes back depends
         * on teamID and action only.
         */
        public void getLeagueTableInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Adds selectedTeamID, the opponent, next to the user's own teamID; both have to be set
         * before the call.
         */
        public void getOpponentTeamInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("selectedTeamID", selectedTeamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the standard five fields; the reply is handled entirely by parseXML.
         */
        public void getFixturesAndResultsInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the standard five fields; the reply is handled entirely by parseXML.
         */
        public void getTeamRecordsInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Reads the email from the layout instead of a field, so txtUserEmail must exist in the
         * current content view or the cast result is null and getText() throws a
         * NullPointerException outside the try block. Unlike most methods, no teamID is sent.
         */
        public void updateUserDetails()
        {
            // findViewById reaches the enclosing activity's view tree; touching views like this
            // off the UI thread is not supported by Android.
            final EditText txtUserEmail = (EditText) findViewById(R.id.txtUserEmail);
            String userEmail = txtUserEmail.getText().toString();
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("userEmail", userEmail));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Adds messageID to the standard five fields; it must be set first, or an empty messageID
         * is posted.
         */
        public void deleteMessage()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("messageID", messageID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Adds drawPlayerTypeID to the standard five fields; it must be set first, or an empty
         * value is posted.
         */
        public void confirmDrawPlayer()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("drawPlayerTypeID", drawPlayerTypeID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends only appID and action, with no user or login fields, so the call works before any
         * user state is filled in.
         */
        public void getReferralName()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Adds newFormation to the standard five fields and posts its text unchanged; the value is
         * not checked on the client.
         */
        public void changeTeamFormation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("newFormation", newFormation));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String>  responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the standard five fields; the reply is handled entirely by parseXML.
         */
        public void getTopMenuInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Reads the new name from txtVariableName in the current layout. A missing view throws
         * outside the try block, and an empty box posts an empty newPlayerName. playerID selects
         * the player to rename.
         */
        public void renamePlayer()
        {
            // Like updateUserDetails, this reads a view directly and so depends on which layout is
            // currently shown.
            final EditText txtVariableName = (EditText) findViewById(R.id.txtVariableName);
            String newPlayerName = txtVariableName.getText().toString();
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("playerID", playerID));
                nameValuePairs.add(new BasicNameValuePair("newPlayerName", newPlayerName));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());
            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Sends the standard five fields; as elsewhere, failures leave no trace beyond parseXML
         * not being called.
         */
        public void getFriendsInformation()
        {
            try
            {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));
                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);

                parseXML(response.toString());

            }
            catch (ClientProtocolException clientException)
            {
            }
            catch (IOException ioException)
            {
            }
            catch (XmlPullParserException xmlPullParserException) {

            }
        }

        /**
         * Posts appID, action, userID, userLoginString and searchKeywords, then parses the reply.
         */
        public void getUsersSearchResults() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("searchKeywords", searchKeywords));

                // The pairs are form-encoded in list order, e.g. appID, then action, then the
                // rest. A keyword of "a b" is sent as "searchKeywords=a+b". This must run before
                // execute, or the previous method's body would be posted.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body only for a 2xx status. Any other status
                // throws an HttpResponseException, which is a ClientProtocolException, so parseXML
                // is skipped and the catch below ends the call.
                String responseBody = httpclient.execute(httppost, responseHandler);
                // The reply is parsed only after the full body has been read. An
                // XmlPullParserException from parsing ends up in the last catch.
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }



        /**
         * Posts the session pairs plus selectedUserID. This sends the same keys as removeFriend
         * and getOpponentTeamSummary; only the value the caller puts in action tells the requests
         * apart.
         */
        public void addFriend() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("selectedUserID", selectedUserID));

                // The body must be set here so the shared request does not carry the previous
                // call's pairs.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Same keys as addFriend. The caller must set action to pick the operation, because the
         * pairs alone are identical.
         */
        public void removeFriend() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("selectedUserID", selectedUserID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Same keys as addFriend and removeFriend. selectedUserID names the other user whose team
         * summary is requested.
         */
        public void getOpponentTeamSummary() {

			try {
				// Add your data
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("selectedUserID", selectedUserID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Create a response handler
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String responseBody = httpclient.execute(httppost, responseHandler);
				parseXML(responseBody.toString());
			} catch (ClientProtocolException e) {
				// TODO implement handler for errors incurred by HTTPClient protocol
			} catch (IOException e ) {
			} catch (XmlPullParserException e) {
			}
		}


        /**
         * Posts teamID and exchangeAmount. The amount is sent as the caller's string without any
         * numeric check here. An empty field is sent as "exchangeAmount=".
         */
        public void exchangeTokensToEnergyPoints() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("exchangeAmount", exchangeAmount));

                // The body is replaced before execute, as in every method of this class.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Same keys as exchangeTokensToEnergyPoints; only action differs between the two requests.
         */
        public void exchangeTokensToTeamFunds() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
                nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("exchangeAmount", exchangeAmount));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Posts the caller's teamID and the opponent's selectedTeamID. This is the same key set as
         * playChallengeMatch, so action decides which match type the server runs.
         */
        public void playFriendlyMatch() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("selectedTeamID", selectedTeamID));

                // The body is replaced before execute so the shared request carries only these
                // pairs.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Posts only the session pairs and teamID. getEventRankings and confirmDeleteAllMessages
         * send the same keys, so action alone distinguishes them.
         */
        public void getLeaguePrizesInformation() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Same key set as getLeaguePrizesInformation. The deletion is selected only by the action
         * value.
         */
        public void confirmDeleteAllMessages() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Posts selectedCountryCode along with the session pairs. If the caller has not set it,
         * the code is sent empty.
         */
        public void getAITeams() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("selectedCountryCode", selectedCountryCode));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }

        /**
         * Same keys as playFriendlyMatch; action selects the challenge variant.
         */
        public void playChallengeMatch() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("selectedTeamID", selectedTeamID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }



        /**
         * Sends the session pairs and teamID only. Any filtering beyond the team would have to
         * come from the action value.
         */
        public void getEventRankings() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * playersGroupTypeID is passed through as a string. Its meaning is defined by the server,
         * not checked here.
         */
        public void getPlayersFullInformation() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("playersGroupTypeID", playersGroupTypeID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }
        

        /**
         * Posts userPlayerName and userPlayerPosition with the session pairs. The name is
         * form-encoded, so spaces and symbols in it are escaped rather than breaking the body.
         */
        public void createUserPlayer() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("userPlayerName", userPlayerName));
                nameValuePairs.add(new BasicNameValuePair("userPlayerPosition", userPlayerPosition));

                // The body is set before execute, so the name and position pairs are not
                // overwritten by another call's body first.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Posts userPlayerID with teamID. This is the same key set as getNewspaperTitles, so
         * action chooses between them.
         */
        public void getUserPlayerSummary() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }


        /**
         * Same keys as getUserPlayerSummary; only the action value differs.
         */
        public void getNewspaperTitles() {

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("appID", appID));
                nameValuePairs.add(new BasicNameValuePair("action", action));

                nameValuePairs.add(new BasicNameValuePair("userID", userID));
                nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
                nameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID));

                // The body is replaced before execute, as in the other request methods.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // A non-2xx status throws here, before parseXML runs.
                String responseBody = httpclient.execute(httppost, responseHandler);
                parseXML(responseBody.toString());
            } catch (ClientProtocolException e) {
                // TODO implement handler for errors incurred by HTTPClient protocol
            } catch (IOException e ) {
            } catch (XmlPullParserException e) {
            }
        }

		/**
		 * This request adds newspaperID to the base fields. Set action and newspaperID before
		 * calling.
		 */
		public void getNewspaperInformation() {
			try {
				// The 2 is only an initial capacity. The list grows to hold the seven pairs added
				// below.
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("newspaperID", newspaperID));

				// The pairs are URL-encoded as an application/x-www-form-urlencoded body, so
				// values such as the login string are escaped rather than sent raw.
				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body only for status codes below 300. Any other
				// status throws HttpResponseException, which is a ClientProtocolException, so it
				// lands in the empty catch below and parseXML is skipped.
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				// parseXML is the single consumer of every reply. A malformed reply raises
				// XmlPullParserException, which is also swallowed below.
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request lists investments filtered by investmentType, which must be set before the
		 * call together with action.
		 */
		public void getInvestments() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("investmentType", investmentType));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request sends both investmentID and userInvestmentID, so both must be set. An unset
		 * one goes out as an empty string.
		 */
		public void getInvestmentInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("investmentID", investmentID));
				tempNameValuePairs.add(new BasicNameValuePair("userInvestmentID", userInvestmentID));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request sends quantity as a string, unchanged. No check is made here that it is
		 * numeric or positive.
		 */
		public void buyInvestment() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("investmentID", investmentID));
				tempNameValuePairs.add(new BasicNameValuePair("quantity", quantity));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * Selling sends quantity like buyInvestment, and also userInvestmentID to name the owned
		 * holding.
		 */
		public void sellInvestment() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("investmentID", investmentID));
				tempNameValuePairs.add(new BasicNameValuePair("quantity", quantity));
				tempNameValuePairs.add(new BasicNameValuePair("userInvestmentID", userInvestmentID));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request sends only the base fields, with no item identifier.
		 */
		public void getMyInvestmentsInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		public void getFinancesPlayerInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request adds trainingType to the base fields. Set it and action before calling.
		 */
		public void trainPlayer() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("trainingType", trainingType));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request lists homes filtered by homeType.
		 */
		public void getHomes() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("homeType", homeType));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * getHomeInformation, buyHome and sellHome send identical fields, including homeID. Only
		 * the value of action distinguishes them, so action must be set correctly for each.
		 */
		public void getHomeInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("homeID", homeID));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request has the same form as getHomeInformation. Whether it buys depends only on
		 * action.
		 */
		public void buyHome() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("homeID", homeID));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request has the same form as buyHome. Whether it sells depends only on action.
		 */
		public void sellHome() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 
				tempNameValuePairs.add(new BasicNameValuePair("homeID", homeID));

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * This request sends only the base fields. The per-sponsor variant below adds
		 * sponsorPlayerID.
		 */
		public void getSponsorsPlayerInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * Here sponsorPlayerID is added before userPlayerID. The order of fields in a form body
		 * does not affect how the server reads named parameters.
		 */
		public void getSponsorPlayerInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", action));
				tempNameValuePairs.add(new BasicNameValuePair("userID", userID));
				tempNameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				tempNameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				tempNameValuePairs.add(new BasicNameValuePair("sponsorPlayerID", sponsorPlayerID));
				tempNameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID)); 

				httppost.setEntity(new UrlEncodedFormEntity(tempNameValuePairs));

				// Execute HTTP Post Request
				ResponseHandler<String> tempResponseHandler = new BasicResponseHandler();
				String tempResponseBody = httpclient.execute(httppost, tempResponseHandler);
				parseXML(tempResponseBody.toString());

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			} catch (XmlPullParserException e) {
			}
		}

		/**
		 * Posts the current action with the user, login string, team and user player. A failed
		 * request, a non-2xx reply or unparsable XML returns without any signal, leaving whatever
		 * state parseXML had set before.
		 */
		public void confirmNewSponsorPlayer() {

			try {

				// The capacity of 2 is only a starting size. The list grows to hold the six pairs
				// added here.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				nameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID));

				// The entity must be set before execute, because execute sends whatever form the
				// shared request holds at that moment. UrlEncodedFormEntity without a charset
				// encodes as ISO-8859-1, and its UnsupportedEncodingException is an IOException
				// caught below.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body only for status codes below 300. Anything
				// else is thrown as an HttpResponseException, a ClientProtocolException subclass,
				// and lands in the first catch.
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		/**
		 * This sends the same fields as confirmNewSponsorPlayer plus sponsorPlayerID. The action
		 * field is what separates it from rejectSponsorPlayer.
		 */
		public void acceptSponsorPlayer() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				nameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID));
				nameValuePairs.add(new BasicNameValuePair("sponsorPlayerID", sponsorPlayerID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		/**
		 * This has the same form as acceptSponsorPlayer, so the value in action must differ for
		 * the server to treat it as a rejection.
		 */
		public void rejectSponsorPlayer() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				nameValuePairs.add(new BasicNameValuePair("userPlayerID", userPlayerID));
				nameValuePairs.add(new BasicNameValuePair("sponsorPlayerID", sponsorPlayerID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		/**
		 * This adds selectedTeamID to the base fields, so the opponent's team is sent alongside
		 * the user's own teamID.
		 */
		public void getOpponentFixturesAndResultsInformation() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));
				nameValuePairs.add(new BasicNameValuePair("selectedTeamID", selectedTeamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		/**
		 * Only the five base fields are sent. The call shares its form with the other base-field
		 * requests below and relies on action alone to differ from them.
		 */
		public void playSuperBattles() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		public void getSuperBattlesInformation() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		public void collectSuperBattlesEP() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		public void getSPMWorldCupInformation() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}

		public void getCupWinnersHistoryInformation() {

			try {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("appID", appID));
				nameValuePairs.add(new BasicNameValuePair("action", action));
				nameValuePairs.add(new BasicNameValuePair("userID", userID));
				nameValuePairs.add(new BasicNameValuePair("userLoginString", userLoginString));
				nameValuePairs.add(new BasicNameValuePair("teamID", teamID));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				// Parse XML
				parseXML(response.toString());


			} catch (ClientProtocolException e) {
			} catch (XmlPullParserException e) {
			} catch (IOException e) {
			}
		}
    }
}
