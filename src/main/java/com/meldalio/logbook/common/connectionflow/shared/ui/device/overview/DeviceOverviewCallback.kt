/*
 * Groups the connect, disconnect, order and connected-device-selection handlers into one
 * FlowCallback, and the last two default to doing nothing.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class DeviceOverviewCallback(
    val onConnect: () -> Unit,
    val onDisconnect: () -> Unit,
    val onOrder: () -> Unit = {},
    val onConnectedDeviceSelected: (DeviceId) -> Unit = {},
) : FlowCallback
