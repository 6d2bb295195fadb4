/*
 * Shows one store's details in a panel inflated into this layout, and lets the user open web pages
 * for details and directions or place a call. initView, run only by the constructor that takes
 * attributes, finds each text view, sets its font and wires the three buttons.
 * updateContent(StoreData) fills the texts, hides empty rows and keeps the store for the button
 * handlers, so it must run before any button is pressed.
 */
package com.obnolix.vsaa.findstore;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.webservice.bean.StoreData;

public class StoreDetailView extends LinearLayout{
	/**
	 * Root returned by inflating store_detail into this view; the child views are looked up from
	 * it.
	 */
	View layoutInflater;
	Context context;
	TextView storeName;
	TextView notePinkBeforeBold;
	TextView notePinkBeforeRegular;
	TextView streetAddress;
	TextView cityStateZip;
	TextView phoneNumber;
	TextView storeHours;
	TextView noteGrayAfter;
	TextView notePinkAfter;
	private ImageButton btnDetail;
	private ImageButton btnDerection;
    private ImageButton btnCall;
    /**
     * Store last passed to updateContent; all three button handlers read it.
     */
    private StoreData storeData;
	
	/**
	 * Does not call initView, so the child views and buttons stay unset with this constructor.
	 */
	public StoreDetailView(Context context) {
		super(context);
	}

	public StoreDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);

	}

	private void initView(Context context) {
		this.context = context;
		// attachToRoot is true, so the inflated layout becomes children of this LinearLayout.
		layoutInflater = LayoutInflater.from(context).inflate(R.layout.store_detail, this, true);

		storeName = (TextView) layoutInflater.findViewById(R.id.storeName);
		storeName.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue-Light.ttf"));
		
		notePinkBeforeBold = (TextView) layoutInflater.findViewById(R.id.notePinkBeforeBold);
		notePinkBeforeBold.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		notePinkBeforeRegular = (TextView) layoutInflater.findViewById(R.id.notePinkBeforeRegular);
		notePinkBeforeRegular.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		streetAddress = (TextView) layoutInflater.findViewById(R.id.streetAddress);
		streetAddress.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		cityStateZip = (TextView) layoutInflater.findViewById(R.id.cityStateZip);
		cityStateZip.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		phoneNumber = (TextView) layoutInflater.findViewById(R.id.phoneNumber);
		phoneNumber.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		storeHours = (TextView) layoutInflater.findViewById(R.id.storeHours);
		storeHours.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		noteGrayAfter = (TextView) layoutInflater.findViewById(R.id.noteGrayAfter);
		noteGrayAfter.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
		
		notePinkAfter = (TextView) layoutInflater.findViewById(R.id.notePinkAfter);
		notePinkAfter.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));

		btnDetail = (ImageButton) layoutInflater.findViewById(R.id.storeDetailBtn);
		btnDetail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				detailButtonClicked();
			}

			
		});
		
		btnDerection = (ImageButton) layoutInflater.findViewById(R.id.storeDerectionBtn);
		btnDerection.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				directionButtonClicked();
			}			
		});
		
		btnCall = (ImageButton) layoutInflater.findViewById(R.id.storeCallBtn);
		btnCall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callButtonClicked();				
			}			
		});
	}
	
	/**
	 * Does nothing without a phone number. Otherwise it asks for confirmation, showing the number,
	 * before starting a call with a tel: URI. A missing handler for the call intent is ignored.
	 */
	protected void callButtonClicked() {
		if(storeData.phone != null) {
		    AlertDialog.Builder builder = new AlertDialog.Builder(context);
		    builder.setMessage(storeData.phone).setCancelable(false)
		           .setPositiveButton("Call", new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		          			
		            	   try {
		            		   	Intent callIntent = new Intent(Intent.ACTION_CALL);
		            		   	String uri = "tel:"+ storeData.phone;
		            		   	callIntent.setData(Uri.parse(uri));
		            		   	getContext().startActivity(callIntent);
		            		   } catch (ActivityNotFoundException activityException) {
		            		   }
		               }
		           })
		           .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		                    dialog.cancel();
		               }
		           });
		    AlertDialog alert = builder.create();
		    alert.show();
		    
		}
	}

	protected void directionButtonClicked() {
		// The string resource is formatted with the trimmed store id and opened in
		// VSAAWebViewActivity through the url extra.
		String url = String.format(getResources().getString(R.string.url_stores_direction_xml), storeData.id.trim());
		Intent intent = new Intent(getContext(),  VSAAWebViewActivity.class);
		intent.putExtra("url", url);
		getContext().startActivity(intent);
	}

	protected void detailButtonClicked() {
		String base_url = getResources().getString(R.string.url_stores_details_xml);
		// The detail URL template takes three arguments in order: the trimmed id, latitude and
		// longitude.
		String url = String.format(base_url,storeData.id.trim(),storeData.latitude.trim(),storeData.longitude.trim());
		Intent intent = new Intent(getContext(),  VSAAWebViewActivity.class);
		intent.putExtra("url", url);
		getContext().startActivity(intent);
	
	}

	/**
	 * Sets only the name text; visibility and the stored data are unchanged.
	 */
	public void updateContent(String text) {
		storeName.setText(text);
	}
	
	/**
	 * Hides a row completely, freeing its space, when content is null or empty, and shows it
	 * otherwise.
	 */
	protected void setVisibility(TextView textView, String content) {
		if (TextUtils.isEmpty(content)) {
			textView.setVisibility(TextView.GONE);
		}else {
			textView.setVisibility(TextView.VISIBLE);
		}
	}

	public void updateContent(StoreData store) {
		storeData = store;
		storeName.setText(store.name.toUpperCase());
		notePinkBeforeBold.setText(store.notePinkBeforeBold);
		notePinkBeforeRegular.setText(store.notePinkBeforeRegular);
		streetAddress.setText(store.street);
		
		String cityStateZipText = "";
		// The combined line is built when at least one part is present. With all three null it
		// stays empty.
		if (store.city != null || store.state != null || store.postalCode != null) {
			cityStateZipText = store.city + ", " + store.state + ", " + store.postalCode;
		}
		cityStateZip.setText(cityStateZipText);
		
		phoneNumber.setText(store.phone);
		storeHours.setText(store.hours);
		noteGrayAfter.setText(store.noteGrayAfter);
		notePinkAfter.setText(store.notePinkAfter);
		
		setVisibility(storeName, store.name);
		setVisibility(notePinkBeforeBold, store.notePinkBeforeBold);
		setVisibility(notePinkBeforeRegular, store.notePinkBeforeRegular);
		// The street row's visibility follows the combined city line, not the street text, so the
		// row hides only when city, state and postal code are all null.
		setVisibility(streetAddress, cityStateZipText);
		setVisibility(phoneNumber, store.phone);
		setVisibility(storeHours, store.hours);
		setVisibility(noteGrayAfter, store.noteGrayAfter);
		setVisibility(notePinkAfter, store.notePinkAfter);

	}
}
