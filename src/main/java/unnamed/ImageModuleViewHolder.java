/*
 * Binds a module item to a layout with a top image and a text overlay. It sets the text fields,
 * theme-specific headline styles and up to three CTA buttons, and it sizes the image from the
 * first image. When there is more than one image it runs a slideshow: a CountDownTimer ticks every
 * displayDuration ms, advances moduleItem.currentIndex with wraparound and rebinds the image. A
 * play/pause button stores paused and pausedIndex on the item itself, so that state survives
 * rebinding. With zero or one image, attaching reveals the content once. Hide and detach cancel
 * the timer, while recycle and rebind return the view to a grey placeholder.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class ImageModuleViewHolder extends BaseModuleViewHolder {
    public LayoutModuleTopImageViewBinding binding;
    /**
     * Created and started by restartTimer and replaced on each call. It stays null until then, and
     * again while the item is paused.
     */
    public CountDownTimer autoRevealTimer;
    /**
     * Set when the timer starts and cleared by onHidden, so that onBecameVisible restarts a
     * cancelled timer exactly once.
     */
    public boolean timerStarted = false;
    public BasePresenter presenter;
    /**
     * The tick interval in ms. onAttached replaces it with the item's display_duration when that
     * value is positive.
     */
    public int displayDuration = 2000;

    public ImageModuleViewHolder(View itemView, Context context) {
        super(itemView, context);
        binding = DataBindingUtil.bind(itemView);
        presenter = new BasePresenter(VSApplication.getInstance().getSettingsStore());
    }

    @NonNull
    public static ImageModuleViewHolder create(@NonNull LayoutInflater inflater
            , @NonNull ViewGroup parent, @NonNull Context context) {
        // attachToRoot is false because the parent list adds the view itself.
        return new ImageModuleViewHolder(inflater.inflate(R.layout.layout_module_top_image_view, parent, false), context);
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();
        // Clearing the retained image leaves the grey background showing in place of the previous
        // picture.
        binding.imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_inactive_dark_grey));
        binding.imageView.setRetainedImage(null);
        fadeInView(binding.content.getRoot());
    }

    @Override
    public void bindHeader() {
        int color = ContextCompat.getColor(context, R.color.app_black);
        binding.content.textLeadIn.setTextColor(color);
        binding.content.textHeadline1.setTextColor(color);
        binding.content.textHeadline2.setTextColor(color);
        binding.content.textSubHead.setTextColor(color);
        binding.content.textBody.setTextColor(color);
    }

    /**
     * applies image height
     */
    @Override
    public void bindImages() {
        // Hidden by default. onAttached shows the button only for items with more than one image.
        binding.playPauseButton.setVisibility(View.GONE);

        if (getImages() == null || getImages().length <= 0) {
            binding.imageView.setVisibility(View.GONE);
            applyZeroMargin(binding.content.getRoot());
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
            LBBaseModuleImage image = getImages()[0];
            // The height comes from the first image's height and width and the module width. When
            // the result is 0 or less, the view keeps its current height and margins.
            int dimensionHeight = getScaledHeight(image.height, image.width, getModuleWidth());
            if (dimensionHeight > 0) {
                setViewHeight(binding.imageView, 0, dimensionHeight);
                applyMidMargin(binding.content.getRoot());
                applyTopMargin(binding.playPauseButton);
            }
        }
    }

    @Override
    @Nullable
    public LBBaseModuleImage[] getImages() {
        // Returns null both when no item is bound and when the item has no images, so callers
        // check for null and for length.
        if (moduleItem == null) {
            return null;
        }

        if(moduleItem.images != null) {
            return moduleItem.images;
        }

        return null;
    }

    /**
     * Apply text appearance on available text views based on content theme
     */
    @Override
    public void bindCtas() {
        // Themes 3 to 6 give headline 1 and the sub-head that theme's H2 style, and headline 2 its
        // H1 style. Any other index leaves the appearance these views already have, which may come
        // from an earlier bind.
        switch (themeIndex) {
            case 3:
                TextViewCompat.setTextAppearance(binding.content.textHeadline1, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(binding.content.textHeadline2, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(binding.content.textSubHead, R.style.VS_App_H2_Pink);
                break;
            case 4:
                TextViewCompat.setTextAppearance(binding.content.textHeadline1, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(binding.content.textHeadline2, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(binding.content.textSubHead, R.style.VS_App_H2_Sport);
                break;
            case 5:
                TextViewCompat.setTextAppearance(binding.content.textHeadline1, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(binding.content.textHeadline2, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(binding.content.textSubHead, R.style.VS_App_H2_VS1);
                break;
            case 6:
                TextViewCompat.setTextAppearance(binding.content.textHeadline1, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(binding.content.textHeadline2, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(binding.content.textSubHead, R.style.VS_App_H2_VS2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRevealed() {
        // Marks the content as revealed so that a later onAttached does not reveal it again.
        skipAutoReveal = true;
        if (getImages() != null && getImages().length > 0) {
            binding.imageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0], context));
            ImageBinder.bind(binding.imageView, getImages()[0]);
        }
        // showLoader made the content INVISIBLE, so it becomes visible again before fadeOutContent
        // runs.
        binding.content.getRoot().setVisibility(View.VISIBLE);
        fadeOutContent();
    }

    @Override
    public void onBecameVisible() {
        super.onBecameVisible();
        // After onHidden has cancelled the timer and cleared timerStarted, this restarts that same
        // timer object. restartTimer already starts its own timer and sets the flag.
        if (autoRevealTimer != null && !timerStarted) {
            autoRevealTimer.start();
            timerStarted = true;
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();

        fadeOutContent();
        if (getImages() != null && getImages().length > 1) {
            // A non-positive display_duration keeps the current interval, which is 2000 ms unless
            // set earlier.
            displayDuration = getModuleItem().display_duration > 0 ? getModuleItem().display_duration : this.displayDuration;
            // A paused item shows the image it was paused on. restartTimer below then cancels any
            // timer and returns without creating a new one.
            if (moduleItem.paused) {
                getModuleItem().currentIndex = moduleItem.pausedIndex;
                binding.imageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
                binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
            } else {
                binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
            }
            binding.playPauseButton.setVisibility(View.VISIBLE);
            // Play resumes the slideshow from currentIndex through restartTimer. Pause records
            // currentIndex in pausedIndex so that a later bind restores it. In both cases the
            // listener receives the adapter position plus one and whether playback is now running.
            binding.playPauseButton.setOnClickListener(view -> {
                if (moduleItem.paused) {
                    moduleItem.paused = false;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
                    restartTimer();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, true);
                } else {
                    moduleItem.paused = true;
                    moduleItem.pausedIndex = getModuleItem().currentIndex;
                    binding.playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
                    autoRevealTimer.cancel();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, false);
                }
            });
            restartTimer();
        } else if (!skipAutoReveal) {
            onRevealed();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        if (autoRevealTimer != null) {
            autoRevealTimer.cancel();
        }
        // Cleared even when no timer exists, so the next onBecameVisible can start one.
        timerStarted = false;
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Balances presenter.attach in bind.
        presenter.detach();
        if (autoRevealTimer != null) {
            autoRevealTimer.cancel();
        }
    }

    @Override
    public void onRecycled() {
        onContentHidden();
    }

    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onItemChanged(int index) {

    }

    @Override
    public void onStateChanged(int newState) {

    }

    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, binding.content.textLeadIn);
        setHtmlText(getModuleItem().text_headline_1, binding.content.textHeadline1);
        setHtmlText(getModuleItem().text_headline_2, binding.content.textHeadline2);
        setHtmlText(getModuleItem().text_sub_head, binding.content.textSubHead);
        setHtmlText(getModuleItem().text_body, binding.content.textBody);
        applyTruncatedText(binding.content.textBody, 5, getModuleItem().text_body);
        if (getModuleItem().divider_rule) {
            binding.content.divider.setVisibility(View.VISIBLE);
        } else {
            binding.content.divider.setVisibility(View.GONE);
        }

        if (getModuleItem().ctas != null) {
            // A count above 3 matches no case, so the CTA visibility is left as it was. A count of
            // zero, or a null array, hides all three.
            switch (getModuleItem().ctas.length) {
                case 0:
                    binding.content.cta1.setVisibility(View.GONE);
                    binding.content.cta2.setVisibility(View.GONE);
                    binding.content.cta3.setVisibility(View.GONE);
                    break;
                case 1:
                    bindCtaButton(getModuleItem().ctas[0], binding.content.cta1, "CTA 1");
                    binding.content.cta2.setVisibility(View.GONE);
                    binding.content.cta3.setVisibility(View.GONE);
                    break;
                case 2:
                    bindCtaButton(getModuleItem().ctas[0], binding.content.cta1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.content.cta2, "CTA 2");
                    binding.content.cta3.setVisibility(View.GONE);
                    break;
                case 3:
                    bindCtaButton(getModuleItem().ctas[0], binding.content.cta1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.content.cta2, "CTA 2");
                    bindCtaButton(getModuleItem().ctas[2], binding.content.cta3, "CTA 3");
                    break;
            }
        } else {
            binding.content.cta1.setVisibility(View.GONE);
            binding.content.cta2.setVisibility(View.GONE);
            binding.content.cta3.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoader() {
        super.showLoader();
        // The white background and the invisible content last until onRevealed or onContentHidden
        // changes them.
        binding.imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        binding.content.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void bind(@NonNull final LBModuleItem item, @NonNull BaseViewHolder viewHolder, int index) {
        super.bind(item, viewHolder, index);
        bindLockedView();
        // The presenter is detached again in onViewDetached.
        presenter.attach(this);
        bindBodyClick(binding.container);
        bindLongClick(binding.container);
    }

    /**
     * Requires getImages to be non-null and currentIndex to be within range. In the shown code it
     * is only called for items with more than one image. Cancelling and dropping the old timer
     * first ensures that only one timer advances the index.
     */
    public final void restartTimer() {
        if (autoRevealTimer != null) {
            autoRevealTimer.cancel();
            autoRevealTimer = null;
        }

        if (moduleItem.paused) {
            return;
        }

        binding.imageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
        ImageBinder.bind(binding.imageView, getImages()[getModuleItem().currentIndex]);
        // 86,400,000 ms is 24 hours. The timer ticks every displayDuration ms, and since onFinish
        // is empty, the slideshow stops advancing after that span unless it is restarted.
        autoRevealTimer = new CountDownTimer(86400000L, displayDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The paused check also stops a timer that onBecameVisible restarted while the
                // item was paused.
                if (!moduleItem.paused && getImages() != null) {
                    getModuleItem().currentIndex++;
                    // Wraps back to the first image. For example, with 3 images, index 2 advances
                    // to 3 and is reset to 0.
                    if (getModuleItem().currentIndex >= getImages().length) {
                        getModuleItem().currentIndex = 0;
                    }
                    binding.imageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentIndex], context));
                    ImageBinder.bind(binding.imageView, getImages()[getModuleItem().currentIndex]);
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timerStarted = true;
        autoRevealTimer.start();
    }
}
