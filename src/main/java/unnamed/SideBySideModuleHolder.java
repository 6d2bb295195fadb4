/*
 * Binds a content module that shows an image beside a text box, using either a left or a right
 * layout with the same view ids. The bind methods fill in text, styles and call-to-action views,
 * while lifecycle callbacks drive the image. With more than one image, onAttached sets up a
 * play/pause button and startSlideshow cycles the images on a CountDownTimer. The current index,
 * pause flag and paused index live on moduleItem, so a rebound holder resumes where the item left
 * off. onHidden, onBecameVisible and onViewDetached stop and restart the timer, and timerStarted
 * prevents a second start.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class SideBySideModuleHolder extends BaseModuleViewHolder {
    public LBAAnimatedDraweeView bodyImageView;
    public LinearLayout textBoxContainer;
    public TextView leadInTextView;
    public TextView bodyView;
    public TextView headlineOneView;
    public FrameLayout dividerView;
    public TextView headlineTwoView;
    public TextView subHeadView;
    public TextView cta1View;
    public TextView cta2View;
    public TextView cta3View;

    public ImageView playPauseButton;
    /**
     * Null until startSlideshow first runs; the lifecycle methods check for null before using it.
     */
    public CountDownTimer autoAdvanceTimer;

    /**
     * True while autoAdvanceTimer has been started and not cancelled by onHidden, so
     * onBecameVisible starts it only once.
     */
    public boolean timerStarted = false;

    /**
     * Milliseconds between image changes. onAttached replaces it with the item's display_duration
     * when that is positive.
     */
    public int autoAdvanceInterval = 2000;

    /**
     * Built for each holder from the application's settings store. bind registers this holder with
     * it and onViewDetached unregisters it.
     */
    public CountdownViewModel slideshowController = new CountdownViewModel(VSApplication.getInstance().getSettingsStore());

    @NonNull
    public static SideBySideModuleHolder inflateLeft(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context) {
        View view = inflater.inflate(R.layout.layout_module_sbys_left, parent, false);
        return new SideBySideModuleHolder(view, context);
    }

    @NonNull
    public static SideBySideModuleHolder inflateRight(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull Context context) {
        View view = inflater.inflate(R.layout.layout_module_sbys_right, parent, false);
        return new SideBySideModuleHolder(view, context);
    }


    public SideBySideModuleHolder(View itemView, Context context) {
        super(itemView, context);
        bodyImageView = itemView.findViewById(R.id.module_body_link);
        textBoxContainer = itemView.findViewById(R.id.textBoxContainer);
        leadInTextView = itemView.findViewById(R.id.leadInText);
        headlineOneView = itemView.findViewById(R.id.headLineTextOne);
        headlineTwoView = itemView.findViewById(R.id.headLineTextTwo);
        subHeadView = itemView.findViewById(R.id.subHeadText);
        bodyView = itemView.findViewById(R.id.body);
        cta1View = itemView.findViewById(R.id.cta_1);
        cta2View = itemView.findViewById(R.id.cta_2);
        cta3View = itemView.findViewById(R.id.cta_3);
        dividerView = itemView.findViewById(R.id.headAndBodyDivider);
        playPauseButton = itemView.findViewById(R.id.pause_and_play);
    }



    @Override
    @Nullable
    public LBBaseModuleImage[] getImages() {
        // Returns null both when no item is bound and when the item has no image array, so callers
        // check for null before reading length.
        if (moduleItem == null) {
            return null;
        }
        else if (moduleItem.images != null) {
            return moduleItem.images;
        }

        return null;
    }

    @Override
    public void applyBackgroundColor() {
        // A null or empty colour string, or one that Color.parseColor rejects with
        // IllegalArgumentException, falls back to transparent. So a bad value never leaves a
        // colour from an earlier bind.
        if (!TextUtils.isEmpty(getModuleItem().background_color)) {
            try {
                containerView.setBackgroundColor(Color.parseColor(getModuleItem().background_color));
            } catch (IllegalArgumentException e){
                containerView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
        } else {
            containerView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }

    @Override
    public void onItemChanged(int progress) {
        // NOP
    }

    @Override
    public void onUnbind() {
        // Puts the view back into its placeholder state, the same way onRebind does.
        onContentHidden();
    }

    @Override
    public void showLoader() {
        super.showLoader();
        bodyImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        // INVISIBLE rather than GONE keeps the text box's space, so the layout does not shift when
        // it reappears.
        textBoxContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();
        bodyImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_inactive_dark_grey));
        // Clearing the retained image leaves the grey placeholder colour showing until an image is
        // loaded again.
        bodyImageView.setRetainedImage(null);
        fadeInView(textBoxContainer);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        fadeOutContent();
        // Only two or more images get the play/pause button and timer. A single image or none is
        // revealed once, since onRevealed sets skipAutoReveal.
        if (getImages() != null && getImages().length > 1) {
            autoAdvanceInterval = getModuleItem().display_duration > 0 ? getModuleItem().display_duration : autoAdvanceInterval;

            String logmessage = "Paused at " + moduleItem.pausedIndex;

            // A paused item is set back to the index saved when it was paused, and that image is
            // shown at once, because startSlideshow loads nothing while paused.
            if (moduleItem.slideshowPaused) {
                getModuleItem().currentImageIndex = moduleItem.pausedIndex;
                bodyImageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
                ImageBinder.loadImage(bodyImageView, getImages()[getModuleItem().currentImageIndex]);
                playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
            } else {
                playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
            }

            playPauseButton.setVisibility(View.VISIBLE);
            // Toggles the pause flag stored on moduleItem and notifies moduleListener with the
            // adapter position plus one: true on resume, false on pause. Pausing records the
            // current index so a later bind shows the same image.
            playPauseButton.setOnClickListener(v -> {
                if (moduleItem.slideshowPaused) {
                    moduleItem.slideshowPaused = false;
                    playPauseButton.setImageResource(R.drawable.app_btn_pause_sm);
                    String resumeLogmessage = "Resuming from " + moduleItem.pausedIndex;
                    startSlideshow();
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, true);
                } else {
                    moduleItem.slideshowPaused = true;
                    moduleItem.pausedIndex = getModuleItem().currentImageIndex;
                    playPauseButton.setImageResource(R.drawable.app_btn_play_sm);
                    autoAdvanceTimer.cancel();
                    String pauseLogmessage = "Pausing at " + moduleItem.pausedIndex;
                    moduleListener.onFavoriteToggled(moduleItem, getAdapterPosition() + 1, false);
                }
            });

            // Called whether or not the slideshow is paused. When paused it only cancels and
            // clears any earlier timer, so no slideshow runs.
            startSlideshow();
        } else if (!skipAutoReveal) {
            onRevealed();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Clearing timerStarted lets onBecameVisible restart the same timer; CountDownTimer.start
        // begins the countdown again from its full length.
        if (autoAdvanceTimer != null) autoAdvanceTimer.cancel();
        timerStarted = false;
    }

    @Override
    public void onBecameVisible() {
        super.onBecameVisible();
        // Restarts only an existing timer that is not running. Single-image modules never create
        // one, so this does nothing for them.
        if (autoAdvanceTimer != null) {
            if (!timerStarted){
                autoAdvanceTimer.start();
                timerStarted = true;
            }
        }
    }



    @Override
    public void onStateChanged(int status) {
        // NOP
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void bindImages() {
        // Hidden by default; onAttached shows it again for modules with more than one image.
        playPauseButton.setVisibility(View.GONE);
        if (getImages() != null && getImages().length > 0) {
            bodyImageView.setVisibility(View.VISIBLE);
            LBBaseModuleImage moduleImage = getImages()[0];

            // Height comes from the first image's dimensions and a target width of 55% of the
            // module width, e.g. 550 for a 1000-pixel module. A result of 0 or less leaves the
            // view height unchanged.
            int imageHeight =  getScaledHeight(
                    moduleImage.height,
                    moduleImage.width,
                    (int) (getModuleWidth() * 0.55)
            );

            if (imageHeight > 0) {
                setViewHeight(bodyImageView, 0, imageHeight);
            }
        } else {
            bodyImageView.setVisibility(View.INVISIBLE);
        }
    }

    // Cycles through the module images every autoAdvanceInterval ms while not paused.
    public final void startSlideshow() {
        // Any earlier timer is cancelled first, so repeated calls never leave two timers advancing
        // the same index.
        if (autoAdvanceTimer != null) {
            autoAdvanceTimer.cancel();
            autoAdvanceTimer = null;
        }
        if (!moduleItem.slideshowPaused) {
            // Requires getImages() to be non-null and currentImageIndex to be in range, since the
            // current image is loaded at once without checks.
            bodyImageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex], context));
            ImageBinder.loadImage(bodyImageView, getImages()[getModuleItem().currentImageIndex]);
            // The total length is 24 hours in milliseconds, so the timer ticks every
            // autoAdvanceInterval for a day before reaching onFinish, which does nothing.
            autoAdvanceTimer = new CountDownTimer(24 * 60 * 60 * 1000,autoAdvanceInterval) {
                @Override
                public void onTick(long l) {
                    // The timer cancels itself once the item is paused or its images are gone,
                    // instead of relying on the click handler alone.
                    if (!moduleItem.slideshowPaused) {
                        if (getImages() != null) {
                            getModuleItem().currentImageIndex += 1;

                            // The index wraps to 0 after the last image; with 3 images, index 2
                            // advances to 3 and is reset to 0.
                            if (getModuleItem().currentImageIndex >= getImages().length) {
                                getModuleItem().currentImageIndex = 0;
                            }
                            getBodyImageView(SideBySideModuleHolder.this).setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[getModuleItem().currentImageIndex],context));
                            ImageBinder.loadImage(getBodyImageView(SideBySideModuleHolder.this), getImages()[getModuleItem().currentImageIndex]);
                            // Only images shown by a tick get their alt text as content
                            // description; the first image loaded by startSlideshow does not.
                            getBodyImageView(SideBySideModuleHolder.this).setContentDescription(getImages()[getModuleItem().currentImageIndex].alt);
                        }
                        else{
                            cancel();
                        }
                    }
                    else {
                        cancel();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timerStarted = true;
            autoAdvanceTimer.start();
        }
    }

    public static LBAAnimatedDraweeView getBodyImageView(SideBySideModuleHolder SideBySideModuleHolder) {
        return SideBySideModuleHolder.bodyImageView;
    }

    @Override
    public void onRevealed() {
        // Setting skipAutoReveal stops onAttached from revealing this holder again.
        skipAutoReveal = true;
        if (getImages() != null && getImages().length > 0) {
            bodyImageView.setRetainedImage(ImageUrlBuilder.moduleImageUri(getImages()[0],context));
            ImageBinder.loadImage(bodyImageView, getImages()[0]);
        }
        textBoxContainer.setVisibility(View.VISIBLE);
        fadeOutContent();
    }

    @Override
    public void bindHeader() {
        // The colours are fixed here: white text and divider on a black box, whatever the module
        // data holds.
        int white = ContextCompat.getColor(context,R.color.app_white);
        leadInTextView.setTextColor(white);
        headlineOneView.setTextColor(white);
        headlineTwoView.setTextColor(white);
        subHeadView.setTextColor(white);
        bodyView.setTextColor(white);
        cta1View.setTextColor(white);
        cta2View.setTextColor(white);
        cta3View.setTextColor(white);
        textBoxContainer.setBackgroundColor(ContextCompat.getColor(context,R.color.app_black));
        dividerView.setBackgroundColor(ContextCompat.getColor(context,R.color.app_white));

    }

    @Override
    public void bindCtas() {
        // Only theme indexes 3 to 6 change the headline and sub-head styles. Any other value
        // leaves their current text appearance as it is, including one set by an earlier bind.
        switch (themeIndex){
            case 3:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_Pink);
                break;
            case 4:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_Sport);
                break;
            case 5:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_VS1);
                break;
            case 6:
                TextViewCompat.setTextAppearance(headlineOneView, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(headlineTwoView, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(subHeadView, R.style.VS_App_H2_VS2);
                break;
        }
    }
    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, leadInTextView);
        setHtmlText(getModuleItem().text_headline_1, headlineOneView);
        setHtmlText(getModuleItem().text_headline_2, headlineTwoView);
        setHtmlText(getModuleItem().text_sub_head, subHeadView);
        setHtmlText(getModuleItem().text_body, bodyView);
        // The body text is set first, then passed again with the number 5 to applyTruncatedText.
        applyTruncatedText(bodyView, 5, getModuleItem().text_body);
        if (getModuleItem().divider_rule){
            dividerView.setVisibility(View.VISIBLE);
        }
        else{
            dividerView.setVisibility(View.GONE);
        }
        if (getModuleItem().ctas != null){
            // Each CTA view without a matching entry is hidden. A length above 3 matches no case
            // and leaves all three views as they were.
            switch (getModuleItem().ctas.length){
                case 0: cta1View.setVisibility(View.GONE);
                    cta2View.setVisibility(View.GONE);
                    cta3View.setVisibility(View.GONE);
                    break;
                case 1: bindCtaButton(getModuleItem().ctas[0],cta1View,"CTA 1");
                    cta2View.setVisibility(View.GONE);
                    cta3View.setVisibility(View.GONE);
                    break;
                case 2: bindCtaButton(getModuleItem().ctas[0],cta1View,"CTA 1");
                    bindCtaButton(getModuleItem().ctas[1],cta2View,"CTA 2");
                    cta3View.setVisibility(View.GONE);
                    break;
                case 3: bindCtaButton(getModuleItem().ctas[0],cta1View,"CTA 1");
                    bindCtaButton(getModuleItem().ctas[1],cta2View,"CTA 2");
                    bindCtaButton(getModuleItem().ctas[2],cta3View,"CTA 3");
                    break;
            }

        }
        else{
            cta1View.setVisibility(View.GONE);
            cta2View.setVisibility(View.GONE);
            cta3View.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(@NonNull LBModuleItem moduleItem, @NonNull BaseViewHolder holder, int adapterPosition) {
        super.bind(moduleItem, holder, adapterPosition);
        bindLockedView();
        // Registration happens on every bind; onViewDetached undoes it.
        slideshowController.register(this);
        bindBodyClick(rootView);
        bindLongClick(rootView);

    }

    @Override
    public void onViewDetached(){
        super.onViewDetached();
        // Undoes the registration made in bind and stops the slideshow timer.
        slideshowController.unregister();
        if (autoAdvanceTimer != null) autoAdvanceTimer.cancel();
    }
}
