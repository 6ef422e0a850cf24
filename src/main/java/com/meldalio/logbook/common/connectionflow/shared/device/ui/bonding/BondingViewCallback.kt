/*
 * Bundles three callbacks, for finished pairing, a bonding error and disabled Bluetooth, into one
 * FlowCallback value.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

internal data class BondingViewCallback(
    val onPairingFinished: () -> Unit,
    val onBondingError: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
) : FlowCallback
