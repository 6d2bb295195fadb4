/*
 * A sharing panel with Facebook, Twitter and email buttons for one detail object, all served by a
 * single click listener that tells the buttons apart by identity. Email sharing needs no network
 * check and builds an HTML message from the object's type, title, description and links. Facebook
 * and Twitter sharing run only when the network is available; otherwise a network error is shown.
 * autherizeInFacebook passes activity results on to the FacebookConnect instance made on the first
 * Facebook tap.
 */
package com.obnolix.vsaa.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.appsupport.fb.FacebookConnect;
import com.obnolix.vsaa.appsupport.twitter.TwitterConnectActivity;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

public class SharingViewLayout extends RelativeLayout {
	
	private Activity parent;
	
	private VSAADetailDataObject vsaaDetailObject;
	
	// fb object
	FacebookConnect fbConnect;
	
	// UI
	private Button facebookSharingBtn;
	private Button twitterSharingBtn;
	private Button emailSharingBtn;
		
	public SharingViewLayout(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject) {
		super(context);
		
		this.parent = parent;
		this.vsaaDetailObject = vsaaDetailObject;
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.sharing_view, this, true);
		
		facebookSharingBtn = (Button) layout.findViewById(R.id.sharingViewFacebookButton);
		facebookSharingBtn.setOnClickListener(btnOnClickListener);
		
		twitterSharingBtn = (Button) layout.findViewById(R.id.sharingViewTwitterButton);
		twitterSharingBtn.setOnClickListener(btnOnClickListener);
		
		emailSharingBtn = (Button) layout.findViewById(R.id.sharingViewEmailButton);
		emailSharingBtn.setOnClickListener(btnOnClickListener);
	}
	
	/**
	 * The parent activity should forward its activity results here. Until a Facebook tap has set
	 * fbConnect, the call does nothing.
	 */
	public void autherizeInFacebook(int requestCode, int resultCode, Intent data) {
		if(fbConnect != null) {
			fbConnect.autherizeInFacebook(requestCode, resultCode, data);
		}
	}
	
	private final OnClickListener btnOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The email branch comes before the network check, so email sharing is offered even
			// when offline.
			if(v == emailSharingBtn) {
				
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				String messageBody = "";
				
		    	// The content type picks the opening sentence; any other type gets no opening
		    	// sentence and the message starts with the link.
		    	if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO) {
		    		messageBody += ("Check out these pics from Victoria's Secret All Access:");
		    	} else if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO) {
		    		messageBody += ("Check out this video from Victoria's Secret All Access:");
		    	} else if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE) {
		    		messageBody += ("Check out the latest from Victoria's Secret All Access:");
		    	} 
		    	
		    	// The title becomes an HTML link to emailURL; the description line is added only
		    	// when one is present.
		    	messageBody += ("<br><br><a href=\""+vsaaDetailObject.emailURL+"\">"+vsaaDetailObject.title+"</a>");
		    	
		    	if(vsaaDetailObject.description != null) {
		    		messageBody += ("<br>"+vsaaDetailObject.description);
		    	}
		    	
		    	messageBody += ("<br><br>There's much more where this came from. Check the VS All Access for more behind-the-scenes action, pics and videos! It's the go-to for everything Victoria's Secret.");	
		    	
		    	// android app url
		    	SharedPreferences sharedPref = parent.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
				// Reads the store link from the "settings" preferences; if it was never saved, the
				// link target is empty.
				String androidUrl = sharedPref.getString("android-market-url", "");
		    	
		    	messageBody += ("<br><br>Visit <a href=\""+"http://www.brandsite.example"+"\">brandsite.example</a>");
		    	messageBody += ("<br>Get the VS <a href=\""+androidUrl+"\">Android app</a>");
		    	
		    	emailIntent.setType("text/html");
		    	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
		    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "A friend just shared '"+vsaaDetailObject.title+"' from Victoria's Secret All Access");
		    	// Html.fromHtml turns the markup into styled text, so the br and a tags become
		    	// line breaks and links in the mail body.
		    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(messageBody));

		    	// The chooser lets the user pick which app sends the message.
		    	parent.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				
			} else if(NetworkChecker.isNetworkAvailable(parent.getApplicationContext())) {
				// Each content type gets its own label; any other type posts nothing.
				if(v == facebookSharingBtn) {
					// facebook sharing code
					fbConnect = FacebookConnect.getInstance(parent);
					if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO) {
						fbConnect.postToWall("Share on Facebook", "photo set", vsaaDetailObject.description, vsaaDetailObject.title, vsaaDetailObject.fbShareURL);
					} else if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO) {
						fbConnect.postToWall("Share on Facebook", "video", vsaaDetailObject.description, vsaaDetailObject.title, vsaaDetailObject.fbShareURL);
					} else if(vsaaDetailObject.type == VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE) {
						fbConnect.postToWall("Share on Facebook", "article", vsaaDetailObject.description, vsaaDetailObject.title, vsaaDetailObject.fbShareURL);
					}
				} else if(v == twitterSharingBtn) {
					// twitter sharing code
					SharedPreferences sharedPref = parent.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
					// Uses the saved "twitter-sharing" prefix, or a default prefix if none is
					// stored, followed directly by twitterURL.
					String postMsg = sharedPref.getString("twitter-sharing", "Victoria's Secret:");
					postMsg += (vsaaDetailObject.twitterURL);
					
					Intent intent = new Intent(parent.getApplicationContext(), TwitterConnectActivity.class);
					intent.putExtra("twitter_req_type", "twitter_req_type_post");
					intent.putExtra("twitter_post_msg", postMsg);
					// The request is sent from the parent, so the parent's onActivityResult
					// receives request code 1111.
					parent.startActivityForResult(intent, 1111);
				}
			} else {
				MessageProvider.displayNetworkErrorMessage(parent);
			}
		}
	};
}
