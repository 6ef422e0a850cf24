/*
 * Bundles the text, images, button labels, sync-time formatting and connected item for a service
 * overview step of a connection flow, and exposes them through the FlowRes type.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.ConnectableItemData
import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * wasServiceSetUp is a function, so it is evaluated on each call rather than fixed at
 * construction. skipForNowPossible is the only var and defaults to false.
 */
data class ServiceOverviewFlowRes(
    val title: Int,
    val image: Int,
    val imagePro: Int?,
    val proText: CharSequence?,
    val description: CharSequence,
    val usageTitle: CharSequence,
    val usageBody: CharSequence,
    val importTitle: CharSequence,
    val importBody: CharSequence,
    val includesPro: Boolean,
    val connectButtonText: String,
    val disconnectButtonText: String,
    val wasServiceSetUp: () -> Boolean,
    var skipForNowPossible: Boolean = false,
    val lastSyncTimePrefix: String,
    val syncTimeFormatter: SyncTimeFormatter,
    val connectedItem: ConnectableItemData,
    val notSyncedData: String,
    val connectedServiceType: ConnectedServiceType,
) : FlowRes
