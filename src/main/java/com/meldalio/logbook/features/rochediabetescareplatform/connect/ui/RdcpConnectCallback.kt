/*
 * Holds the four functions the connection flow calls after a connect or disconnect, and after
 * either fails.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect.ui

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpConnectCallback(
    val onConnected: () -> Unit,
    val onDisconnected: () -> Unit,
    val onConnectError: () -> Unit,
    val onDisconnectError: () -> Unit,
) : FlowCallback
