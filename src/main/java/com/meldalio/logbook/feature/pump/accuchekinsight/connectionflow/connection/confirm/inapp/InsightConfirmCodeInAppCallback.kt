package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import qu.a_2

/**
 * As a data class, two callbacks are equal only when all four handlers are equal.
 */
internal data class InsightConfirmCodeInAppCallback(
    val onCodeConfirmed: a_2,
    val onPairingFailedError: a_2,
    val onRemovePairingError: a_2,
    val onBluetoothDisabledError: a_2,
) : FlowCallback
