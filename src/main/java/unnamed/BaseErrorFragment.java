/*
 * Base fragment that gives subclasses themed layout inflation, a retryable inline error area, one
 * shared error dialog, reCAPTCHA token prompts and theme-aware navigation. Theme ids live in the
 * fragment arguments. getTheme resolves them, inflateLayout wraps the context in the result, and
 * putThemeArguments copies them into bundles for dialogs and destinations so they inherit the same
 * theme. Errors arrive through a view model's messages LiveData, which observeErrors or
 * observeErrorsWithDialog turn into showError or showGeneralErrorDialog calls. View references,
 * the dialog and the theme wrapper are held from inflateLayout until onDestroyView, which drops
 * them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alvenia.libs.ui.components.message.MessageComponent;
import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseErrorFragment extends Fragment {

  /**
   * Set by bindErrorViews from the view named error_parent, and hidden before onRetry runs.
   */
  public ViewGroup errorContainer;
  public MessageComponent pageMessage;
  public RemoveGiftCardDialog generalErrorDialog;
  /**
   * Kept so onDestroyView can unregister the reCAPTCHA generator that setViewModel installs.
   */
  private BaseViewModel viewModel;
  /**
   * Non-null between inflateLayout and onDestroyView; while it is set, getContext returns it
   * instead of the host context.
   */
  public ContextThemeWrapper themeWrapper;
  private HashMap viewCache;

  public final void setViewModel(@NonNull BaseViewModel viewModel) {
    this.viewModel = viewModel;

    // Lets the view model ask for a token. Each request either shows the dialog or, when no
    // reCAPTCHA is required, answers at once with null.
    this.viewModel.setRecaptchaGenerator(new RecaptchaGenerator() {
      @Override
      public void generateToken(@NonNull Function1<? super String, Unit> successAction) {
        showRecaptchaDialog(successAction);
      }
    });
  }

  /** Shows the recaptcha dialog when it is required and passes the obtained token to the given action. */
  public final void showRecaptchaDialog(@NonNull Function1<? super String, Unit> recaptchaSuccess) {
    // When no reCAPTCHA is required, the action runs synchronously with a null token. Otherwise it
    // runs later, from the dialog listener, with the received token.
    boolean requiredRecaptcha = UserSession.Companion.getInstance().isRecaptchaRequired();

    if (!requiredRecaptcha) {
      recaptchaSuccess.invoke(null);
      return;
    }

    // The dialog gets this fragment's theme ids plus the resolved DIALOG_THEME through its
    // arguments.
    Bundle args = putThemeArguments(new Bundle());
    RecaptchaDialogFragment dialogFragment = RecaptchaDialogFragment.Companion.newInstance(args);

    dialogFragment.setListener(new RecaptchaDialogFragment.TokenListener() {
      @Override
      public void onTokenReceived(@NonNull String token) {
        recaptchaSuccess.invoke(token);
      }
    });

    // Without an attached activity nothing is shown and recaptchaSuccess is never invoked.
    if (getActivity() != null) {
      FragmentActivity activity = getActivity();
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      if (supportFragmentManager != null) {
        dialogFragment.show(supportFragmentManager, "ReCaptchaDialogFragment");
      }
    }
  }

  /**
   * Hide the error container in any {@link BaseErrorFragment} subclass.
   */
  public final void hideErrorContainer() {
    if (errorContainer != null) {
      errorContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Used to inflate the layout for any {@link BaseErrorFragment} subclass.
   *
   * @param inflater the layout inflater
   * @param container the parent view container
   * @param layoutId the layout id to be inflated
   */
  public final View inflateLayout(@NonNull LayoutInflater inflater, ViewGroup container, int layoutId) {
    // getContext() is evaluated while themeWrapper still holds its old value. Because
    // onDestroyView nulls the field, a recreated view wraps the host context rather than the
    // previous wrapper.
    themeWrapper = new ContextThemeWrapper(getContext(), getTheme());

    // Cloning binds the inflater to the themed context, so theme attributes in the layout resolve
    // against getTheme().
    inflater = inflater.cloneInContext(themeWrapper);

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View layoutContainer = inflater.inflate(layoutId, container, false);

    bindErrorViews(layoutContainer);

    return layoutContainer;
  }

  /**
   * Binds the error container and page message views of the given layout.
   *
   * @param layoutContainer the layout container from the subclass fragment
   */
  public final void bindErrorViews(@NonNull View layoutContainer) {
    // Ids are resolved by resource name at run time, so any subclass layout may supply
    // error_parent and page_message. The package name comes from getContext, which is the theme
    // wrapper after inflateLayout.
    int errorParentId = layoutContainer.getResources().getIdentifier(
        "error_parent", "id", getContext() != null ? getContext().getPackageName() : null);
    errorContainer = layoutContainer.findViewById(errorParentId);

    int messageId = layoutContainer.getResources().getIdentifier(
        "page_message", "id", getContext() != null ? getContext().getPackageName() : null);
    pageMessage = layoutContainer.findViewById(messageId);

    // The retry hook is wired only when the layout contains a page_message view. Its primary
    // action first hides the error container and then calls onRetry.
    if (pageMessage != null) {
      int id = layoutContainer.getResources().getIdentifier(
          "page_message", "id", getContext() != null ? getContext().getPackageName() : null);
      MessageComponent errorMessage =
          layoutContainer.findViewById(id);

      if (errorMessage != null) {
        errorMessage.setPrimaryActionButtonOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            hideErrorContainer();
            // This call will be implemented by subclass fragments.
            onRetry();
          }
        });
      }
    }
  }

  /**
   * This method will be implemented or overridden by subclass Fragments.
   */
  public void onRetry() {
  }

  /**
   * Set the given theme resources as arguments.
   */
  public final void setThemeArguments(Integer primaryTheme, Integer secondaryTheme) {
    // Existing arguments are reused so other keys survive. A null theme leaves any earlier value
    // for that key unchanged.
    Bundle bundle1 = getArguments();
    if (bundle1 == null) {
      bundle1 = new Bundle();
    }
    Bundle bundle = bundle1;
    Intrinsics.checkExpressionValueIsNotNull(bundle, "arguments ?: Bundle()");

    if (primaryTheme != null) {
      bundle.putInt("PRIMARY_THEME_KEY", primaryTheme);
    }
    if (secondaryTheme != null) {
      bundle.putInt("SECONDARY_THEME_KEY", secondaryTheme);
    }

    setArguments(bundle);
  }

  /**
   * Applies defaults for showGeneralErrorDialog from bitmask i. Bits 1 through 16 set the five
   * strings to null, 32 sets the listener to null, 64 sets hideCondition to false and 128 sets
   * cancelable to true. A non-null obj throws. Example: i = 248 (8+16+32+64+128) keeps title, body
   * and altText and defaults the rest, so cancelable becomes true whatever z is.
   */
  public static void showCustomErrorDialogWithDefaults(BaseErrorFragment $this, String str, String str2, String str3, String str4, String str5, DialogInterface.OnClickListener onClickListener, Boolean bool, boolean z, int i, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCustomErrorDialog");
    }
    $this.showGeneralErrorDialog((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : onClickListener, (i & 64) != 0 ? Boolean.valueOf(false) : bool, (i & 128) != 0 ? true : z);
  }

  /**
   * Bit 1 of i replaces checkoutError with null, so mask 1 leads to showError(null) and the plain
   * general error body.
   */
  public static void showGenericErrorDialogWithDefaults(BaseErrorFragment $this, CheckoutError checkoutError, int i, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showGenericErrorDialog");
    }
    $this.showError((i & 1) != 0 ? null : checkoutError);
  }

  /**
   * Navigates to the given view controller. This method attaches the arguments for the theme resources.
   */
  public final void navigateTo(@NonNull NavigationDestination shoppingNavigation, Bundle arguments) {
    // A null bundle becomes an empty one so the theme keys can always be added.
    if (arguments == null) {
      arguments = new Bundle();
    }
    FragmentNavigator.performNavigation(shoppingNavigation, putThemeArguments(arguments));
  }

  /** navigateTo without arguments (the Kotlin callers' default bundle). */
  public final void navigateTo(@NonNull NavigationDestination destination) {
    navigateTo(destination, null);
  }

  /** Same as navigateTo(destination): the Kotlin callers' form of navigateWithDefaults. */
  public final void navigateWithDefaults(@NonNull NavigationDestination destination) {
    navigateTo(destination, null);
  }

  /**
   * Bit 2 of mask sets bundle to null. Bit 1 is not checked because destination has no default. A
   * non-null obj throws.
   */
  public static void navigateWithDefaults(BaseErrorFragment $this, NavigationDestination destination, Bundle bundle, int mask, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
    }
    $this.navigateTo(destination, (mask & 2) != 0 ? null : bundle);
  }

  /**
   * Turns the 0 that Bundle.getInt returns for a missing key into null, so getTheme can tell an
   * unset theme from a set one. A stored theme id of 0 therefore also counts as unset.
   */
  public final Integer zeroToNull(int value) {
    if (value == 0) {
      return null;
    }
    return value;
  }

  /**
   * Call this method in the child Fragments to show errors occurred or thrown.
   */
  public final void observeErrors(BaseViewModel viewModel) {
    LiveData<Object> errorHandler;

    // Nothing is observed when the view model or its messages LiveData is absent.
    if (viewModel == null || (errorHandler = viewModel.getMessages()) == null) {
      return;
    }

    // Observation is bound to the view lifecycle, so it stops when the view is destroyed. Call
    // this only after the view exists, since getViewLifecycleOwner throws before then.
    errorHandler.observe(getViewLifecycleOwner(), new Observer<Object>() {
      @Override
      public final void onChanged(Object obj) {
        // null, Exception and any other Throwable go to the generic dialog. A CheckoutError goes
        // to showError, which subclasses may override. Other types are ignored.
        if (obj == null || obj instanceof Exception || obj instanceof Throwable) {
          showGenericErrorDialogWithDefaults(BaseErrorFragment.this, null, 1, null);
        }
        if (obj instanceof CheckoutError) {
          showError((CheckoutError) obj);
        }
      }
    });
  }

  public final void observeErrorsWithDialog(BaseViewModel viewModel) {
    LiveData<Object> errorHandler;

    if (viewModel == null || (errorHandler = viewModel.getMessages()) == null) {
      return;
    }

    errorHandler.observe(getViewLifecycleOwner(), new Observer<Object>() {
      @Override
      public final void onChanged(Object obj) {
        if (obj == null || obj instanceof Exception || obj instanceof Throwable) {
          showGenericErrorDialogWithDefaults(BaseErrorFragment.this, null, 1, null);
        }
        // Unlike observeErrors, a CheckoutError shows its own message as the whole dialog body,
        // with the error_dialog_oops title and a got_it button, and without the general body text.
        if (obj instanceof CheckoutError) {
          String errorDialogOops = getString(R.string.error_dialog_oops);
          String message = ((CheckoutError) obj).getMessage();
          String gotIt = getString(R.string.got_it);

          // Mask 248 defaults the last five arguments, so this dialog ends up cancelable and has
          // no listener.
          showCustomErrorDialogWithDefaults(
              BaseErrorFragment.this,
              errorDialogOops,
              message,
              gotIt,
              /** errorType = */ null,
              /** closeButtonContentDescription = */ null,
              /** buttonHandler = */ null,
              /** hideCondition = */ null,
              /** cancelable = */ false,
              248,
              null);
        }
      }
    });
  }

  /**
   * Override this method to define the behavior of showing an error.
   */
  public void showError(CheckoutError error) {
    // A null error leads to showErrorDialog(null, null), which shows only the general body.
    showErrorDialog(
        error != null ? error.getTitle() : null,
        error != null ? error.getMessage() : null);
  }

  /**
   * Show the general error dialog, appending the given details to its body.
   *
   * @param title Title of the error, appended to the dialog body
   * @param message Message of the error, appended to the dialog body
   */
  public final void showErrorDialog(String title, String message) {
    // Collects the non-null title and message in order. They are appended through
    // ArrayList.toString, so title T and message M give the general body followed by [T, M].
    ArrayList $this$joinToString2 = new ArrayList();
    if (title != null) {
      $this$joinToString2.add(title);
    }
    if (message != null) {
      $this$joinToString2.add(message);
    }

    String body = getString(R.string.error_dialog_general_body);
    Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.error_dialog_general_body)");

    // When both parts are null, the general body is shown unchanged.
    if (!$this$joinToString2.isEmpty()) {
      body = body + $this$joinToString2.toString();
    }

    String errorDialogOops = getString(R.string.error_dialog_oops);
    String gotIt = getString(R.string.got_it);

    showCustomErrorDialogWithDefaults(
        this,
        errorDialogOops,
        body,
        gotIt,
        /** errorType = */ null,
        /** closeButtonContentDescription = */ null,
        /** buttonHandler = */ null,
        /** hideCondition = */ null,
        /** cancelable = */ false,
        248,
        null);
  }

  /**
   * Shows a theme-aware shipping restriction dialog
   */
  public final void showShippingRestrictionDialog(
      DeliveryGroup deliveryGroup, String primaryText, LifecycleListener2 restrictionListener) {
    // A null deliveryGroup shows no dialog.
    if (deliveryGroup != null) {
      String shippingRestriction = getString(R.string.shipping_restrictions);
      String message = deliveryGroup.getName();
      // The group name becomes the body, primaryText the altText, the remove string the errorType
      // argument and the formatted country the closeButtonContentDescription argument.
      String close = InputValidator.formatCountry(deliveryGroup.getCountryCode(), getContext());
      String remove = getString(R.string.remove);

      DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
          // BUTTON_POSITIVE calls onClose and BUTTON_NEGATIVE calls onOpen. Other button ids, or a
          // null listener, do nothing.
          if (which == DialogInterface.BUTTON_POSITIVE) {
            if (restrictionListener != null) {
              restrictionListener.onClose();
            }
          } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (restrictionListener != null) {
              restrictionListener.onOpen();
            }
          }
        }
      };

      // Called directly rather than through the defaults helper, so cancelable stays false here.
      showGeneralErrorDialog(
          shippingRestriction,
          message,
          primaryText,
          remove,
          close,
          onClickListener,
          /** hideCondition = */ Boolean.TRUE,
          /** cancelable = */ false
      );
    }
  }

  /**
   * Shows the general error dialog, unless one is already showing.
   */
  public final void showGeneralErrorDialog(String title,
                                      String body,
                                      String altText,
                                      String errorType,
                                      String closeButtonContentDescription,
                                      DialogInterface.OnClickListener buttonHandler,
                                      Boolean hideCondition,
                                      boolean cancelable) {

    // Only one dialog is visible at a time. If the previous one is still showing, this request is
    // dropped; otherwise the old instance is dismissed before it is replaced.
    if (this.generalErrorDialog != null) {
      DialogFragment it = this.generalErrorDialog;
      if (it != null) {
        Dialog dialog = it.getDialog();
        if (dialog != null && dialog.isShowing()) {
          return;
        }
      }
      DialogFragment it2 = this.generalErrorDialog;
      if (it2 != null) {
        it2.dismissAllowingStateLoss();
      }
    }

    // The dialog receives getTheme() so it matches the fragment's theme.
    this.generalErrorDialog = RemoveGiftCardDialog.Companion.newInstance(
        title,
        body,
        altText,
        errorType,
        getTheme(),
        closeButtonContentDescription,
        hideCondition);

    if (buttonHandler != null && this.generalErrorDialog != null) {
      RemoveGiftCardDialog dialogFragment = this.generalErrorDialog;
      dialogFragment.setListener(buttonHandler);
    }

    DialogFragment dialogFragment2 = this.generalErrorDialog;
    if (dialogFragment2 != null) {
      dialogFragment2.setCancelable(cancelable);
    }
    // Without an activity the new instance is stored but never shown.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      FragmentActivity $this$showDialogFragment4 = activity;
      FragmentManager fragment = $this$showDialogFragment4.getSupportFragmentManager();
      if (fragment != null) {
        DialogFragment dialogFragment3 = this.generalErrorDialog;
        if (dialogFragment3 != null) {
          dialogFragment3.show(fragment, "GENERAL_ERROR_DIALOG");
        }
      }
    }
  }

  /**
   * viewCache is only ever cleared here; subclasses may override this with their own cache.
   */
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    // Unregisters the generator so a token request from the view model can no longer open a dialog
    // from a fragment whose view is gone.
    if (this.viewModel != null) {
      this.viewModel.clearRecaptchaGenerator();
    }
    // Dropping these references releases the destroyed view hierarchy and makes getContext fall
    // back to the host context.
    this.errorContainer = null;
    this.pageMessage = null;
    this.themeWrapper = null;
    this.generalErrorDialog = null;
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void onStart() {
    super.onStart();

    FragmentActivity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // Sets FLAG_SECURE on the host window each time this fragment starts. This screen can
        // then not be captured, recorded or shown in task previews.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      }
    }
  }

  /**
   * After inflateLayout this returns the themed wrapper, so resources and styled attributes read
   * through getContext use getTheme().
   */
  @Override
  public Context getContext() {
    if (themeWrapper != null) {
      return themeWrapper;
    }

    return super.getContext();
  }

  /**
   * Resolution order is the secondary theme, then the primary theme, then DefaultTheme, with a
   * stored 0 counting as missing. Example: primary A and secondary 0 gives A; primary A and
   * secondary B gives B.
   */
  public int getTheme() {
    Bundle arguments = getArguments();
    Integer primary = arguments != null ? zeroToNull(arguments.getInt("PRIMARY_THEME_KEY", 0)) : null;
    Bundle arguments2 = getArguments();
    Integer secondary = arguments2 != null ? zeroToNull(arguments2.getInt("SECONDARY_THEME_KEY", 0)) : null;

    int result = R.style.DefaultTheme;

    if (secondary != null) {
      primary = secondary;
    }

    return primary != null ? primary : result;
  }

  /**
   * Copies both raw theme keys from this fragment's arguments (0 when a key is absent), adds
   * DIALOG_THEME with the resolved theme, and returns the same bundle it was given.
   */
  public final Bundle putThemeArguments(Bundle $this$withTheme) {
    Intrinsics.checkParameterIsNotNull($this$withTheme, "$this$withTheme");

    // If this fragment has no arguments, neither theme key is written, but DIALOG_THEME still
    // receives DefaultTheme.
    Bundle args = getArguments();
    if (args != null) {
      $this$withTheme.putInt("PRIMARY_THEME_KEY", args.getInt("PRIMARY_THEME_KEY"));
    }

    Bundle args2 = getArguments();
    if (args2 != null) {
      $this$withTheme.putInt("SECONDARY_THEME_KEY", args2.getInt("SECONDARY_THEME_KEY"));
    }

    int theme = getTheme();

    $this$withTheme.putInt("DIALOG_THEME", theme);
    return $this$withTheme;
  }
}
