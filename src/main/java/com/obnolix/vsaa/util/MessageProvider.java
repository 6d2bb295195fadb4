/*
 * Builds and shows AlertDialogs from string resource ids. Each named display method passes a
 * title, a message and positive-button text to the three-argument displayAlert. That method
 * forwards to the full version with no listeners and no negative button. The full version adds
 * each button only when its text id is nonzero and shows the dialog only if the activity is not
 * finishing. It returns the dialog either way, so callers can dismiss it.
 */
package com.obnolix.vsaa.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obnolix.vsaa.R;

public class MessageProvider {
	
	public static AlertDialog displayMapNotFoundErrorMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_map_not_support_title,
				R.string.msg_map_not_support_message,
				R.string.msg_map_not_support_pos_btn);
	}
	
	public static AlertDialog displayCameraNotAvailableErrorMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_camera_not_available_title,
				R.string.msg_camera_not_available_message,
				R.string.msg_camera_not_available_pos_btn);
	}
	
	public static AlertDialog displayNetworkErrorMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_network_error_title,
				R.string.msg_network_error_message,
				R.string.msg_network_error_pos_btn);
	}
	
	public static AlertDialog displayContentNotAvailableMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_content_not_available_title,
				R.string.msg_content_not_available_message,
				R.string.msg_content_not_available_pos_btn);
	}
	
	public static AlertDialog displayHomeContentNotAvailableMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_home_content_not_available_title,
				R.string.msg_home_content_not_available_message,
				R.string.msg_home_content_not_available_pos_btn);
	}
	
	public static AlertDialog displayFirstContentNotAvailableMessage(Context context) {
		return MessageProvider.displayAlert(context,
				R.string.msg_first_content_not_available_title,
				R.string.msg_first_content_not_available_message,
				R.string.msg_first_content_not_available_pos_btn);
	}
	
	
	/**
	 * With a null listener the positive button just closes the dialog when pressed.
	 */
	public static AlertDialog displayAlert(Context context,
			int titleResId, int messageResId, int okBtnTextResId) {
		return MessageProvider.displayAlert(context, titleResId,
				messageResId, okBtnTextResId, null, 0, null);
	}	
	
	public static AlertDialog displayAlert(Context context,
			int titleResId, int messageResId, int posBtnTextResId,
			DialogInterface.OnClickListener posBtnListner, int negBtnTextResId,
			DialogInterface.OnClickListener negBtnListner) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titleResId);
		builder.setMessage(messageResId);
		// Zero means "no button", since aapt never assigns 0 as a resource id.
		if (posBtnTextResId != 0) {
			builder.setPositiveButton(posBtnTextResId, posBtnListner);
		}
		if (negBtnTextResId != 0) {
			builder.setNegativeButton(negBtnTextResId, negBtnListner);
		}
		AlertDialog dialog = builder.create();
		
		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;
		// Skips showing a window for an activity that is already going away; the built dialog is
		// still returned.
		if (!activity.isFinishing()) {
			dialog.show();
		}
		return dialog;
	}
}
