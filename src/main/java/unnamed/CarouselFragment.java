package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;

import java.util.List;

/**
 * Pages of the full-screen carousel: one zoomable image per page with its title, description and
 * shop CTA. Zooming a page in hides the screen's close control until it is zoomed back out.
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
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemFullscreenCarouselBinding page = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_fullscreen_carousel, container, false);
        bindPage(page, callback.getImage(position), position);
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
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
        return pager.getChildAt(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindPage(@NonNull ItemFullscreenCarouselBinding page, @Nullable LBModuleImage image, int position) {
        if (image == null) {
            return;
        }
        page.zoomableImage.setImageURI(ImageUrlBuilder.uriForWidth(-1, image.src, context));
        if (!TextUtils.isEmpty(image.image_description)) {
            page.zoomableImage.setContentDescription(image.image_description);
        }
        page.zoomableImage.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                boolean zoomed = page.zoomableImage.getZoomableController().getScaleFactor() > 1f;
                callback.getCloseView().setVisibility(zoomed ? View.GONE : View.VISIBLE);
                if (zoomed) {
                    callback.recordZoomed(position);
                }
            }
            return false;
        });

        setText(page.titleText, image.image_title);
        setText(page.descriptionText, image.image_description);
        page.captionContainer.setVisibility(TextUtils.isEmpty(image.image_title) && TextUtils.isEmpty(image.image_description)
                ? View.INVISIBLE : View.VISIBLE);

        // Only the first CTA of the image is shown; an empty text falls back to "Shop".
        if (image.image_cta_link != null && image.image_cta_link.length > 0 && image.image_cta_link[0] != null
                && image.image_cta_link[0].link != null) {
            final String text = TextUtils.isEmpty(image.image_cta_link[0].text) ? "Shop" : image.image_cta_link[0].text;
            final LBModuleLink link = image.image_cta_link[0].link;
            page.shopCTA.setVisibility(View.VISIBLE);
            page.shopCTA.setText(text);
            page.shopCTA.setOnClickListener(view -> {
                callback.onLinkClicked(text, link, true);
                Activity activity = callback.getActivity();
                Intent intent = new Intent(activity, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("EXTRA_CTA", link);
                ActivityLauncher.start(activity, intent, 0);
                activity.finish();
            });
        } else {
            page.shopCTA.setOnClickListener(null);
            page.shopCTA.setVisibility(View.GONE);
        }
    }

    private static void setText(@NonNull android.widget.TextView view, @Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
