/*
 * Sends queued analytics messages from the database to the analytics server on a repeating timer.
 * startMessageDispatcher posts run on the main thread. While activated, each run checks the
 * network, the URL and that no send is already running, then hands up to 50 stored messages to an
 * AsyncTask and reschedules itself 3000 ms later. The task posts each message and deletes it on
 * HTTP 200 or after too many retries. stopMessageDispatcher clears activated and cancels the
 * pending repeat.
 */
package com.galdavan.accountcenter.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.utility.NetworkUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.security.SecureRandom;

public class ADSEventDispatcher implements Runnable {
	public NetworkUtility networkUtility;

	public Context context;
	public boolean activated = false;
	public String configString;
	/**
	 * Stays true while no send task is running. run sets it false before starting a task and
	 * onPostExecute sets it back, which keeps sends from overlapping.
	 */
	public boolean isDispatched = true;
	public String analyticsURL = "";
	public DispatcherFactory dispatcherFactory;
	public TaskRepeater taskRepeater;
	public DatabaseHandler db;
	public String TAG = ADSEventDispatcher.class.getSimpleName();
	public static final String omnitureInterceptorLogcat = "Omniture Interceptor";
	
	/**
	 * Network checks and posts go through this field, so assigning another implementation changes
	 * how the task connects without touching its logic.
	 */
	public NetworkInterface networkInterface = new NetworkInterface() {

		@Override
		public boolean checkConnection(String url) {
			return Utility.checkConnection(url);
		}

		@Override
		public int sendPost(String requestString, String url) {
			return Utility.sendPost(requestString, url);
		}
		
	};

    public ADSEventDispatcher(Context context) {
		this (context, null);
    }

	public ADSEventDispatcher(Context context, String databaseName) {
		dispatcherFactory = new DispatcherFactory() {
			public ADSAnalyticsMessageDispatcher getDispatcher() {
				return new ADSAnalyticsMessageDispatcher();
			}
		};
		
		// Each repeat stores the task together with the handler that posted it, so cancel can
		// remove exactly that pending callback; a cancel before any repeat does nothing.
		taskRepeater = new TaskRepeater() {
			private Runnable task;
			private Handler repeatHandler;

			public boolean repeat(Runnable task) {
				this.task = task;
				repeatHandler = new Handler(Looper.getMainLooper());
				return repeatHandler.postDelayed(task, 3000);
			}

			public void cancel() {
				if (repeatHandler != null) {	
					repeatHandler.removeCallbacks(task);
				}
			}
		};

	    Injector.inject(this);
        this.context = context;
		if(databaseName == null) {				
			db = DatabaseHandler.getInstance(context);
		} else {
			db = DatabaseHandler.getInstance(context, databaseName);
		}	
		networkUtility = new NetworkUtility();
    }

	public boolean isActivated() {
		return activated;
	}
	
	public void startMessageDispatcher() {
		activated = true;
		new Handler(Looper.getMainLooper()).post(this);
	}

	public void stopMessageDispatcher() {
		activated = false;
		taskRepeater.cancel();
	}

	public String initializeUrl(String configString){
		Utility utility = new Utility();
		this.configString = configString;
		analyticsURL = utility.getOmnitureURL(configString);
		return analyticsURL;
	}

	public String getConfigString(){
		return configString;
	}

	@Override
	public void run() {
		if (isActivated()) {
			if(shouldSendMessagesToOmniture() && db.getMessages(50).size() >= 1) {
				isDispatched = false;
				dispatcherFactory.getDispatcher().execute(db.getMessages(50).toArray(new AnalyticsMessage[db.getMessages(50).size()]));
			}
			// Rescheduling happens even when nothing was sent, so the loop keeps polling every 3
			// seconds until stopMessageDispatcher is called.
			taskRepeater.repeat(this);
		}
	}

