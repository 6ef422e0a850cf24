/*
 * Holds one no-argument handler for successful completion and one for each of four distinct
 * connection errors, typed as a FlowCallback.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ConfidenceConnectCallback(
    val onDone: () -> Unit,
    val onPairingFailedError: () -> Unit,
    val onSensorExpiredError: () -> Unit,
    val onBluetoothDisabledError: () -> Unit,
    val onProtocolIncompatibleError: () -> Unit,
) : FlowCallback
