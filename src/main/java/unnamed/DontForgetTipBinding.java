package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.TextView;

import com.obnolix.vsaa.R;

/**
 * Binding of sheet_dont_forget_tip.
 */
public class DontForgetTipBinding extends PlainLayoutBinding {
    @NonNull
    public final TextView forgotTipHeader;
    @NonNull
    public final TextView forgotTipBody;
    @NonNull
    public final Button forgotTipGotIt;

    public DontForgetTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        forgotTipHeader = root.findViewById(R.id.forgotTipHeader);
        forgotTipBody = root.findViewById(R.id.forgotTipBody);
        forgotTipGotIt = root.findViewById(R.id.forgotTipGotIt);
    }

    @NonNull
    public static DontForgetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_dont_forget_tip, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DontForgetTipBinding(null, root);
    }

    @NonNull
    public static DontForgetTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DontForgetTipBinding bind(@NonNull View root) {
        return new DontForgetTipBinding(null, root);
    }
}
