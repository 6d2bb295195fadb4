package com.obnolix.vsaa.util;

import android.content.Context;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.widget.TextView;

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

	/** The height of an image of the given size scaled to targetWidth; 0 when a size is unknown. */
	public static int getScaledHeight(int imageHeight, int imageWidth, int targetWidth) {
		if (imageHeight <= 0 || imageWidth <= 0 || targetWidth <= 0) {
			return 0;
		}
		return Math.round((float) imageHeight * targetWidth / imageWidth);
	}

	/**
	 * Shows text in at most maxLines lines of the view's width: a longer text is cut at the end of the last line and
	 * ends in the suffix ("…" when null). Before the view has a width the whole text is set.
	 */
	public static void setEllipsizedText(Context context, TextView view, int maxLines, String text, String suffix) {
		int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
		if (text == null || width <= 0) {
			view.setText(text);
			return;
		}
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build();
		if (layout.getLineCount() <= maxLines) {
			view.setText(text);
			return;
		}
		String end = suffix != null ? suffix : "\u2026";
		int cut = Math.max(0, layout.getLineEnd(maxLines - 1) - end.length());
		view.setText(text.substring(0, cut).trim() + end);
	}
}
