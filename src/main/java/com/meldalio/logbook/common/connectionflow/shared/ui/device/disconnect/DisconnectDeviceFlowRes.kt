/*
 * Carries what a disconnect-device step of a flow needs as one FlowRes value: the device model,
 * prompt texts for the one-device and several-device cases, the confirm and cancel labels, and the
 * resolvers and remover that step works with.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class DisconnectDeviceFlowRes(
    val deviceIdentifier: DeviceModel,
    val singleDeviceDisconnectPrompt: String,
    val multipleDeviceDisconnectPrompt: String,
    val confirm: String,
    val cancel: String,
    val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    val deviceNameResolver: DeviceNameResolver,
    val deviceRemover: DeviceRemover,
) : FlowRes
