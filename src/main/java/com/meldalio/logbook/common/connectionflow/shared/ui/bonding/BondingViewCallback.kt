/*
 * Bundles three no-argument handlers for the bonding view's outcomes: pairing finished, bonding
 * error, and Bluetooth disabled.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class BondingViewCallback(
    val onPairingFinished:() -> Unit,
    val onBondingError:() -> Unit,
    val onBluetoothDisabled:() -> Unit
) : FlowCallback
