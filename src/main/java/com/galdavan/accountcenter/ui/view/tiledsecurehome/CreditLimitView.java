/*
 * Shows the account's credit limit as currency text, refreshed each time an
 * UpdateCreditLimitViewRequest is posted on the Otto bus. Construction injects dependencies,
 * registers on the bus and inflates the layout that supplies the text view. Attaching to a window
 * registers again only if the view is not registered, and detaching unregisters it. The
 * registeredOnBus flag, shared by all three paths, keeps register and unregister calls paired.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest;
import com.galdavan.accountcenter.utility.Utility;

import java.text.NumberFormat;

public class CreditLimitView extends RelativeLayout
{
	public TextView creditLimitView;
	@Inject public ADSNACPlugin plugin;
	@Inject public Bus bus;
	public static final String TAG = CreditLimitView.class.getSimpleName();
	/**
	 * True from a bus.register call until the matching unregister; it stops the first attach after
	 * construction from registering twice and stops a detach from unregistering a view that is not
	 * registered.
	 */
	private boolean registeredOnBus;

	public CreditLimitView(Context context) {
		super(context);

		// Layout preview skips injection, bus registration and inflation, so the view stays empty
		// there.
		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public CreditLimitView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public CreditLimitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	private void initializeView(Context context) {
		// Injection has to come first because bus is an injected field used on the next line.
		Injector.inject(this);
		bus.register(this);
		registeredOnBus = true;
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ads_view_credit_limit, this);

		creditLimitView = (TextView)this.findViewById(R.id.adsnac_credit_limit_value);

	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!isInEditMode() && !registeredOnBus) {
			bus.register(this);
			registeredOnBus = true;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (registeredOnBus) {
			bus.unregister(this);
			registeredOnBus = false;
		}
		super.onDetachedFromWindow();
	}

	/**
	 * The request's contents are never read; the text always comes from the plugin's current
	 * account.
	 */
	@Subscribe
	public void onUpdateCreditLimitViewRequest(UpdateCreditLimitViewRequest request) {
		NumberFormat nf = Utility.getCurrencyInstance();
        // Stays empty when the account, its credit limit object or the value is null, so an old
        // figure is cleared rather than left on screen.
        String creditLimit = "";
        if(plugin.getAccount()!=null && plugin.getAccount().getCreditLimit()!=null && plugin.getAccount().getCreditLimit().getCreditLimit()!=null){
        	creditLimit = nf.format(plugin.getAccount().getCreditLimit().getCreditLimit());
        }
        creditLimitView.setText(creditLimit);
  	
	}
}
