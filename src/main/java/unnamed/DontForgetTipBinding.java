/*
 * Looks up the three views of the don't-forget-tip sheet by id when built; subclasses only choose
 * the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.TextView;

import com.obnolix.vsaa.R;

/**
 * Binding of sheet_dont_forget_tip.
 */
public abstract class DontForgetTipBinding extends PlainLayoutBinding {
    @NonNull
    public final TextView forgotTipHeader;
    @NonNull
    public final TextView forgotTipBody;
    @NonNull
    public final Button forgotTipGotIt;

    protected DontForgetTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The fields are marked non-null, so the root must be that sheet's layout, because
        // findViewById returns null for a missing id.
        forgotTipHeader = root.findViewById(R.id.forgotTipHeader);
        forgotTipBody = root.findViewById(R.id.forgotTipBody);
        forgotTipGotIt = root.findViewById(R.id.forgotTipGotIt);
    }
}
