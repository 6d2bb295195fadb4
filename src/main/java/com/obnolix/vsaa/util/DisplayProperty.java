package com.obnolix.vsaa.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density helpers. The screens are laid out in density-independent units of a 320 dp wide phone.
 */
public class DisplayProperty {

	/** Narrowest screen, in dp, the layouts fit. */
	private static final int MIN_SUPPORTED_WIDTH_DP = 320;

	private static DisplayMetrics metrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	/** Converts a size in dp into pixels of this screen. */
	public static int convertToActualPixels(Context context, int dp) {
		return (int) (dp * metrics(context).density + 0.5f);
	}

	/** True on hdpi and denser screens: those get the high-resolution content. */
	public static boolean isHighDensityDevice(Context context) {
		return metrics(context).densityDpi >= DisplayMetrics.DENSITY_HIGH;
	}

	public static int getScreenWidth(Context context) {
		return metrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return metrics(context).heightPixels;
	}

	/** True when the screen is at least mdpi and its shorter side is at least 320 dp. */
	public static boolean isSupportedDevice(Context context) {
		DisplayMetrics dm = metrics(context);
		if (dm.densityDpi < DisplayMetrics.DENSITY_MEDIUM) {
			return false;
		}
		int shortSidePx = Math.min(dm.widthPixels, dm.heightPixels);
		return shortSidePx / dm.density >= MIN_SUPPORTED_WIDTH_DP;
	}
}
