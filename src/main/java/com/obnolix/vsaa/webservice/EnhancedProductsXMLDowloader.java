/*
 * Requests the enhanced products XML and reports back to the parent without parsing or storing the
 * response. Every path, including a missing URL and any HTTP status, calls completeDownloads once.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;

import com.obnolix.vsaa.util.WebserviceURLProvider;

import java.io.IOException;

public class EnhancedProductsXMLDowloader implements VSAAXMLDownloader {

	private Context context; 
	private InitialXMLDownloader parent; 

	public EnhancedProductsXMLDowloader(Context context, InitialXMLDownloader parent) { 
		this.context = context;
		this.parent = parent;
	}

	public void downloadXML() {

		String url = WebserviceURLProvider.getEnhancedProductXMLURL(context); 

		if(url != null) { 
			URLRequestBean requestBean = new URLRequestBean(url); 
			requestBean.setParent(this);

			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}else { 
			parent.completeDownloads();
		}

	}

	public void downloadCompleted(URLRequestBean requestBean) { 

		if(requestBean.getHttpStatus() == 200) { 
			// On 200 the response stream is closed unread, and a failure to close is only logged.
			try { 
				requestBean.getResponseStream().close();
			}catch (IOException e) { 
				e.printStackTrace();
			}
			parent.completeDownloads();
		}else { 
			parent.completeDownloads();
		} 
	}

	public void imageDownloadCompleted(URLRequestBean requestBean) { 

	}	

	public void htmlDownloadCompleted(URLRequestBean requestBean) {

	}

}
