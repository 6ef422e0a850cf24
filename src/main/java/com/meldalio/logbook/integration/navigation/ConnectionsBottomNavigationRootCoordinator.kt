/*
 * Opens the Connections tab of the bottom navigation and routes from its list to the screens
 * behind it. Starting the tab shows the connection list as the tab's root, with the bottom bar
 * visible and a toolbar titled from a string resource. The list reports each user action through a
 * callback, which opens either a connection flow or the CGM simulator. Those follow-up screens
 * keep the same tab's bottom bar visible but are not marked as root. `navigator`, `item` and
 * `topLevelDestinationReselected` are not declared in this class.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.CgmSimulatorArgs
import com.meldalio.logbook.common.crossmodulenavigation.CgmSimulatorDestinationProvider
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.feature.connectionlist.ConnectionListFragment
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject

class ConnectionsBottomNavigationRootCoordinator @Inject constructor(
    private val cgmSimulatorDestinationProvider: CgmSimulatorDestinationProvider,
) : BottomNavigationRootCoordinator(BottomNavigationItem.Connections) {
    /**
     * The `reselected` flag is not passed on: both first selection and reselection run the same
     * navigation, and the list learns of a reselection through `topLevelDestinationReselected`
     * instead.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) = goToConnections()
    private fun goToConnections() {
        navigator.goToInternal(
            destination = ConnectionListFragment,
            location = AssumableFutureLocation().apply {
                // `root = true` appears only here, so only the list counts as the tab's root; the
                // other two destinations pass just `item`.
                setBottomNavigation(BottomNavigationAttribute.Visible(item, root = true))
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(
                            titleResId = R.string.ServiceIntegration_ServiceList_Title,
                        ),
                    ),
                )
            },
            args = ConnectionListFragment.Args(
                topLevelDestinationReselected,
            ) {
                // Each list action is sent to one navigation method, carrying its own id.
                when (val action = it) {
                    is ConnectionListItem.Action.OpenConnectionFlow ->
                        goToConnection(action.connectionFlowId)

                    is ConnectionListItem.Action.OpenCgmSimulator ->
                        goToCgmSimulator(action.connectedServiceId)
                }
            },
        )
    }

    /**
     * Public, unlike the other two routes. `entryPoint` defaults to null when the list opens a
     * flow.
     */
    fun goToConnection(
        connectionFlowId: String,
        entryPoint: AndroidFlowEntryPoint? = null,
    ) {
        navigator.goToInternal(
            destination = FlowActivity,
            location = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = FlowActivity.Args(
                flowId = connectionFlowId,
                entryPoint = entryPoint,
            ),
        )
    }

    /**
     * The destination is fetched from the provider on every call instead of being cached.
     */
    private fun goToCgmSimulator(connectedServiceId: String) {
        navigator.goToInternal(
            destination = cgmSimulatorDestinationProvider(),
            location = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item))
            },
            args = CgmSimulatorArgs(connectedServiceId = connectedServiceId),
        )
    }
}
