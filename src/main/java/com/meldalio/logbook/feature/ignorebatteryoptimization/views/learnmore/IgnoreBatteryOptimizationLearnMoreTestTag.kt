/*
 * Test tag for UI tests to find the learn-more back button.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore

object IgnoreBatteryOptimizationLearnMoreTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-ignore-battery-optimization-learn-more-button-back"
}
