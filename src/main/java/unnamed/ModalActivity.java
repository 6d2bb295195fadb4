/*
 * Abstract base activity that wraps each subclass's content inside a modal layout with a header
 * and swipe layout, and manages that header's title, icons, accessibility text and slide-in/out
 * animation. setContentView(int) inflates the subclass binding, then setContentView(View) inflates
 * the modal frame and adds the content to its contentFrame. Most header methods dereference
 * modalBinding, which setContentView(View) assigns, so they need that call first. The title is
 * restored from saved state in onCreate and applied in onPostCreate, which then calls the
 * onHeaderReady hook. When scroll hiding is on and a gesture view is attached,
 * HeaderScrollListener hides or shows the header from scroll direction and offset.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ScrollingView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.icon.IconComponent;
import com.obnolix.vsaa.R;

public abstract class ModalActivity<T extends ViewDataBinding> extends BaseActivity {
    /**
     * Bundle key under which toolbarTitle is saved and restored across recreation.
     */
    private static final String EXTRA_TOOLBAR_TITLE = "EXTRA_TOOLBAR_TITLE";

    public ModalActivityBinding modalBinding;
    public String toolbarTitle;

    @Nullable
    public T binding;
    /**
     * Only the animation end callbacks flip this, so it still holds the old value during the 500
     * ms slide; headerAnimating covers that window.
     */
    public boolean headerShown = true;
    public boolean headerAnimating = false;
    /**
     * Gates HeaderScrollListener; while false, scrolling never moves the header.
     */
    public boolean scrollHideEnabled = false;
    /**
     * View fed to the gesture detector; onScroll casts it to ScrollingView, so with scroll hiding
     * on it must implement that interface.
     */
    @Nullable
    public View scrollTarget;

    /**
     * The modal layout's contentFrame, which holds the subclass view; null until
     * setContentView(View) runs.
     */
    @Nullable
    public ViewGroup container;

    @NonNull
    public HeaderComponent getHeaderComponent() {
        return modalBinding.headerBinding.header;
    }

    @Nullable
    public IconComponent getLeftIcon() {
        return (IconComponent) modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.LEFT_OUTER_ICON);
    }

    @NonNull
    public HeaderComponent getHeader() {
        return modalBinding.headerBinding.header;
    }

    @Nullable
    public AppCompatTextView getHeaderLabel() {
        return (AppCompatTextView) modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.HEADER_LABEL);
    }

    public void hideHeader() {
        if (!headerShown) {
            return;
        }
        // Slide distance is the 50dp dimension made negative, moving the header upward off its
        // position.
        final float toDelta = getResources().getDimensionPixelOffset(R.dimen.vs_size_50dp) * -1;
        TranslateAnimation animation = new TranslateAnimation(
                0, 0, 0, toDelta);
        animation.setDuration(500);
        // Fill-after keeps the header drawn at the end offset; a TranslateAnimation moves only the
        // drawing, not the view's layout bounds.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                headerAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                headerShown = false;
                headerAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getHeader().startAnimation(animation);
    }

    /**
     * Returns true without calling super, so the event carries only the header label's text and
     * not the content views' text.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(@NonNull AccessibilityEvent event){
        event.getText().add(((AppCompatTextView) modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.HEADER_LABEL))
                .getText());
        return true;
    }

    /**
     * Clearing the container padding and setting the header GONE lets content take the header's
     * space; container must already be set.
     */
    public void hideHeaderAndPadding() {
        container.setPadding(0, 0, 0, 0);
        getHeader().setVisibility(View.GONE);
    }

    public void setSwipeDismissible(boolean swipeDismissible) {
        modalBinding.swipeLayout.setSwipeDismissEnabled(swipeDismissible);
    }

    public void setScrollHideEnabled(boolean scrollHideEnabled) {
        // Moves the container's top padding onto scrollTarget so content can scroll under the
        // header as it slides away; attachGestureView must have set scrollTarget first.
        scrollTarget.setPadding(0, container.getPaddingTop(), 0, 0);
        container.setPadding(0, 0, 0, 0);
        this.scrollHideEnabled = scrollHideEnabled;
    }

    public void setLeftIconLabel(int label) {
        modalBinding.headerBinding.header.setElementContentDescription(HeaderComponent.Element.LEFT_OUTER_ICON, getString(label));
    }

    public void setBackIcon(@DrawableRes int icon) {
        // Picks a content description only for the two known icons; any other icon keeps whatever
        // description was set before.
        switch (icon) {
            case R.drawable.app_ico_arrow_left_black:
                setLeftIconLabel(R.string.back_button);
                break;
            case R.drawable.app_ico_close_black:
                setLeftIconLabel(R.string.progress_close_button);
                break;
        }
        modalBinding.headerBinding.header.setLeftOuterIcon(icon, (int) getResources().getDimension(R.dimen.header_icon_back_height), Integer.MIN_VALUE);
    }

    public void setLeftIconClickListener(@Nullable View.OnClickListener listener) {
        modalBinding.headerBinding.header.setElementClickListener(
                HeaderComponent.Element.LEFT_OUTER_ICON, listener);
    }

    public void setNavigationIcon(@DrawableRes int icon) {
        setBackIcon(icon);
    }

    public void setNavigationClickListener(@Nullable View.OnClickListener listener) {
        setLeftIconClickListener(listener);
    }

    /** The header style a page asks for; the modal header has one style, so it is only kept. */
    @Nullable
    public String toolbarVariation;

    public void setToolbarVariation(@Nullable String variation) {
        toolbarVariation = variation;
    }

    /**
     * Modal closing is plain finish(), with no result set here.
     */
    public void closeModal() {
        finish();
    }

    public void retry() {
        // Recreation reruns the lifecycle; the title survives through onSaveInstanceState and
        // onCreate.
        recreate();
    }

    @NonNull
    public AppComponent getAppComponent() {
        return getVsApplication().getComponent();
    }

    /** Whether the user is signed in; entryPoint names the page asking. */
    public boolean isSignedIn(@NonNull android.app.Activity activity, @Nullable String entryPoint) {
        // Neither argument is used; the answer comes only from the application's account session.
        return getVsApplication().getAccountSession().isLoggedIn();
    }

    public void setRightIconLabel(int label) {
        modalBinding.headerBinding.header.setElementContentDescription(
                HeaderComponent.Element.RIGHT_OUTER_ICON, getString(label));
    }

    /**
     * Attaches a gesture view to the activity; its scrolling hides and shows the header.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachGestureView(@NonNull View gestureView) {
        // Each call builds a new detector and replaces the view's touch listener. The listener
        // returns the detector's result, and HeaderScrollListener returns the superclass value, so
        // touches are generally left for the view's own scrolling.
        scrollTarget = gestureView;
        final GestureDetector detector = new GestureDetector(this, new HeaderScrollListener());
        gestureView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /**
     * Sets the header label's content description and announces it to talkback.
     */
    public void announceHeaderLabel(@Nullable String label) {
        // Order matters: focus the label, mark it important, set the new description, then send
        // the focused event so talkback reads the new text.
        modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.HEADER_LABEL).requestFocus();
        modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.HEADER_LABEL).setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        modalBinding.headerBinding.header.setElementContentDescription(HeaderComponent.Element.HEADER_LABEL, label);
        modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.HEADER_LABEL).sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Both setters also reset the icons' content descriptions to the back and close labels.
     */
    public void hideToolbarIcons() {
        setLeftIconVisible(false);
        setRightIconVisible(false);
    }

    public void setToolbarTitle(@Nullable String title) {
        setPageTitle(title);
    }

    public void setHeaderTitle(@Nullable String title) {
        setPageTitle(title);
    }

    public void setHeaderContentDescription(@Nullable String description) {
        modalBinding.headerBinding.header.setElementContentDescription(HeaderComponent.Element.HEADER_LABEL, description);
    }

    public void setOnCloseClickListener(@Nullable View.OnClickListener listener) {
        setLeftIconClickListener(listener);
    }

    public void setToolbarVisible(boolean visible) {
        // Both paths are animated and return early if the header is already in the requested
        // state.
        if (visible) showHeader(); else hideHeader();
    }

    public void attachScrollingView(@NonNull View scrollingView) {
        attachGestureView(scrollingView);
    }

    public AnalyticsTracker getInteractionTracker() {
        return getAnalyticsTracker();
    }

    public AnalyticsTracker getScreenTracker() {
        return getAnalyticsTracker();
    }

    public void setPageTitle(@Nullable String title) {
        // Stored so onSaveInstanceState can keep it; the label style is reapplied on each call.
        toolbarTitle = title;
        modalBinding.headerBinding.header.setPageHeaderLabel(title);
        modalBinding.headerBinding.header.setElementTextStyle(HeaderComponent.Element.HEADER_LABEL,
          R.style.vs_header_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresh starts fall back to the application name; recreated ones take the saved title,
        // which may be null.
        if (savedInstanceState != null) {
            toolbarTitle = savedInstanceState.getString(EXTRA_TOOLBAR_TITLE);
        } else {
            toolbarTitle = getString(R.string.application_name);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // An empty or null title leaves the label the layout already shows.
        if (!TextHelper.isEmpty(toolbarTitle)) {
            modalBinding.headerBinding.header.setPageHeaderLabel(toolbarTitle);
        }
        // Runs after super.onPostCreate, so subclasses see the content and header in place.
        onHeaderReady();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Reapplied on each resume, not only at creation.
        HeaderAccessibility.refresh(getHeaderComponent());
    }

    public abstract void onHeaderReady();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putString(EXTRA_TOOLBAR_TITLE, toolbarTitle);
    }

    /**
     * Any visibility change also resets the description to "back", even if setBackIcon had set the
     * close label.
     */
    public void setLeftIconVisible(boolean isVisible) {
        int vis;
        if (isVisible) {
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }
        modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.LEFT_OUTER_ICON).setVisibility(vis);
        setLeftIconLabel(R.string.back_button);
    }

    /**
     * Likewise, the right icon's description is always reset to the sign-in close label.
     */
    public void setRightIconVisible(boolean isVisible) {
        int vis;
        if (isVisible) {
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }
        modalBinding.headerBinding.header.getElementView(HeaderComponent.Element.RIGHT_OUTER_ICON).setVisibility(vis);
        setRightIconLabel(R.string.cd_sign_in_close_button);
    }

    public void showHeader() {
        if (headerShown) {
            return;
        }
        // Starts 50dp above and ends at offset 0, the reverse of hideHeader.
        final float fromDelta = getResources().getDimensionPixelOffset(R.dimen.vs_size_50dp) * -1;
        TranslateAnimation animation = new TranslateAnimation(
                0, 0, fromDelta, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                headerAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                headerShown = true;
                headerAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getHeader().startAnimation(animation);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass binding is kept in binding; its root is then wrapped by
        // setContentView(View).
        binding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), layoutResID, null, true);
        View view = binding.getRoot();
        setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @NonNull ViewGroup.LayoutParams params) {
        // Params are set on the view itself so they apply when it is added to contentFrame.
        view.setLayoutParams(params);
        setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Each call inflates a fresh modal layout and replaces modalBinding, so header settings
        // made before it are lost.
        modalBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.modal_activity_view, null, false);

        container = modalBinding.contentFrame;

        container.addView(view);

        // The window gets the modal root, not the subclass view, which lives inside container.
        super.setContentView(modalBinding.getRoot());
    }

    /**
     * Inner class so it can read and drive the outer activity's header state.
     */
    public class HeaderScrollListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Threshold equal to the slide distance: below this offset the header is forced back into
         * view.
         */
        public int minScrollOffset = getResources().getDimensionPixelOffset(R.dimen.vs_size_50dp);
        /**
         * Previous offset, compared with the current one to tell scroll direction.
         */
        public int lastScrollOffset;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (!scrollHideEnabled) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            int scrollOffset = ((ScrollingView) scrollTarget).computeVerticalScrollOffset();

            // distanceY is positive when the finger moves up. With 50dp at 150px: offset 200 to
            // 260 while shown hides; 260 back to 180 with distanceY negative while hidden shows;
            // any offset under 150 shows (a no-op if already shown).
            if (distanceY > 0 &&  headerShown && !headerAnimating && scrollOffset > lastScrollOffset && scrollOffset > minScrollOffset) {
                hideHeader();
            } else if (distanceY < 0 && !headerShown && !headerAnimating && scrollOffset < lastScrollOffset ) {
                showHeader();
            } else if (scrollOffset < minScrollOffset) {
                showHeader();
            }
            // Updated on every enabled scroll event, whichever branch ran.
            lastScrollOffset = scrollOffset;

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
