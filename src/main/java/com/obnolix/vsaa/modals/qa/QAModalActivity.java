/*
 * Shows a QA screen that lists debug details (configured URLs, device and OS data, package, app
 * version, auth token and login mode) and offers tools that open cookie editors in WebViewActivity
 * or reset stored state. A ProfileController built over the shared user session and profile
 * repository is registered with this activity as its QAModalView, so it can call back into the
 * dialog and toast methods below. The controller's lifetime is tied to the activity: registered at
 * the end of onCreate, unregistered in onDestroy, and asked to sync shop cookies on every resume.
 */
package com.obnolix.vsaa.modals.qa;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;
import com.obnolix.vsaa.modals.ui.PortraitModalActivity;

import unnamed.ActivityLauncher;
import unnamed.AccountSessionView;
import unnamed.ProfileController;
import unnamed.QAModalView;
import unnamed.QaModalActivityBinding;
import unnamed.SettingsStore;

public class QAModalActivity extends PortraitModalActivity<QaModalActivityBinding> implements View.OnClickListener, QAModalView {

	public VSApplication application;
	public AccountSessionView storage;

	public ProfileController profileController;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qa_modal_activity);

		// application and storage must be set before populateDebugInfo runs, since it reads the
		// device id and login mode from them.
		application = VSApplication.getInstance();
		storage = application.getUserSession();
		profileController = new ProfileController(storage, application.getProfileRepository());

		binding.webCookieBtn.setOnClickListener(this);
		binding.appCookieBtn.setOnClickListener(this);

		// Both sections start hidden; nothing shown here makes them visible again.
		binding.environmentSection.setVisibility(View.GONE);
		binding.buildSection.setVisibility(View.GONE);

		populateDebugInfo();
		// Registering last means no controller callback can reach this view before its fields and
		// text are in place.
		profileController.register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate so the controller stops calling back into a
		// destroyed activity.
		profileController.unregister();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the return from a cookie editor opened below, so cookie
		// edits made there are pushed through for the shop URL.
		profileController.syncCookies(getString(R.string.shop_url), CookieManager.getInstance());
	}

	@Override
	public void onHeaderReady() {
		setPageTitle("QA Tools");
		setBackIcon(R.drawable.app_ico_close_black);
		setLeftIconClickListener(v -> finish());
	}

	@Override
	public void populateDebugInfo() {
		binding.configUrlText.setText(getString(R.string.config_url));
		binding.shopUrlText.setText(getString(R.string.shop_url));
		binding.imageUrlText.setText(getString(R.string.base_image_url));

		binding.modelText.setText(Build.MODEL);
		binding.manufacturerText.setText(Build.MANUFACTURER);
		binding.deviceIdText.setText(application.getAppDeviceId());

		// The OS line combines the release name with the numeric API level, e.g. a release of 13
		// and SDK_INT 33 are passed as the two format arguments.
		binding.osVersionText.setText(getString(R.string.os_version_value, Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT)));
		binding.packageNameText.setText(getPackageName());

		binding.versionText.setText("7.7.0");
		binding.apkNameText.setText(getString(R.string.apk_name));

		// Reads the token through the application singleton, which returns the same session object
		// already held in storage.
		binding.authTokenText.setText(VSApplication.getInstance().getUserSession().getValue("auth_token"));

		if (storage.getLoginMode() != null) {
			binding.loginModeText.setText(storage.getLoginMode().getLabel());
		} else {
			// Setting null clears the field, so no stale label remains when there is no login
			// mode.
			binding.loginModeText.setText(null);
		}
	}

	@Override
	public void onClick(@NonNull View view) {
		switch (view.getId()) {
			case R.id.webCookieBtn:
				Intent webViewIntent = new Intent(this, WebViewActivity.class);
				// The editor path is appended to the configured shop URL, so it follows whichever
				// environment that string points at.
				webViewIntent.putExtra("EXTRA_URL_RELATIVE", getString(R.string.shop_url) + "/experience-editor");
				webViewIntent.putExtra("EXTRA_TOOLBAR_TITLE", "Web Cookie Editor");
				webViewIntent.putExtra("EXTRA_DEVICE_ID", application.getAppDeviceId());
				ActivityLauncher.launch(this, webViewIntent);
				break;
			case R.id.appCookieBtn:
				Intent appWebViewIntent = new Intent(this, WebViewActivity.class);
				appWebViewIntent.putExtra("EXTRA_URL_RELATIVE", getString(R.string.app_cookie_editor));
				appWebViewIntent.putExtra("EXTRA_TOOLBAR_TITLE", "App Cookie Editor");
				appWebViewIntent.putExtra("EXTRA_DEVICE_ID", application.getAppDeviceId());
				ActivityLauncher.launch(this, appWebViewIntent);
				break;
			case R.id.automation_cookie_button:
				Intent automationWebView = new Intent(this, WebViewActivity.class);
				automationWebView.putExtra("EXTRA_URL_RELATIVE", "file:///android_asset/auto_editor.html");
				automationWebView.putExtra("EXTRA_DEVICE_ID", application.getAppDeviceId());
				ActivityLauncher.launch(this, automationWebView);
				break;
			case R.id.recognizedBtn:
				profileController.resetRecognized();
				break;
			case R.id.clearPreferences:
				// Refreshes the session, then drops three saved keys from the settings store so
				// the checks that depend on them behave as if never run.
				getVsApplication().getUserSession().refresh();
				SettingsStore settingsStore = getVsApplication().getAppConfig().getSettingsStore();
				settingsStore.remove2("MODULE_SERVICE_SAVE_DATE");
				settingsStore.remove2("FORCE_UPGRADE_SAVE_DATE");
				settingsStore.remove2("KEY_USER_UPGRADE_DENIED");
				break;
		}
	}

	@Override
	public void showClearProfileDialog() {
		displayErrorMessageAlert(getString(R.string.qa_clr_prf_1_title), getString(R.string.qa_clr_prf_1_body), getString(R.string.qa_clr_prf_1_bt1), getString(R.string.qa_clr_prf_1_bt2), (dialog, which) -> {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// Only the positive button clears the profile, using the current account id; the
				// outcome comes back through onClearPrefSuccess or onClearPrefFailed.
				profileController.clearProfile(application.getAccountRepository().getAccountId());
			}
		});
	}

	@Override
	public void showSecondClearProfileDialog() {
		// A one-button notice: the empty second label and the no-op listener mean dismissing it
		// has no further effect.
		displayErrorMessageAlert(getString(R.string.qa_clr_prf_2_title), getString(R.string.qa_clr_prf_2_body), getString(R.string.qa_clr_prf_2_bt1), "", (dialog, which) -> {
		});
	}

	@Override
	public void onClearPrefSuccess() {
		Toast.makeText(this, getString(R.string.qa_clr_prf_invalidation_successfull), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClearPrefFailed() {
		Toast.makeText(this, getString(R.string.qa_clr_prf_invalidation_failed), Toast.LENGTH_LONG).show();
	}
}
