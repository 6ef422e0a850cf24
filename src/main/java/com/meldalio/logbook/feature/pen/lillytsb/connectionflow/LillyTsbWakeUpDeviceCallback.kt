/*
 * Groups the four actions a wake-up device step can invoke, one per outcome it reports.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class LillyTsbWakeUpDeviceCallback(
    val onPairingFinished: () -> Unit,
    val onBondingError: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
    val onLocationDisabled: () -> Unit,
) : FlowCallback
