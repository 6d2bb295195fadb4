/*
 * Labeled spinner form field with an error text and an underline. In the layout editor the
 * constructors skip inflation, leaving every child field null; otherwise initializeView inflates
 * the layout and looks up the label, spinner, error text and line. setConfiguration builds the
 * label from a prefix and the label text, and one color value tints both the label and the
 * underline. Adapter and selection calls pass straight through to the inner Spinner.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Map;

public class ADSFormDropdown extends ADSLinearLayoutBase{
	public static final String TAG = ADSFormDropdown.class.getSimpleName();
	/**
	 * Default value for the labelColor attribute in getViewConfiguration.
	 */
	public static final String DEFAULT_TEXT_COLOR_KEY = "primaryActionColor";
	public static final long FADE_DURATION = 600L;
	public Context context;
	public TextView tvLabel;
	public Spinner sData;
	public TextViewError errorText;
	public String label;
	public View line;

	public ADSFormDropdown(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(!this.isInEditMode()){
			this.initializeButtonView(context, attrs);
		}
	}

	public ADSFormDropdown(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if(!this.isInEditMode()){
			this.initializeButtonView(context, attrs);
		}
	}

	/*
	 * Init Methods
	 */
	private void initializeButtonView(Context context, AttributeSet attrs){
		// context must be stored before initializeView, which uses it to get the inflater.
		this.context = context;
		this.initializeView(attrs);
	}
	
	private void initializeView(AttributeSet attrs){
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root adds the dropdown layout's children directly to this
		// view.
		layoutInflater.inflate(R.layout.ads_form_dropdown, this);

		tvLabel = (TextView) findViewById(R.id.ads_enac_form_dropdown_tv_label);
		sData = (Spinner) findViewById(R.id.ads_enac_form_dropdown_spinner_data);
		errorText = (TextViewError) findViewById(R.id.adsnac_listbuttonvalue_error_text);
		this.line = findViewById(R.id.ads_line);
	}
	
	/*
	 * Layout actions
	 */
	public void setTextViewErrorVisibility(boolean visible) {
		// GONE rather than INVISIBLE, so the hidden error text takes up no layout space.
		this.errorText.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTextViewErrorText(String text) {
		this.errorText.setText(text);
	}
	
	/*
	 * Getters/Setters
	 */
	public SpinnerAdapter getAdapter(){
		return sData.getAdapter();
	}
	
	public void setAdapter(SpinnerAdapter adapter){
		sData.setAdapter(adapter);
	}
	
	public void setSelection(int position){
		sData.setSelection(position);
	}
	
	/**
	 * Returns the last text passed to setLabel, which is null until the first call.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(String text) {
		// The field and the TextView are set together, so getLabel stays in step with the shown
		// label.
		this.label = text;
		tvLabel.setText(text);
	} 
	
	public @ColorInt int getLabelColor() {
		return tvLabel.getCurrentTextColor();
	}
	
	public void setLabelColor(@ColorInt int colorInt) {
		tvLabel.setTextColor(colorInt);
	}

	public Spinner getsData() {
		return sData;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Enabling or disabling this layout does not reach its children by itself, so the spinner
		// is toggled explicitly.
		super.setEnabled(enabled);
		sData.setEnabled(enabled);
	}
	
	@Override
	public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
		// The label and prefix default to empty strings, and the label color defaults to the
		// primaryActionColor key.
		return ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSFormDropdown)
				.withAttributeKeyAndDefault(R.styleable.ADSFormDropdown_label, "")
				.withAttributeKeyAndDefault(R.styleable.ADSFormDropdown_labelColor, DEFAULT_TEXT_COLOR_KEY)
				.withAttributeKeyAndDefault(R.styleable.ADSFormDropdown_prefix, "")
				.build();
	}

	public ViewConfiguration getViewConfiguration() {
		return viewConfiguration;
	}

	@Override
	public void setConfiguration(Map<Integer, String> values) {
		// The checked prefix is joined directly in front of the label value, with no separator.
		String label 		= (String) this.validateIsNullOrEmpty(values.get(R.styleable.ADSFormDropdown_prefix)) + values.get(R.styleable.ADSFormDropdown_label);
		String labelColor 	= values.get(R.styleable.ADSFormDropdown_labelColor);
		
		// The same color string tints both the underline and the label text, parsed once for each.
		this.line.setBackground(new ColorDrawable(Utility.parseColor(labelColor)));
		
		this.setLabel(label);
		this.setLabelColor(Utility.parseColor(labelColor));
	}

}
