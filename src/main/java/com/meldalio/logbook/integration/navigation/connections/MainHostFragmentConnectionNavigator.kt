/*
 * Implements ConnectionNavigator by passing each request to the resumed MainHostFragment of the
 * current activity, which opens a connection flow by string id. When no such fragment is found,
 * every call silently does nothing.
 */
package com.meldalio.logbook.integration.navigation.connections

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.crossmodulenavigation.RDCPDataSharingFlowEntryPoint
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider

class MainHostFragmentConnectionNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : ConnectionNavigator {

    override fun goToConnection(id: String) {
        currentActivityProvider.getMainHostFragment()?.goToConnection(id)
    }

    override fun goToGoogleFitConnection() {
        // The Google Fit connection is reached only through its fixed flow id.
        currentActivityProvider.getMainHostFragment()?.goToConnection("GoogleFitFlow")
    }

    override fun goToRocheDiabetesCarePlatformFlowConnectionOverview() {
        // Opens the platform's flow at its overview step, with an option to skip, instead of the
        // flow's default entry.
        currentActivityProvider.getMainHostFragment()?.goToConnection(
            "RocheDiabetesCarePlatformFlow",
            RDCPDataSharingFlowEntryPoint.OverviewWithSkipOption,
        )
    }
}
