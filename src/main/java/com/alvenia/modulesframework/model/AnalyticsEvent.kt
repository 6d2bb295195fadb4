/*
 * Holds one analytics event as an immutable value. Only the event type is required; every other
 * field defaults to null, and the shop crossover flag defaults to false.
 */
package com.alvenia.modulesframework.model

data class AnalyticsEvent(
        val eventType: AnalyticsEventType,
        val linkDestination: String? = null,
        val actionType: String? = null,
        val pageName: String? = null,
        val errorType: String? = null,
        val moduleType: String? = null,
        val isShopCrossover: Boolean = false,
        val ctaType: String? = null,
        val ctaName: String? = null,
        val moduleName: String? = null,
        val modulePosition: String? = null
)
