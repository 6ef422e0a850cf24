/*
 * Groups the no-argument handlers for each outcome of confirming the pairing code on the pump:
 * success and five failure cases.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class InsightConfirmCodeOnPumpCallback(
    val onDone: () -> Unit,
    val onCodeRejected: () -> Unit,
    val onBolusGivingRemoteAlreadyPresent: () -> Unit,
    val onIncompatibleVersions: () -> Unit,
    val onPairingFailedError: () -> Unit,
    val onBluetoothDisabledError: () -> Unit,
) : FlowCallback
