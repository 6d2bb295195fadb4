/*
 * View holder whose bind, attach, unbind and detach callbacks are all empty, so it does nothing
 * beyond handing the item view to its base class.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.alvenia.modulesframework.model.LBModuleItem;

public class ModuleViewHolder extends BaseViewHolder {

  public ModuleViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void bindItem(@NonNull LBModuleItem item, @NonNull BaseViewHolder viewHolder, int position) {
  }

  @Override
  public void onAttach() {

  }

  @Override
  public void onUnbind() {

  }

  @Override
  public void onDetach() {

  }
}
