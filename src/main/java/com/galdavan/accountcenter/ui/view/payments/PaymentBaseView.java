/*
 * Abstract base for the payment step views: holds the injected plugin, config, bus and analytics,
 * the step's scroll view with its last scroll position, and page-tracking state. Both constructors
 * call initializeView, which subclasses override, so that override runs inside this constructor,
 * before subclass field initializers. registeredOnBus keeps bus register and unregister calls
 * paired across initializeView, attach and detach. setValues hooks the scroll view so scrolling is
 * recorded and broadcast, and resetScroll animates back to the top from that recorded position.
 */
package com.galdavan.accountcenter.ui.view.payments;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.PaymentScrollViewChanged;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.PaymentTransaction;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;

public abstract class PaymentBaseView extends RelativeLayout {

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigMapper configMapper;
    @Inject
    public Bus bus;

    @Inject
    public IAnalytics mAnalytics;
    public String pageName;

    public Context context;

    public NestedScrollView scrollView;

    public ADSButtonStickyView continueButton;

    /**
     * Last position reported to the listener installed by setValues; stays 0 until that listener
     * fires.
     */
    public int currentScrollViewScrollY = 0;

    /**
     * Checked and reset by show().
     */
    public boolean pageToBeTracked = true;

    /**
     * Set where a step registers on the bus, in initializeView().
     */
    public boolean registeredOnBus;

    public PaymentBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializePaymentView(context);
    }

    public PaymentBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializePaymentView(context);
    }

    @Nullable
    public ADSButtonStickyView getContinueButton() {
        return continueButton;
    }

    public void hide()
    {
        setVisibility(View.GONE);
    }

    /**
     * Default setup used when a subclass does not override it.
     */
    public void initializeView() {
        Injector.inject(this);

        bus.register(this);
        registeredOnBus = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach unregistered the view, without registering twice one
        // already registered in initializeView.
        if (!registeredOnBus) {
            bus.register(this);
            registeredOnBus = true;
        }
    }

    /**
     * The bus holds the view strongly, so finalize() cannot run while it is registered: it leaves
     * the bus when it leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (registeredOnBus) {
            bus.unregister(this);
            registeredOnBus = false;
        }
        super.onDetachedFromWindow();
    }

    public void initializePaymentView(Context context) {
        this.context = context;
        initializeView();
    }

    public void resetScroll() {
        if (scrollView != null) {
            ObjectAnimator objectAnimator =
                    ObjectAnimator.ofInt(scrollView, "scrollY", currentScrollViewScrollY, 0);

            // Animates from the last recorded position to the top over 500 ms, for example from
            // 800 down to 0; the update listener applies each value with scrollTo.
            objectAnimator.setDuration(500);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollView.scrollTo(0, (int) animation.getAnimatedValue());
                }
            });
            objectAnimator.start();
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageToBeTracked(boolean pageToBeTracked) {
        this.pageToBeTracked = pageToBeTracked;
    }

    public void setValues(PaymentTransaction paymentTransaction) {

        if (scrollView != null) {

            // A scroll view holds one such listener, so each call replaces the previous one.
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    currentScrollViewScrollY = scrollY;

                    bus.post(new PaymentScrollViewChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));
                }
            });
        }
    }

    public void show()
    {
        setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);

        // Tracked only when a page name is set and tracking was not turned off for this showing.
        if ((pageName != null) && (pageToBeTracked)) {
            mAnalytics.trackState(pageName);
            String s = "--trackState--: "+pageName;
        }

        // Re-enables tracking so turning it off applies to one show only.
        pageToBeTracked = true;
    }




}
