/*
 * Inflates the make-a-payment row layout and sets a click listener on the row. A click records an
 * analytics action, then starts the payment flow through ActionsPaymentsUtility, using the
 * activity from the plugin's fragment controller. The tap animation is drawn on the container view
 * returned by getBackgroundView.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.view.TappableAnimationView;
import com.galdavan.accountcenter.utility.ActionsPaymentsUtility;

/**
 *	 A tappable list item that starts the make-a-payment action when clicked.
 *
 */
public class MakeAPaymentListItemView extends TappableAnimationView
{
	public static final String TAG = MakeAPaymentListItemView.class.getSimpleName();

	@Inject 
	public ActionsPaymentsUtility actionsPaymentsUtility;
	@Inject public ADSNACPlugin plugin;

	public MakeAPaymentListItemView(Context context) {
		super(context);

		// In layout preview nothing is inflated and no click listener is set.
		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public MakeAPaymentListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public MakeAPaymentListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	private void initializeView(Context context) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ads_make_a_payment_list_item, this);
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// mAnalytics is inherited from TappableAnimationView; the action is tracked before
				// the payment flow starts.
				mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:Home:MakeAPayment");

				actionsPaymentsUtility.makeAPaymentAction(plugin.getFragmentController().getActivity(), true);

			}
		});
	}

	@Override
	public View getBackgroundView() {
		// The id comes from the inflated layout, so this returns null if initializeView did not
		// run.
		return (View) findViewById(R.id.adsnac_payments_overview_list_item_container);
	}

	@Override
	public boolean shouldAnimateTapState() {
		return true;
	}
}
