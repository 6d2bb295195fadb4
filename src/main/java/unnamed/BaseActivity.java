/*
 * Base activity that every screen extends. It lazily resolves the application, a per-activity
 * SessionStore and two analytics trackers, and shares one static ForceUpdatePresenter across all
 * instances. onCreate reads the transition flag and builds the presenter, permission manager and
 * connectivity receiver. onPostCreate attaches the presenter and session store, onResume checks
 * for a cached update and registers the receiver, and onPause unregisters it. onDestroy detaches
 * both and disposes subscriptions. Each dialog helper dismisses the previous instance before
 * showing a new one, and logs an IllegalStateException instead of throwing it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.localytics.android.Localytics;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseActivity extends AppCompatActivity implements ForceUpdateView,
                                                                        ConnectivityListener,
                                                                        ForceUpdateFragment.Listener {
  public static final String TAG = BaseActivity.class.getSimpleName();
  /**
   * Static, so it outlives any single activity. The first onCreate that finds it null builds it,
   * each onPostCreate attaches the current activity, and each onDestroy detaches.
   */
  public static ForceUpdatePresenter appController;
  /**
   * Resolved through VsApplicationSupplier on the first getVsApplication call; the other lazies
   * below read from it, so it is always resolved first.
   */
  public final Lazy applicationLazy = LazyKt.lazy(VsApplicationSupplier.INSTANCE);
  /**
   * Built from the application's remote config on first use, giving each activity instance its own
   * SessionStore. The lifecycle methods attach, resume, suppress and detach that store.
   */
  public final Lazy apiStoreLazy =
      LazyKt.lazy(new Function0<SessionStore>() {
        @Override
        public final SessionStore invoke() {
          return new SessionStore(getVsApplication().getRemoteConfig());
        }
      });
  public final Lazy analyticsTrackerLazy =
      LazyKt.lazy(new Function0<AnalyticsTracker>() {
        @Override
        public final AnalyticsTracker invoke() {
          return getVsApplication().getAnalyticsTracker();
        }
      });
  public final Lazy adobeTrackerLazy =
      LazyKt.lazy(new Function0<AdobeAnalyticsTracker>() {
        @Override
        public final AdobeAnalyticsTracker invoke() {
          return getVsApplication().getAdobeAnalyticsTracker();
        }
      });
  /**
   * True from onStop until the next onStart.
   */
  public boolean stopped;
  /**
   * Transition choice, -1 when none. It comes from the launching intent or saved state in
   * onCreate, is written back in onSaveInstanceState and is applied in finish.
   */
  public int animationFlag = -1;
  public ErrorAlertDialog errorDialog;
  public ProgressDialogFragment progressDialog;
  public Snackbar noInternetSnackbar;
  public PermissionManager permissionManager;
  /**
   * Kept so onActivityResult can reopen the fingerprint dialog with the same listener after a
   * fingerprint-enable result.
   */
  public FingerprintAuthDialog.Listener fingerprintCallback;
  public ConnectivityReceiver connectivityReceiver;
  public IntentFilter connectivityFilter;
  public ForceUpdateFragment forceUpdateDialog;
  public CompositeDisposable subscriptions = new CompositeDisposable();

  /**
   * Default-argument bridge for displayErrorMessageAlert. Each set mask bit discards the caller's
   * value for one optional argument before forwarding.
   */
  public static void showErrorAlertWithDefaults(BaseActivity activity, String title, String message,
                                                String positiveTitle, String negativeTitle,
                                                DialogInterface.OnClickListener listener,
                                                int defaultsMask, Object superCall) {
    // A non-null superCall is rejected outright, so callers must pass null.
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: displayErrorMessageAlert");
    } else {
      // Bits 4, 8 and 16 replace the optional arguments with null.
      if ((defaultsMask & 4) != 0) {
        positiveTitle = null;
      }

      if ((defaultsMask & 8) != 0) {
        negativeTitle = null;
      }

      if ((defaultsMask & 16) != 0) {
        listener = null;
      }

      activity.displayErrorMessageAlert(title, message, positiveTitle, negativeTitle, listener);
    }
  }

  /**
   * Static route to the session store, used by the snackbar action listener.
   */
  public static final SessionStore getApiAccessor(BaseActivity activity) {
    return activity.getSessionStore();
  }

  public final PermissionManager getPermissionManager() {
    return this.permissionManager;
  }

  /** The name this screen reports to sign-in and fingerprint prompts; screens override it. */
  public String getScreenTag() {
    return TAG;
  }

  public final VSApplication getVsApplication() {
    return (VSApplication) this.applicationLazy.getValue();
  }

  public final SessionStore getSessionStore() {
    return (SessionStore) this.apiStoreLazy.getValue();
  }

  public final AnalyticsTracker getAnalyticsTracker() {
    return (AnalyticsTracker) this.analyticsTrackerLazy.getValue();
  }

  public final AdobeAnalyticsTracker getAdobeTracker() {
    return (AdobeAnalyticsTracker) this.adobeTrackerLazy.getValue();
  }

  @Override
  public void onConnectivityChanged(boolean offline) {
    Snackbar snackbar = this.noInternetSnackbar;
    // If a snackbar exists and is shown, or the device is online, no new snackbar is made. The
    // existing one is only touched when both hold and the device is online.
    if (snackbar != null && snackbar.isShown() || !offline) {
      if (snackbar != null && snackbar.isShown() && !offline) {
        Snackbar current = this.noInternetSnackbar;
        if (current != null) {
          current.dismiss();
        }
      }
    } else {
      // Without the content root there is nothing to anchor the snackbar to, so no snackbar is
      // made and the field is left unchanged.
      View content = this.findViewById(android.R.id.content);
      if (content == null) {
        return;
      }

      Snackbar created =
          Snackbar.make(content, "NO INTERNET CONNECTION", -2);
      this.noInternetSnackbar = created;
      if (created != null) {
        created.setAction("dismiss",
              new View.OnClickListener() {
                 @Override
                 public final void onClick(View view) {
                   // Marks the session store as suppressed. onPause clears this again, so the
                   // suppression lasts only while this screen stays resumed.
                   getApiAccessor(BaseActivity.this).setSuppressed(true);
                 }
              });
      }

      Snackbar current = this.noInternetSnackbar;
      if (current != null) {
        current.show();
      }
    }
  }

  /**
   * Any fingerprint dialog already under the tag is dismissed first, so at most one is shown. The
   * result is true even when showing failed with a logged IllegalStateException.
   */
  public final boolean showFingerprintDialog(FingerprintAuthDialog.Listener listener, String entryPoint,
                                             boolean isSetUp) {
    try {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Fragment existing = fragmentManager.findFragmentByTag("FINGER_AUTH_DIALOG");
      if (existing instanceof FingerprintAuthDialog) {
        ((FingerprintAuthDialog) existing).dismissAllowingStateLoss();
      }

      FingerprintAuthDialog dialog = FingerprintAuthDialog.newInstance(isSetUp, entryPoint);
      if (listener != null) {
        dialog.setListener(listener);
      }

      dialog.show(fragmentManager, "FINGER_AUTH_DIALOG");
    } catch (IllegalStateException e) {
      ErrorLogger.getInstance().logException(e, TAG);
    }

    return true;
  }

  /**
   * Returns false without touching the UI when the user session has fingerprint disabled;
   * otherwise it shows the non-setup dialog.
   */
  public final boolean showFingerprintIfEnabled(FingerprintAuthDialog.Listener listener, String entryPoint) {
    boolean shown;
    if (this.getVsApplication().getUserSession().isFingerprintEnabled()) {
      shown = this.showFingerprintDialog(listener, entryPoint, false);
    } else {
      shown = false;
    }

    return shown;
  }

  /**
   * A null listener is ignored and the previously stored callback stays. Otherwise the listener is
   * stored and also bound to a dialog already on screen, for example one restored by the fragment
   * manager.
   */
  public final void attachFingerprintCallback(FingerprintAuthDialog.Listener listener) {
    if (listener != null) {
      this.fingerprintCallback = listener;

      try {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("FINGER_AUTH_DIALOG");
        if (existing instanceof FingerprintAuthDialog) {
          ((FingerprintAuthDialog) existing).setListener(listener);
        }
      } catch (IllegalStateException e) {
        ErrorLogger.getInstance().logException(e, TAG);
      }
    }
  }

  public final void displayErrorMessageAlert(String title, String message, String positiveTitle,
                                             String negativeTitle,
                                             DialogInterface.OnClickListener listener) {
    try {
      Bundle arguments = new Bundle();
      arguments.putString("EXTRA_TITLE", title);
      arguments.putString("EXTRA_MESSAGE", message);
      arguments.putString("EXTRA_POSITIVE_BUTTON_TITLE", positiveTitle);
      arguments.putString("EXTRA_NEGATIVE_BUTTON_TITLE", negativeTitle);
      // The old dialog is dismissed before the new one is built. If showing then throws,
      // errorDialog still points at the dismissed old dialog.
      ErrorAlertDialog previous = this.errorDialog;
      if (previous != null) {
        previous.dismissAllowingStateLoss();
      }

      ErrorAlertDialog dialog = ErrorAlertDialog.newInstance(arguments);
      dialog.setClickListener(listener);
      dialog.show(this.getSupportFragmentManager(), "ERROR_ALERT");
      // Stored only after show returns, so onActivityResult dismisses the dialog that is actually
      // visible.
      this.errorDialog = dialog;
    } catch (IllegalStateException e) {
      ErrorLogger.getInstance().logException(e, TAG);
    }
  }

  public final void showErrorMessage(String title, String message) {
    // Mask 28 is 4 + 8 + 16, so the bridge nulls both button titles and the listener, giving a
    // dialog with only title and message.
    showErrorAlertWithDefaults(this, title, message, null, null,
                               null, 28, null);
  }

  @Override
  public void showUpdate(boolean isForced, String message) {
    try {
      // A force-update dialog that is already showing is kept, so repeated update checks do not
      // stack dialogs.
      if (this.forceUpdateDialog != null) {
        ForceUpdateFragment current = this.forceUpdateDialog;
        if (current != null && current.isShowing()) {
          return;
        }
      }

      // No dialog is created while the activity is finishing, because showing a fragment then
      // could fail.
      if (!this.isFinishing()) {
        ForceUpdateFragment dialog = ForceUpdateFragment.newInstance(isForced, message);
        this.forceUpdateDialog = dialog;
        if (dialog != null) {
          dialog.show(this.getSupportFragmentManager(), "ForceUpdateFragment");
        }

        ForceUpdateFragment shown = this.forceUpdateDialog;
        if (shown != null) {
          // Made non-cancelable and given this activity as listener, so the user can leave it only
          // through the dialog's own actions.
          shown.setCancelable(false);
        }

        shown = this.forceUpdateDialog;
        if (shown != null) {
          shown.setListener(this);
        }
      }
    } catch (IllegalStateException e) {
      ErrorLogger.getInstance().logException(e, TAG);
    }
  }

  public final void showProgressDialog() {
    try {
      // The previous progress dialog is dismissed first, so repeated calls leave a single spinner.
      ProgressDialogFragment previous = this.progressDialog;
      if (previous != null) {
        previous.dismissAllowingStateLoss();
      }

      this.progressDialog = ProgressDialogFragment.newInstance();
      ProgressDialogFragment dialog = this.progressDialog;
      if (dialog != null) {
        dialog.show(this.getSupportFragmentManager(), ProgressDialogFragment.class.getSimpleName());
      }
    } catch (IllegalStateException e) {
      ErrorLogger.getInstance().logException(e, TAG);
    }
  }

  /**
   * Calling it with no dialog shown only clears the field.
   */
  public final void dismissProgressDialog() {
    ProgressDialogFragment dialog = this.progressDialog;
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }

    this.progressDialog = null;
  }

  public final void applyTransitionAnimation() {
     // 1 slides right, 2 keeps the entering screen still while the leaving one slides down, and
     // any other value, including -1, keeps the default transition.
     int flag = this.animationFlag;
     if (flag == 1) {
       this.overridePendingTransition(R.anim.slide_right_in,
                                      R.anim.slide_right_out);
     }

     else if (flag == 2) {
       this.overridePendingTransition(R.anim.blank_animation,
                                      R.anim.slide_down_out);
     }
   }

  @Override
  public void finish() {
    super.finish();
    // overridePendingTransition affects the transition that follows finish, so it has to come
    // after super.finish.
    this.applyTransitionAnimation();
  }

  @Override
  public void refreshSession() {
    // Records, through the shared presenter, that the update was declined. It does nothing before
    // any onCreate has built the presenter.
    ForceUpdatePresenter presenter = appController;
    if (presenter != null) {
      presenter.saveUpgradeDenied();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 1001 carrying a true EXTRA_FINGERPRINT_ENABLED opens the fingerprint
    // dialog. It does so in setup mode, with the stored callback and no entry point, after
    // dismissing any error dialog.
    if (resultCode == 1001 && data != null) {
      Bundle extras = data.getExtras();
      if (extras != null && extras.getBoolean("EXTRA_FINGERPRINT_ENABLED", false)) {
        ErrorAlertDialog dialog = this.errorDialog;
        if (dialog != null) {
          dialog.dismissAllowingStateLoss();
        }

        this.showFingerprintDialog(this.fingerprintCallback,
                                   null, true);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme must be set before super.onCreate so that the views built during creation use it.
    this.setTheme(AppTheme.VS.getThemeId());
    super.onCreate(savedInstanceState);
    Intent intent = this.getIntent();
    int flag = -1;
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        flag = extras.getInt("EXTRA_ANIMATION_FLAG", -1);
      }
    }

    this.animationFlag = flag;
    // Saved state wins over the intent, so a recreated activity keeps the flag it had even though
    // the intent extras are read again.
    if (savedInstanceState != null) {
      this.animationFlag = savedInstanceState.getInt("EXTRA_ANIMATION_FLAG",
                                       -1);
    }

    // Built once per process. Later activities reuse the same presenter and only attach to it.
    if (appController == null) {
      ForceUpdateService updateService = new ForceUpdateService(this.getVsApplication());
      DiskCache diskCache = this.getVsApplication()
                    .getAppConfig()
                    .getDiskCache();
      SettingsStore settingsStore = this.getVsApplication()
              .getAppConfig()
              .getSettingsStore();
      appController = new ForceUpdatePresenter(updateService, diskCache, settingsStore);
    }

    this.permissionManager = PermissionManager.create(this);
    this.connectivityReceiver = new ConnectivityReceiver();
    IntentFilter filter = new IntentFilter();
    // Only the filter is built here; the receiver is registered in onResume and unregistered in
    // onPause, and these two calls must stay paired.
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    this.connectivityFilter = filter;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The dialog reference is dropped so it is not reused after destruction. The shared presenter
    // is detached, and the next activity's onPostCreate attaches it again.
    this.forceUpdateDialog = null;
    PermissionManager manager = this.permissionManager;
    if (manager != null) {
      manager.release();
    }

    if (appController != null) {
      appController.detach();
    }

    this.getSessionStore().detach();
    // A disposed CompositeDisposable disposes anything added to it later, so subscriptions must
    // not be added after this call.
    this.subscriptions.dispose();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Localytics.onNewIntent(this, intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clears any suppression set through the snackbar action, so each resume starts unsuppressed.
    this.getSessionStore().setSuppressed(false);
    this.unregisterReceiver(this.connectivityReceiver);
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (appController != null) {
      appController.attach(this);
    }

    this.getSessionStore().attach(this);
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    this.getSessionStore().resume();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Location permission status is refreshed for every permission result, whatever the request
    // code.
    ModuleHelper.getLocationPermissionStatus(this.getVsApplication(), true);
    PermissionManager manager = this.permissionManager;
    if (manager != null) {
      Map<Integer, PermissionCallback> callbacks = manager.getCallbacks();
      if (callbacks != null) {
        // Removing the callback makes it fire at most once, and an unknown request code is
        // ignored.
        PermissionCallback callback = callbacks.remove(requestCode);
        if (callback != null) {
          // An empty result array, which happens when the request is interrupted, drops the
          // callback without calling it. Only the first entry decides the status: 0
          // (PERMISSION_GRANTED) gives 3, and -1 (denied) gives 4.
          if (!(grantResults.length == 0)) {
            int status;
            if (grantResults[0] == 0) {
              status = 3;
            } else {
              status = 4;
            }

            callback.onPermissionResult(requestCode, status);
          }
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = this.getWindow();
    View decorView = window.getDecorView();
    // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN; it is reapplied on every resume because the system can
    // clear it while the screen is away.
    decorView.setSystemUiVisibility(4);
    ForceUpdateFragment dialog = this.forceUpdateDialog;
    // The cached update is checked only when no force-update dialog is showing, which together
    // with the guard in showUpdate keeps one dialog at a time.
    if (dialog == null || dialog != null && !dialog.isShowing()) {
      if (appController != null) {
        appController.loadCachedUpdate("7.7.0");
      }
    }

    this.registerReceiver(this.connectivityReceiver, this.connectivityFilter);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the transition flag across recreation; onCreate reads it back under the same key.
    outState.putInt("EXTRA_ANIMATION_FLAG", this.animationFlag);
  }

  @Override
  public void onStart() {
    super.onStart();
    this.stopped = false;
  }

  @Override
  public void onStop() {
    super.onStop();
    this.stopped = true;
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    // Returning true without calling super reports the event as complete, so no text from child
    // views is added to it.
    return true;
  }
}
