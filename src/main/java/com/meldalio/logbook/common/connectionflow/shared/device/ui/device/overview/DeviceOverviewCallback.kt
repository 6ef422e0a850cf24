/*
 * Bundles the connect, disconnect and order handlers as a FlowCallback; data class equality
 * compares the three lambda references.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class DeviceOverviewCallback(
    val onConnect: () -> Unit,
    val onDisconnect: () -> Unit,
    val onOrder: () -> Unit,
) : FlowCallback
