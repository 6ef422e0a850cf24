/*
 * Carries a weekly summary's counts of new, changed and new-or-changed patterns.
 */
package com.meldalio.cgm.common.pattern.api

data class PatternWeeklySummaryNotification(
    val newPatterns: Int,
    val changedPatterns: Int,
    val newOrChangedPatterns: Int
)
