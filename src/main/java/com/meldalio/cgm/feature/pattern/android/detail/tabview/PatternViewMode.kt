/*
 * Enumerates the day, week and month spans for pattern views.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview

enum class PatternViewMode {
    DAY, WEEK, MONTH,
}
