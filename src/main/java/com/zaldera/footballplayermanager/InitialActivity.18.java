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
 * All requests go through the single shared httpclient and httppost, so each call replaces the
 * entity on the same post object. Only one request should be built and sent at a time, or one
 * call's form fields can be sent with another call's request.
 */
public class InitialActivity extends Activity implements View.OnClickListener{

	/**
	 * These fields are the request state that the process and confirm methods read. Set them
	 * before the matching call, because each method sends whatever value a field holds at that
	 * moment, including the empty default.
	 */
	String productIDString = "";
	String transactionPaymentCode = "";
	String transactionDescription = "";

	/**
	 * This constant appID is sent first in every request, so the server can identify which client
	 * is calling.
	 */
	String appID = "FootballPlayerManager_Android";

	HttpClient httpclient = new DefaultHttpClient();
	HttpPost httppost  = new HttpPost(strWS);

	String userID = "";
	String userLoginString = "";
	String teamID = "";

	/**
	 * The server receives action with every request, and the rest of each form depends on it. Set
	 * it to match the method about to run.
	 */
	String action = "";

	String messageID = "";

	String upgradeType = "";
	String upgradeVariable = "";

	String sponsorID = "";

	//AsyncTask that sends the web service requests
	public class postData extends AsyncTask<String, Integer, Double>{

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
				// The transaction is described by the three transaction fields. They are sent in
				// one request together with the session fields.
				tempNameValuePairs.add(new BasicNameValuePair("productIDString",productIDString));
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
	}
}
