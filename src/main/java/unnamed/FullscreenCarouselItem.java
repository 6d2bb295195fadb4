/*
 * Builds one fullscreen carousel page for a single LBModuleImage: it inflates the binding, loads
 * the image behind a low-resolution placeholder, fills in the caption texts and sets up a
 * call-to-action button. Caption heights are worked out once, after the first layout, from the
 * host's content height and the image's height scaled to screen width. Zoom callbacks from the
 * zoomable image fade the host's close view and this page's overlay in or out, and clear the CTA
 * click listener while they are hidden. The scale field carries the last zoom level from
 * onZoomChanged to onZoomEnd. The inner gesture listener expands or collapses the caption, and a
 * CTA click reports the link, opens DashboardActivity and finishes the host activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.util.DisplayProperty;

public class FullscreenCarouselItem implements ZoomInteractionListener, View.OnClickListener {

    public ItemFullscreenCarouselBinding binding;

    /**
     * Last scale from onZoomChanged, where 1 means not zoomed; onZoomEnd reads it to decide
     * whether to toggle the chrome.
     */
    public float scale = 1f;
    public Context context;
    public LBModuleImage image;
    public int index;
    public AnalyticsTracker analytics;

    /**
     * Host hooks used throughout: content height, close view, activity, and link and zoom
     * reporting.
     */
    public CarouselFragment.CarouselCallback callback;

    public FullscreenCarouselItem(LayoutInflater inflater,
                           ViewGroup parent,
                           LBModuleImage image,
                           int position,
                           CarouselFragment.CarouselCallback callback,
                           boolean splashScreenDisplayed) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_fullscreen_carousel, parent, false);
        context = binding.getRoot().getContext();
        this.image = image;
        index = position;
        this.callback = callback;
        this.analytics = VSApplication.getInstance().getHeartbeatHandler();

        binding.zoomableImage.setAllowTouchInterceptionWhileZoomed(false);
        binding.zoomableImage.setIsLongpressEnabled(false);
        binding.zoomableImage.setTapListener(new ZoomableTapListener(binding.zoomableImage, this));
        binding.zoomableImage.setZoomInteractionListener(this);
        binding.zoomableImage.setController(getImageController(image));
        // With neither a title nor a description, the caption container stays INVISIBLE but still
        // takes space, and its height is set after the first layout.
        if (!hasText()) {
            binding.captionContainer.setVisibility(View.INVISIBLE);
            binding.captionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed straight away so the sizing runs on the first layout pass and not
                    // again.
                    binding.captionContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams params = binding.captionContainer.getLayoutParams();
                    int screenHeight = callback.getContentHeight();
                    int imageHeight = DisplayProperty.getScaledHeight(image.height,
                            image.width, DisplayProperty.getScreenWidth(context));
                    int remainingSpace = screenHeight - imageHeight;
                    // Example: a content height of 1800 and a scaled image height of 1000 leave
                    // 800, so the container gets 400; a taller image gives 0, never a negative
                    // height.
                    params.height = Math.max(0, remainingSpace / 2);
                    refreshCtaView();
                }
            });
        } else {
            binding.captionContainer.setVisibility(View.VISIBLE);

            // Each text goes into three views: the one shown, plus full and short copies kept
            // INVISIBLE so they still take part in layout.
            if (!TextUtils.isEmpty(image.image_title)) {
                binding.titleText.setText(image.image_title);
                binding.titleTextFull.setText(image.image_title);
                binding.titleTextShort.setText(image.image_title);
                binding.titleTextFull.setVisibility(View.INVISIBLE);
                binding.titleTextShort.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                // GONE removes these views from layout, so a missing field adds no height.
                binding.titleTextFull.setVisibility(View.GONE);
                binding.titleTextShort.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(image.image_description)) {
                binding.descriptionText.setText(image.image_description);
                binding.descriptionTextFull.setText(image.image_description);
                binding.descriptionTextShort.setText(image.image_description);
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.descriptionTextShort.setVisibility(View.INVISIBLE);
                binding.descriptionTextFull.setVisibility(View.INVISIBLE);
            } else {
                binding.descriptionText.setVisibility(View.GONE);
                binding.descriptionTextShort.setVisibility(View.GONE);
                binding.descriptionTextFull.setVisibility(View.GONE);
            }

            // Runs once after the first layout, when the collapsed and full caption heights can be
            // read.
            binding.collapsedCaption.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onGlobalLayout() {
                    binding.collapsedCaption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int screenHeight = callback.getContentHeight();
                    int imageHeight = DisplayProperty.getScaledHeight(image.height,
                            image.width, DisplayProperty.getScreenWidth(context));
                    int remainingSpace = screenHeight - imageHeight;
                    // Half the space left under the image, less a 10dp resource margin.
                    int height = (remainingSpace / 2) - context.getResources().getDimensionPixelOffset(R.dimen.vs_size_10dp);
                    // The collapsed height never drops below the laid-out collapsed caption: if
                    // the margin is 30 px, 400 px of spare space gives 370, but a 420 px caption
                    // keeps 420.
                    int collapsedHeight = Math.max(height, binding.collapsedCaption.getHeight());
                    int expandedHeight = binding.fullCaption.getHeight();
                    SeeMoreGestureListener seeMoreListener = new SeeMoreGestureListener(binding.captionContainer, binding.descriptionText, image.image_description, collapsedHeight, expandedHeight);
                    GestureDetector gestureDetector = new GestureDetector(context, seeMoreListener);
                    // Every raw touch goes to the gesture detector and refreshes the content
                    // description; returning the detector's result leaves unconsumed events, such
                    // as the down that onDown declines, to the view's own click handling.
                    binding.descriptionText.setOnTouchListener((view, motionEvent) -> {
                        if (!TextUtils.isEmpty(image.image_description)) {
                            binding.descriptionText.setContentDescription(image.image_description);
                        }
                        return gestureDetector.onTouchEvent(motionEvent);
                    });
                    binding.descriptionText.setOnClickListener(view -> {
                        // Clicks act only when CommonUtils reports accessibility as enabled;
                        // otherwise taps are handled by the gesture detector alone.
                        if (!CommonUtils.isAccessibilityEnabled(context)) return;
                        if (!TextUtils.isEmpty(image.image_description)) {
                            binding.descriptionText.setContentDescription(image.image_description);
                        }
                        seeMoreListener.expand();
                    });

                    binding.captionContainer.getLayoutParams().height = collapsedHeight;
                    binding.captionContainer.requestLayout();
                    // The caption starts collapsed, with the description cut to 3 lines; the full
                    // text is set again on expand.
                    DisplayProperty.setEllipsizedText(context, binding.descriptionText, 3, image.image_description, null);
                    refreshCtaView();
                }
            });
        }
        // The overlay shows at once when no splash was shown or when there is nothing to put on
        // it; otherwise it fades in over 500 ms after a 500 ms delay, posted on a Handler tied to
        // the constructing thread's Looper.
        if (!splashScreenDisplayed || (!hasCta() && !hasText()))
            binding.overlay.setVisibility(View.VISIBLE);
        else {
            new Handler().postDelayed(() -> ViewAnimations.fadeIn(binding.overlay, 500), 500);
        }
        if (hasCta()) {
            binding.shopCTA.setVisibility(View.VISIBLE);
            // Only the first link is used, and it is labelled "Shop" when it has no text of its
            // own.
            if (TextUtils.isEmpty(image.image_cta_link[0].text)) {
                binding.shopCTA.setText("Shop");
            } else {
                binding.shopCTA.setText(image.image_cta_link[0].text);
            }
            binding.shopCTA.setOnClickListener(this);
        } else {
            binding.shopCTA.setOnClickListener(null);
            binding.shopCTA.setVisibility(View.GONE);
        }
    }

    @Override
    public void onZoomChanged(float scale) {
        // Chrome comes back when the scale returns to 1 from another value while the close view is
        // GONE, and is hidden when the scale leaves 1 while it is VISIBLE; any other case leaves
        // the views as they are.
        if (scale == 1f && this.scale != scale && callback.getCloseView().getVisibility() == View.GONE) {
            ViewAnimations.fadeIn(callback.getCloseView(), 150);
            if (hasText() || hasCta()) {
                ViewAnimations.fadeIn(binding.overlay, 150);
                // The CTA listener is set back only while the overlay is shown, so taps on a faded
                // overlay do nothing.
                if (hasCta()) binding.shopCTA.setOnClickListener(this);
            }
        } else if (callback.getCloseView().getVisibility() == View.VISIBLE && scale != 1f) {
            ViewAnimations.fadeOut(callback.getCloseView(), 150);
            if (hasText() || hasCta()) {
                ViewAnimations.fadeOut(binding.overlay, 150);
                binding.shopCTA.setOnClickListener(null);
            }
        }
        // Stored only after the comparison above, which needs the previous value.
        this.scale = scale;

        // Reported on each change that ends above 1, not once per gesture.
        if (scale > 1f) {
            callback.recordZoomed(index);
        }
    }

    @Override
    public void onZoomEnd() {
        // A gesture that ends while zoomed leaves the chrome as it is.
        if (scale != 1f) {
            return;
        }

        // At scale 1, the end of a gesture toggles the chrome: it is shown if the close view is
        // GONE and hidden otherwise.
        if (callback.getCloseView().getVisibility() == View.GONE) {
            if (hasText() || hasCta()) {
                ViewAnimations.fadeIn(binding.overlay, 150);
                if (hasCta()) binding.shopCTA.setOnClickListener(this);
            }
            ViewAnimations.fadeIn(callback.getCloseView(), 150);
        } else {
            if (hasText() || hasCta()) {
                binding.shopCTA.setOnClickListener(null);
                ViewAnimations.fadeOut(binding.overlay, 150);
            }
            ViewAnimations.fadeOut(callback.getCloseView(), 150);
        }
    }

    /**
     * Turns taps and vertical flings on the description into caption expand and collapse;
     * seeMoreSelected records whether the caption is currently expanded.
     */
    public class SeeMoreGestureListener implements GestureDetector.OnGestureListener {

        public View area;
        public TextView descriptionView;
        public String description;
        public boolean seeMoreSelected;
        public int collapsedHeight;
        public int expandedHeight;

        public SeeMoreGestureListener(View area, TextView descriptionView, String description, int collapsedHeight, int expandedHeight) {
            this.area = area;
            this.descriptionView = descriptionView;
            // expandedHeight is raised to at least collapsedHeight, so expanding never shrinks the
            // area.
            this.expandedHeight = Math.max(expandedHeight, collapsedHeight);
            this.collapsedHeight = collapsedHeight;
            this.description = description;
        }

        public void expand() {
            // While collapsed, a tap expands the caption and reports "See More Selected" plus a
            // link click; while expanded, a tap only reports "Area Tapped".
            if (!seeMoreSelected) {
                descriptionView.setText(description);
                ViewAnimations.expand(area, 150, expandedHeight);
                seeMoreSelected = true;
                analytics.trackCenterSwipeCaptionExpanded("See More Selected");
                callback.onLinkClicked("see more", null, false);
            } else {
                analytics.trackCenterSwipeCaptionExpanded("Area Tapped");
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            expand();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The direction comes only from the start and end points; velocity is ignored.
            int direction = getSwipeDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY());

            switch (direction) {
                // An upward fling (1) expands and a downward one (3) collapses; left (2), right
                // (4) and 0 are not consumed.
                case 1:
                    // expand
                    analytics.trackCenterSwipeCaptionExpanded("Area Dragged");
                    descriptionView.setText(description);
                    ViewAnimations.expand(area, 150, expandedHeight);
                    seeMoreSelected = true;
                    return true;
                case 3:
                    // collapse
                    analytics.trackCenterSwipeCaptionExpanded("Area Dragged");
                    DisplayProperty.setEllipsizedText(context, descriptionView, 3, description, null);
                    ViewAnimations.collapse(area, 150, collapsedHeight);
                    seeMoreSelected = false;
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }
    }

    public final int getSwipeDirection(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips the screen's downward y axis, so 90 degrees means straight up; for
        // example, a start of (100,500) and an end of (110,200) give about 88 degrees, which
        // returns 1.
        double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
        if (angle > 45 && angle <= 135)
            // top
            return 1;
        // Exactly 135 is already caught by the first test, while exactly 180, -180 or -45 matches
        // no test and falls through to 0.
        if (angle >= 135 && angle < 180 || angle < -135 && angle > -180)
            // left
            return 2;
        if (angle < -45 && angle >= -135)
            // bottom
            return 3;
        if (angle > -45 && angle <= 45)
            // right
            return 4;
        return 0;
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public final boolean hasCta() {
        // True only when there is at least one link and the first one has a non-null link; later
        // entries are ignored.
        return image.image_cta_link != null && image.image_cta_link.length > 0
                && image.image_cta_link[0].link != null;
    }

    public final boolean hasText() {
        // Either field is enough, and an empty string counts as absent.
        return !TextUtils.isEmpty(image.image_title) || !TextUtils.isEmpty(image.image_description);
    }

    private DraweeController getImageController(LBModuleImage image) {
        // The low-resolution request shows the module placeholder while the main request built
        // from image.src loads, and animated images start playing on their own.
        Uri placeholderUri = ImageUrlBuilder.moduleImageUri(image, context);
        Uri imageUri = ImageUrlBuilder.uriForWidth(-1, image.src, context);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setLowResImageRequest(ImageRequest.fromUri(placeholderUri));
        builder.setAutoPlayAnimations(true);
        builder.setImageRequest(ImageRequest.fromUri(imageUri));
        return builder.build();
    }

    public final void refreshCtaView() {
        // Redraws and remeasures the button after the caption heights change.
        binding.shopCTA.invalidate();
        binding.shopCTA.requestLayout();
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the shopCTA view act.
        if (view.getId() == R.id.shopCTA) {
            callback.onLinkClicked(binding.shopCTA.getTextView().getText().toString(), image.image_cta_link[0].link, true);
            // The position is reported 1-based.
            analytics.trackCenterSwipeCtaSelected(index + 1, callback.getImage(index));
            Intent intent = new Intent(callback.getActivity(), DashboardActivity.class);
            // REORDER_TO_FRONT brings an existing DashboardActivity forward instead of starting a
            // new one, and EXTRA_CTA carries the first link before this activity finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("EXTRA_CTA", image.image_cta_link[0].link);
            ActivityLauncher.start(callback.getActivity(), intent, 0);
            callback.getActivity().finish();
        }
    }
}
