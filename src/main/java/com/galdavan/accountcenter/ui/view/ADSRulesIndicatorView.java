/*
 * Shows, as "met/minimum", how many of four character classes the watched text contains,
 * refreshing after every edit through afterTextChanged; it starts hidden, showing "0/minRules".
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows how many of the password rules (lower case, upper case, digit, other) the text meets, of
 * the minimum asked for.
 */
public class ADSRulesIndicatorView extends TextView implements TextWatcher {

    public final int minRules;

    public ADSRulesIndicatorView(Context context, AttributeSet attrs, int minRules) {
        super(context);
        this.minRules = minRules;
        setVisibility(GONE);
        update("");
    }

    /**
     * String.matches tests the whole string, hence the .* around each class; "Abc1" counts 3,
     * "Abc1!" counts 4, and a space counts toward the fourth class.
     */
    public static int countRules(String text) {
        int rules = 0;
        if (text.matches(".*[a-z].*")) rules++;
        if (text.matches(".*[A-Z].*")) rules++;
        if (text.matches(".*[0-9].*")) rules++;
        if (text.matches(".*[^a-zA-Z0-9].*")) rules++;
        return rules;
    }

    public void update(String text) {
        // The count is capped at the minimum, so with minRules 3, "Abc1!" shows "3/3" rather than
        // "4/3".
        setText(Math.min(countRules(text), minRules) + "/" + minRules);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update(s.toString());
    }
}
