package com.galdavan.accountcenter.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import ads.com.squareup.otto.Bus;
import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.exception.CertPinningException;
import com.galdavan.accountcenter.network.exception.KillSwitchException;
import com.galdavan.accountcenter.network.exception.UnauthorizedException;

import java.text.NumberFormat;
import java.util.Locale;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Shared helpers of the account centre.
 */
public class Utility {

    /**
     * Reads a stream to the end as UTF-8 text and closes it.
     */
    public static String fromStream(InputStream in) throws IOException {
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                out.append(buffer, 0, read);
            }
        } finally {
            reader.close();
        }
        return out.toString();
    }

    /**
     * The colour of "#RRGGBB"/"#AARRGGBB"; transparent for null or a value that is no colour.
     */
    public static int parseColor(String color) {
        if (color == null) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * dp in pixels on this device's display (for values needed before a view has a context).
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * The colour a little darker (its HSV value times 0.8), alpha kept: a pressed button.
     */
    public static int getDarkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static boolean isKillSwitchError(RetrofitError error) {
        return error != null && error.getCause() instanceof KillSwitchException;
    }

    public static boolean isCertPinError(RetrofitError error) {
        return error != null && error.getCause() instanceof CertPinningException;
    }

    public static boolean isUnauthorizedError(RetrofitError error) {
        return error != null && error.getCause() instanceof UnauthorizedException;
    }

    /**
     * A server certificate did not match its pin: the CertPinningException goes on the bus.
     */
    public static void handleCertPinningError(Bus bus, RetrofitError error) {
        bus.post(error.getCause());
    }

    /**
     * The server no longer accepts the session: the signed-in account is dropped and the user told.
     */
    public static void handleUnauthorizedError(ADSNACPlugin plugin, ConfigMapper configMapper) {
        plugin.setAccount(null);
        if (plugin.getFragmentController() != null) {
            String message = configMapper.get("GENERIC_UNAUTHORIZED", "globalGenericError").toString("");
            AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOK(plugin.getFragmentController().getActivity(), message, false, "");
        }
    }

    /**
     * "code message" for analytics, e.g. "LOGIN_INVALID_CREDENTIALS The user name ...".
     */
    public static String formatAnalyticErrorMessage(String returnCode, String message) {
        return (returnCode == null ? "" : returnCode) + " " + (message == null ? "" : message);
    }

    public static NumberFormat getCurrencyInstance() {
        return NumberFormat.getCurrencyInstance(Locale.US);
    }
}
