/*
 * Holds four parameterless actions that a flow receives as its FlowCallback: one for a confirmed
 * code and three for distinct errors.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

internal data class InsightConfirmCodeInAppCallback(
    val onCodeConfirmed: () -> Unit,
    val onPairingFailedError: () -> Unit,
    val onRemovePairingError: () -> Unit,
    val onBluetoothDisabledError: () -> Unit,
) : FlowCallback
