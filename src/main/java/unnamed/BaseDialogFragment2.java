/*
 * Base dialog fragment that inflates its layout through a LayoutInflater cloned into a
 * ContextThemeWrapper. Every view it inflates picks up the style passed as the DIALOG_THEME
 * argument, or R.style.DefaultTheme when that argument is missing or zero. Once inflateThemedView
 * has run, getContext returns the wrapper instead of the host context. onDestroyView clears the
 * cachedViews map when one exists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.obnolix.vsaa.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment2 extends DialogFragment
{
  public HashMap cachedViews;
  public ContextThemeWrapper themeWrapper;

  /**
   * A missing Bundle and a stored 0 both fall back to the default; for example, DIALOG_THEME = 0
   * gives themeResOrNull(0) = null, so DefaultTheme is returned.
   */
  public int getThemeResId()
  {
    Bundle arguments = getArguments();
    Integer styleRes = null;
    if (arguments != null) {
      styleRes = themeResOrNull(Integer.valueOf(arguments.getInt("DIALOG_THEME", 0)));
    }
    int defaultStyle = R.style.DefaultTheme;
    return (styleRes != null ? styleRes.intValue() : defaultStyle);
  }

  public final View inflateThemedView(LayoutInflater layoutInflater, ViewGroup parent, int layout)
  {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    // getContext is overridden, so a second inflation wraps the previous wrapper rather than the
    // host context.
    ContextThemeWrapper localThemeWrapper = new ContextThemeWrapper(getContext(), getThemeResId());
    this.themeWrapper = localThemeWrapper;
    LayoutInflater inflater = layoutInflater.cloneInContext(localThemeWrapper);
    View localView = inflater.inflate(layout, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(localView, "inflater.cloneInContext(\u2026layout, container, false)");
    return localView;
  }

  /**
   * A resource id of 0 means no theme was given.
   */
  public final Integer themeResOrNull(int themeRes) {
    return (themeRes == 0 ? null : Integer.valueOf(themeRes));
  }

  @Override
  public Context getContext()
  {
    // Stays the host context until inflateThemedView stores a wrapper.
    return (this.themeWrapper == null ? super.getContext() : this.themeWrapper);
  }

  public void clearViewCache() {
    if (this.cachedViews != null)
      this.cachedViews.clear();
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    clearViewCache();
  }
}
