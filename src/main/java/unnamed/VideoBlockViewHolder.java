/*
 * A list row view holder that shows a module item as a still image, an auto-advancing image
 * carousel or a muted looping video, with headline text and up to three call-to-action buttons.
 * bind() works out whether the item's link is a video link, and setupLink() then either builds an
 * ExoPlayer for the link's href or falls back to body clicks and the still image. Playback
 * position, pause flags and carousel index live on moduleItem, so they survive rebinding, while
 * the player and timer belong to the holder. onHidden and onViewDetached stop them, and onHidden
 * also closes the tracking session and reports a view once it passes three seconds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.List;

public class VideoBlockViewHolder extends BaseModuleViewHolder {

    /**
     * Assigned as a side effect of isVideoItem() during bind(), then read by
     * onRevealAnimationEnd's setupLink call.
     */
    public LBModuleLink link;

    /**
     * Null until initPlayer() runs and again after releasePlayer(); every use checks for null.
     */
    public ExoPlayer player;

    /**
     * Set in setupLink() from the link's href and read by onHidden() when reporting a view.
     */
    public Uri videoUri;

    /**
     * Keeps onBecameVisible() from starting the carousel timer twice; onHidden() clears it.
     */
    public boolean timerStarted = false;

    /**
     * Tick interval in milliseconds. onAttached() replaces it with display_duration when that is
     * positive; otherwise the field keeps its current value, 2000 on a fresh holder.
     */
    public int autoplayIntervalMs = 2 * 1000;
    public BlockModuleBinding binding;

    /**
     * Set in bind() by isVideoItem(); setupLink() needs it together with autoplayAllowed.
     */
    public boolean isVideoLink;

    /**
     * Recomputed by updateVisibility() before each use in setupLink() and onBecameVisible().
     */
    public boolean autoplayAllowed;

    /**
     * A fresh list per video setup, passed to every videoTracker session call for this holder.
     */
    public List<SessionRecord> mediaItems;
    public LocalyticsAnalyticsTracker videoTracker;
    public CountdownViewModel analyticsHelper;

    /**
     * Carousel timer. It is cancelled but kept on hide, so onBecameVisible() can start the same
     * instance again.
     */
    public CountDownTimer autoplayTimer;

    public VideoBlockViewHolder(@NonNull View itemView, Context context) {
        super(itemView, context);

        // Attaches the generated binding to the view that inflate() produced.
        binding = DataBindingUtil.bind(itemView);
        videoTracker = VSApplication.getInstance().getHeartbeatHandler();
        analyticsHelper = new CountdownViewModel(VSApplication.getInstance().getSettingsStore());
    }

    @NonNull
    public static VideoBlockViewHolder inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context) {
        // attachToRoot is false so the list can add the row itself.
        return new VideoBlockViewHolder(inflater.inflate(R.layout.layout_block_module_view, parent, false), context);
    }

    @Override
    public void onRevealAnimationEnd() {
        super.onRevealAnimationEnd();
        updateVisibility();
        setupLink(link);
        onBecameVisible();
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();
        // Returns the image area to the inactive grey placeholder with no image, with the text
        // shown over it.
        binding.mainImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_inactive_dark_grey));
        binding.mainImage.setRetainedImage(null);
        fadeInView(binding.textContent.getRoot());
        binding.textContent.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecycled() {
        // Recycling reuses the same reset as hiding content.
        onContentHidden();
    }

    @Override
    @Nullable
    public LBBaseModuleImage[] getImages() {
        // Returns null both for a missing item and for an item without an images array; callers
        // must check both.
        if (moduleItem == null) {
            return null;
        }

        if (moduleItem.images != null) {
            return moduleItem.images;
        }

        return null;
    }

    @Override
    public void onRevealed() {
        skipAutoReveal = true;
        // Without images only the text is shown. skipAutoReveal keeps onAttached from calling this
        // again.
        if (getImages() != null && getImages().length > 0) {
            // Only the first image is shown here; the carousel path in onAttached() handles more
            // than one.
            binding.mainImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0], context));
            binding.mainImage.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            // An empty alt leaves whatever content description the views already carry.
            if (!TextUtils.isEmpty(getImages()[0].alt)) {
                binding.mainImage.setContentDescription(getImages()[0].alt);
                binding.getRoot().setContentDescription(getImages()[0].alt);
            }
        }
        binding.textContent.getRoot().setVisibility(View.VISIBLE);
        fadeOutContent();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        fadeOutContent();

        // Carousel path: more than one image and a visible main image. getImages() may return
        // null here.
        if (getImages() != null && getImages().length > 1 && binding.mainImage.getVisibility() == View.VISIBLE) {
            // For example, a display_duration of 5000 gives a 5-second tick, and 0 keeps the
            // current interval.
            autoplayIntervalMs = getModuleItem().display_duration > 0 ? getModuleItem().display_duration : autoplayIntervalMs;

            String toastr = "Paused at " + moduleItem.savedIndex;

            // A carousel paused on an earlier bind shows its saved frame with the play icon
            // instead of advancing.
            if(moduleItem.paused) {
                getModuleItem().currentIndex = moduleItem.savedIndex;
                binding.mainImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
                binding.mainImage.setContentDescription(getImages()[getModuleItem().currentIndex].alt);
                binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
            }
            else {
                binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
            }

            binding.playPauseButton.setVisibility(View.VISIBLE);
            // Toggles the carousel. Resuming restarts the timer from currentIndex; pausing saves
            // that index and cancels the timer. Both report to the listener with a 1-based
            // position and true for resume.
            binding.playPauseButton.setOnClickListener(view -> {
                if(moduleItem.paused) {
                    moduleItem.paused = false;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
                    String str = "Resuming from " + moduleItem.savedIndex;
                    startAutoplayTimer();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, true);
                }
                else {
                    moduleItem.paused = true;
                    moduleItem.savedIndex = getModuleItem().currentIndex;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
                    autoplayTimer.cancel();
                    String str = "Pausing at " + moduleItem.savedIndex;
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, false);
                }
            });

            // A paused item gets no new timer, because startAutoplayTimer() returns early after
            // cancelling any old one.
            startAutoplayTimer();

        } else if (!skipAutoReveal) {
            // Reached for items without a carousel; skipAutoReveal stops a second reveal on later
            // attaches.
            onRevealed();
        }
    }

    @Override
    public void applyBackgroundColor() {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#12",
        // so both an unreadable and an empty value fall back to black.
        if (!TextUtils.isEmpty(getModuleItem().background_color)) {
            try {
                binding.backgroundContainer.setBackgroundColor(Color.parseColor(getModuleItem().background_color));
            } catch (IllegalArgumentException e) {
                binding.backgroundContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.app_black));
            }
        } else {
            binding.backgroundContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.app_black));
        }
    }

    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, binding.textContent.textLeadIn);
        setHtmlText(getModuleItem().text_headline_1, binding.textContent.textHeadline1);
        setHtmlText(getModuleItem().text_headline_2, binding.textContent.textHeadline2);
        setHtmlText(getModuleItem().text_sub_head, binding.textContent.textSubHead);
        setHtmlText(getModuleItem().text_body, binding.textContent.textBody);
        applyTruncatedText(binding.textContent.textBody, 5, getModuleItem().text_body);

        if (getModuleItem().divider_rule) {
            binding.textContent.divider.setVisibility(View.VISIBLE);
        } else {
            binding.textContent.divider.setVisibility(View.GONE);
        }

        if (getModuleItem().main_image_scrim) {
            binding.imageScrim.setVisibility(View.VISIBLE);
        } else {
            binding.imageScrim.setVisibility(View.GONE);
        }

        // With no CTAs all three buttons are hidden and the rest of the body binding is skipped.
        if (getModuleItem().ctas == null || getModuleItem().ctas.length == 0) {
            binding.textContent.cta1.setVisibility(View.GONE);
            binding.textContent.cta2.setVisibility(View.GONE);
            binding.textContent.cta3.setVisibility(View.GONE);
            return;
        }

        // A length above three matches no case, so none of the buttons is bound or hidden by this
        // switch.
        switch (getModuleItem().ctas.length) {
            case 1:
                bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                binding.textContent.cta2.setVisibility(View.GONE);
                binding.textContent.cta3.setVisibility(View.GONE);
                break;

            case 2:
                bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                bindCtaButton(getModuleItem().ctas[1], binding.textContent.cta2,"CTA 2");
                binding.textContent.cta3.setVisibility(View.GONE);
                break;

            case 3:
                bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                bindCtaButton(getModuleItem().ctas[1], binding.textContent.cta2, "CTA 2");
                bindCtaButton(getModuleItem().ctas[2], binding.textContent.cta3, "CTA 3");
                break;
        }
    }

    @Override
    public void bindCtas() {
        // Only theme indexes 3 to 6 change the text appearances; any other index keeps the current
        // styles.
        switch (themeIndex) {
            case 5:
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline1, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline2, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(binding.textContent.textSubHead, R.style.VS_App_H2_VS1);
                break;

            case 3:
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline1, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline2, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(binding.textContent.textSubHead, R.style.VS_App_H2_Pink);
                break;

            case 6:
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline1, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline2, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(binding.textContent.textSubHead, R.style.VS_App_H2_VS2);
                break;

            case 4:
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline1, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(binding.textContent.textHeadline2, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(binding.textContent.textSubHead, R.style.VS_App_H2_Sport);
                break;
        }
    }

    @Override
    public void onBecameVisible() {
        super.onBecameVisible();
        updateVisibility();

        // Resumes the video from the position and paused flag stored on the item, so playback
        // continues where it stopped before hiding.
        if (isVideoLink && autoplayAllowed && player != null) {
            player.seekTo(moduleItem.playbackPosition);
            player.setPlayWhenReady(!moduleItem.playerPaused);
        }

        // Only start the timer if it's not null. Also if it's been started it won't be called again
        if (autoplayTimer != null && !timerStarted) {
            autoplayTimer.start();
            timerStarted = true;
        }
    }

    @Override
    public void bind(@NonNull LBModuleItem item, @NonNull BaseViewHolder viewHolder, int position) {
        // Order matters: isVideoItem() sets link and isVideoLink, and updateVisibility() sets
        // autoplayAllowed, before setupLink() reads all three.
        super.bind(item, viewHolder, position);

        bindLockedView();

        analyticsHelper.attach(this);

        // Moves focus to the lead-in and announces it as focused to accessibility services.
        binding.textContent.textLeadIn.requestFocus();
        binding.textContent.textLeadIn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        bindLongClick(itemView);

        updateVisibility();

        isVideoLink = isVideoItem(item);

        if (link != null) {
            setupLink(link);
        }
    }

    @Override
    public void showLoader() {
        super.showLoader();
        binding.mainImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        binding.textContent.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * Prefers the body link, otherwise the first CTA's link. A body_link whose link is null
     * returns null without looking at the CTAs.
     */
    public final LBModuleLink getLink(LBModuleItem item) {
        LBModuleLinkContainer bodyLink = item.body_link;
        LBModuleLink theLink = null;
        if (bodyLink != null) {
            theLink = bodyLink.link;
        } else {
            LBModuleLinkContainer[] ctas = item.ctas;
            if (ctas != null && ctas.length > 0) {
                theLink = ctas[0].link;
            }
        }
        return theLink;
    }

    @Override
    public void bindImages() {
        // Hidden by default; onAttached() shows it only for carousels.
        binding.playPauseButton.setVisibility(View.GONE);
        if (getImages() != null && getImages().length > 0) {
            binding.mainImage.setVisibility(View.VISIBLE);
            LBBaseModuleImage imageDims = getImages()[0];
            int targetHeight = getScaledHeight(imageDims.height, imageDims.width, getModuleWidth());
            // A non-positive scaled height leaves both views at their current height.
            if (targetHeight > 0) {
                setViewHeight(binding.mainImage, 0, targetHeight);
                setViewHeight(binding.backgroundContainer, 0, targetHeight);
            }
        } else {
            binding.mainImage.setVisibility(View.GONE);
        }
    }

    /**
     * Releases any earlier player first, so each holder owns at most one player.
     */
    public final void initPlayer(Uri videoUri) {
        releasePlayer();
        DefaultDataSource.Factory mediaDataSourceFactory = new DefaultDataSource.Factory(context);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        builder.setMediaSourceFactory(new DefaultMediaSourceFactory(mediaDataSourceFactory));
        player = builder.build();

        // A tracking session is open only while the player is ready and playWhenReady is true;
        // every other change ends it.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only ready-and-playing opens a session; buffering, pausing or ending closes it.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    videoTracker.startSession(mediaItems);
                } else {
                    videoTracker.endSession(mediaItems);
                }
            }
        });

        DataSource.Factory cacheFactoryBuilder = VSApplication.getInstance().createCacheDataSourceFactory();
        // Builds the media source from the application's cache data source factory and sets it
        // explicitly below, so that factory, not the builder's default one, fetches the video.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheFactoryBuilder).createMediaSource(MediaItem.fromUri(videoUri));

        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                int width = videoSize.width;
                int height = videoSize.height;
                // For example, a 1920x1080 video in a module 1000 wide gives (int)(1080f / 1920 *
                // 1000) = 562.
                moduleItem.videoHeight = (int)((float)height / width * getModuleWidth());
            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }
        });
        player.setMediaSource(mediaSource);
        player.prepare();
        // Prepared paused and muted, looping the single item, at the saved position;
        // onBecameVisible() starts playback.
        player.setPlayWhenReady(false);
        player.setVolume(0.0F);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.seekTo(moduleItem.playbackPosition);
        binding.playerView.setPlayer(player);
    }

    @Override
    public void bindHeader() {
        int app_white = ContextCompat.getColor(context, R.color.app_white);
        binding.textContent.textLeadIn.setTextColor(app_white);
        binding.textContent.textHeadline1.setTextColor(app_white);
        binding.textContent.textHeadline2.setTextColor(app_white);
        binding.textContent.textSubHead.setTextColor(app_white);
        binding.textContent.textBody.setTextColor(app_white);
        binding.textContent.cta1.setTextColor(app_white);
        binding.textContent.cta2.setTextColor(app_white);
        binding.textContent.cta3.setTextColor(app_white);
        binding.textContent.getRoot().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.textContent.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
    }

    public final boolean isVideoItem(LBModuleItem item) {
        // Stores the link on the holder as a side effect, even when it is not a video link.
        link = getLink(item);

        if (link != null) {
            String exitType = link.click_behaviour_type;
            // The comparison ignores case, so "video link" also matches.
            if (exitType != null && exitType.equalsIgnoreCase("Video " + "Link")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Safe to call repeatedly, because the field is nulled after release.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void syncPlayerState(@Nullable ModuleData moduleData) {
        // Without a player nothing is copied, so the item keeps its earlier playback state.
        if (player != null) {
            moduleItem.playerPaused = moduleData.playerPaused;
            moduleItem.playbackPosition = moduleData.playbackPosition;
            player.setPlayWhenReady(!moduleData.playerPaused);
            player.seekTo(moduleData.playbackPosition);
        }
    }

    @Override
    public void onItemChanged(int page) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    public final void setupLink(LBModuleLink link1) {
        // Only a video link that autoplayAllowed permits gets a player; anything else falls back
        // to the still image.
        if (isVideoLink && autoplayAllowed) {
            mediaItems = new ArrayList<>();

            // Reports the action with a 1-based position, then saves the current playback position
            // (never below 0) and reports the change with the 0-based position.
            itemView.setOnClickListener(view -> {
                if (moduleListener != null) {
                    moduleListener.onActionSelected(moduleItem, String.valueOf(getAdapterPosition() + 1));
                }

                if (moduleListener != null && player != null) {
                    moduleItem.playbackPosition = Math.max(0L, player.getCurrentPosition());
                    moduleListener.onItemPositionChanged(getAdapterPosition(), getModuleItem());
                }

            });

            fadeInView(binding.playerView);
            fadeOutView(binding.mainImage);
            fadeOutContent();
            String href = link1.href;

            // A null href leaves the player view faded in but without a player.
            if (href != null) {
                videoUri = ImageUrlBuilder.uriForOriginal(href, context);
                initPlayer(videoUri);
            }
        } else {
            bindBodyClick(itemView);
            binding.playerView.setVisibility(View.GONE);
            binding.mainImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Precondition: getImages() is non-null and currentIndex is within it, since both are indexed
     * before any check.
     */
    public final void startAutoplayTimer() {
        // A timer may already be in progress. If so, kill it if it hasn't finished
        if (autoplayTimer != null) {
            autoplayTimer.cancel();
            autoplayTimer = null;
        }

        // If paused then don't create/start a new timer
        if (moduleItem.paused) {
            return;
        }

        // Show the stored paused image
        binding.mainImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
        binding.mainImage.setContentDescription(getImages()[getModuleItem().currentIndex].alt);

        // Runs for 24 hours (86,400,000 ms) and ticks every autoplayIntervalMs, which is 43,200
        // ticks at 2000 ms.
        autoplayTimer = new CountDownTimer(60 * 60 * 24 * 1000, autoplayIntervalMs) {
            @Override
            public void onTick(long l) {

                // A tick after pausing, or after the images disappear, stops the timer instead of
                // advancing.
                if(moduleItem.paused || getImages() == null) {
                    this.cancel();
                    return;
                }

                // Increment index and check for overflow
                getModuleItem().currentIndex++;

                // Wraps around the images. For example, with three images, index 2 advances to 3
                // and resets to 0.
                if (getModuleItem().currentIndex >= getImages().length) {
                    getModuleItem().currentIndex = 0;
                }

                binding.mainImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
                binding.mainImage.setContentDescription(getImages()[getModuleItem().currentIndex].alt);
            }

            @Override
            public void onFinish() {
            }
        };

        // Marks the timer as running so onBecameVisible() does not start it a second time.
        timerStarted = true;
        autoplayTimer.start();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        if (isVideoLink && player != null) {
            // Closes the session before pausing and saves the position clamped to at least 0.
            videoTracker.endSession(mediaItems);

            moduleItem.playbackPosition = Math.max(0L, player.getCurrentPosition());
            player.setPlayWhenReady(false);

            long duration = videoTracker.getTotalSessionDuration(mediaItems);

            // A view is reported only when the video has a known positive duration and the
            // accumulated session time exceeds 3000 ms; only then are the sessions cleared.
            if (player.getDuration() > 0L && duration > 3000L) {
                videoTracker.trackVideoViewed("Autoplay",
                        LocalyticsAnalyticsTracker.lastPathSegment(moduleItem.path),
                        videoUri.toString(),
                        player.getDuration(),
                        player.getContentPosition(),
                        duration,
                        "Scrolled Past");
                videoTracker.clearSessions(mediaItems);
            }
        }

        if (autoplayTimer != null) {
            autoplayTimer.cancel();
        }

        // Reset so the next onBecameVisible() restarts the cancelled timer.
        timerStarted = false;
    }

    public final void updateVisibility() {
        // Autoplay needs an unrestricted device and hasModuleContent() equal to
        // isRevealAvailable(), whether both are true or both are false.
        autoplayAllowed = !DeviceUtils.isRestricted(context) && (hasModuleContent() == isRevealAvailable());
    }

    @Override
    public void onViewDetached() {
        // Frees the player before the base class detaches, then detaches analytics and stops the
        // carousel.
        releasePlayer();
        super.onViewDetached();
        analyticsHelper.detach();
        if (autoplayTimer != null) {
            autoplayTimer.cancel();
        }
    }
}
