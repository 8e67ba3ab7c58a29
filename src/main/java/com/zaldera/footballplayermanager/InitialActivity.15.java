package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class InitialActivity extends Activity  implements View.OnClickListener {

	
	private Context context;
    Boolean isPlayerMode = false;
	String currentScreen = "";
	String userID = "";
	String userLoginString = "";
	String teamID = "";
	String userPlayerID  = "";
	String errorID = "";
	String errorMessage = "";
	String serverAppVersionNumber = "";
	String tempString  = "";
	//Team Information
	String teamName  = "";
	String teamFunds  = "";
	String teamReputation = "";
	String teamEnergyPoints  = "";
	String teamTokens  = "";
	//League
	String leagueID  = "";
	String leagueName  = "";
	String leagueDivisionLevel  = "";
	String leaguePosition  = "";
	String leaguePoints  = "";
	String leagueGoalAgainst  = "";
	String leagueGoalFor  = "";
	//Messages
	String messageID  = "";
	String messageName  = "";
	String messageDescription  = "";
	String dateDurationAgo  = "";
	
	//Stadium & Services
	String stadiumName  = "";
	String stadiumLandSize  = "";
	String stadiumCapacity  = "";
	String stadiumComfortLevel  = "";
	String stadiumFacilitiesLevel  = "";
	String stadiumGymLevel  = "";
	String stadiumHospitalLevel  = "";
	String stadiumLockerRoomLevel  = "";
	String stadiumPitchLevel  = "";
	String stadiumResturantLevel  = "";
	String stadiumShoppingLevel  = "";
	String stadiumTrainingPitchLevel  = "";
	String upgradeDescription  = "";
	String financesDescription  = "";

	//Sponsor
	String sponsorID  = "";
	String sponsorName  = "";
	String sponsorFunds  = "";
	String sponsorExpiryDescription  = "";
	String isAccepted  = "";
	
	String playerID  = "";
	String alertMessage  = "";

	//player Screen
	String playerName  = "";
	String isTransferListed  = "";
	String playerAge  = "";
	String playerHeight  = "";
	String playerWeight  = "";
	String playerCountry  = "";
	String playerPreferredFoot  = "";
	String playerMorale  = "";
	String playerContractExpiryMonthsLeft  = "";
	String playerContractWages  = "";
	String playerTrainingIntensity  = "";
	String playerTransferListedPrice  = "";
	String playerTeamPosition  = "";
	String playerInjuryDaysLeft  = "";
	String playerSuspensionDaysLeft  = "";
	String playerAggression  = "";
	String playerBalance  = "";
	String playerConcentration  = "";
	String playerConsistency  = "";
	String playerCreativity  = "";
	String playerCrossing  = "";
	String playerDetermination  = "";
	String playerDribbling  = "";
	String playerFirstTouch  = "";
	String playerHeading  = "";
	String playerJumping  = "";
	String playerLeadership  = "";
	String playerMarking  = "";
	String playerPassing  = "";
	String playerPositioning  = "";
	String playerShootingAccuracy  = "";
	String playerShootingPower  = "";
	String playerTackling  = "";
	String playerTeamwork  = "";
	String playerSpeed  = "";
	String playerStamina  = "";
	String playerStrength  = "";
	String playerVersatility  = "";
	String playerWorkRate  = "";
	String playerPositionEfficiencyGk  = "";
	String playerPositionEfficiencyDefLeft  = "";
	String playerPositionEfficiencyDefCenter  = "";
	String playerPositionEfficiencyDefRight  = "";
	String playerPositionEfficiencyDMLeft  = "";
	String playerPositionEfficiencyDMCenter  = "";
	String playerPositionEfficiencyDMRight  = "";
	String playerPositionEfficiencyMidLeft  = "";
	String playerPositionEfficiencyMidCenter  = "";
	String playerPositionEfficiencyMidRight  = "";
	String playerPositionEfficiencyOMLeft  = "";
	String playerPositionEfficiencyOMCenter  = "";
	String playerPositionEfficiencyOMRight  = "";
	String playerPositionEfficiencyFwdLeft  = "";
	String playerPositionEfficiencyFwdCenter  = "";
	String playerPositionEfficiencyFwdRight  = "";
	String transferListExpiryDate  = "";
	String playerHighestBidPrice  = "";
	String playerHighestBidTeamID  = "";
	String playerExpectedWages  = "";
	String isInShortList  = "";
    
    //playerssearchresults
	Boolean isLoadFromPlayersSearchResultsArray = false;
	ArrayList<String> playersSearchResultsArray = new ArrayList<String>();
	String cameFromScreen = "";
	String selectedTeamID = "";
    
    
	//teamsSearchResultsArray
	Boolean isHasData = false;
    ArrayList<String> teamsSearchResultsArray = new ArrayList<String>();

    //FixturesAndResultsArray - fixturesandresultsScreen
    ArrayList<String> fixturesAndResultsArray = new ArrayList<String>();

	//teamRecords Screen
	String teamRecordsDescription  = "";
	//playerInformation
	String playerPotential = "";
	String referralName  = "";

    
    //usersSearchResultsArray
    ArrayList<String> usersSearchResultsArray = new ArrayList<String>();
    //Opponent UserScreen
	String selectedUserID = "";
	String selectedUserName = "";
	Boolean isFriend = false;
	
	String opponentTeamDescription  = "";

	//League Prizes Screen
	ArrayList<String> teamRecordsArray= new ArrayList<String>();
	String leaguePrizesDescription  = "";

	//aiSelection Screen
	ArrayList<String> aiTeamsArray= new ArrayList<String>();

	//eventRankings Screen
	String eventRankingsDescription  = "";

	//player
	String userPlayerName = "";
	String userPlayerFunds = "";

	//newspapers
	String newspaperID = "";
	String newspaperTitle = "";

	//newspaper
	String newspaperContents = "";

	//investment
	String investmentID = "";
	String investmentName = "";

	//investments
	String investmentCurrentPrice = "";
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
            	final String tempTagName = xmlParser.getName();
                switch (tempTagName) 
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
			           //teamPlayersTable - playerDataTable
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
	            		final String tempNewspaperID1 = xmlParser.getAttributeValue(null, "newspaperID");
	            		final String tempNewspaperTitle1 = xmlParser.getAttributeValue(null, "newspaperTitle");
	                    
	            	    runOnUiThread(new Runnable() {
	                	    public void run() {
	                	    	if(currentScreen == "newspapers"){
	                            	LinearLayout svMain = (LinearLayout)findViewById(R.id.svMain);
                     			
	                     			Button btnTempButton = new Button(InitialActivity.this);
	         	                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	         	                    params.setMargins(0, 5, 0, 5);
	         	                    btnTempButton.setLayoutParams(params);
	         	                    btnTempButton.setText(tempNewspaperTitle1);
	         	                    btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
	         	                    btnTempButton.setGravity(Gravity.START);
	         	                    btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	         	                    btnTempButton.setOnClickListener(new View.OnClickListener() {
	             			 
	             			                public void onClick(View v) {   
	             			                	newspaperID = tempNewspaperID1;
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
	            	String tempInvestmentID2 = xmlParser.getAttributeValue(null, "investmentID");
	            	final String tempInvestmentName2 = xmlParser.getAttributeValue(null, "investmentName");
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
	         	                    btnTempButton.setText(tempInvestmentName2);
	         	                    btnTempButton.setTextColor(context.getResources().getColor(R.color.btnText));
	         	                    btnTempButton.setGravity(Gravity.START);
	         	                    btnTempButton.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
	         	                    btnTempButton.setOnClickListener(new View.OnClickListener() {
	             			 
	             			                public void onClick(View v) {   
	             			                	investmentID = tempInvestmentID2;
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
        		final String tempSponsorID1 = tempSponsorID;
                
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
   		    			                	sponsorID = tempSponsorID1;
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
        		final String tempSponsorPlayerID1 = tempSponsorPlayerID;
        		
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
   			                	sponsorPlayerID = tempSponsorPlayerID1;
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

	

	
}
