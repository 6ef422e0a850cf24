/*
 * Emits whether the app may connect to Bluetooth devices, merging two sources: each foreground
 * change of the app triggers a fresh read of the adapter's connect permission, and results for
 * BLUETOOTH_CONNECT come through the permission bridge; repeated equal values in a row are
 * dropped.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge
import com.meldalio.logbook.common.os.permissions.permissionChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class NecessaryBlePermissionStateFlowProvider(
    private val appActivationObserver: AppActivationObserver,
    private val permissionResultBridge: PermissionResultBridge,
    private val bluetoothAdapter: BluetoothAdapter,
) {
    /**
     * The getter builds a new merged flow on every access, so each collector gets its own
     * pipeline.
     */
    internal val bleConnectPermissionFlow: Flow<Boolean>
        get() = merge(
            appActivationObserver.foregroundChanges
                .map {
                    // The foreground value itself is ignored; the emission only triggers the
                    // re-check.
                    bluetoothAdapter.isAllowedToConnect
                },
            permissionResultBridge.permissionChanges("android.permission.BLUETOOTH_CONNECT")
        )
            .distinctUntilChanged()
}
