/*
 * Builds AppCompat alert dialogs for an activity and shows them through one private path. That
 * path records the dialog and its screen name in static fields shared by the whole process. Each
 * new dialog overwrites the record without closing the earlier one, and clearLastAlertDialog
 * dismisses a dialog but forgets it only when it is the one recorded.
 */
package com.galdavan.accountcenter.utility;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The account centre's alert dialogs. The last one shown is kept in lastAlertDialog; the screen name
 * given is the screen the dialog belongs to (kept as the dialog's tag for callers that need it).
 */
public class AlertDialogDisplayer {

    /**
     * Holds the last dialog until it is cleared or replaced; since a dialog references its
     * activity, that activity stays reachable meanwhile.
     */
    public static AlertDialog lastAlertDialog;
    public static String lastAlertScreenName;

    public static AlertDialog alertOneButtonTitle(Activity activity, String title, String message, String buttonText,
                                                  DialogInterface.OnClickListener listener, String screenName) {
        // A missing or finishing activity gets no dialog and the caller gets null, so every caller
        // must handle null.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Not cancelable: back presses and outside taps do not close it, so only the button does.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .create();
        return show(dialog, screenName);
    }

    public static AlertDialog alertTwoButtonsTitle(Activity activity, String title, String message, String button1Text,
                                                   DialogInterface.OnClickListener button1Listener, String button2Text,
                                                   DialogInterface.OnClickListener button2Listener, String screenName) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // button1 becomes the negative button and button2 the positive one, so their on-screen
        // order follows the theme's placement of those roles.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(button1Text, button1Listener)
                .setPositiveButton(button2Text, button2Listener)
                .create();
        return show(dialog, screenName);
    }

    public static AlertDialog alertOK(Activity activity, String message, boolean cancelable, String screenName) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // A null OK listener means a press only dismisses. This is the one builder that lets the
        // caller choose whether the dialog is cancelable.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        return show(dialog, screenName);
    }

    public static void clearLastAlertDialog(AlertDialog alertDialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Compared by identity, so clearing an older dialog leaves a newer recorded one in place.
        if (alertDialog == lastAlertDialog) {
            lastAlertDialog = null;
        }
    }

    private static AlertDialog show(AlertDialog dialog, String screenName) {
        lastAlertScreenName = screenName;
        lastAlertDialog = dialog;
        dialog.show();
        return dialog;
    }
}
