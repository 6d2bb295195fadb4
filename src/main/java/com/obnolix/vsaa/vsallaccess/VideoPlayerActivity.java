package com.obnolix.vsaa.vsallaccess;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAABaseActivity;

//Video player activity which can be navigated
//from anywhere on the application
public class VideoPlayerActivity extends VSAABaseActivity {
	//Intent extra key holding the video url
	public static final String VIDEO_URL = "video-url";
	
	//View object which will be used to playback
	//the video
	VideoView videoView;
	/**
	 * This is 0 on a fresh start. onRestoreInstanceState runs after onCreate, so a restored
	 * position is applied by the second seek there.
	 */
	int seekPosition;

	//Event handler of the video player on
	//completion of the video playback
	private final MediaPlayer.OnCompletionListener videoCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			//Finish video playback
			finish();
			// Zero animations close the player without an exit transition.
			overridePendingTransition(0, 0);		
		}
	};

	//Event handler which will get triggered
	//when video has been prepared for play
	//back
	private final MediaPlayer.OnPreparedListener videoOnPreparedListener = new MediaPlayer.OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer mp) {
			//Stop progress bar
			findViewById(R.id.progressBar).setVisibility(View.GONE);
		}
	};
	
	//Event handler which will get triggered
	//if there is some error during playing the video
	private final MediaPlayer.OnErrorListener videoOnErrorListner = new MediaPlayer.OnErrorListener() {

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			//Finish video on error occurred
			finish();
			overridePendingTransition(0, 0);
			// Returning true marks the error as handled, so MediaPlayer does not also call the
			// completion listener.
			return true;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_player);

		//Get intent parameters
		String videoURL = getIntent().getStringExtra(VIDEO_URL);

		//Load video player UI
		videoView = (VideoView) findViewById(R.id.videoView);
		videoView.setVideoURI(Uri.parse(videoURL));
		videoView.setMediaController(new MediaController(this));
		videoView.setOnCompletionListener(videoCompletionListener);
		videoView.setOnPreparedListener(videoOnPreparedListener);
		videoView.setOnErrorListener(videoOnErrorListner);
		// Here seekPosition is still its default of 0, because restore has not run yet.
		videoView.seekTo(seekPosition);
		videoView.requestFocus();
		videoView.start();
	}

	/**
	 * Function to save the current state of the video view
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// The key "duration" actually holds the playback position in milliseconds and must match
		// the key read in onRestoreInstanceState.
		savedInstanceState.putInt("duration", videoView.getCurrentPosition());
	}

	/**
	 * Function which will restore the state of the view object of video
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		seekPosition = savedInstanceState.getInt("duration");
		videoView.seekTo(seekPosition);
	}
	
	@Override
	protected void onDestroy() {
		videoView = null;
		super.onDestroy();
	}
}
