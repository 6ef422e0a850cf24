/*
 * Builds the user-facing resources for connecting a service: offline and disconnect snackbars, a
 * "connected" list row, and error and success info screens. Every string is resolved through the
 * injected ResourceProvider. The error and success screens put the stored service name into their
 * descriptions, so setBackendServiceName must run before either is built. createTracker hands back
 * the injected tracker after setting its flow identifier.
 */
package com.meldalio.logbook.common.connectionflow.shared.service

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.ConnectableItemData
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringsR

class ConnectedServicesFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val connectionFlowTracker: ConnectionFlowTracker,
) {

    /**
     * Holds resolved display text, not a resource id. Reading it before setBackendServiceName has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var backendServiceName: String

    fun createConnectOfflineResource(): SnackbarFlowRes {
        return SnackbarFlowRes(getString(StringsR.string.backendServiceListNotificationWhenOffline))
    }

    /**
     * The row has a green checkmark icon and no chevron. Its summary text comes from the
     * generalErrorNoConnectionTitle string.
     */
    fun createConnectableItem(): ConnectableItemData {
        return ConnectableItemData(
            icon = R.drawable.ic_checkmark_green,
            title = getString(StringsR.string.connected),
            summary = getString(StringsR.string.generalErrorNoConnectionTitle),
            hasChevron = false,
        )
    }

    fun createDisconnectOfflineResource(): SnackbarFlowRes {
        return SnackbarFlowRes(getString(StringsR.string.backendServiceList_NotificationWhenDisconnectOffline))
    }

    fun createErrorResource(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.connection_disconnected),
            title = getString(StringsR.string.Service_Pairing_Connection_Error_Title),
            description = String.format(getString(StringsR.string.connected_service_oh_no_pairing_failed_description), backendServiceName),
            primaryButtonText = getString(StringsR.string.connected_service_retry_button),
        )
    }

    fun createSuccessConnectionResource(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Lottie(R.raw.lottie_dataconnections_success),
            title = getString(StringsR.string.ServiceIntegration_Success_Title),
            description = String.format(
                getString(StringsR.string.backendServiceSuccessMessageBody),
                backendServiceName,
            ),
            primaryButtonText = getString(StringsR.string.ServiceIntegration_General_DoneButton),
            secondaryButtonText = getString(StringsR.string.Cancel),
        )
    }

    fun createTracker(serviceType: ConnectedServiceType): ConnectionFlowTracker {
        // apply returns the same injected tracker, not a copy. Each call overwrites its flow
        // identifier, so the last serviceType passed is the one that holds.
        return connectionFlowTracker.apply {
            setFlowIdentifier(serviceType.backendName)
        }
    }

    /**
     * The text is resolved once, here, and cached. Call this again whenever the service changes,
     * or the next screens will show the previous name.
     */
    fun setBackendServiceName(@StringRes nameRes: Int) {
        backendServiceName = getString(nameRes)
    }

    private fun getString(@StringRes res: Int): String {
        return resourceProvider.getString(res)
    }

    companion object {
        internal const val CONNECTED_SERVICE_RESOLVER = "connected_service_resolver"
    }
}
