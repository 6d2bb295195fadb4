/*
 * Loads a Typeface from the app assets; fontName "a.ttf" reads "Fonts/a.ttf".
 */
package com.obnolix.vsaa.util;

import android.content.Context;
import android.graphics.Typeface;

public class CustomTypeFace {
	
	public static Typeface getCustomTypeFace(Context context, String fontName) {
		Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "Fonts/" + fontName);
		return typeFace;
	}

}
