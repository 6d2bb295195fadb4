/*
 * Shows the images passed in the launching intent in a full-screen ViewPager, with a
 * shared-element enter transition from the calling screen. onCreate reads the extras, builds the
 * presenter and the CarouselFragment adapter, and wires page changes both to page recording and to
 * the presenter's page tracking. onPostCreate then attaches the presenter, so it relies on
 * onCreate having created it. Two sets collect the 1-based positions of pages viewed and zoomed.
 * closeScreen reports both sets to analytics and returns the final page and the module position to
 * the caller.
 */
package com.obnolix.vsaa.fullscreencarousel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.libs.widgets.drawee.zoomable.LBAZoomableDraweeView;
import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.PortraitActivity;
import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.ActivityCarouselFullScreenBinding;
import unnamed.CarouselFragment;
import unnamed.FullScreenPresenter;
import unnamed.ModuleData;

public class FullScreenImageViewerActivity extends PortraitActivity implements CarouselFragment.CarouselCallback {

    public FullScreenPresenter presenter;
    public ActivityCarouselFullScreenBinding binding;
    public CarouselFragment adapter;
    /**
     * Read from the IMAGE_FOR_FULL_SCREEN extra; getImage and the image count sent with the close
     * analytics both use this list.
     */
    public ArrayList<LBModuleImage> images;
    public int startPosition;
    /**
     * Not changed here; it is sent back unchanged in the result intent so the caller knows which
     * carousel module to update.
     */
    public int carouselModulePos;
    /**
     * Holds 1-based positions, and as a set it counts each page once: viewing indexes 0, 2 and
     * then 0 again gives {1, 3}.
     */
    public HashSet<Integer> selectedPositions;
    /**
     * Filled by recordZoomed with 1-based positions, in the same way as selectedPositions.
     */
    public HashSet<Integer> clickedPositions;

    @Override
    public int getContentHeight() {
        return binding.viewPager.getHeight();
    }

    /**
     * backPress only chooses the analytics label; only the close-icon path also tracks a "close"
     * link through the presenter.
     */
    public final void closeScreen(boolean backPress) {
        if (backPress) {
            getAnalyticsTracker().trackCenterSwipeModalClose(
                    "Back Pressed",
                    selectedPositions,
                    clickedPositions,
                    images.size());
        } else {
           getAnalyticsTracker().trackCenterSwipeModalClose(
                   "Close Icon",
                   selectedPositions,
                   clickedPositions,
                   images.size());

            presenter.trackLink("close", null, true);
        }

        // The result carries the pager's current item so the caller can show the page the user
        // ended on.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ENDING_POSITION", binding.viewPager.getCurrentItem());
        intent.putExtra("EXTRA_CAROUSEL_MODULE_POS", carouselModulePos);
        setResult(828, intent);
        // The close button is hidden before the exit transition runs, just as it stays hidden
        // until the enter transition ends.
        binding.closeButton.setVisibility(View.GONE);
        // Finishing after the transition lets the shared image animate back to the calling screen.
        supportFinishAfterTransition();
    }

    /**
     * Maps the first shared-element name to the current page's background image, so the transition
     * uses the page being shown rather than the start page. If the pager has no child views yet,
     * nothing is mapped.
     */
    public SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @SuppressLint("NewApi")
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            View view = binding.viewPager.getChildCount() > 0 ? adapter.getCurrentPageView(binding.viewPager).findViewById(R.id.fullScreenCarouselBackgroundImage) : null;

