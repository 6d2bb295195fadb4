/*
 * Shows a tip as a full-width dialog pinned to the bottom of the screen, with a header styled by a
 * style name and an optional body text; the got-it button or a cancel closes it. newInstance
 * stores both values in the fragment arguments. onCreateDialog inflates the binding, sizes the
 * window and then calls bindContent to read those arguments, so the binding must exist before
 * bindContent runs.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.obnolix.vsaa.R;

public class DontForgetTipDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String EXTRA_CMS_BODY = "EXTRA_CMS_BODY";
    private static final String EXTRA_STYLE = "EXTRA_STYLE";

    public DontForgetTipBinding binding;
    public ViewGroup rootView;

    @NonNull
    public static ViewGroup getRootView(DontForgetTipDialog fragment) {
        return fragment.rootView;
    }

    /**
     * Either value may be null: a null style gives the VS 1 header look, and a null body keeps the
     * layout's own text.
     */
    @NonNull
    public static DontForgetTipDialog newInstance(@Nullable String style, @Nullable String cmsBody) {
        DontForgetTipDialog dialog = new DontForgetTipDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STYLE, style);
        bundle.putString(EXTRA_CMS_BODY, cmsBody);
        dialog.setArguments(bundle);
        return dialog;
    }

    public final void bindContent() {
        binding.forgotTipGotIt.setOnClickListener(this);

        // The bundle is expected from newInstance; an instance created without arguments has none
        // for the getString calls below.
        Bundle bundle = getArguments();

        // Matching ignores case; a style outside the four known names leaves the header with the
        // layout's appearance.
        String style = bundle.getString(EXTRA_STYLE);
        if (style == null || style.equalsIgnoreCase("VS 1")) {
            TextViewCompat.setTextAppearance(binding.forgotTipHeader, R.style.VS_App_H2_VS1);
        } else if (style.equalsIgnoreCase("VS 2")) {
            TextViewCompat.setTextAppearance(binding.forgotTipHeader, R.style.VS_App_H2_VS2);
        } else if (style.equalsIgnoreCase("PINK")) {
            TextViewCompat.setTextAppearance(binding.forgotTipHeader, R.style.VS_App_H2_Pink);
        } else if (style.equalsIgnoreCase("SPORT")) {
            TextViewCompat.setTextAppearance(binding.forgotTipHeader, R.style.VS_App_H2_Sport);
        }

        String body = bundle.getString(EXTRA_CMS_BODY);
        // TextUtils.isEmpty is true for both null and an empty string, so only a non-empty body
        // replaces the layout text.
        if (!TextUtils.isEmpty(body)) {
            binding.forgotTipBody.setText(body);
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only the got-it button has this listener, set in bindContent, so no other id reaches
        // here.
        switch (v.getId()) {
            case R.id.forgotTipGotIt:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSheetDialog);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.sheet_dont_forget_tip, null, false);
        dialog.setContentView(rootView = (ViewGroup) binding.getRoot());
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        bindContent();

        // Whenever the root populates an accessibility event, focus moves to its first child and
        // the header string is announced. Returning true marks the event as populated, so child
        // views add nothing.
        rootView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                getRootView(DontForgetTipDialog.this).getChildAt(0).performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle.EMPTY);
                getRootView(DontForgetTipDialog.this).getChildAt(0).announceForAccessibility(getString(R.string.forgot_tip_header));
                return true;
            }
        });

        return dialog;
    }
}
