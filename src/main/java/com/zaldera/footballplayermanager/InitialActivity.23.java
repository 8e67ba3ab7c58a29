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

public class InitialActivity extends Activity implements View.OnClickListener {

	String appID = "FootballPlayerManager_Android";

	/**
	 * One client serves every request the methods below send; all of them post to the same
	 * endpoint through the one request object.
	 */
	HttpClient httpclient = new DefaultHttpClient();
	/**
	 * The methods below all reuse this request and replace its entity before each call, so two
	 * running at once would overwrite each other's form body. Keep calls one at a time per
	 * activity.
	 */
	HttpPost httppost = new HttpPost(strWS);

	/**
	 * These start empty, and empty strings are sent as empty form values rather than omitted.
	 */
	String userID = "";
	String userLoginString = "";

	String teamID = "";
	String userPlayerID = "";
	/**
	 * This is sent as the "action" field by every method, so it must be set to the matching value
	 * before each call. The method name alone does not choose the server operation.
	 */
	String action = "";

	/**
	 * This is read only by getOpponentFixturesAndResultsInformation.
	 */
	String selectedTeamID = "";
	/**
	 * This is read only by the accept and reject sponsor player calls.
	 */
	String sponsorPlayerID = "";

	/**
	 * The doInBackground type parameters are declared, but the shown methods are plain calls.
	 * Whichever thread calls them does the blocking network work.
	 */
	public class postData extends AsyncTask<String, Integer, Double> {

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
