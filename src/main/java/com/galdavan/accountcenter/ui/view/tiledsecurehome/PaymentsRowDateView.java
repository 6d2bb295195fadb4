/*
 * Row view with a label and an auto-resizing payment date. Construction injects the config mapper
 * and plugin, inflates the row layout, looks up both text views and colors the date with the
 * configured "bodyColor". Callers fill in the text through the getters. setWarningTextColor
 * disables the date view and recolors it from a color string.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.autoresizetextview.AutoResizeTextView;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.Utility;

/**
 *	 This view contains a label and a text view that displays a payment date.
 *
 */
public class PaymentsRowDateView extends RelativeLayout
{
	@Inject public ConfigMapper configMapper;
	
	public TextView label;
	public AutoResizeTextView paymentDate;
	@Inject
	public ADSNACPlugin plugin;

	public PaymentsRowDateView(Context context) {
		super(context);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public PaymentsRowDateView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	public PaymentsRowDateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			initializeView(context);
		}
	}

	private void initializeView(Context context) {
		// Injection has to happen before configMapper is read for the date color.
		Injector.inject(this);
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ads_view_payments_row_date, this);

		label = (TextView)this.findViewById(R.id.adsnac_payment_row_date_view_label);
		paymentDate = (AutoResizeTextView)this.findViewById(R.id.adsnac_payment_row_date_view_date);
		// The default color is set only here; after setWarningTextColor runs, nothing in this
		// class sets it back.
		paymentDate.setTextColor(configMapper.get("bodyColor").toColor());

	}

	/**
	 * Returns null in layout preview, where initializeView is skipped.
	 */
	public TextView getLabel() {
		return label;
	}

	public TextView getPaymentDate() {
		return paymentDate;
	}
	
	/**
	 * The date view is left disabled, and this class never enables it again; the string is
	 * converted by Utility.parseColor.
	 */
	public void setWarningTextColor(String warningTextColor){
		paymentDate.setEnabled(false);
		paymentDate.setTextColor(Utility.parseColor(warningTextColor));
	}
	
}
