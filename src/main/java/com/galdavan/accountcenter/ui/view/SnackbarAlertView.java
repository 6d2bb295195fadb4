// The offline banner of the card screen (text and colours from the configuration).
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

public class SnackbarAlertView extends AppCompatTextView {

    @Inject
    public ConfigMapper configMapper;

    public SnackbarAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode skips injection so the layout preview can render; configMapper then stays
        // null.
        if (!isInEditMode()) {
            Injector.inject(this);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE, so the hidden banner takes no space.
        setVisibility(View.GONE);
    }

    /**
     * Needs the injected configMapper, so call it only at run time; each call reads the three
     * configuration keys for text, text colour and background.
     */
    public void setConfiguration() {
        setText(configMapper.get("signInOfflineIndicatorBanner").toString());
        setTextColor(configMapper.get("offlineTextColor").toColor());
        setBackgroundColor(configMapper.get("warningColor").toColor());
    }
}
