/*
 * A button view for the secure home that opens the digital card route when tapped. The
 * constructors inject dependencies and inflate the layout, except in the layout editor, where both
 * are skipped and the button and injected fields stay null. The home passes in its presenter,
 * which a tap uses to slide the tiles away before the route change is posted. The home also calls
 * configureDigitalCardButton to apply the label and visibility from the configuration.
 */
package com.galdavan.accountcenter.ui.securehome;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.TransitionType;

/**
 * The secure home's "show my card" button: shown when the digital card is enabled
 * ("showMvcDigitalCard"); a tap slides the home's tiles away and opens the card (DIGITAL_CARD).
 */
public class DigitalCardButtonView extends RelativeLayout {

    @Inject
    public ConfigMapper configMapper;
    @Inject
    public Bus bus;

    public Button button;
    public TiledSecureHomeFragmentPresenter presenter;

    public DigitalCardButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the view stays an empty RelativeLayout.
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public DigitalCardButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    private void initializeView(Context context) {
        // Injection happens before the listener is set, so bus is available when a tap arrives.
        Injector.inject(this);
        LayoutInflater.from(context).inflate(R.layout.ads_view_digital_card_button, this);
        button = findViewById(R.id.adsnac_digital_card_button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is optional; without one, a tap still posts the route change but
                // nothing slides.
                if (presenter != null) {
                    presenter.slideDownScrollView();
                }
                // The route change is posted on the bus rather than acting on the fragment
                // directly, with a vertical slide transition.
                bus.post(new RouteChangeRequest(WorkflowRegistry.DIGITAL_CARD, TransitionType.SLIDE_VERTICAL));
            }
        });
    }

    public void setPresenter(TiledSecureHomeFragmentPresenter presenter) {
        // Can be set at any time after construction; the click handler reads it on each tap.
        this.presenter = presenter;
    }

    /**
     * Label and visibility from the configuration.
     */
    public void configureDigitalCardButton() {
        // Needs the button inflated by the constructor, so it must run outside the layout editor,
        // after construction.
        button.setText(configMapper.get("digitalCardDisplayButtonText").toString());
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        setVisibility(configMapper.get("showMvcDigitalCard").toBoolean() ? View.VISIBLE : View.GONE);
    }
}
