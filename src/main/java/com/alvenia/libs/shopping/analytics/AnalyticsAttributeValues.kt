package com.alvenia.libs.shopping.analytics

import androidx.annotation.Keep

/**
 * Marker annotation, kept at runtime and protected from shrinking.
 */
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class AnalyticsAttributeValues
