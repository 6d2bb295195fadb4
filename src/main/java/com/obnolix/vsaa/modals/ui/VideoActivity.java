/*
 * Plays one video full screen with ExoPlayer, looping it, from either a direct URL extra or a
 * parcelled module item that also carries a saved position and autoplay flag. Lifecycle callbacks
 * create and release the player (onStart/onStop above API 23, onResume/onPause at or below it),
 * and releasePlayer stores the position so initializePlayer can seek back to it. Player callbacks
 * drive the loading overlay, the caption button and analytics sessions. When the screen closes
 * with a module item, the updated position and play state are written back as the activity result.
 */
package com.obnolix.vsaa.modals.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.CaptionsHelper;
import unnamed.EventDefaults;
import unnamed.ImageUrlBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ModalActivity;
import unnamed.ModuleData;
import unnamed.SessionRecord;
import unnamed.PlayerBinding;

public class VideoActivity extends ModalActivity<PlayerBinding> implements Player.Listener, PlayerControlView.VisibilityListener, View.OnClickListener {

	/**
	 * Static, so the chosen text renderer index is shared by every instance of this activity.
	 */
	public static int selectedCaptionTrack = 0;
	public List<SessionRecord> analyticsSession;

	public ExoPlayer player;
	public boolean playWhenReady;
	public int resumeWindowIndex;
	public long resumePosition;

	public TrackGroupArray trackGroups;
	public boolean hasError;

	public DefaultTrackSelector trackSelector;
	public CaptionsHelper captionsHelper;

	public ImageView ccButton;

	public Uri videoUri;
	public ModuleData moduleItem;
	/**
	 * Stays -1 when the video came from a plain URL rather than a module item.
	 */
	public int modulePosition = -1; // Not found
	public boolean finishing = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// A URL extra wins; only without one is a module item expected, and its href may still be
		// null, leaving videoUri unset.
		String videoUrl = getIntent().getExtras().getString("EXTRA_VIDEO_URL");
		if (videoUrl != null) {
			videoUri = ImageUrlBuilder.uriForOriginal(videoUrl, this);
		} else {
			moduleItem = getIntent().getExtras().getParcelable("EXTRA_MODULE_ITEM");
			modulePosition = getIntent().getExtras().getInt("EXTRA_MODULE_POSITION");

			if (moduleItem.body_link.link.href != null) {
				videoUri = ImageUrlBuilder.uriForOriginal(moduleItem.body_link.link.href, this);
			}
		}
		analyticsSession = new ArrayList<>();

		resetPosition();

		if (moduleItem != null) {
			// Only resumePosition is set; resumeWindowIndex stays -1, so initializePlayer still
			// takes its module-item branch and seeks to playbackPosition.
			resumePosition = moduleItem.playbackPosition;
		}
		// The stored flag is inverted: a module item with autoPlay true opens paused, and
		// setResultIntent writes back autoPlay = !playWhenReady so the state round-trips.
		playWhenReady = moduleItem == null || !moduleItem.autoPlay;

		setContentView(R.layout.video_view_activity);

		View rootView = binding.getRoot();
		ccButton = rootView.findViewById(R.id.ccButton);
		ccButton.setOnClickListener(this);

		binding.playerView.setControllerVisibilityListener(this);
		binding.playerView.requestFocus();

