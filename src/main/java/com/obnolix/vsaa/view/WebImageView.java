/*
 * Shows one web image inside a RelativeLayout that inflates an ImageView and two progress bars.
 * loadImage shows a spinner and uses ImageCache when it already has the file at the given sample
 * size. Otherwise WebImageDownloader queues a URLRequestBean on the shared URLRequestSchedular,
 * with this view set as the bean's parent. When imageDownloadCompleted receives the finished bean,
 * WebImageSaver writes the response to disk off the UI thread. Its onPostExecute then reloads the
 * image from the cache, or shows a placeholder, and hides both spinners. The field from picks
 * between the large spinner with CENTER_INSIDE (value 1) and the small spinner with CENTER_CROP.
 */
package com.obnolix.vsaa.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.VSAAXMLDownloader;

public class WebImageView extends RelativeLayout implements VSAAXMLDownloader {
	
	private Context context;
	private ImageView imageView;
	private ProgressBar progressBar,progressBarLarge;	
	private int position;
	private int sampleSize;
	/**
	 * Only the (context, position, from) constructor sets this; every other constructor leaves it
	 * 0. A value of 1 selects the large spinner, CENTER_INSIDE scaling and request priority 4. Any
	 * other value selects the small spinner and CENTER_CROP.
	 */
	private int from;
	
	public WebImageView(Context context) {
		super(context);
		initView(context);	
	}
	public WebImageView(Context context, int postion,int from) {
		super(context);
		this.position = postion;
		this.from = from;		
		initView(context);	
	}
	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);		
	}
	public WebImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
		initView(context);
	}
	private void initView(Context context){
		this.context = context;
		// The default of 1 holds until loadImage replaces it.
		sampleSize = 1;
		View inflater=LayoutInflater.from(context).inflate(R.layout.web_image_view, this,true);
		this.imageView = (ImageView)inflater.findViewById(R.id.imageView);		
		this.progressBar = (ProgressBar)inflater.findViewById(R.id.progressBar);
		this.progressBarLarge = (ProgressBar)inflater.findViewById(R.id.progressBarLarge);
	}
	public void loadImage(final String savePath,final String url,final int sampleSize){
		// Kept in a field so that WebImageSaver's onPostExecute reads the cache at the same sample
		// size the caller asked for.
		this.sampleSize = sampleSize;
		if(this.from == 1)
			this.progressBarLarge.setVisibility(View.VISIBLE);
		else
			this.progressBar.setVisibility(View.VISIBLE);
		if(ImageCache.hasImageWithFilePath(savePath,sampleSize,from,this.context)){
			this.imageView.setImageBitmap(ImageCache.imageForFilePath(savePath,sampleSize,from,this.context));
			if(this.from == 1)
				this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			else
				this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			this.progressBar.setVisibility(View.GONE);
			this.progressBarLarge.setVisibility(View.GONE);
		}else{
			// While the download is pending, whatever the ImageView currently shows is centered
			// rather than cropped.
			this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			WebImageDownloader downloader = new WebImageDownloader();
			// The argument order matters: doInBackground reads the URL as params[0] and the save
			// path as params[1].
			downloader.execute(url,savePath);		
		}
		
	}
	@Override
	public void downloadXML() {
		//do nothing
	}
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		//do nothing
		
	}
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		// Saving the response stream happens in doInBackground. The view updates happen in
		// onPostExecute, which AsyncTask runs on the UI thread.
		WebImageSaver imageSaver = new WebImageSaver();
		imageSaver.execute(requestBean);
	}
	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
		//do nothing
		
	}
	class WebImageDownloader extends AsyncTask<String,Integer, String>{

		@Override
		protected String doInBackground(String... params) {
			
			// This task only enqueues the request and returns null. The finished bean comes back
			// into this class through imageDownloadCompleted, not through this task's result.
			URLRequestBean imageRequestBean = new URLRequestBean(params[0]);
			imageRequestBean.setImageSavePath(params[1]);
			if(from == 1)
				imageRequestBean.setPriority(4);
			imageRequestBean.setParent(WebImageView.this);
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(imageRequestBean);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {			
		}
	}
	class WebImageSaver extends AsyncTask<URLRequestBean,Integer,String>{

		@Override
		protected String doInBackground(URLRequestBean... params) {
			
			URLRequestBean requestBean = params[0];
	    	String imageSavePath = null;						
			// A failed request skips saving and leaves the path null, which makes onPostExecute
			// show the placeholder.
			if(requestBean.isStatusSuccess()){					
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(),requestBean.getResponseStream());			
				imgSaver.save();
				imageSavePath = requestBean.getImageSavePath();
			}
			return imageSavePath;
		}
		@Override
		protected void onPostExecute(String savePath) {
			// Both a null path and a cache miss fall through to the placeholder branch.
			if ((savePath != null) ? ImageCache.hasImageWithFilePath(savePath,sampleSize,from, context) : false) {
				imageView.setImageBitmap(ImageCache.imageForFilePath(savePath,sampleSize,from, context));
				if(from == 1)
					imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				else
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				imageView.setImageResource(R.drawable.ui_placeholder_default);
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			}
			
			// Both bars are hidden, whichever one loadImage made visible.
			progressBar.setVisibility(GONE);
			progressBarLarge.setVisibility(GONE);
		}
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
}
