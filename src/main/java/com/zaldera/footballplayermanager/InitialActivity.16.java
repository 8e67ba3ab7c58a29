package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Activity that runs every server request for the app through one background task; the kind of
 * request is chosen by setting action before the task is executed.
 */
public class InitialActivity extends Activity implements View.OnClickListener {

    /**
     * Selects which request doInBackground runs; it is read on the worker thread, so it must be
     * set before execute() and left alone until the task finishes. An empty or unknown value falls
     * to the default branch and sends nothing.
     */
    String action = "";
    /**
     * Replaced with a new spinner each time a task starts with internet access, so it only ever
     * refers to the most recent overlay.
     */
    ProgressBar progressBar;

    /**
     * Background task shared by all requests. The String parameters and Integer progress go
     * unused, and the Double result is always null, so callers get nothing back from the task
     * itself.
     */
    public class postData extends AsyncTask<String, Integer, Double> {
        /**
         * Runs on the UI thread before doInBackground, so it may build views and show a toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading overlay is only added when there is internet access; otherwise the task
            // is cancelled before any request runs.
            if (isHasInternetAccess()) {
                // Every call adds another full-screen layer with addContentView, stacked over the
                // existing content; nothing shown here removes it.
                RelativeLayout layoutLoading = new RelativeLayout(InitialActivity.this);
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
         * Runs on a worker thread: the process methods below must not touch views directly, and
         * they read action at the moment the task runs, not when it was created.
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
    }
}
