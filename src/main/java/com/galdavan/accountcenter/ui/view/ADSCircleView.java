/*
 * Text view that paints a filled circle behind its own text. The circle color is resolved once,
 * when the view is built from XML: the circleBackgroundColor attribute goes through the injected
 * ConfigMapper, with a fixed fallback key, and the result is kept in colorString. Each draw then
 * parses that string and paints the circle before the normal text drawing.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.Utility;

public class ADSCircleView extends AppCompatTextView {

	@Inject
	public ADSNACPlugin plugin;

	public Context mContext;

	public String colorString;

	@Inject
	public ConfigMapper configMapper;

	public String defaultBackgroundColorKey = "primaryActionBackground";

	public ADSCircleView(Context context) {
		super(context);
		mContext = context;
	}

	public ADSCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setAttributes(attrs);
	}

	public ADSCircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setAttributes(attrs);
	}

	private void setAttributes(AttributeSet attrs) {
		// Injection has to come first because the next statements dereference configMapper. Only
		// the two AttributeSet constructors reach this method, so a view built with just a Context
		// has no injected fields and a null colorString.
		Injector.inject(this);
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ADSCircleView);

		// getString returns null when the attribute is not set in XML. The mapper receives that
		// value together with defaultBackgroundColorKey, and its result is stored as a string for
		// parsing at draw time.
		colorString = configMapper.get(typedArray.getString(R.styleable.ADSCircleView_circleBackgroundColor), defaultBackgroundColorKey).toString();
	}

	@Override
	public void draw(Canvas canvas) {
		// A new Paint is built on every draw, so a change to colorString shows up on the next
		// redraw.
		Paint paint = new Paint();
		paint.setColor(Utility.parseColor(colorString));
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);

		int h = this.getHeight();
		int w = this.getWidth();

		// the larger of the two sides
		int dim = h > w ? h : w;

		// Half of the larger side is used both as the centre offset and as the radius. For an
		// 80x60 view, dim is 80, so the circle is centred at (40,40) with radius 40.
		int diameter = dim / 2;
		int radius = diameter;

		canvas.drawCircle(radius, radius, diameter, paint);

		// The superclass draws after the circle, which keeps the text on top of it.
		super.draw(canvas);
	}

	public String getColorString() {
		return colorString;
	}
}
