/*
 * Frame layout with a centred spinner and a centred message text, both built in code; its methods
 * only change their visibility and set the message. startLoading shows the spinner and hides the
 * message, while showError and showRetry hide the spinner and show a fixed message. Callers attach
 * the retry with setOnClickListener on this view.
 */
package com.alvenia.libs.widgets.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Loading placeholder: a spinner while loading, a message when loading failed. A click on the
 * view (its click listener) is the caller's retry.
 */
public class LBAUILoaderView extends FrameLayout {
    private final ProgressBar spinner;
    private final TextView message;

    public LBAUILoaderView(Context context) {
        this(context, null);
    }

    public LBAUILoaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        // The message starts hidden, so a new view shows only the spinner.
        message.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startLoading() {
        message.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the spinner; a message already showing stays.
     */
    public void stopLoading() {
        spinner.setVisibility(View.GONE);
    }

    /** The spinner shows (as startLoading). */
    public void showIndicator() {
        startLoading();
    }

    /** The spinner hides (as stopLoading). */
    public void hideIndicator() {
        stopLoading();
    }

    /** Loading failed: the message says so and a tap retries. */
    public void showError() {
        stopLoading();
        message.setText("Something went wrong. Tap to try again.");
        message.setVisibility(View.VISIBLE);
    }

    /** Nothing could be loaded (e.g. offline): a tap retries. */
    public void showRetry() {
        stopLoading();
        message.setText("Tap to retry.");
        message.setVisibility(View.VISIBLE);
    }
}
