/*
 * Pager adapter of the full-screen carousel. The image list only sets the page count, while each
 * page's image comes from the callback. Every page is a FullscreenCarouselItem whose root view is
 * added to the container and also serves as the page's key object, which is why isViewFromObject
 * compares by identity. currentPage follows the pager's primary item and is cleared when that page
 * is destroyed, so getCurrentPageView can fall back to the first child.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;

import java.util.List;

/**
 * Pages of the full-screen carousel: one FullscreenCarouselItem per image (a zoomable image with its
 * title, description and shop CTA).
 */
public class CarouselFragment extends PagerAdapter {

    /** What the pages need from the screen that shows them. */
    public interface CarouselCallback {
        int getContentHeight();

        @NonNull
        View getCloseView();

        @Nullable
        LBModuleImage getImage(int pos);

        void recordZoomed(int pos);

        void onLinkClicked(@Nullable String trackingText, @Nullable LBModuleLink cta, boolean isTrackable);

        @NonNull
        Activity getActivity();
    }

    public final Context context;
    public final List<LBModuleImage> images;
    public final CarouselCallback callback;
    /**
     * Compared with each position in instantiateItem to pick the page opened on.
     */
    public final int startPosition;
    /** The page now shown (set by the pager through setPrimaryItem). */
    @Nullable
    public View currentPage;

    public CarouselFragment(@NonNull Context context, @Nullable List<LBModuleImage> images,
                            @NonNull CarouselCallback callback, int startPosition) {
        this.context = context;
        this.images = images;
        this.callback = callback;
        this.startPosition = startPosition;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The start page is the one the screen's entry transition brings in: its caption and CTA fade in after it.
        FullscreenCarouselItem page = new FullscreenCarouselItem(LayoutInflater.from(context), container,
                callback.getImage(position), position, callback, position == startPosition);
        // The view is added before being returned; the pager later hands the same object back to
        // destroyItem and setPrimaryItem.
        container.addView(page.getRootView());
        return page.getRootView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clearing here keeps currentPage from pointing at a removed view.
        if (currentPage == object) {
            currentPage = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentPage = (View) object;
    }

    /** The view of the page the pager shows now; the pager's first child before any page is set. */
    @NonNull
    public View getCurrentPageView(@NonNull ViewPager pager) {
        if (currentPage != null) {
            return currentPage;
        }
        // The first child is used until setPrimaryItem has run, for example right after the
        // adapter is set.
        return pager.getChildAt(0);
    }
}
