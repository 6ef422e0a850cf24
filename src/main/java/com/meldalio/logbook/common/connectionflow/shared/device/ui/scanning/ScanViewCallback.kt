/*
 * Groups four no-argument handlers as one FlowCallback value; each field is stored as given, and
 * the shown code never invokes any of them.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ScanViewCallback(
    val onFoundDeviceSelected: () -> Unit,
    val onBluetoothDisabled: () -> Unit,
    val onLocationDisabled: () -> Unit,
    val onGeneralError: () -> Unit,
) : FlowCallback