            if (view != null) {
                sharedElements.put(names.get(0), view);
            }
        }
    };

    public void recordPageViewed(int position) {
        // Positions are recorded 1-based
        selectedPositions.add(position + 1);
    }

    @Override
    public void onBackPressed() {
        // The first back press on a zoomed image (scale factor above 1) only resets the zoom; a
        // back press at normal scale closes the screen.
        View imageView = adapter.getCurrentPageView(binding.viewPager).findViewById(R.id.fullScreenCarouselBackgroundImage);

        if (imageView != null && ((LBAZoomableDraweeView) imageView).getZoomableController().getScaleFactor() > 1f) {
            // just zoom out if we've zoomed in...
            ((LBAZoomableDraweeView) imageView).getZoomableController().reset();
        } else {
            closeScreen(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carousel_full_screen);

        // The enter transition waits until the pager is configured, so the shared image exists
        // when it runs; it is started again at the end of onCreate.
        supportPostponeEnterTransition();

        final Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        // Missing int extras default to 0, so with no position extras the pager opens on the first
        // image.
        images = intent.getParcelableArrayListExtra("IMAGE_FOR_FULL_SCREEN");
        startPosition = intent.getIntExtra("IMAGE_FOR_FULL_SCREEN_POS", 0);
        carouselModulePos = intent.getIntExtra("EXTRA_CAROUSEL_MODULE_POS", 0);
        int totalModules = intent.getIntExtra("EXTRA_TOTAL_MODULES", 0);
        ModuleData moduleData = intent.getParcelableExtra("EXTRA_CAROUSEL_MODULE");

        // These sets must exist before recordPageViewed runs a few lines below.
        clickedPositions = new HashSet<>();
        selectedPositions = new HashSet<>();

        ActivityCompat.setEnterSharedElementCallback(this, sharedElementCallback);

        // A 150 ms ChangeBounds animates the shared image's bounds when entering.
        ChangeBounds boundsTransition = new ChangeBounds();
        boundsTransition.setDuration(150);

        getWindow().setSharedElementEnterTransition(boundsTransition);
        // The listener reveals the close button once the enter transition ends.
        getWindow().getSharedElementEnterTransition().addListener(new SharedElementTransitionListener());

        presenter = new FullScreenPresenter(VSApplication.getInstance().getOrCreateCacheWarmer(),
                totalModules, carouselModulePos, moduleData);

        adapter = new CarouselFragment(this, images, this, startPosition);

        // Use onPageSelected passing start position manually, through
        // setCurrentItem, PageListener isn't notified.
        recordPageViewed(startPosition);

        binding.viewPager.setAdapter(adapter);
        // setCurrentItem does not call onPageSelected, which is why the start page is recorded by
        // hand just above.
        binding.viewPager.setCurrentItem(startPosition);

        binding.closeButton.setOnClickListener(view -> {
            closeScreen(false);
        });

        binding.viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.vs_size_10dp));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each later page change is recorded 1-based here and also reported to the
                // presenter with the image list.
                recordPageViewed(position);
                presenter.trackPageView(position, images);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        supportStartPostponedEnterTransition();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached only here, after onCreate has created it.
        presenter.attach(this);
    }

    @NonNull
    @Override
    public View getCloseView() {
        return binding.closeButton;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to this screen sets the screen name and tracks the
        // screen view again.
        VSApplication.globalState.setScreenName("Carousel Modal");
        getAnalyticsTracker().trackScreen("Carousel Modal", null, null);
    }

    @Nullable
    @Override
    public LBModuleImage getImage(int pos) {
        // Indexes the list directly, so pos must be within 0 and images.size() - 1.
        return images.get(pos);
    }

    @Override
    public void recordZoomed(int pos) {
        clickedPositions.add(pos + 1);
    }

    @Override
    public void onLinkClicked(@Nullable String trackingText, @Nullable LBModuleLink cta, boolean isTrackable) {
        presenter.trackLink(trackingText, cta, isTrackable);
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }

    @TargetApi(19)
    public class SharedElementTransitionListener implements Transition.TransitionListener {

        @Override
        public void onTransitionStart(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
            // Removing the listener means the close button is revealed only once, not on later
            // runs of the same window transition.
            transition.removeListener(this);

            binding.closeButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTransitionCancel(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionPause(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionResume(@NonNull Transition transition) {
        }
    }
}
