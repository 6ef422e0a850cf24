package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Payload for the disconnect prompt: title, confirm and cancel texts as plain strings rather than
 * resource ids, plus the ServiceConnector involved. All properties are read-only.
 */
data class DisconnectServicePromptFlowRes(
    val title: String,
    val confirmText: String,
    val cancelText: String,
    val connector: ServiceConnector,
) : FlowRes
