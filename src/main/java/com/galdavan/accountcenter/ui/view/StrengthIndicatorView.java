/*
 * Fills a horizontal bar as the watched text changes: afterTextChanged adds up to 4 for length to
 * ADSRulesIndicatorView.countRules, on a scale of 8. Example: a 6-character text gives 4 plus the
 * rule count, and ProgressBar clamps totals above 8. The bar starts hidden and must be attached
 * with addTextChangedListener.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A password strength bar (length and rules met) with its hint below.
 */
public class StrengthIndicatorView extends ProgressBar implements TextWatcher {

    public final TextView hintTextView;

    public StrengthIndicatorView(Context context, AttributeSet attrs) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(8);
        setVisibility(GONE);
        hintTextView = new TextView(context);
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        setProgress(Math.min(text.length(), 4) + ADSRulesIndicatorView.countRules(text));
    }
}
