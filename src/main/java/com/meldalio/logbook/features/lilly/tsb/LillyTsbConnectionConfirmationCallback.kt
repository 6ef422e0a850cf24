/*
 * Bundles handlers for a flow's outcomes: pairing finished, bonding error, Bluetooth disabled or
 * device not found.
 */
package com.meldalio.logbook.features.lilly.tsb

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

/**
 * As a data class, equality compares the lambda instances by reference.
 */
data class LillyTsbConnectionConfirmationCallback(
    val onPairingFinished: () -> Unit,
    val onBondingError: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
    val onDeviceNotFound: () -> Unit
): FlowCallback
