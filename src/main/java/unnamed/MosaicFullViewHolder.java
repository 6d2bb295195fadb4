/*
 * Drives a full-width mosaic module row. It binds the item's text, CTA buttons, link and first
 * image into a data-bound layout. When the item has autoRotate set and has images, it cycles those
 * images on a CountDownTimer. restartCarousel builds the timer, onBecameVisible starts it again,
 * and onHidden, onViewDetached and the play/pause button stop it, with timerRunning tracking
 * whether a start has happened since the last hide. Paused state and the current and paused image
 * indices live on the module item rather than the holder, so they carry over when the row is
 * attached again.
 */
package unnamed;

import android.content.Context;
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
import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class MosaicFullViewHolder extends BaseModuleViewHolder {

    /**
     * Bound to the inflated item view; all view access below goes through it.
     */
    public LayoutModuleMosaicFullViewBinding binding;
    /**
     * Registered in bind and unregistered in onViewDetached.
     */
    public CountdownViewModel tracker;
    /**
     * Null until restartCarousel runs for an item that has images and is not paused; each restart
     * cancels the old timer and replaces it.
     */
    public CountDownTimer countdownTimer;
    /**
     * Set true when a timer is started and false in onHidden, so onBecameVisible starts the
     * existing timer at most once per hide.
     */
    public boolean timerRunning = false;
    /**
     * Tick interval for the carousel. onAttached overwrites it only with a positive
     * display_duration, so a non-positive value keeps whatever the field already holds, which is
     * 2000 on a fresh holder.
     */
    public int displayDurationMillis = 2000;

    public MosaicFullViewHolder(View itemView, Context context) {
        super(itemView, context);

        binding = DataBindingUtil.bind(itemView);
        tracker = new CountdownViewModel(VSApplication.getInstance().getSettingsStore());

        // Announces the row as focused to accessibility services as soon as it is built.
        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @NonNull
    public static MosaicFullViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context) {
        // attachToRoot is false so the parent, not the inflater, adds the view.
        return new MosaicFullViewHolder(inflater.inflate(R.layout.layout_module_mosaic_full_view, parent, false), context);
    }

    @Override
    public void onContentHidden() {
        // Resets the image area to a grey, empty placeholder and fades the text block and link
        // back in; onRebind and onUnbind both route here.
        super.onContentHidden();
        binding.mosaicImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_inactive_dark_grey));
        binding.mosaicImage.setRetainedImage(null);
        fadeInView(binding.textContent.getRoot());
        fadeInView(binding.mosaicLink);
        updateLinkVisibility();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Stops the carousel on detach; timerRunning is left unchanged here.
        tracker.unregister();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onBecameVisible() {
        super.onBecameVisible();

        // Starts only a timer that restartCarousel has already created and that is not marked
        // running.
        if (countdownTimer != null && !timerRunning) {
            countdownTimer.start();
            timerRunning = true;
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();

        // Content is faded out first on both paths below.
        fadeOutContent();

        // The carousel path needs autoRotate and at least one image. Otherwise the item is
        // revealed once, and skipAutoReveal blocks repeats after onRevealed has run.
        if (getModuleItem().autoRotate && getImages() != null && getImages().length > 0) {
            // For example, a display_duration of 5000 gives a 5-second tick, while 0 keeps the
            // current value.
            displayDurationMillis = getModuleItem().display_duration > 0 ? getModuleItem().display_duration : displayDurationMillis;

            // A paused item shows the image it was paused on, taken from pausedIndex, with the
            // play icon. restartCarousel below then returns without creating a timer, so that
            // still image stays.
            if (moduleItem.paused) {
                getModuleItem().currentImageIndex = moduleItem.pausedIndex;
                binding.mosaicImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
                binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
            } else {
                binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
            }

            binding.playPauseButton.setVisibility(View.VISIBLE);
            // Resuming rebuilds the timer from the current index. Pausing records the index in
            // pausedIndex and cancels the timer. Either way the listener gets a one-based
            // position, with true for playing and false for paused.
            binding.playPauseButton.setOnClickListener(v -> {
                if (moduleItem.paused) {
                    moduleItem.paused = false;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
                    restartCarousel();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, true);
                } else {
                    moduleItem.paused = true;
                    moduleItem.pausedIndex = getModuleItem().currentImageIndex;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
                    countdownTimer.cancel();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, false);
                }
            });

            restartCarousel();
        } else {
            if (!skipAutoReveal) onRevealed();
        }
    }

    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void onUnbind() {
        onContentHidden();
    }

    @Override
    public void onRevealed() {
        // Set first so a later onAttached does not reveal again.
        skipAutoReveal = true;
        // Shows the first image regardless of currentImageIndex.
        if (getImages() != null && getImages().length > 0) binding.mosaicImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0], context));
        binding.textContent.getRoot().setVisibility(View.VISIBLE);
        updateLinkVisibility();
        fadeOutContent();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Stops rotation and clears timerRunning so the next onBecameVisible can start the timer
        // again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        timerRunning = false;
    }

    @Override
    public void bind(@NonNull LBModuleItem module, @NonNull BaseViewHolder holder, int position) {
        super.bind(module, holder, position);
        bindLockedView();

        // Paired with unregister in onViewDetached.
        tracker.register(this);
        bindBodyClick(rootView);
        bindLongClick(rootView);
        bindClickAction();
    }

    @Override
    public void showLoader() {
        super.showLoader();
        // Loading state: white image background, with the text block and link invisible but still
        // taking layout space.
        binding.mosaicImage.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        binding.textContent.getRoot().setVisibility(View.INVISIBLE);
        binding.mosaicLink.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, binding.textContent.leadIn);
        setHtmlText(getModuleItem().text_headline_1, binding.textContent.headline1);
        setHtmlText(getModuleItem().text_headline_2, binding.textContent.headline2);
        setHtmlText(getModuleItem().text_sub_head, binding.textContent.subHead);

        setHtmlText(getModuleItem().text_body, binding.textContent.body);

        bindCtaButton(getModuleItem().image_link, binding.mosaicLink, "Mosaic Link");

        applyTruncatedText(binding.textContent.body, 5, getModuleItem().text_body);

        if (getModuleItem().divider_rule) {
            binding.textContent.divider.setVisibility(View.VISIBLE);
        } else {
            binding.textContent.divider.setVisibility(View.GONE);
        }

        // Zero or missing CTAs hide all three buttons. A count of 1 to 3 binds that many in order
        // and hides the rest. A longer array matches no case and leaves all three views unchanged.
        if (getModuleItem().ctas == null || getModuleItem().ctas.length == 0) {
            binding.textContent.cta1.setVisibility(View.GONE);
            binding.textContent.cta2.setVisibility(View.GONE);
            binding.textContent.cta3.setVisibility(View.GONE);
        } else {
            switch (getModuleItem().ctas.length) {
                case 1:
                    bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                    binding.textContent.cta2.setVisibility(View.GONE);
                    binding.textContent.cta3.setVisibility(View.GONE);
                    break;
                case 2:
                    bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.textContent.cta2, "CTA 2");
                    binding.textContent.cta3.setVisibility(View.GONE);
                    break;
                case 3:
                    bindCtaButton(getModuleItem().ctas[0], binding.textContent.cta1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.textContent.cta2, "CTA 2");
                    bindCtaButton(getModuleItem().ctas[2], binding.textContent.cta3, "CTA 3");
                    break;
            }
        }
    }

    public final void updateLinkVisibility() {
        // A null link, or one with empty text, hides the link view.
        if (getModuleItem().image_link == null || TextUtils.isEmpty(getModuleItem().image_link.text)) {
            binding.mosaicLink.setVisibility(View.GONE);
        } else {
            binding.mosaicLink.setVisibility(View.VISIBLE);
        }
    }

    public final void bindClickAction() {
        // When the item is locked and needs unlocking, the listener's onRetry is called and no
        // image click is set. Otherwise an image tap tracks a "Mosaic Link" click and reports the
        // one-based adapter position.
        if (locked && getModuleItem().requiresUnlock) {
            moduleListener.onRetry();
        } else {
            binding.mosaicImage.setOnClickListener(v -> {
                trackCtaClick(null, "Mosaic Link");

                moduleListener.onItemClick(moduleItem, getAdapterPosition() + 1);
            });
        }
    }

    @Override
    public void bindImages() {
        // The play/pause button starts hidden; onAttached shows it only for rotating items.
        binding.playPauseButton.setVisibility(View.GONE);

        if (getImages() != null && getImages().length > 0) {
            binding.mosaicImage.setVisibility(View.VISIBLE);
            LBBaseModuleImage img = getImages()[0];

            // Height comes from the first image's height and width and the module width; a
            // non-positive result leaves the current height.
            int imgHeight = getScaledHeight(img.height, img.width, getModuleWidth());

            if (imgHeight > 0) {
                setViewHeight(binding.mosaicImage, 0, imgHeight);
            }
        } else {
            binding.mosaicImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindHeader() {
        // All five text lines are set to black regardless of theme.
        int black = ContextCompat.getColor(context, R.color.app_black);
        binding.textContent.leadIn.setTextColor(black);
        binding.textContent.headline1.setTextColor(black);
        binding.textContent.headline2.setTextColor(black);
        binding.textContent.subHead.setTextColor(black);
        binding.textContent.body.setTextColor(black);
    }

    @Override
    public void bindCtas() {
        // Themes 3 to 6 each pick matching styles for headline 1, headline 2 and the sub-head; any
        // other theme leaves their appearances as they are.
        switch (themeIndex) {
            case 3:
                TextViewCompat.setTextAppearance(binding.textContent.headline1, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(binding.textContent.headline2, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(binding.textContent.subHead, R.style.VS_App_H2_Pink);
                break;
            case 4:
                TextViewCompat.setTextAppearance(binding.textContent.headline1, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(binding.textContent.headline2, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(binding.textContent.subHead, R.style.VS_App_H2_Sport);
                break;
            case 5:
                TextViewCompat.setTextAppearance(binding.textContent.headline1, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(binding.textContent.headline2, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(binding.textContent.subHead, R.style.VS_App_H2_VS1);
                break;
            case 6:
                TextViewCompat.setTextAppearance(binding.textContent.headline1, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(binding.textContent.headline2, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(binding.textContent.subHead, R.style.VS_App_H2_VS2);
                break;
        }
    }

    @Override
    public void onReset() {
        // not used by this module
    }

    @Override
    public void onItemChanged(int index) {
        // not used by this module
    }

    @Override
    public void onStateChanged(int imageIndex) {
        // not used by this module
    }

    @Override
    @Nullable
    public LBBaseModuleImage[] getImages() {
        // Prefers images whenever it is non-null, even if empty. mosaic_images is used only when
        // its first entry has a non-empty src, so callers still check the length.
        if (moduleItem == null) {
            return null;
        }

        if (moduleItem.images != null) {
            return moduleItem.images;
        }

        if (moduleItem.mosaic_images != null
                && moduleItem.mosaic_images.length > 0
                && !TextUtils.isEmpty(moduleItem.mosaic_images[0].src)) {
            return moduleItem.mosaic_images;
        }

        return null;
    }

    public final void restartCarousel() {
        // Any old timer is cancelled and dropped before the early returns, so a paused or
        // image-less item ends up with no timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (moduleItem.paused) return;
        if (getImages() == null || getImages().length == 0) return;
        // currentImageIndex must already be within the array; it is not clamped before this first
        // display.
        binding.mosaicImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
        binding.mosaicImage.setContentDescription(getImages()[getModuleItem().currentImageIndex].alt);
        // Cycles through the images every displayDurationMillis for up to a day
        countdownTimer = new CountDownTimer(86400000, displayDurationMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Checked on every tick so a pause, or images becoming null, stops the timer from
                // inside.
                if (moduleItem.paused || getImages() == null) {
                    cancel();
                    return;
                }

                getModuleItem().currentImageIndex++;
                // Wraps around: with 3 images, index 2 becomes 3 and resets to 0.
                if (getModuleItem().currentImageIndex >= getImages().length) {
                    getModuleItem().currentImageIndex = 0;
                }

                binding.mosaicImage.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
                binding.mosaicImage.setContentDescription(getImages()[getModuleItem().currentImageIndex].alt);
            }

            @Override
            public void onFinish() {
            }
        };
        // Marked running before start so onBecameVisible does not start it a second time.
        timerRunning = true;
        countdownTimer.start();
    }
}
