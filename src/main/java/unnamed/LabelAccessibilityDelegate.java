/*
 * Accessibility delegate that, after the default node setup, adds an action with id 16 described
 * by the stored label; a null info skips only that added action.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Calling super first keeps the platform-populated node data before the custom action is
        // appended.
        super.onInitializeAccessibilityNodeInfo(host, info);
        ArrayList<View> actionList = new ArrayList<>();
        if (host != null) {
            host.addChildrenForAccessibility(actionList);
        }

        if (info != null) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, this.label));
        }
    }

    public LabelAccessibilityDelegate(String label) {
        super();
        this.label = label;
    }

    public final String label;
}
