/*
 * Abstract data-binding base that holds a LinearLayout and a ToggleSwitch supplied by a subclass.
 * The binding component, root view and local field count pass straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.widgets.toggleswitch.ToggleSwitch;

public abstract class ToggleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToggleSwitch toggle;

  public ToggleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ToggleSwitch toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toggle = toggle;
  }
}
