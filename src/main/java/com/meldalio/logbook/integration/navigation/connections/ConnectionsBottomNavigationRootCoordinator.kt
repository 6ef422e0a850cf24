/*
 * Drives the connections tab of the bottom navigation. It shows the connection list and routes
 * each list action to a legacy flow activity, a virtual pen activity or a connection destination.
 * Each move builds a fresh AssumableFutureLocation, marks whether the bottom bar is visible (and
 * sets the toolbar for the list), then hands it to navigator.goToInternal. Connection destinations
 * and the NFC sync help hide the bar and come back to the list through callbacks. Those callbacks
 * first check that the navigator location is still ACTIVE, so a late callback after the host has
 * stopped does nothing. Starting the tab always shows the list again, whether or not it was
 * reselected.
 */
package com.meldalio.logbook.integration.navigation.connections

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.nfc.NfcSyncHelpMode
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.connectionlist.ConnectionListScreen
import com.meldalio.logbook.feature.connectionlist.ConnectionListTrack
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexSyncCoordinator
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenArgs
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

/**
 * Both constructor destinations are coordinator-backed flows: the NFC sync help and the connection
 * flow that the sync help's default back action returns to.
 */
class ConnectionsBottomNavigationRootCoordinator(
    private val ralneNexSyncHelp: CoordinatorDestination<
            RalneNexSyncCoordinator,
            RalneNexSyncCoordinator.RalneNexSyncDestinationArgs,
            >,
    private val ralneNexConnection: CoordinatorDestination<
            RalneNexConnectionCoordinator,
            ConnectionDestinationArgs,
            >,
) : BottomNavigationRootCoordinator(BottomNavigationItem.Connections) {

    /**
     * Opens a FlowActivity for the given flow id and keeps the bottom bar visible with this tab's
     * item, so the flow appears to stay inside the Connections tab.
     */
    fun goToConnection(
        connectionFlowId: String,
        entryPoint: AndroidFlowEntryPoint? = null,
    ) {
        val location = AssumableFutureLocation()
        location.setBottomNavigation(BottomNavigationAttribute.Visible(item))
        navigator.goToInternal(
            FlowActivity,
            location,
            FlowActivity.Args(connectionFlowId, entryPoint),
        )
    }

    fun goToNfcPenSyncHelp(
        goToHome: () -> Unit,
        backAction: () -> Unit = { goToConnectionDestination(ralneNexConnection) },
    ) {
        val location = AssumableFutureLocation()
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        navigator.goToInternal(
            ralneNexSyncHelp,
            location,
            RalneNexSyncCoordinator.RalneNexSyncDestinationArgs(
                NfcSyncHelpMode.Sync,
                backAction,
                {
                    // goToHome runs before the help location is finished, so the home move is
                    // requested while the help is still the current location.
                    goToHome()
                    location.finishLocation()
                },
            ),
        ).addOnFinishedListener {
            // Whenever the sync help finishes while this tab is active, the connection list is shown
            // again (not while the whole navigation is torn down, e.g. the activity finishing).
            if (navigator.location.state == Location.State.ACTIVE) onStartBottomNavigationRoot(false)
        }
    }

    fun goToRalneNexConnection() {
        goToConnectionDestination(ralneNexConnection)
    }

    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        goToConnections()
    }

    /**
     * Returns without doing anything when the navigator is not ACTIVE, so list actions or back
     * actions that arrive after the host stopped are dropped.
     */
    fun goToConnectionDestination(destination: Destination<ConnectionDestinationArgs>) {
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }

        val location = AssumableFutureLocation()
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        navigator.goToInternal(
            destination,
            location,
            ConnectionDestinationArgs {
                // The finish callback can run long after navigation, so the ACTIVE check is
                // repeated here rather than relying on the one at entry.
                if (navigator.location.state == Location.State.ACTIVE) {
                    goToConnections()
                }
            },
        )
    }

    private fun goToConnections() {
        // Fires a tracking event on every display of the list, including tab reselection and
        // returns from sub-flows.
        ConnectionListTrack.viewList()

        val location = AssumableFutureLocation()
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.ServiceIntegration_ServiceList_Title
                )
            )
        )
        location.setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
        navigator.goToInternal(
            ConnectionListScreen,
            location,
            ConnectionListScreen.Args(topLevelDestinationReselected) { action ->
                when (action) {
                    is ConnectionListItemState.Action.OpenConnectionFlow -> goToConnection(action.connectionFlowId)
                    is ConnectionListItemState.Action.OpenVirtualPen -> goToVirtualPen(action.deviceModel)
                    is ConnectionListItemState.Action.OpenConnectionFlowV2 -> goToConnectionDestination(action.destination)
                }
            },
        )
    }

    /**
     * Unlike connection destinations, the virtual pen keeps the bottom bar visible on this tab.
     */
    private fun goToVirtualPen(virtualPenModel: DeviceModel) {
        val location = AssumableFutureLocation()
        location.setBottomNavigation(BottomNavigationAttribute.Visible(item))
        navigator.goToInternal(
            VirtualPenActivity,
            location,
            VirtualPenArgs(virtualPenModel),
        )
    }
}
