package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Activity that sends form POSTs with the session fields below and hands each reply body to
 * parseXML. Every request method reads these fields at call time, so callers must assign them
 * before calling.
 */
public class InitialActivity extends Activity implements View.OnClickListener {

	/**
	 * One client and one request object are shared by every method. Each call replaces the request
	 * body, so the server receives whatever entity was set last before execute.
	 */
	HttpClient httpclient = new DefaultHttpClient();
	HttpPost httppost = new HttpPost(strWS);
    /**
     * Sent as the "appID" pair in every request.
     */
    String appID = "FootballPlayerManager_Android";
    /**
     * The string fields start as "" rather than null, so a request built before a field is
     * assigned sends an empty value for that key, e.g. "teamID=", instead of an absent one.
     */
    String userID = "";
    String userLoginString = "";
    String teamID = "";
    String userPlayerID = "";
    String action = "";
    String searchKeywords = "";
    String selectedTeamID = "";
    String selectedUserID = "";
    String exchangeAmount = "";
    String selectedCountryCode = "";
    String playersGroupTypeID = "";
    String userPlayerName = "";
    String userPlayerPosition = "";

    /**
     * Holds the request methods. Each one does blocking network I/O through httpclient.execute.
     * Android rejects network calls on the main thread, so these methods must be called from a
     * background thread.
     */
    public class postData extends AsyncTask<String, Integer, Double> {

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


	}

}
