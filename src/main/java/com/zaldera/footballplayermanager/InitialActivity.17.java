package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;

public class InitialActivity extends Activity implements OnClickListener{

    /**
     * Used to load colours and drawables for views built in code.
     */
    private Context context;
    ProgressBar progressBar;

    //Variables Used For Application Utilities.
    String appVersionNumber = "2.1";

    //Current Screen Variable Save.
    String currentScreen = "";

    //Settings Variables.
    String userID = "";
    String userLoginString = "";
    String teamID = "";

    //Local Variables.
    String userPlayerID = "";

    //Web Service Variables.
    String errorID = "";
    String errorMessage = "";
    String action = "";
    String serverAppVersionNumber = "";

    //Temp Variables.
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
    String upgradeDescription = "";
    String financesDescription = "";
    String sponsorName = "";
    String sponsorFunds = "";
    String sponsorExpiryDescription = "";
    String isAccepted = "";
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
    String playerExpectedWages = "";
    String isInShortList = "";

    String cameFromScreen = "";

    /**
     * Set from the last reply to show whether the requested list had any entries.
     */
    Boolean isHasData = false;
    Boolean isLoadFromFixturesAndResultsArray = false;

    String playerPotential = "";

    String playerInformationMain = "";
    String playerInformationSummary = "";

    String referralName = "";

    Boolean isLoadFromUsersSearchResultsArray = false;

    String opponentTeamDescription = "";
    /**
     * Filled with raw "type||name||description" strings that the team-records reply splits.
     */
    ArrayList<String> teamRecordsArray = new ArrayList<String>();
    String leaguePrizesDescription = "";
    String eventRankingsDescription = "";

    String newspaperTitle = "";
    String newspaperContents = "";

    String investmentName = "";
    String investmentCurrentPrice = "";
    String investmentDescription = "";

    String homeType = "";
    String homeName = "";
    String homeDescription = "";
    String isOwned = "";

    String sponsorPlayerName = "";
    String sponsorPlayerFunds = "";
    String sponsorPlayerExpiryDescription = "";
    String playerHighestBidTeamName = "";

    String superBattlesInformation = "";
    String earnedEventPoints = "";

    String SPMWorldCupInformation = "";
    String cupWinnersHistoryInformation = "";

    /**
     * Handles the reply to a web-service call on the UI thread. Everything it reads comes from the
     * activity's fields (action, errorID, errorMessage and the data fields), which must be set
     * before execute(). Any exception inside the dispatch shows a coded toast instead of crashing.
     */
    public class postData extends AsyncTask <String, Integer, Double>{
        @Override
        protected void onPostExecute(Double result) {
            SharedPreferences settings = getSharedPreferences("FootballPlayerManager", 0);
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

                                final Button btnViewPlayerInformation = new Button(InitialActivity.this);
                                btnViewPlayerInformation.setLayoutParams(params);
                                btnViewPlayerInformation.setText("Place On Transfer List");
                                btnViewPlayerInformation.setTextColor(context.getResources().getColor(R.color.btnText));
                                btnViewPlayerInformation.setBackground(context.getResources().getDrawable(R.drawable.bgbuttonblack));
                                btnViewPlayerInformation.setGravity(Gravity.START);
                                btnViewPlayerInformation.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showTransferListPlayerSceen();
                                    }
                                });
                                svMain.addView(btnViewPlayerInformation);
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
                            playerInformationMain = playerInformationMain;
                            playerInformationSummary = playerInformationSummary;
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
            // hidden once a reply is handled.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
