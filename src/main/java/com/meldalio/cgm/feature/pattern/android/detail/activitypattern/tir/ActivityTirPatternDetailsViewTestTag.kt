/*
 * Holds the fixed test tag strings for the detail screen's content, back button, headline and
 * description.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir

object ActivityTirPatternDetailsViewTestTag {
    const val CONTENT = "activity-tir-pattern-details-content"
    const val BACK_BUTTON = "activity-tir-pattern-details-back-button"
    const val HEADLINE = "activity-tir-pattern-details-headline"
    const val DESCRIPTION = "activity-tir-pattern-details-description"
}
