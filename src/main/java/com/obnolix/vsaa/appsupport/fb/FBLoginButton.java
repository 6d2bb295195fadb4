// Stand-in: the Facebook sign-in service of the older screens is not reachable here. This button signs in and out
// through the FacebookConnect stand-in.
package com.obnolix.vsaa.appsupport.fb;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.obnolix.vsaa.R;

/**
 * The Facebook sign-in button of the Connect screen: signs in with the given permissions when signed out, signs
 * out when signed in, and shows which of the two a tap does.
 */
public class FBLoginButton extends ImageButton {

	private FacebookConnect facebook;
	private String[] permissions;

	public FBLoginButton(Context context) {
		super(context);
	}

	public FBLoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FBLoginButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Must be called before the button does anything: without it no click listener is set and the
	 * image stays as the layout gave it.
	 */
	public void init(final Activity activity, final FacebookConnect facebook, final String[] permissions) {
		this.facebook = facebook;
		this.permissions = permissions;
		updateImage();
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The session is read at tap time, so the button toggles: when signed in it signs
				// out, and when signed out it signs in with the permissions given to init.
				if (FBLoginButton.this.facebook.isSessionValid()) {
					FBLoginButton.this.facebook.logout();
				} else {
					FBLoginButton.this.facebook.authorize(FBLoginButton.this.permissions);
				}
				// Refreshed after the call, because authorize and logout write the stored session
				// flag before they return.
				updateImage();
			}
		});
	}

	private void updateImage() {
		// A null connector counts as signed out and shows the login image.
		setImageResource(facebook != null && facebook.isSessionValid()
				? R.drawable.ui_btn_logout_facebook : R.drawable.ui_btn_login_facebook);
	}
}
