package com.alvenia.libs.ui.components.input

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * AccessibilityDelegate that labels the click action with a custom description.
 */
class ContentDescriptionDelegate(private val description: String) : View.AccessibilityDelegate() {
    /**
     * Builds the default node info, then adds a click action labelled with the description, so
     * accessibility services read it as what a click does.
     */
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo?,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Label the click action with the custom description
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, description))
    }
}
