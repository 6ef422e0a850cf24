/*
 * Holds the tag string for finding the navigation button in UI tests.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main

object IgnoreBatteryOptimizationTestTag {

	const val BUTTON_NAVIGATION = "test-tag-meldalio-ignore-battery-optimization-button-navigation"
}
