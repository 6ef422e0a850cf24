/*
 * Forwards connection navigation requests to the bottom-navigation host fragment that is currently
 * resumed, passing a connection id and, for one flow, an entry point. If no such fragment can be
 * found, each call does nothing.
 */
package com.meldalio.logbook.integration.navigation.connections

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.crossmodulenavigation.RDCPDataSharingFlowEntryPoint
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.integration.navigation.BottomNavigationHostFragment

class BottomNavigationHostFragmentConnectionNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : ConnectionNavigator {

    /**
     * The ?. call makes this a silent no-op when there is no current activity or no resumed host
     * fragment. The id is passed on unchanged.
     */
    override fun goToConnection(id: String) {
        currentActivityProvider.getBottomNavigationHostFragment()?.goToConnection(id)
    }

    override fun goToGoogleFitConnection() {
        // Uses the same lookup as goToConnection, but with a fixed connection id instead of one
        // supplied by the caller.
        currentActivityProvider.getBottomNavigationHostFragment()?.goToConnection("GoogleFitFlow")
    }

    override fun goToRocheDiabetesCarePlatformFlowConnectionOverview() {
        // Only this method also passes an entry point, OverviewWithSkipOption. The other two
        // methods call goToConnection with the id alone.
        currentActivityProvider.getBottomNavigationHostFragment()
            ?.goToConnection(
                "RocheDiabetesCarePlatformFlow",
                rdcpDataSharingFlowEntryPoint = RDCPDataSharingFlowEntryPoint.OverviewWithSkipOption
            )
    }
}
