/*
 * Holds the four outcome handlers that RdcpConnectViewModel calls after a connect or disconnect
 * attempt finishes.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpConnectCallback(
    val onConnected: () -> Unit,
    val onDisconnected: () -> Unit,
    val onConnectError: () -> Unit,
    val onDisconnectError: () -> Unit,
) : FlowCallback
