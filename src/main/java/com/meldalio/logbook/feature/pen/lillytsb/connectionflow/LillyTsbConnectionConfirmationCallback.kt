/*
 * Bundles four no-argument handlers, one per outcome: pairing finished, bonding error, Bluetooth
 * disabled and device not found.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class LillyTsbConnectionConfirmationCallback(
    val onPairingFinished: () -> Unit,
    val onBondingError: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
    val onDeviceNotFound: () -> Unit,
) : FlowCallback