		// In portrait the view takes the module's own height when one is given; otherwise it fills
		// the parent.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
				&& moduleItem != null && moduleItem.height > 0) {
			binding.playerView.getLayoutParams().height = moduleItem.height;
		} else {
			binding.playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		}

		binding.playerView.setLayoutParams(binding.playerView.getLayoutParams());
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Repeats the onCreate sizing so rotation switches between the module height and full
		// height.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
				&& moduleItem != null && moduleItem.height > 0) {
			binding.playerView.getLayoutParams().height = moduleItem.height;
		} else {
			binding.playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		}

		binding.playerView.setLayoutParams(binding.playerView.getLayoutParams());
	}

	@Override
	public void onNewIntent(@Nullable Intent intent) {
		super.onNewIntent(intent);

		// The old player is released first, then resetPosition throws away the position it saved,
		// so the new video starts fresh and always plays, ignoring any autoPlay flag.
		releasePlayer();
		playWhenReady = true;
		resetPosition();
		setIntent(intent);
		// Cleared so a URL-only intent does not keep the previous module item or position.
		moduleItem = null;
		modulePosition = -1;
		String videoUrl = getIntent().getExtras().getString("EXTRA_VIDEO_URL");
		if (videoUrl != null) {
			videoUri = ImageUrlBuilder.uriForOriginal(videoUrl, this);
		} else {
			moduleItem = getIntent().getExtras().getParcelable("EXTRA_MODULE_ITEM");
			modulePosition = getIntent().getExtras().getInt("EXTRA_MODULE_POSITION");
			if (moduleItem.body_link.link.href != null) {
				videoUri = ImageUrlBuilder.uriForOriginal(moduleItem.body_link.link.href, this);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Set before anything else so that any finish call during back handling goes straight to
		// super.finish rather than back here.
		finishing = true;
		if (binding != null) {
			binding.playerView.hideController();
		}
		// The result is filled in before the activity actually finishes.
		setResultIntent();
		super.onBackPressed();
	}

	@Override
	public void finish() {
		// Any direct finish call is routed through onBackPressed so the result intent is always
		// set; the flag stops the second pass from looping.
		if (finishing) {
			super.finish();
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onHeaderReady() {
		hideToolbarIcons();
		setPageTitle("");
	}

	@Override
	public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
		// The activity gets the key first; the player view sees it only if the activity did not
		// consume it.
		return super.dispatchKeyEvent(event) || binding.playerView.dispatchKeyEvent(event);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Analytics
		getAnalyticsTracker().endSession(analyticsSession);
		// Views are reported only when the duration is known and the session total exceeds 3000;
		// shorter sessions are not cleared, so they add to the next pause's total.
		long sessionDuration = getAnalyticsTracker().getTotalSessionDuration(analyticsSession);
		if (player.getDuration() > 0 && sessionDuration > 3000) {
			getAnalyticsTracker().trackVideoViewed(
					"Non Autoplay",
					AnalyticsTracker.lastPathSegment(moduleItem != null ? moduleItem.path : ""),
					videoUri.toString(),
					player.getDuration(),
					player.getBufferedPosition(),
					sessionDuration,
					"Paused");
			getAnalyticsTracker().clearSessions(analyticsSession);
		}

		// At API 23 and below the player is released here; newer versions keep it until onStop.
		if (Util.SDK_INT <= 23) {
			releasePlayer();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (Util.SDK_INT > 23) {
			initializePlayer();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The null check also rebuilds the player on newer versions after onNewIntent released it.
		if (Util.SDK_INT <= 23 || player == null) {
			initializePlayer();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (Util.SDK_INT > 23) {
			releasePlayer();
		}
	}

	// Player.EventListener implementation

	@Deprecated
	public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
		EventDefaults.timelineChangedWithId(this, timeline, manifest, reason);
	}

	@Override
	public void onTimelineChanged(Timeline timeline, int reason) {
		EventDefaults.timelineChanged(this, timeline, reason);
	}

	@Override
	public void onTracksChanged(@NonNull Tracks tracks) {
		// Track groups are refreshed before the caption check, which returns early while they are
		// null.
		trackGroups = player != null ? player.getCurrentTrackGroups() : null;
		showCaptionButtonIfAvailable();
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
		EventDefaults.loadingChanged(this, isLoading);
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// Ended and ready both hide the overlay and spinner; buffering shows only the spinner;
		// idle shows both.
		if (playbackState == 4) { // ended
			binding.overlayView.setVisibility(View.GONE);
			binding.loadingIndicator.setVisibility(View.GONE);
			binding.loadingIndicator.hideIndicator();
		} else if (playbackState == 2) { // buffering
			binding.overlayView.setVisibility(View.GONE);
			binding.loadingIndicator.setVisibility(View.VISIBLE);
			binding.loadingIndicator.showIndicator();
		} else if (playbackState == 1) { // idle
			binding.overlayView.setVisibility(View.VISIBLE);
			binding.loadingIndicator.setVisibility(View.VISIBLE);
			binding.loadingIndicator.showIndicator();
		} else {
			// Caption availability is re-checked once the player leaves the idle, buffering and
			// ended states.
			showCaptionButtonIfAvailable();
			binding.overlayView.setVisibility(View.GONE);
			binding.loadingIndicator.setVisibility(View.GONE);
			binding.loadingIndicator.hideIndicator();
		}

		// An analytics session is open only while ready and set to play; every other change closes
		// it.
		if (playbackState == 3 && playWhenReady) { // ready
			getAnalyticsTracker().startSession(analyticsSession);
		} else {
			getAnalyticsTracker().endSession(analyticsSession);
		}
	}

	@Override
	public void onPlayerError(@NonNull PlaybackException error) {
		ExoPlaybackException e = error instanceof ExoPlaybackException ? (ExoPlaybackException) error : null;
		hasError = true;
		// Falling behind a live window is recovered by restarting from the default position with
		// the same player.
		if (isBehindLiveWindow(e)) {
			resetPosition();
			initializePlayer();
		} else {
			// Other errors keep the current position and turn the loading indicator into a retry
			// button whose click calls initializePlayer.
			updateResumePosition();
			binding.overlayView.setVisibility(View.VISIBLE);
			binding.loadingIndicator.setVisibility(View.VISIBLE);
			binding.loadingIndicator.hideIndicator();
			binding.loadingIndicator.setOnClickListener(this);
		}
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
		// While an error is pending, each position jump is saved so a retry resumes there.
		if (hasError) {
			updateResumePosition();
		}
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public void onPlaybackParametersChanged(@Nullable PlaybackParameters playbackParameters) {
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
	}

	@Override
	public void onIsPlayingChanged(boolean playing) {
		EventDefaults.playingChanged(this, playing);
	}

	public void onSeekProcessed() {
		EventDefaults.seekProcessed(this);
	}

	public final void showCaptionButtonIfAvailable() {
		if (player == null) {
			return;
		}
		if (trackGroups == null) {
			return;
		}
		MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
				trackSelector != null ? trackSelector.getCurrentMappedTrackInfo() : null;
		if (mappedTrackInfo == null) {
			return;
		}
		// Every text renderer with tracks is visited, so the last matching index wins; the button
		// is only shown here, never hidden.
		for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
			// renderer type 3 is text
			if (mappedTrackInfo.getTrackGroups(i).length != 0
					&& mappedTrackInfo.getRendererType(i) == 3) {
				selectedCaptionTrack = i;
				ccButton.setVisibility(View.VISIBLE);
			}
		}
	}

	// User controls

	@Override
	public void onClick(@NonNull View v) {
		// The loading indicator is clickable only after onPlayerError registers this listener.
		if (v == binding.loadingIndicator) {
			initializePlayer();
		} else if (v == ccButton) {
			// The icon turns white when captions are switched on and grey when off, following the
			// helper's enabled state.
			if (!captionsHelper.isCaptionsEnabled()) {
				ccButton.setImageResource(R.drawable.ic_closed_caption_white);
				captionsHelper.enable(trackSelector.getParameters(), selectedCaptionTrack);
			} else {
				ccButton.setImageResource(R.drawable.ic_closed_caption_grey);
				captionsHelper.disable();
			}
		}
	}

	@Override
	public void onVisibilityChange(int visibility) {
		EventDefaults.visibilityChanged(this, visibility);
	}

	public final void resetPosition() {
		// unset index and time
		resumeWindowIndex = -1;
		// Marks the time as unset to match the -1 index; only the index is checked when deciding
		// whether to resume.
		resumePosition = -9223372036854775807L;
	}

	public final void updateResumePosition() {
		resumeWindowIndex = player.getCurrentWindowIndex();
		// Negative positions are clamped to 0 so a seek never goes before the start.
		resumePosition = Math.max(0, player.getCurrentPosition());
	}

	/**
	 * Checks whether the exception suggests the player was behind live window.
	 */
	public static boolean isBehindLiveWindow(ExoPlaybackException e) {
		// Only source errors are inspected; the cause chain is walked because the marker exception
		// may be wrapped.
		if (e == null || e.type != ExoPlaybackException.TYPE_SOURCE) {
			return false;
		}
		Throwable cause = e.getSourceException();
		while (cause != null) {
			if (cause instanceof BehindLiveWindowException) {
				return true;
			}
			cause = cause.getCause();
		}
		return false;
	}

	/**
	 * Creates the player if needed and prepares the video source.
	 */
	public final void initializePlayer() {
		// An existing player is reused, so a retry or live-window recovery only prepares a new
		// source on it.
		boolean needNewPlayer = player == null;
		if (needNewPlayer) {
			trackSelector = new DefaultTrackSelector(this);
			captionsHelper = new CaptionsHelper(trackSelector);
			trackGroups = null;
			ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
			playerBuilder.setTrackSelector(trackSelector);
			player = playerBuilder.build();

			player.addListener(this);

			// repeat one
			player.setRepeatMode(1);
			binding.playerView.setPlayer(player);
			// Uses the flag computed in onCreate or onNewIntent, or the one saved by
			// releasePlayer.
			player.setPlayWhenReady(playWhenReady);
		}

		DataSource.Factory dataSourceFactory = VSApplication.getInstance().createCacheDataSourceFactory();
		MediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory)
				.createMediaSource(MediaItem.fromUri(videoUri));
		// Example: after a release at 12000 ms in window 0 the player seeks to (0, 12000); with no
		// saved index but a module item it seeks to playbackPosition instead.
		boolean haveResumePosition = resumeWindowIndex != -1;
		if (haveResumePosition) {
			player.seekTo(resumeWindowIndex, resumePosition);
		} else if (moduleItem != null) {
			player.seekTo(moduleItem.playbackPosition);
			haveResumePosition = true;
		}

		// The position is reset only when no seek was done, so a chosen resume point survives
		// prepare.
		player.prepare(source, !haveResumePosition, false);
		hasError = false;
	}

	/**
	 * Releases the player.
	 */
	public final void releasePlayer() {
		if (player != null) {
			// Play state and position are captured before release so the next initializePlayer
			// restores both.
			playWhenReady = player.getPlayWhenReady();
			updateResumePosition();
			player.release();
			player = null;
			trackSelector = null;
		}
	}

	public final void setResultIntent() {
		// Plain URL playback returns no result.
		if (moduleItem == null) {
			return;
		}
		Intent resultIntent = new Intent();
		if (player != null) {
			// Position and the inverted play flag are taken from the live player; if it was
			// already released, the values last stored on the item are sent.
			moduleItem.playbackPosition = player.getCurrentPosition();
			moduleItem.autoPlay = !player.getPlayWhenReady();
		}
		resultIntent.putExtra("EXTRA_MODULE_ITEM", moduleItem);
		resultIntent.putExtra("EXTRA_MODULE_POSITION", modulePosition);

		setResult(19283, resultIntent);
	}
}
