/*
 * A horizontal bar that inflates its own layout into itself and keeps the back button, the right
 * button and the title found there. Screens set the title and hand in listeners; each setter wraps
 * its listener in a click handler and shows the button, while a null listener clears and hides it.
 * setUpLeftListenerForDismissal turns the back button into a request to leave, posted on the bus,
 * and canDismiss tells whether leaving is possible.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.DismissalRequest;
import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;

/**
 * The account centre's action bar above its screens (in ContainerFragment): a back (left) button,
 * the title and a right button.
 */
public class ActionBarView extends LinearLayout {

    public interface LeftButtonOnClickListener {
        void onClick(View buttonView);
    }

    public interface RightButtonOnClickListener {
        void onClick(View buttonView);
    }

    public ImageButton leftButton;
    public ImageButton rightButton;
    public TextView title;
    /**
     * White unless changed; it is read when the bar is built and on every setTransparent(false).
     */
    public int opaqueBackground = Color.WHITE;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(opaqueBackground);
        // Inflating with this view as the root adds the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ads_view_action_bar, this);
        leftButton = findViewById(R.id.adsnac_actionbar_ib_left);
        rightButton = findViewById(R.id.adsnac_actionbar_ib_right);
        title = findViewById(R.id.adsnac_actionbar_tv_title);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTransparent(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : opaqueBackground);
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    /**
     * The back button runs the listener; a null listener hides it.
     */
    public void setLeftListener(final LeftButtonOnClickListener listener) {
        if (listener == null) {
            leftButton.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift
            // when the button is hidden.
            leftButton.setVisibility(INVISIBLE);
        } else {
            leftButton.setVisibility(VISIBLE);
            leftButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }

    /**
     * The back button runs the listener; it is shown only when showButton is true.
     */
    public void setLeftListener(final LeftButtonOnClickListener listener, boolean showButton) {
        setLeftListener(listener);
        // The listener is still installed when showButton is false; the button is only hidden,
        // ready to be shown again later.
        if (!showButton) {
            leftButton.setVisibility(INVISIBLE);
        }
    }

    public void setRightListener(final RightButtonOnClickListener listener) {
        if (listener == null) {
            hideRightButton();
        } else {
            rightButton.setVisibility(VISIBLE);
            rightButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }

    /**
     * Unlike hideBackButton, this also removes the click listener.
     */
    public void hideRightButton() {
        rightButton.setOnClickListener(null);
        rightButton.setVisibility(INVISIBLE);
    }

    public void hideBackButton() {
        leftButton.setVisibility(INVISIBLE);
    }

    /**
     * The account centre is embedded in the host's screen, so its first screen can leave it.
     */
    public boolean canDismiss() {
        // A null instance answers false, as does a plugin that is not embedded.
        ADSNACPlugin plugin = ADSNACPlugin.getInstance();
        return plugin != null && plugin.isEmbedded();
    }

    /**
     * The back button leaves the account centre (closes the host's screen); hidden when asked.
     */
    public void setUpLeftListenerForDismissal(final FragmentActivity activity, boolean hideBackButton) {
        // Hiding goes through setLeftListener(null), so it also removes any listener set earlier.
        if (hideBackButton) {
            setLeftListener(null);
            return;
        }
        setLeftListener(new LeftButtonOnClickListener() {
            @Override
            public void onClick(View buttonView) {
                // The bus is looked up at tap time, and the request carries the activity that was
                // given when this listener was set up.
                Injector.get(Bus.class).post(new DismissalRequest(activity));
            }
        });
    }
}
