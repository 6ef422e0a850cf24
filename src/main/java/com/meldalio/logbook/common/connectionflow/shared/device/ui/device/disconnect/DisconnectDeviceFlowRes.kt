/*
 * Bundles what the disconnect-device flow is given as a FlowRes: the device, four texts for
 * prompts and buttons, and three helper objects. As a data class, its equality and copy cover all
 * eight fields.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

internal data class DisconnectDeviceFlowRes(
    val deviceIdentifier: DeviceModel,
    val singleDeviceDisconnectPrompt: String,
    val multipleDeviceDisconnectPrompt: String,
    val confirm: String,
    val cancel: String,
    val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    val deviceNameResolver: DeviceNameResolver,
    val deviceRemover: DeviceRemover,
) : FlowRes
