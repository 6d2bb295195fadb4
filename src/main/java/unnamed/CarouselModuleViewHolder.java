/*
 * Shows one module as a header of texts and call-to-action buttons above a horizontal,
 * center-snapping carousel of the module's images, with a moving scroll indicator, a short-lived
 * hint and a per-image title, description and link. populateCarousel fills the adapter with 22
 * back-to-back copies of the image list and centers the middle copy, so the user can swipe either
 * way. Each snap stores the centered adapter position in the module's q field, rebinds the
 * per-image texts and reports the scroll. Clicks and start2 pass the centered child to
 * trackModuleSelected, which opens an image viewer and sends a "Module Selected" heartbeat event.
 * A Handler posts the delayed fade-out after each snap, and reset or detach cancels it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.viewgroup.recyclerview.LBAFocusSnapRecyclerView;
import com.alvenia.modulesframework.model.LBBaseModuleImage;
import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.Arrays;

public class CarouselModuleViewHolder extends BaseModuleViewHolder implements LBAFocusSnapRecyclerView.SnappingCenterListener, View.OnClickListener, Controllable {

    /**
     * Built in the constructor from the application settings store, attached to this holder in
     * bind and detached in onViewDetached.
     */
    public BasePresenter presenter;
    public ModuleCarouselItemBinding binding;
    /**
     * Last snapped adapter position. It stays -1 until the first snap, so the first onPageSelected
     * reports no scroll.
     */
    public int selectedPosition = -1;
    /**
     * Posts and cancels hideHintRunnable on the thread that created this holder.
     */
    public Handler handler = new Handler();

    public CarouselImageAdapter adapter;
    /**
     * Scroll-indicator width, the module width divided by the image count, set in bindImages.
     */
    public int containerWidth;
    /**
     * 70% of the module width, handed to the adapter as the width of each item.
     */
    public int itemWidth;
    /**
     * Height that keeps the first image's aspect at itemWidth. It stays 0 until bindImages derives
     * a value.
     */
    public int carouselHeight;
    /**
     * Set by stop(). It makes the next bindImageAt announce its content description once for
     * accessibility, then it is cleared.
     */
    public boolean pendingAnnounce = false;
    /**
     * True from onBecameVisible until onHidden, and returned by isRunning.
     */
    public boolean visible2 = false;
    public int totalModules;

    /**
     * Fades the scroll indicator out. It is posted 600 ms after each snap and cancelled by onReset
     * and onViewDetached.
     */
    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            fadeOutView(binding.scrollIndicator);
        }
    };

    /**
     * Moves the scroll indicator sideways as the list scrolls, so that it tracks how far through
     * one cycle of the images the view is.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (getImages() == null) {
                return;
            }
            // Adds 15% of the module width, the side margin around a centered item that is 70%
            // wide, to the raw horizontal scroll offset.
            int padding = (int) (0.15 * getModuleWidth());
            int scrollPos = padding + binding.carouselRecycler.computeHorizontalScrollOffset();
            // Width of one full cycle of the images at 70% of the module width each. For example,
            // module width 1000 with 3 images gives 2100.
            int itemWidth = (int) (0.7 * getModuleWidth() * getImages().length);
            // This is zero when the module width or the image count is zero, and returning here
            // avoids a modulo by zero.
            if (itemWidth == 0) {
                return;
            }
            // Fraction through the current cycle, scaled to the module width. For example,
            // scrollPos 2500 with cycle 2100 gives 400/2100 ≈ 0.19, which is about 190 px for
            // width 1000.
            double partial = ((double) (scrollPos % itemWidth)) / itemWidth;
            double offset = partial * getModuleWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.scrollIndicator.getLayoutParams();
            // Falls back to zero-width, 2dp-high params when the indicator has none yet.
            // bindImages sets the real width.
            if (params == null) {
                params = new RelativeLayout.LayoutParams(
                        0,
                        (int) context.getResources().getDimensionPixelOffset(R.dimen.vs_size_2dp)
                );
            }
            params.leftMargin = (int) offset;
            binding.scrollIndicator.setLayoutParams(params);
        }
    };

    /**
     * Binds the inflated layout and builds the presenter. It then wires the carousel: a horizontal
     * layout manager that prefetches 4 items, the image adapter with this holder as its listener,
     * the snap listener and the indicator scroll listener.
     */
    public CarouselModuleViewHolder(View itemView, Context context, int totalModules) {
        super(itemView, context);
        this.binding = DataBindingUtil.bind(itemView);
        this.totalModules = totalModules;
        presenter = new BasePresenter(VSApplication.getInstance().getSettingsStore());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setInitialPrefetchItemCount(4);

        adapter = new CarouselImageAdapter(context, this);
        binding.carouselRecycler.setLayoutManager(layoutManager);
        binding.carouselRecycler.setAdapter(adapter);
        binding.carouselRecycler.setSnappingCenterListener(this);
        binding.carouselRecycler.addOnScrollListener(scrollListener);
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself.
     */
    @NonNull
    public static CarouselModuleViewHolder create(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent,
                                                  @NonNull Context context, int totalModules) {

        View carouselItemView = inflater.inflate(R.layout.layout_module_carousel_item, parent, false);

        return new CarouselModuleViewHolder(carouselItemView, context, totalModules);
    }

    /**
     * Revealing, attaching, rebinding and hiding content all rebuild the carousel through
     * populateCarousel, which does nothing while the adapter reports loading.
     */
    @Override
    public void onRevealed() {
        populateCarousel();
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();
        populateCarousel();
        // After the base class's hide handling, the header fades back in.
        fadeInView(binding.headerLayout.getRoot());
    }

    @Override
    public void onAttached() {
        super.onAttached();
        populateCarousel();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Cancels the pending fade so it cannot run on a detached view, then empties the adapter
        // and detaches the presenter.
        handler.removeCallbacks(hideHintRunnable);
        adapter.clear();
        presenter.detach();
    }

    @Override
    public void applyBackgroundColor() {
        // Applies the module's background color to the container and the header. An empty string,
        // or one that Color.parseColor rejects with IllegalArgumentException, falls back to
        // app_white.
        if (!TextUtils.isEmpty(getModuleItem().background_color)) {
            try {
                containerView.setBackgroundColor(Color.parseColor(getModuleItem().background_color));
                binding.headerLayout.getRoot().setBackgroundColor(Color.parseColor(getModuleItem().background_color));

            } catch (IllegalArgumentException e) {
                containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
                binding.headerLayout.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));

            }
        } else {
            containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
            binding.headerLayout.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.app_white));
        }
    }

    @Override
    public void onRebind() {
        onContentHidden();
    }

    @Override
    public void onPageSelected(int position) {
        // Reports a scroll only when the snap moved away from a known earlier position. It passes
        // the 1-based module position and the previous q reduced modulo the image count, because q
        // is updated only afterwards. For example, q 34 with 3 images reports index 1.
        if (selectedPosition != -1 && selectedPosition != position) {
            moduleListener.onImageScrolled(
                    moduleItem,
                    getAdapterPosition() + 1,
                    moduleItem.q % moduleItem.carousel_images.length,
                    moduleItem.carousel_images.length
            );
        }

        selectedPosition = position;
        // Keeps the raw position in the repeated list, so a later populateCarousel can scroll back
        // to the same spot.
        getModuleItem().q = position;

        bindImageAt(position);

        // Shows the hint container and schedules hideHintRunnable, which fades the scroll
        // indicator, 600 ms later.
        fadeInView(binding.hintContainer);
        handler.postDelayed(hideHintRunnable, 600);
    }

    @Override
    public void onPageReset(int position) {
    }

    @Override
    public void bindBody() {
        setHtmlText(getModuleItem().text_lead_in, binding.headerLayout.leadInText);
        setHtmlText(getModuleItem().text_headline_1, binding.headerLayout.headline1);
        setHtmlText(getModuleItem().text_headline_2, binding.headerLayout.headline2);
        setHtmlText(getModuleItem().text_sub_head, binding.headerLayout.subHeadText);
        setHtmlText(getModuleItem().text_body, binding.headerLayout.bodyText);

        // Replaces the body text set just above with a copy limited to 4 lines.
        TextHelper.setLimitedText(context, binding.headerLayout.bodyText, 4, getModuleItem().text_body);

        if (getModuleItem().divider_rule) {
            binding.headerLayout.dividerRule.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.dividerRule.setVisibility(View.GONE);
        }

        // Shows one CTA button per entry in ctas, up to three, and hides the rest. A null array
        // hides all three.
        if (getModuleItem().ctas != null) {
            switch (getModuleItem().ctas.length) {
                case 3:
                    bindCtaButton(getModuleItem().ctas[0], binding.headerLayout.ctaButton1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.headerLayout.ctaButton2, "CTA 2");
                    bindCtaButton(getModuleItem().ctas[2], binding.headerLayout.ctaButton3, "CTA 3");
                    break;

                case 2:
                    bindCtaButton(getModuleItem().ctas[0], binding.headerLayout.ctaButton1, "CTA 1");
                    bindCtaButton(getModuleItem().ctas[1], binding.headerLayout.ctaButton2, "CTA 2");
                    binding.headerLayout.ctaButton3.setVisibility(View.GONE);
                    break;

                case 1:
                    bindCtaButton(getModuleItem().ctas[0], binding.headerLayout.ctaButton1, "CTA 1");
                    binding.headerLayout.ctaButton2.setVisibility(View.GONE);
                    binding.headerLayout.ctaButton3.setVisibility(View.GONE);
                    break;

                case 0:
                    binding.headerLayout.ctaButton1.setVisibility(View.GONE);
                    binding.headerLayout.ctaButton2.setVisibility(View.GONE);
                    binding.headerLayout.ctaButton3.setVisibility(View.GONE);
                    break;
            }

        } else {
            binding.headerLayout.ctaButton1.setVisibility(View.GONE);
            binding.headerLayout.ctaButton2.setVisibility(View.GONE);
            binding.headerLayout.ctaButton3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(int state) { }

    @Override
    public void onBecameVisible() {
        // The flag is set before the base call, so isRunning is already true during it.
        visible2 = true;
        super.onBecameVisible();
    }

    @Override
    public boolean isRunning() {
        return visible2;
    }

    @Override
    public void start2() {
        // Looks up the child currently centered at the stored q and tracks it as a selection.
        View currentView = adapter.findChildAtPosition(binding.carouselRecycler, moduleItem.q);
        trackModuleSelected(currentView);
    }

    @Override
    public void stop() {
        // Arms a one-time accessibility announcement for the next image that gets bound.
        pendingAnnounce = true;
    }

    /**
     * Picks the longest non-empty title, description and first CTA text across all images, each
     * chosen independently. Because the comparison is strict, ties keep the earlier image. The
     * text panel shows only when both a description and a CTA text exist.
     */
    public final void bindHeadlines(ArrayList<LBModuleImage> images) {
        String titleTxt = "";
        String descr = "";
        String ctaText = "";

        if (images != null) {
            for (LBModuleImage image : images) {
                if (!TextUtils.isEmpty(image.image_title) && image.image_title.length() > titleTxt.length()) {
                    titleTxt = image.image_title;
                }

                if (!TextUtils.isEmpty(image.image_description) && image.image_description.length() > descr.length()) {
                    descr = image.image_description;
                }

                if (image.image_cta_link != null && image.image_cta_link.length > 0
                        && !TextUtils.isEmpty(image.image_cta_link[0].text)
                        && image.image_cta_link[0].text.length() > ctaText.length()) {

                    ctaText = image.image_cta_link[0].text;
                }
            }
        }

        if (!TextUtils.isEmpty(descr) && !TextUtils.isEmpty(ctaText)) {
            binding.textPanel.setVisibility(View.VISIBLE);
        } else {
            binding.textPanel.setVisibility(View.GONE);
        }

        setHtmlText(titleTxt, binding.carouselTitle);
        setHtmlText(descr, binding.carouselDescription);
        setHtmlText(ctaText, binding.carouselCta);
    }

    /**
     * Binds the title, description, accessibility text and first CTA link of the image at an
     * adapter position into the per-image views.
     */
    public final void bindImageAt(int position) {
        LBModuleImage image = adapter.getItem(position);
        setHtmlText(image.image_title, binding.imageTitle);
        setHtmlText(image.image_description, binding.imageDescription);

        final String description = buildContentDescription(position);
        // buildContentDescription returns an empty string when the image has neither alt text nor
        // description. In that case the previous description stays and nothing is announced.
        if (description != null && !description.isEmpty()) {
            binding.carouselRecycler.setContentDescription(description);
            if (pendingAnnounce) {
                binding.carouselRecycler.announceForAccessibility(description);
                pendingAnnounce = false;
            }
        }

        // Caps the description at 2 lines and passes this holder as the listener.
        TextHelper.setLimitedTextWithListener(context, binding.imageDescription, 2, image.image_description, this);

        // The description container shows only when the image has a link and a non-empty
        // description. Without a link, both the container and the CTA button are hidden.
        if (image.image_cta_link != null && image.image_cta_link.length > 0) {
            if (!TextUtils.isEmpty(image.image_description)) {
                binding.imageDescriptionContainer.setVisibility(View.VISIBLE);
            } else {
                binding.imageDescriptionContainer.setVisibility(View.GONE);
            }

            bindCtaButton(image.image_cta_link[0], binding.imageCta, "Carousel Link");
        } else {
            binding.imageDescriptionContainer.setVisibility(View.GONE);
            binding.imageCta.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoader() {
        super.showLoader();

        binding.headerLayout.getRoot().setVisibility(View.INVISIBLE);
    }

    @Nullable
    public View getChildViewAt(int position) {
        // Returns null when the adapter or the recycler is missing.
        if (adapter != null && binding.carouselRecycler != null) {
            return adapter.findChildAtPosition(binding.carouselRecycler, position);
        }

        return null;
    }

    @Override
    public void bind(@NonNull LBModuleItem module, @NonNull BaseViewHolder listener, int position) {
        // Clears the adapter's loading flag before the base bind. It then binds the lock state,
        // attaches the presenter and sets click and long-click handlers on the whole item.
        adapter.setLoading(false);
        super.bind(module, listener, position);

        bindLockedView();
        presenter.attach(this);
        bindBodyClick(itemView);
        bindLongClick(itemView);
    }

    @Override
    public void bindImages() {
        // Without images, neither the indicator nor the carousel is resized.
        if (getImages() == null || getImages().length <= 0) {
            return;
        }

        // Integer division, so width 1000 with 3 images gives a 333 px indicator.
        containerWidth = getModuleWidth() / getImages().length;

        ViewGroup.LayoutParams layoutParams = binding.scrollIndicator.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    0,
                    (int) context.getResources().getDimensionPixelOffset(R.dimen.vs_size_2dp)
            );
        }

        layoutParams.width = containerWidth;
        binding.scrollIndicator.setLayoutParams(layoutParams);

        final LBModuleImage lbModuleImage = getImages()[0];

        // The 0.7 factor matches the one scrollListener uses for each item.
        itemWidth = (int) (getModuleWidth() * 0.7);
        carouselHeight = getScaledHeight(lbModuleImage.height, lbModuleImage.width, itemWidth);
        // When no positive height can be derived, the recycler keeps its current height.
        if (carouselHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams carouselLayoutParams = binding.carouselRecycler.getLayoutParams();
        if (carouselLayoutParams == null) {
            carouselLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    carouselHeight
            );
        } else {
            carouselLayoutParams.height = carouselHeight;
        }

        binding.carouselRecycler.setLayoutParams(carouselLayoutParams);
    }

    @Override
    @Nullable
    public LBModuleImage[] getImages() {
        return getModuleItem() != null ? getModuleItem().carousel_images : null;
    }

    @Override
    public void bindHeader() {
        // All five header texts get app_black.
        int color = ContextCompat.getColor(context, R.color.app_black);
        binding.headerLayout.leadInText.setTextColor(color);
        binding.headerLayout.headline1.setTextColor(color);
        binding.headerLayout.headline2.setTextColor(color);
        binding.headerLayout.subHeadText.setTextColor(color);
        binding.headerLayout.bodyText.setTextColor(color);
    }

    @Override
    public void fadeOutView(@NonNull final View view) {
        // Only a visible view at full opacity is faded. Views that are hidden or already partly
        // transparent are left alone, so repeated calls do not restart the fade.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        if (view.getAlpha() != 1.0f) {
            return;
        }

        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(200);
        // Fill-after holds the view at zero alpha until onAnimationEnd makes it INVISIBLE.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(anim);
    }

    @Override
    public void onClick(@NonNull View view) {
        ModuleData module = getModuleItem();
        // Uses the same guard as trackModuleSelected before handing it the child at q.
        if (adapter == null || !adapter.isLoading() || adapter.getItemCount() <= module.q) {
            return;
        }

        int position = module.q;
        View currentView = adapter.findChildAtPosition(binding.carouselRecycler, position);
        trackModuleSelected(currentView);
    }

    /**
     * Builds the text as the alt text, or the image description when alt is empty, followed by the
     * "image N of M" string and the swipe hint. It returns an empty string when both are empty.
     */
    @NonNull
    public String buildContentDescription(int position) {
        LBBaseModuleImage image = adapter.getItem(position);
        String descr = "";

        // The "of M" count comes from the adapter's lastPosition and centerPosition. imageNum is
        // the position modulo that count, plus one. For example, position 35 with a count of 3
        // gives 35 - 33 + 1 = 3.
        int modulo = adapter.lastPosition - adapter.centerPosition + 1;
        int imageNum = (position - position / modulo * modulo) + 1;

        final StringBuilder contentDescriptionBuilder = new StringBuilder();
        final String imageDescriptionString = context.getString(R.string.cd_carousel_image_role, imageNum, modulo);
        final String swipeDescriptionString = context.getString(R.string.cd_carousel_swipe);

        if (!TextUtils.isEmpty(image.alt)) {
            descr = image.alt;
            contentDescriptionBuilder.append(descr).append(imageDescriptionString).append(swipeDescriptionString);

        } else if (!TextUtils.isEmpty(image.image_description)) {
            descr = image.image_description;
            contentDescriptionBuilder.append(descr).append(imageDescriptionString).append(swipeDescriptionString);
        }

        return contentDescriptionBuilder.toString();
    }

    @Override
    public void trackModuleSelected(@NonNull View view) {
        ModuleData module = getModuleItem();
        // Module positions are 1-based in analytics.
        String modulePositionText = Integer.toString(getItemPosition() + 1);
        if (adapter == null || !adapter.isLoading() || adapter.getItemCount() <= module.q) {
            return;
        }

        // 1-based image number for the event. For example, q 34 with 3 images gives 2.
        int imageNum = (module.q % module.carousel_images.length) + 1;
        ArrayList<LBModuleImage> images = new ArrayList<>(Arrays.asList(module.carousel_images));
        // The viewer receives the full image list, the child's layout position and the index
        // within one copy of the images.
        moduleListener.openImageViewer(
                view,
                images,
                binding.carouselRecycler.getChildLayoutPosition(view),
                module.q % module.carousel_images.length,
                this,
                module
        );
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.put("Module Name", AnalyticsTracker.lastPathSegment(module.path));
        analyticsEvent.put("Module Type", ModuleHelper.getModuleLabel(module));
        analyticsEvent.put("Module Position", modulePositionText);
        analyticsEvent.put("Module CTA Destination", "No CTA Destination");
        analyticsEvent.put("Module CTA Link Type", "Center Swipe Open");
        analyticsEvent.put("Module CTA Selected", "Center Swipe Carousel Image " + imageNum);
        analyticsEvent.put("Entry Point", moduleListener.getState().getText());
        analyticsEvent.put("Total Modules Displayed", Integer.toString(totalModules));
        VSApplication.getInstance().getHeartbeatHandler().sendEvent("Module Selected", analyticsEvent);
    }

    @Override
    public void bindCtas() {
        // Chooses header text styles by themeIndex, with the H1 style on headline2 and H2 styles
        // on the other two. Values other than 3 to 6 leave the current styles in place.
        switch (themeIndex) {
            case 4:
                TextViewCompat.setTextAppearance(binding.headerLayout.headline1, R.style.VS_App_H2_Sport);
                TextViewCompat.setTextAppearance(binding.headerLayout.headline2, R.style.VS_App_H1_Sport);
                TextViewCompat.setTextAppearance(binding.headerLayout.subHeadText, R.style.VS_App_H2_Sport);
                break;

            case 3:
                TextViewCompat.setTextAppearance(binding.headerLayout.headline1, R.style.VS_App_H2_Pink);
                TextViewCompat.setTextAppearance(binding.headerLayout.headline2, R.style.VS_App_H1_Pink);
                TextViewCompat.setTextAppearance(binding.headerLayout.subHeadText, R.style.VS_App_H2_Pink);
                break;

            case 5:
                TextViewCompat.setTextAppearance(binding.headerLayout.headline1, R.style.VS_App_H2_VS1);
                TextViewCompat.setTextAppearance(binding.headerLayout.headline2, R.style.VS_App_H1_VS1);
                TextViewCompat.setTextAppearance(binding.headerLayout.subHeadText, R.style.VS_App_H2_VS1);
                break;

            case 6:
                TextViewCompat.setTextAppearance(binding.headerLayout.headline1, R.style.VS_App_H2_VS2);
                TextViewCompat.setTextAppearance(binding.headerLayout.headline2, R.style.VS_App_H1_VS2);
                TextViewCompat.setTextAppearance(binding.headerLayout.subHeadText, R.style.VS_App_H2_VS2);
                break;
        }
    }

    @Override
    public void onReset() {
        fadeOutView(binding.hintContainer);
        fadeInView(binding.scrollIndicator);

        // Cancelling the pending fade keeps it from hiding the indicator that was just faded in.
        handler.removeCallbacks(hideHintRunnable);
    }

    @Override
    public void onHidden() {
        visible2 = false;
        super.onHidden();
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onDetach() {
    }

    /**
     * Centers the given adapter position and hides the hint at once, without a fade.
     */
    public void scrollTo(int modulePosition) {
        if (binding.carouselRecycler != null) {
            binding.carouselRecycler.scrollToCenter(modulePosition);
        }
        if (binding.hintContainer != null) {
            binding.hintContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the adapter contents and the scroll position from the module. It returns early
     * while the adapter reports loading.
     */
    public final void populateCarousel() {
        if (adapter.isLoading()) {
            return;
        }

        // Repeat the images so the carousel can be scrolled both ways from the middle
        ArrayList<LBModuleImage> images = new ArrayList<>();
        // 22 copies are made, so the copy starting at length × 11 sits in the middle.
        for (int i = 0; i < 22; i++) {
            if (getImages() != null) {
                images.addAll(Arrays.asList(getImages()));
            }
        }

        // Uses the sizes computed by bindImages, which are still 0 if it has not derived them.
        adapter.setImages(carouselHeight, itemWidth, images);
        int imageCount = getImages() == null ? 0 : getImages().length;
        adapter.onItemSelected(imageCount);

        binding.headerLayout.getRoot().setVisibility(View.VISIBLE);
        // A q of 0 starts at the first image of the middle copy, for example position 33 with 3
        // images. Any other q returns to the stored position.
        if (getModuleItem().q == 0 && getImages() != null) {
            binding.carouselRecycler.scrollToCenter(getImages().length * 11);

        } else {
            binding.carouselRecycler.scrollToCenter(getModuleItem().q);
        }

        // Measures the repeated list, which yields the same longest texts as a single copy.
        bindHeadlines(images);
        fadeOutContent();
    }
}
