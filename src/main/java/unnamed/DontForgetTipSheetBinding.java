/*
 * A concrete form of DontForgetTipBinding that adds nothing, so the abstract view lookups can be
 * instantiated for the sheet's inflated root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of sheet_dont_forget_tip as AppDataBinderMapper2 builds it for a view tagged "layout/sheet_dont_forget_tip_0".
 */
public class DontForgetTipSheetBinding extends DontForgetTipBinding {

    public DontForgetTipSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
