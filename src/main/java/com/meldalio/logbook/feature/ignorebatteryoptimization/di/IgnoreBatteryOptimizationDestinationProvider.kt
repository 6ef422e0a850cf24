/*
 * Wraps the prompt's launch intent in a navigation Destination. The intent is built once per call
 * from the stored context, and the lambda ignores its own Context and args, returning that same
 * Intent every time.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.di

import android.content.Context
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

class IgnoreBatteryOptimizationDestinationProvider(
    private val context: Context,
) {
    fun getIgnoreBatteryOptimizationDestination(
        checkExtendedConditions: Boolean,
        arrowBackIcon: Boolean,
        showTitle: Boolean,
    ): Destination<EmptyDestinationArgs> {
        val intent = getIgnoreBatteryOptimizationIntent(checkExtendedConditions, arrowBackIcon, showTitle, context)
        return Destination({ _: Context, _: EmptyDestinationArgs -> intent })
    }
}
