/*
 * Builds the explicit Intent that starts IgnoreBatteryOptimizationActivity, with the three flags
 * as boolean extras. JvmName sets the class name that Java callers use for these top-level
 * functions.
 */
@file:JvmName("IgnoreBatteryOptimizationDestinationProviderKt")

package com.meldalio.logbook.feature.ignorebatteryoptimization.di

import android.content.Context
import android.content.Intent
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity

fun getIgnoreBatteryOptimizationIntent(
    checkExtendedConditions: Boolean,
    arrowBackIcon: Boolean,
    showTitle: Boolean,
    context: Context,
): Intent {
    return Intent(
        context,
        IgnoreBatteryOptimizationActivity::class.java
    ).apply {
        // The keys come from the activity's companion object, so the code that writes the extras
        // and the code that reads them stay in step.
        putExtra(IgnoreBatteryOptimizationActivity.EXTRA_CHECK_EXTENDED_CONDITIONS, checkExtendedConditions)
        putExtra(IgnoreBatteryOptimizationActivity.EXTRA_ARROW_BACK_ICON, arrowBackIcon)
        putExtra(IgnoreBatteryOptimizationActivity.EXTRA_SHOW_TITLE, showTitle)
    }
}
