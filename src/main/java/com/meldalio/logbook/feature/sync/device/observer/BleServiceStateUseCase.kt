/*
 * Produces a stream of BLE service state from three sources: the device store's enabled, non-CGM
 * Bluetooth devices, the required-permission flow and the Bluetooth state publisher. Device lists
 * are narrowed to Bluetooth traits and deduplicated before the three sources are combined.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.type.Cgm
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider
import com.meldalio.logbook.feature.sync.device.internal.BleServiceState
import com.meldalio.logbook.feature.sync.device.internal.isEnabledBleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; each invoke call builds a new flow over the three injected sources.
 */
public class BleServiceStateUseCase(
    private val deviceStore: DeviceStore,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val requiredBluetoothPermissionStateFlowProvider: RequiredBluetoothPermissionStateFlowProvider,
) {

    /**
     * The first distinctUntilChanged compares trait lists in order, so a reordered list still
     * passes and is then reduced to a set.
     */
    internal operator fun invoke(): Flow<BleServiceState> {
        // enabled BLE devices that are not CGMs
        val bluetoothDevicesFlow = deviceStore.devicesFlow
            .map { it.filterIsInstance<BluetoothTrait>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .map { traits ->
                traits.asSequence()
                    .filter { it.isEnabledBleDevice() }
                    .filterNot { it.device().modelIdentifier.type is Cgm }
                    .map { it.device() }
                    .toSet()
            }

        // combine emits nothing until every source has emitted once, then emits on any change; the
        // trailing distinctUntilChanged drops states equal to the previous one.
        return combine(
            bluetoothDevicesFlow,
            requiredBluetoothPermissionStateFlowProvider.bluetoothPermissionFlow,
            bluetoothStateChangedPublisher.state
        ) { devices, hasBluetoothPermission, bluetoothState ->
            BleServiceState(
                devices,
                hasBluetoothPermission,
                bluetoothState,
            )
        }.distinctUntilChanged()
    }
}
