/*
 * Holds the fixed configuration the device overview screen is built from: images, protocol label,
 * the device models that count, the connection strategy and its resolvers, the ordering use case,
 * label texts and body items. The view model's store reads it both to fill the static screen
 * fields and to decide which connected devices are shown and which actions are offered.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceOrderUseCase
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Only devices whose modelIdentifier is in deviceModels are listed. timeFormatterPrefix goes
 * before each formatted sync time, and notSyncedData is the label used when no sync time exists.
 * When omitted, requireInternetToConnect and supportDeviceSettingsPage are false and bodyItems is
 * empty.
 */
data class DeviceOverviewFlowRes(
    val title: String,
    val deviceImageType: DeviceOverviewImageType,
    val deviceImage: Int,
    val deviceIconResource: (Device) -> Int,
    val communicationProtocolImage: Int?,
    val communicationProtocolName: String,
    val includesPro: Boolean,
    val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    val deviceConnectionStrategy: DeviceConnectionStrategy,
    val deviceNameResolver: DeviceNameResolver,
    val deviceModels: List<DeviceModel>,
    val requireInternetToConnect: Boolean = false,
    val orderUseCase: DeviceOrderUseCase,
    val timeFormatterPrefix: String,
    val notSyncedData: String,
    val supportDeviceSettingsPage: Boolean = false,
    val bodyItems: List<DeviceOverviewBodyItem> = emptyList()
) : FlowRes
