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

public class InitialActivity extends Activity implements View.OnClickListener {
	// Task that posts form values to the server and passes each reply to the XML parser.
	public class postData extends AsyncTask <String,Integer,Double>{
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
		    // values, so the server sees the same 18 parameter names on every search.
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
	}
	
	// Create initial variables
	String appID = "FootballPlayerManager_Android";
	/**
	 * One client serves every request this activity sends, so connection state persists across
	 * calls rather than being rebuilt each time.
	 */
	HttpClient httpclient = new  DefaultHttpClient();
	/**
	 * This single request object is shared by every method in postData, and each one replaces its
	 * body with setEntity before executing. Two calls must never run at once, or one call's form
	 * fields can be sent under the other's request.
	 */
	HttpPost httppost = new HttpPost(strWS);
	/**
	 * These fields start as empty strings rather than null, so each BasicNameValuePair gets a
	 * value. A field that was never set is still sent, as "name=" with an empty value.
	 */
	String userID = "";
	String userLoginString = "";
	String teamID = "";
	/**
	 * Every request sends the current value of action, so callers must set it to the intended
	 * operation before calling a method here. Otherwise the previous action is sent with the new
	 * fields.
	 */
	String action = "";
	String sponsorID = "";
	String playerID = "";
	String playerTrainingIntensity = "";
	String playerTeamPosition = "";
	String teamTrainingType = "";
	String bidAmount = "";
	String searchKeywords = "";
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
}
