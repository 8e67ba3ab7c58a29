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
 * Every request sends the same base fields (appID, action, userID, userLoginString, teamID,
 * userPlayerID), followed by the fields specific to that request. The String fields start as empty
 * strings, so any field not set before a request is sent as an empty value rather than left out.
 */
public class InitialActivity extends Activity implements View.OnClickListener {

	String appID = "FootballPlayerManager_Android";
	/**
	 * One client and one HttpPost are shared by every request method, so each call replaces the
	 * body set by the previous one. Two requests running at the same time would overwrite each
	 * other's entity between setEntity and execute.
	 */
	HttpClient httpclient = new DefaultHttpClient();
	/**
	 * The target address comes from strWS. Every request posts to this same address, and the
	 * "action" parameter tells the requests apart on the server side.
	 */
	HttpPost httppost = new HttpPost(strWS);
	String userID = "";
	String userLoginString = "";
	String teamID = "";
	String userPlayerID = "";
	/**
	 * This field is sent as the "action" parameter by every request except
	 * getFinancesPlayerInformation. It must hold the name matching the method being called, or the
	 * server receives a mismatched request.
	 */
	String action = "";
	String newspaperID = "";
	String investmentType = "";
	String investmentID = "";
	String quantity = "";
	String userInvestmentID = "";
	String trainingType = "";
	String homeType = "";
	String homeID = "";
	String sponsorPlayerID = "";

	// Posts the game's requests to the web service and hands each reply to parseXML.
	public class postData extends AsyncTask<String, Integer, Double> {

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

		/**
		 * This is the only request whose action is fixed in code as "getFinancesInformation". The
		 * action field is ignored here, so setting it has no effect on this call.
		 */
		public void getFinancesPlayerInformation() {
			try {
				List<NameValuePair> tempNameValuePairs = new ArrayList<NameValuePair>(2);
				tempNameValuePairs.add(new BasicNameValuePair("appID", appID));
				tempNameValuePairs.add(new BasicNameValuePair("action", "getFinancesInformation"));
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
	}

}
