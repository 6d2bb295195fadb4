/*
 * Fetches a version manifest, works out for each listed file whether it needs downloading, and
 * reports the result to the main activity. downloadXML builds the URL and queues a request on the
 * shared scheduler, with this object set as the request's parent. downloadCompleted receives the
 * finished request and, on HTTP 200, starts the VersionXMLParser task. That task parses the "file"
 * elements off the UI thread and compares them with the manifest saved earlier. It then stores the
 * new manifest on the app object and on disk, and hands the map to the activity on the UI thread.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.util.ArrayList;
import java.util.HashMap;

public class VersionXMLDownloader implements VSAAXMLDownloader {

	/**
	 * Must be the VSAAApp instance, because both downloadXML and the parser cast it to VSAAApp.
	 */
	private Context context;
	private VSAAMainActivity parent;

	public VersionXMLDownloader(Context context, VSAAMainActivity parent) {
		this.context = context;
		this.parent = parent;
	}

	@Override
	public void downloadXML() {
		String url = WebserviceURLProvider.getVersionXMLURL(context,
				((VSAAApp) context).isHighDensity());
		if (url != null) {
			URLRequestBean requestBean = new URLRequestBean(url);
			requestBean.setParent(this);

			URLRequestSchedular schedular = URLRequestSchedular
					.getSharedInstance();
			schedular.addRequest(requestBean);
		} else {
			// With no URL nothing is queued, and the activity is told of the failure at once.
			parent.versionXMLDownloadFinishedWithError();
		}
	}

	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		// Any status other than 200 is reported as an error, and the body is not parsed.
		if (requestBean.getHttpStatus() == 200) {
			VersionXMLParser parser = new VersionXMLParser();
			parser.execute(requestBean);
		} else {
			parent.versionXMLDownloadFinishedWithError();
		}
	}

	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {

	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {

	}

	/**
	 * Throws NullPointerException if name has no entry; the parser calls it only after it has
	 * found that entry.
	 */
	private String getFileVersion(String name, VersionXML versionXML) {
		VersionFileDetail vfd = versionXML.getFileVersions().get(name);
		return vfd.version;
	}

	class VersionXMLParser extends
			AsyncTask<URLRequestBean, Integer, HashMap<String, VersionFileDetail>> {

		@Override
		protected HashMap<String, VersionFileDetail> doInBackground(
				URLRequestBean... params) {
			// Stays null if parsing fails before the map is created, and the activity then
			// receives null.
			HashMap<String, VersionFileDetail> versions = null;

			try {
				URLRequestBean requestBean = params[0];

				XMLParser parser = new XMLParser(
						requestBean.getResponseStream());

				XMLNode rootNode = parser.parse();
				requestBean.getResponseStream().close();

				// The previously saved manifest; its entries decide which files can be skipped.
				VersionXML oldVersionXML = new VersionXML(null);
				oldVersionXML.readFileFromDisk(context);

				XMLNode fragmentNode = rootNode;
				ArrayList<XMLNode> files = fragmentNode
						.getChildNodesWithName("file");

				versions = new HashMap<String, VersionFileDetail>();
				for (XMLNode file : files) {
					VersionFileDetail versionFileDetail = new VersionFileDetail();
					versionFileDetail.XMLURL = file.getValue();
					if (versionFileDetail.XMLURL != null) {
						versionFileDetail.XMLURL = versionFileDetail.XMLURL
								.trim();
					}

					HashMap<String, String> attributes = file.getAttributes();
					versionFileDetail.id = attributes.get("id");
					if (versionFileDetail.id != null) {
						versionFileDetail.id = versionFileDetail.id.trim();
					}
					versionFileDetail.version = attributes.get("version");
					if (versionFileDetail.version != null) {
						versionFileDetail.version = versionFileDetail.version
								.trim();
					}
					versionFileDetail.name = attributes.get("name");
					if (versionFileDetail.name != null) {
						versionFileDetail.name = versionFileDetail.name.trim();
					}
					// Download is the default. It turns false only when the saved entry for this
					// name was already marked not to download and its version equals the new one,
					// ignoring case. For example, saved 1.2 with new 1.2 gives false, while new
					// 1.3 gives true.
					versionFileDetail.shouldDownload = true;

					// figure out whether to download or not!!!
					if (oldVersionXML.getFileVersions() != null) {
						VersionFileDetail vfd = oldVersionXML.getFileVersions()
								.get(versionFileDetail.name);
						if (vfd != null && vfd.shouldDownload == false) {
							String fileVersion = getFileVersion(
									versionFileDetail.name, oldVersionXML);

							if (fileVersion != null && versionFileDetail != null) {
								versionFileDetail.shouldDownload = !fileVersion
										.equalsIgnoreCase(versionFileDetail.version);
							}
						}
					}
					// Keyed by name, so a later entry with the same name replaces an earlier one.
					versions.put(versionFileDetail.name, versionFileDetail);
				}

				VersionXML versionXML = new VersionXML(versions);
				// save here...
				((VSAAApp) context).setVersionXML(versionXML);
				// Saved together with the flags just computed, so the next run compares against
				// this manifest.
				versionXML.writeFileToDisk(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return versions;
		}

		@Override
		protected void onPostExecute(HashMap<String, VersionFileDetail> result) {
			// Runs on the UI thread; result can be null, or only partly filled if an exception was
			// caught.
			parent.versionXMLDownloadFinished(result);
		}
	}
}
