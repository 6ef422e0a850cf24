/*
 * The callback for the code-confirmation step, holding one no-argument lambda per outcome; as a
 * data class, its equality compares those lambda objects.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

internal data class InsightConfirmCodeOnPumpCallback(
    val onDone: () -> Unit,
    val onCodeRejected: () -> Unit,
    val onBolusGivingRemoteAlreadyPresent: () -> Unit,
    val onIncompatibleVersions: () -> Unit,
    val onPairingFailedError: () -> Unit,
    val onBluetoothDisabledError: () -> Unit,
) : FlowCallback
