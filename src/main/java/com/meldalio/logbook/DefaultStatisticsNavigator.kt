/*
 * Navigates to statistics through the main host fragment found via the current activity, and does
 * nothing when no fragment is available.
 */
package com.meldalio.logbook

import com.meldalio.logbook.common.crossmodulenavigation.StatisticsNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.integration.navigation.connections.getMainHostFragment

class DefaultStatisticsNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : StatisticsNavigator {
    override fun goToStatistics() {
        currentActivityProvider.getMainHostFragment()?.goToStats()
    }
}
