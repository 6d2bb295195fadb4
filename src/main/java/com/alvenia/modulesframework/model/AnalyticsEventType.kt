/*
 * Names the two kinds of event an AnalyticsEvent can carry.
 */
package com.alvenia.modulesframework.model

enum class AnalyticsEventType {
    PAGE_LOAD, CTA_CLICK
}
