/*
 * Holds one connection row's data plus a sealed Action carrying either a flow id string, a typed
 * destination or a device model.
 */
package com.meldalio.logbook.feature.connectionlist.item

import androidx.annotation.DrawableRes
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.device.api.DeviceModel

/**
 * icon must be a drawable resource id, because the row loads it with painterResource. description
 * may be null.
 */
data class ConnectionListItemState(
    val id: Int,
    val name: String,
    val description: String?,
    val status: ConnectionStatus,
    val group: ConnectionListItemGroup,
    @DrawableRes val icon: Int,
    val action: Action,
) {
    sealed interface Action {
        data class OpenConnectionFlow(
            val connectionFlowId: String,
        ) : Action

        data class OpenConnectionFlowV2(
            val destination: Destination<ConnectionDestinationArgs>,
        ) : Action

        data class OpenVirtualPen(
            val deviceModel: DeviceModel,
        ) : Action
    }
}
