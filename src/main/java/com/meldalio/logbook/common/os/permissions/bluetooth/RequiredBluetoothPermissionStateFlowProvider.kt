package com.meldalio.logbook.common.os.permissions.bluetooth

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge
import com.meldalio.logbook.common.os.permissions.permissionChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class RequiredBluetoothPermissionStateFlowProvider(
    private val appActivationObserver: AppActivationObserver,
    private val permissionResultBridge: PermissionResultBridge,
    private val bluetoothAdapter: BluetoothAdapter,
    private val requiredBluetoothPermissions: RequiredBluetoothPermissions,
) {

    /**
     * We use this flow as a trigger to re-check the Bluetooth permissions every time the app comes to the
     * foreground so we can see if the user has changed them from the system settings.
     */
    val bluetoothPermissionFlow: Flow<Boolean>
        get() {
            // Re-queries the adapter on every foreground change, ignoring that event's value.
            val connect = appActivationObserver.foregroundChanges.map {
                bluetoothAdapter.isAllowedToConnect
            }
            val scan = requiredBluetoothPermissions().map { permissionResultBridge.permissionChanges(it) }
            // Waits until each permission has emitted once, then is true only when all are
            // granted.
            val permission = combine(scan) { values -> values.all { it } }
            // Both sources can repeat a value; the outer distinctUntilChanged emits only real
            // changes.
            return merge(connect, permission.distinctUntilChanged()).distinctUntilChanged()
        }
}
