/*
 * Navigation destination arguments for the required Bluetooth permission coordinator; Basic
 * carries an onDone callback.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth

import com.meldalio.architecture.navigation.destination.DestinationArgs

sealed class RequiredBluetoothPermissionCoordinatorArgs : DestinationArgs {
    data class Basic(val onDone: () -> Unit) : RequiredBluetoothPermissionCoordinatorArgs()
}
