/*
 * Groups the callbacks for a confirm-code-in-app flow: one for a confirmed code and three for
 * separate error outcomes.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class InsightConfirmCodeInAppCallback(
    val onCodeConfirmed: () -> Unit,
    val onPairingFailedError: () -> Unit,
    val onRemovePairingError: () -> Unit,
    val onBluetoothDisabledError: () -> Unit,
) : FlowCallback
