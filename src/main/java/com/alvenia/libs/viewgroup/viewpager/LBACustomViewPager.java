/*
 * Lets finger swiping be turned on or off, through the swipeEnabled XML attribute (false when
 * absent) or setSwipeEnabled, and lets animated page changes be slowed down or sped up. Using
 * reflection, the constructor replaces the pager's private mScroller with a Scroller subclass that
 * multiplies every scroll duration by a settable factor. It reuses the pager's static
 * sInterpolator, so the motion curve stays the same.
 */
package com.alvenia.libs.viewgroup.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import com.obnolix.vsaa.R;

public class LBACustomViewPager extends ViewPager {

    private boolean swipeEnabled;
    private ScrollDurationScroller scroller = null;

    public LBACustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(attrs);
        initScroller();
    }

    private void setupAttributes(AttributeSet attrs) {
        // Without attributes, swipeEnabled keeps its default of false.
        if (attrs == null) {
            return;
        }

        TypedArray customAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.LBACustomViewPager);
        swipeEnabled = customAttributes.getBoolean(R.styleable.LBACustomViewPager_swipeEnabled, false);

        customAttributes.recycle();
    }

    private void initScroller() {
        // Any reflection failure leaves scroller null, and setScrollDurationFactor then has no
        // effect.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // The interpolator field is static, so it is read with a null target.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new ScrollDurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false from both touch handlers means the pager neither takes touches from its
        // pages nor follows drags; setCurrentItem still changes pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScrollDurationFactor(double factor) {
        if (scroller != null) {
            scroller.setScrollFactor(factor);
        }
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    private class ScrollDurationScroller extends Scroller {

        private double scrollFactor = 1;

        public ScrollDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setScrollFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: a duration of 250 with factor 2 becomes 500; with factor 0.33 the product
            // 82.5 is truncated to 82.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
