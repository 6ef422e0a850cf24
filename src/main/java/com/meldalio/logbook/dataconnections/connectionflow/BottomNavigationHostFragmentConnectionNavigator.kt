/*
 * Routes connection navigation requests to the bottom navigation host fragment of the current
 * activity. Each call looks that fragment up again and does nothing when none is resumed, so such
 * requests are dropped silently.
 */
package com.meldalio.logbook.dataconnections.connectionflow

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.crossmodulenavigation.RDCPDataSharingFlowEntryPoint
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider

class BottomNavigationHostFragmentConnectionNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : ConnectionNavigator {

    override fun goToConnection(id: String) {
        currentActivityProvider.getBottomNavigationHostFragment()
            ?.goToConnection(id)
    }

    /**
     * Google Fit and the care platform reuse the generic route with fixed flow ids, and the care
     * platform call also passes the OverviewWithSkipOption entry point.
     */
    override fun goToGoogleFitConnection() {
        currentActivityProvider.getBottomNavigationHostFragment()
            ?.goToConnection("GoogleFitFlow")
    }

    override fun goToRocheDiabetesCarePlatformFlowConnectionOverview() {
        currentActivityProvider.getBottomNavigationHostFragment()
            ?.goToConnection(
                "RocheDiabetesCarePlatformFlow",
                RDCPDataSharingFlowEntryPoint.OverviewWithSkipOption
            )
    }
}
