/*
 * Downloads the store list XML, parses each store element into a StoreData keyed by its id, saves
 * the map to disk and hands it to a VSAACommonActivity. downloadXML queues the request on the
 * shared URLRequestSchedular. downloadCompleted starts StoreXMLParser on HTTP 200, and reports an
 * error for any other status, as downloadXML does when no URL is configured. The parser sets the
 * status field on the background thread. onPostExecute reads it on the main thread to choose
 * between storeXMLDownloadFinished and storeXMLDownloadFinishedWithError.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.StoreData;
import com.obnolix.vsaa.webservice.bean.StoreXML;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreXMLDownloader implements VSAAXMLDownloader {

	private Context context;
	/**
	 * Receives the result or the error callback; the one-argument constructor leaves it unset.
	 */
	private VSAACommonActivity parent;
	/**
	 * Written on the background thread and read in onPostExecute. It is true once at least one
	 * store element has been seen, and false again if parsing or writing fails.
	 */
	boolean status;
	
	public StoreXMLDownloader(Context context, VSAACommonActivity parent) {
		super();
		this.context = context;
		this.parent = parent;
	}
	
	public StoreXMLDownloader(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public void downloadXML() {
		String storeXMLURL = WebserviceURLProvider.getStoreXMLURL(this.context);
		if(storeXMLURL != null){
			URLRequestBean requestBean = new URLRequestBean(storeXMLURL);
			requestBean.setParent(this);
			
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}else{
			this.parent.storeXMLDownloadFinishedWithError();
		}

	}

	@Override
	public void downloadCompleted(URLRequestBean bean) {
		if(bean.getHttpStatus() == 200){
			StoreXMLParser parser = new StoreXMLParser();
			parser.execute(bean);
		}else{
			this.parent.storeXMLDownloadFinishedWithError();
		}
	}
	
	@Override
	public void imageDownloadCompleted(URLRequestBean bean) {
		//do nothing
	}
	
	@Override
	public void htmlDownloadCompleted(URLRequestBean bean) {
		//do nothing
	}
	
	class StoreXMLParser extends AsyncTask<URLRequestBean, Integer, HashMap<String, StoreData>>{

		@Override
		protected HashMap<String, StoreData> doInBackground(URLRequestBean... params) {
			
			// Reset on each run, so an empty list or an early failure is reported as an error.
			status =false;
			
			HashMap<String, StoreData> stores = null;
			
			try {
				URLRequestBean bean = params[0];
				XMLParser xmlParser = new XMLParser(bean.getResponseStream());
				XMLNode rootNode = xmlParser.parse();
				bean.getResponseStream().close();
				
				ArrayList<XMLNode> storeInfo = rootNode.getChildNodesWithName("store");
				
				// With no store elements, stores stays null, nothing is written and the error
				// callback fires.
				if(storeInfo.size()>0){
					stores = new HashMap<String, StoreData>();
				
					for (XMLNode store : storeInfo) {
						status =true;
						
						StoreData storeData = new StoreData();
						
						ArrayList<XMLNode> addressList = store.getChildNodesWithName("address");
						// Only the first address and location are read. A store missing either
						// makes get(0) throw, and the catch then turns the whole run into an
						// error.
						XMLNode address = addressList.get(0);
						ArrayList<XMLNode> locationList = store.getChildNodesWithName("location");
						XMLNode location = locationList.get(0);
						
						String id = store.getValueOfChildNodeWithName("id");
						String name = store.getValueOfChildNodeWithName("name");
						String phone = store.getValueOfChildNodeWithName("phone");
						
						String city = address.getValueOfChildNodeWithName("city");
						String country = address.getValueOfChildNodeWithName("country");
						String state = address.getValueOfChildNodeWithName("state");
						
						String postalCode = address.getValueOfChildNodeWithName("postalCode");
						String street = address.getValueOfChildNodeWithName("street");
						
						String latitude = location.getValueOfChildNodeWithName("latitude");
						String longitude = location.getValueOfChildNodeWithName("longitude");
						String hours = store.getValueOfChildNodeWithName("hours");
						String notePinkBeforeBold = store.getValueOfChildNodeWithName("pink-1");
						String notePinkBeforeRegular = store.getValueOfChildNodeWithName("pink-2");
						String noteGrayAfter = store.getValueOfChildNodeWithName("gray-1");
						String notePinkAfter = store.getValueOfChildNodeWithName("pink-3");
						
						// A missing child element leaves the matching StoreData field at its
						// default.
						if(id != null)
							storeData.id = id.trim();
						if(name != null)
							storeData.name = name.trim();
						if(phone != null)
							storeData.phone = phone.trim();
						if(hours != null)
							storeData.hours = hours.trim();
						if(notePinkBeforeBold != null)
							storeData.notePinkBeforeBold = notePinkBeforeBold.trim();
						if(notePinkBeforeRegular != null)
							storeData.notePinkBeforeRegular = notePinkBeforeRegular.trim();
						if(noteGrayAfter != null)
							storeData.noteGrayAfter = noteGrayAfter.trim();
						if(notePinkAfter != null)
							storeData.notePinkAfter = notePinkAfter.trim();
						if(city != null)
							storeData.city = city.trim();
						if(country != null)
							storeData.country = country.trim();
						if(state != null)
							storeData.state = state.trim();
						if(postalCode != null)
							storeData.postalCode = postalCode.trim();
						if(street != null)
							storeData.street = street.trim();
						if(latitude != null)
							storeData.latitude = latitude.trim();
						if(longitude != null)
							storeData.longitude = longitude.trim();
						
						// Keyed by id: a later store with the same id replaces an earlier one, and
						// a store without an id is stored under the null key.
						stores.put(storeData.id, storeData);
					}
					StoreXML storeXML = new StoreXML(stores);
					// Written before returning. If the write throws, status turns false and the
					// error callback fires even though the map was built.
					storeXML.writeFileToDisk(StoreXMLDownloader.this.context);
					return stores;
				}
				
			} catch (Exception e) {
				status = false;
				e.printStackTrace();
			}
			// Reached with null when there are no stores, or after an exception with a partly
			// filled map. In both cases status is false, so the map is not passed on.
			return stores;
		}
		
		@Override
		protected void onPostExecute(HashMap<String, StoreData> result) {
			if(status){
				StoreXMLDownloader.this.parent.storeXMLDownloadFinished(result);
			}else{
				StoreXMLDownloader.this.parent.storeXMLDownloadFinishedWithError();
			}
		}
	}
}
