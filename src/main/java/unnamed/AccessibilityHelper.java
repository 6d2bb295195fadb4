/*
 * Gives a view a labelled accessibility action by installing a LabelAccessibilityDelegate; a null
 * view or label leaves the view untouched.
 */
package unnamed;

import android.view.View;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    public final void setAccessibilityLabel(View view, String label) {
        if (view == null || label == null) {
            return;
        }

        view.setAccessibilityDelegate(new LabelAccessibilityDelegate(label));
    }
}
