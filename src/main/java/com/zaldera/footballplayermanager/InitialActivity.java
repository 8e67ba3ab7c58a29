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

public class InitialActivity extends Activity implements View.OnClickListener
{
	private Context context;
    IInAppBillingService mService;

    ProgressBar progressBar;

    ArrayList<String> skuList = new ArrayList<String> ();
    Bundle querySkus = new Bundle();
    String productIDString = "";

    String transactionStatusID = "";
    String transactionPaymentCode = "";
    String transactionDescription = "";
    String appVersionNumber = "2.1";
    String appID ="FootballPlayerManager_Android";

    String strWS = "http://203.0.113.10/MobTwo/Mobile/SoccerPlayerManager/";
    HttpClient httpclient = new DefaultHttpClient();
    HttpPost httppost = new HttpPost(strWS);

    int screenWidth = 0;
	int screenHeight = 0;

    Boolean isPlayerMode = false;

    String currentScreen = "";

    String userID = "";
    String userLoginString = "";
    String teamID = "";
    String userPlayerID = "";
    String errorID = "";
    String errorMessage = "";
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
    String teamTrainingType = "";
    String bidAmount = "";
    String isInShortList = "";

    Boolean isLoadFromPlayersSearchResultsArray = false;
    ArrayList<String> playersSearchResultsArray = new ArrayList<String>();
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

    String selectedTeamID = "";

    Boolean isHasData = false;

    Boolean isLoadFromTeamsSearchResultsArray = false;
    ArrayList<String> teamsSearchResultsArray = new ArrayList<String>();

    Boolean isLoadFromFixturesAndResultsArray = false;
    ArrayList<String> fixturesAndResultsArray = new ArrayList<String>();

    String teamRecordsDescription = "";

    Boolean isStopRolling = false;

    String drawPlayerTypeID = "";

    String playerPotential = "";
    String playerInformationMain = "";
    String playerInformationSummary = "";

    String referralName = "";
    String newFormation = "";

    Boolean isLoadFromUsersSearchResultsArray = false;
    ArrayList<String> usersSearchResultsArray = new ArrayList<String>();

    String selectedUserID = "";
    String selectedUserName = "";
    Boolean isFriend = false;

    String opponentTeamDescription = "";
    String exchangeAmount = "";

    ArrayList<String> teamRecordsArray = new ArrayList<String>();

    String leaguePrizesDescription = "";

    String selectedCountryCode = "";

    Boolean isLoadFromAITeamsArray = false;
    ArrayList<String> aiTeamsArray = new ArrayList<String>();

    String selectedTeamName = "";
    String selectedTeamDifficulty = "";

    String eventRankingsDescription = "";

    String playersGroupTypeID = "";

    private MediaPlayer mpMediaPlayer;
    Boolean isMusicOn = true;

    String userPlayerName = "";
    String userPlayerFunds = "";
    String userPlayerPosition = "";

    String newspaperID = "";
    String newspaperTitle = "";
    String newspaperContents = "";

    String investmentType = "";
    String investmentID = "";
    String investmentName = "";
    String investmentCurrentPrice = "";
    String investmentDescription = "";
    String quantity = "";
    String userInvestmentID = "";

    String trainingType = "";
    String homeType = "";
    String homeID = "";
    String homeName = "";
    String homeDescription = "";
    String isOwned = "";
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

        SharedPreferences settings = getSharedPreferences("FootballPlayerManager", 0);
        userID = settings.getString("userID", "");
        userLoginString = settings.getString("userLoginString", "");
        teamID = settings.getString("teamID", "");
        isMusicOn = settings.getBoolean("isMusicOn", true);
        userPlayerID = settings.getString("userPlayerID", "");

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
        if (ni != null)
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
                SharedPreferences settings = getSharedPreferences("FootballPlayerManager", 0);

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

}
