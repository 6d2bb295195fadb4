/*
 * Swaps a row's background to a highlight colour on touch down and puts the saved background back
 * on up or cancel. onTouchEvent drives showTapState and hideTapState, which share
 * restingBackground and showingTapState; subclasses choose the target view and whether to
 * highlight.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

/**
 * A tappable row: while a finger is down its background view (getBackgroundView) shows the
 * configured "selectedStateHighlightColor", when shouldAnimateTapState allows it. The subclass's
 * fields are injected here.
 */
public abstract class TappableAnimationView extends RelativeLayout {

    @Inject
    public IAnalytics mAnalytics;
    @Inject
    public ConfigMapper configMapper;

    public Drawable restingBackground;
    public boolean showingTapState;

    public TappableAnimationView(Context context) {
        super(context);
        initialize();
    }

    public TappableAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TappableAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        if (!isInEditMode()) {
            // This runs inside the superclass constructor, before any subclass field initializers,
            // so an initializer on an injected subclass field would overwrite the injected value.
            // In edit mode nothing is injected.
            Injector.inject(this);
        }
    }

    /**
     * The view whose background shows the tap state (null: none).
     */
    public abstract View getBackgroundView();

    public abstract boolean shouldAnimateTapState();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves are ignored, so the highlight stays while the finger slides off, until up or
        // cancel arrives.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                showTapState();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideTapState();
                break;
            default:
                break;
        }
        // The super result is returned, so normal click handling still runs alongside the
        // highlight.
        return super.onTouchEvent(event);
    }

    public void showTapState() {
        View backgroundView = getBackgroundView();
        // The showingTapState guard stops a second down from saving the highlight as the resting
        // background; the configMapper check covers edit mode.
        if (showingTapState || backgroundView == null || !shouldAnimateTapState() || configMapper == null) {
            return;
        }
        restingBackground = backgroundView.getBackground();
        backgroundView.setBackgroundColor(configMapper.get("selectedStateHighlightColor").toColor());
        showingTapState = true;
    }

    public void hideTapState() {
        View backgroundView = getBackgroundView();
        if (!showingTapState || backgroundView == null) {
            return;
        }
        // Restores the saved drawable, which may be null if the view had no background.
        backgroundView.setBackground(restingBackground);
        showingTapState = false;
    }
}
