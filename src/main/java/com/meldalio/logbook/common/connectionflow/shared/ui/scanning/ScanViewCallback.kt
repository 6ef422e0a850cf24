/*
 * Bundles four no-argument handlers as a FlowCallback: one for a selected found device, one for
 * disabled Bluetooth, one for disabled location and one for a general error.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ScanViewCallback(
    val onFoundDeviceSelected: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
    val onLocationDisabled: () -> Unit,
    val onGeneralError: () -> Unit,
) : FlowCallback
