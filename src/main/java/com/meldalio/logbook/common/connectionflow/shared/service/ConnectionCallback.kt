package com.meldalio.logbook.common.connectionflow.shared.service

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

/**
 * Holds the three outcome handlers of a connection flow. As a data class, its equality compares
 * the lambda references.
 */
internal data class ConnectionCallback(
    val onConnected: () -> Unit,
    val onCancelled: () -> Unit,
    val onError: () -> Unit,
) : FlowCallback
