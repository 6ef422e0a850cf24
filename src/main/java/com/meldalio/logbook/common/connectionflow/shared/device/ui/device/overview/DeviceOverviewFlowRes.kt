/*
 * Groups into one value the texts, integer image values, flags and helper objects for a device
 * overview, typed as a FlowRes so it can be passed wherever a FlowRes is expected.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * As a data class, equals, hashCode and copy cover all eighteen properties, including the
 * resolver, strategy, formatter and model objects, so two instances are equal only when those
 * objects are equal too; every property is a val, so only the references are fixed.
 */
public data class DeviceOverviewFlowRes(
    val title: String,
    val description: CharSequence,
    val deviceImageType: DeviceOverviewImageType,
    val deviceImage: Int,
    val deviceIcon: Int,
    val communicationProtocolImage: Int,
    val communicationProtocolName: String,
    val includesPro: Boolean,
    val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    val deviceConnectionStrategy: DeviceConnectionStrategy,
    val deviceNameResolver: DeviceNameResolver,
    val dataImportTimeFormatter: SyncTimeFormatter,
    val deviceModel: DeviceModel,
    val orderEnabled: Boolean,
    val timeFormatterPrefix: String,
    val notSyncedData: String,
    val importTitle: CharSequence,
    val importBody: CharSequence,
) : FlowRes
