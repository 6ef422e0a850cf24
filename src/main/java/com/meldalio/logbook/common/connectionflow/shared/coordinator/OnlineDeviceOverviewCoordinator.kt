/*
 * Extends the shared device overview step with a connectivity check. onStart shows the inherited
 * overview and passes it a block. When the block runs, it reads the current connectivity state
 * once and calls goNext if online. If offline, it presents an info view whose only action, like
 * its close icon, cancels the flow. That view's title comes from the DeviceOverviewFlowRes
 * registered under "device_overview.resource".
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator
import com.meldalio.resources.tools.ResourceProvider

class OnlineDeviceOverviewCoordinator(
    private val connectivityStateProvider: ConnectivityStateProvider,
    mainNavigator: MainNavigator,
    notificationsDisabledAlertNavigator: NotificationsDisabledAlertNavigator,
    resourceProvider: ResourceProvider,
    successfulConnectionStore: SuccessfulConnectionStore,
) : DeviceOverviewCoordinator(
    mainNavigator,
    notificationsDisabledAlertNavigator,
    resourceProvider,
    successfulConnectionStore,
) {

    /**
     * The info view uses the common offline-connect resource id, with OFFLINE_ERROR as its error
     * name.
     */
    private fun showOfflineSnackBar() {
        presentInfoView(
            viewId = "default",
            meta = FlowViewMeta.Error(name = OFFLINE_ERROR),
            callbacks = PositiveOnlyCallback(::cancel),
            flowResId = CommonFlowResIds.ConnectOfflineError.id,
        ) {
            // The title text is looked up only when the offline view is built.
            title = Title.TitleText(flowResRegistry.get<DeviceOverviewFlowRes>(DeviceOverviewFlowRes::class, "device_overview.resource").title)
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.CLOSE,
                action = ::cancel,
            )
        }
    }

    override fun onStart() {
        showDeviceOverview {
            // The state is read once as a snapshot each time the block runs, with no wait for
            // changes, so going online afterwards needs the block to run again.
            if (connectivityStateProvider.connectivityState.value.isConnected) {
                goNext()
            } else {
                showOfflineSnackBar()
            }
        }
    }

    private companion object {
        /**
         * This name tags the offline view's error meta.
         */
        @Deprecated("Replace with resource id from provider")
        const val OFFLINE_ERROR = "OfflineError"
    }
}