	public boolean shouldSendMessagesToOmniture() {
		String exceptionMessage; 
		boolean sendMessages = true;

		String url = generateOmnitureURL(analyticsURL);
		// The checks run in order and the first failure decides the result. The URL is null while
		// analyticsURL is still empty, which is the case before initializeUrl has run.
		if(!networkUtility.isNetworkAvailable(context)) {
			exceptionMessage = "Not sending messages to Omniture because there is no network available.";
			sendMessages = false;
		}
		else if(url == null || url.isEmpty()) {
			exceptionMessage = "Not sending messages to Omniture because the URL is invalid. URL=" + url;
			sendMessages = false;
		}
		else if(!isDispatched) {
			exceptionMessage = "Will not send messages to Omniture because dispatcher is already running.";
			sendMessages = false;
		}
		return sendMessages;
	}

	public String generateOmnitureURL(String baseURL) {
		SecureRandom randomGen = new SecureRandom();
		// Appends a random number from 0 to 99999999 to the base, so base "b" with a draw of 4711
		// gives "b4711". A null or empty base gives null.
		return (baseURL != null && !baseURL.isEmpty()) ? baseURL + randomGen.nextInt(100000000) : null;
	}

	public String getDestinationURL(AnalyticsMessage message, String defaultURL) {
		String omnitureURL = null;
		// A message with its own destination gets that URL plus a fresh random suffix; any other
		// message uses the caller's default, which already has a suffix.
		if(message.getDestination() != null && !message.getDestination().equals("")) {
			omnitureURL = generateOmnitureURL(message.getDestination());
		}
		else {
			omnitureURL = defaultURL;
		}
		return omnitureURL;
	}

	public interface TaskRepeater {
		public boolean repeat(Runnable task);
		public void cancel();
	}
	
	public interface DispatcherFactory {
		public ADSAnalyticsMessageDispatcher getDispatcher();
	};

	public interface NetworkInterface {
		public boolean checkConnection(String url);
		public int sendPost(String requestString, String url);
	}
	
	public class ADSAnalyticsMessageDispatcher extends AsyncTask<AnalyticsMessage, Void, Boolean> {

		@SuppressWarnings("unused")
		public String TAG = ADSAnalyticsMessageDispatcher.class.getSimpleName();

		public Boolean doInBackground(AnalyticsMessage... messages) {

			String logcatMessage = "";

			// Get the base URL.
			String baseUrl = generateOmnitureURL(analyticsURL);				

			// When this check fails nothing is sent and no retry count changes, so the messages
			// wait for a later run.
			if(networkInterface.checkConnection(baseUrl)) {
				/*
				 * Send each message in string form to a server. If message
				 * success, remove the message from the database. Otherwise
				 * add 1 to its retries count, or drop it after too many retries.
				 */
				for (AnalyticsMessage message : messages) {
			
					String messageBaseUrl = getDestinationURL(message, baseUrl);					
					
					int responseCode = networkInterface.sendPost(message.getRequestString(), messageBaseUrl);
					if(responseCode == 200) {
						// Remove our message if a connection with our server was able to be established
						db.removeAnalyticsMessage(message.getId());
					}
					else {
						// A failed message is kept and its retries raised while retries is 10 or
						// less. At 11 the next failure deletes it, so a message starting at 0 gets
						// 12 failed attempts.
						if(message.getRetries() > 10) {
							db.removeAnalyticsMessage(message.getId());
						}
						else {
							message.setRetries(message.getRetries() + 1);
							db.updateAnalyticsMessage(message);
							logcatMessage = "Failed to send message to omniture. Received the following error code:: " + responseCode;
						}
					}
				}				
			}
			else {
				// Unable to connect to the server; messages stay queued until the next run.
				logcatMessage = "Unable to connect to " + baseUrl + " Waiting until connected to send";
			}
			// Always true, so onPostExecute always allows dispatching again, whatever the
			// individual sends returned.
			return true;				
		}

		public void onPostExecute(Boolean result) {
			isDispatched = result;
		}		
	};	
}
