package com.zaldera.footballplayermanager;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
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
 * Activity that gathers the user's session and selection state in plain string fields and sends it
 * to the web service through the inner postData task. Every field defaults to "" rather than null,
 * so a request built before a field is set posts an empty value for that key instead of failing.
 */
public class InitialActivity extends Activity implements View.OnClickListener{

    String appID = "FootballPlayerManager_Android";
    /**
     * One client and one HttpPost are shared by every request method; each method replaces the
     * entity on the same httppost before executing it, so two of these methods run at once can
     * overwrite each other's form body and send the wrong parameters.
     */
    HttpClient httpclient = new DefaultHttpClient();
    /**
     * strWS is read here during field initialisation, so it must already have its value when this
     * activity is constructed.
     */
    HttpPost httppost = new HttpPost(strWS);

    /**
     * Sent with userID on nearly every request; getReferralName is the only method shown that
     * posts without them.
     */
    String userLoginString = "";
    String userID = "";
    String teamID = "";
    /**
     * One shared action value serves every method below, so the caller must set action to match
     * the method it is about to run; the methods never set it themselves.
     */
    String action = "";
    String messageID = "";
    String playerID = "";
    String selectedTeamID = "";
    String drawPlayerTypeID = "";
    String newFormation = "";

    //Async Task: each method posts form data to the web service and hands the response to the XML parser
    public class postData extends AsyncTask<String, Integer, Double> {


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
    }
}
