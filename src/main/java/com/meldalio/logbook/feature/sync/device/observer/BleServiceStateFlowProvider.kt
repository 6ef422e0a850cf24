/*
 * Produces one stream of BLE service state from four sources: the enabled BLE devices in the
 * device store, whether the permanent foreground service feature is on, the BLE connect permission
 * state and the Bluetooth adapter state. Each source is narrowed and deduplicated before the four
 * are combined, so unrelated changes cause fewer emissions.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.device.api.type.Cgm
import com.meldalio.logbook.common.device.api.type.Pump
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.sync.device.internal.BleServiceState
import com.meldalio.logbook.feature.sync.device.internal.isEnabledBleDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class BleServiceStateFlowProvider @Inject constructor(
    private val deviceStore: DeviceStore,
    private val enabledFeatureStore: EnabledFeatureProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val necessaryBlePermissionStateFlowProvider: NecessaryBlePermissionStateFlowProvider
) {

    /**
     * The getter builds a new flow chain on every read, so each caller gets its own subscriptions
     * to the sources.
     */
    internal val bleServiceStateFlow: Flow<BleServiceState>
        get() {

            // Emits only when the feature's presence flips; adding or removing other features
            // gives equal booleans that are dropped.
            val permanentForegroundServiceFlow = enabledFeatureStore.enabledFeatures
                .map { it.contains(EnabledFeature.PERMANENT_FOREGROUND_SERVICE_FOR_BLE_DEVICES) }
                .distinctUntilChanged()

            // Reordering the trait list still passes the distinct check, but the later set
            // conversion and the final distinct check on the combined state absorb it. CGM and
            // pump devices are excluded from the result.
            val newAndUpdatedEnabledBleDevicesFlow = deviceStore
                .devicesFlow
                .map { devices ->
                    // map to bluetooth traits to not handle changes in other device traits in the subscriptions
                    devices.filterIsInstance<BluetoothTrait>()
                }
                .distinctUntilChanged()
                .map { traits ->
                    traits.toSet()
                }
                .map { traits ->
                    traits
                        .asSequence()
                        .filter { it.isEnabledBleDevice() }
                        .filterNot { it.device().modelIdentifier.type is Cgm }
                        .filterNot { it.device().modelIdentifier.type is Pump }
                        .map { it.device() }
                        .toSet()
                }

            // Combine emits nothing until all four sources have emitted at least once; after that,
            // any source change rebuilds the state.
            return combine(
                newAndUpdatedEnabledBleDevicesFlow,
                permanentForegroundServiceFlow,
                necessaryBlePermissionStateFlowProvider.bleConnectPermissionFlow,
                bluetoothStateChangedPublisher.state
            ) { e1, e2, e3, e4 -> BleServiceState(enabledBleDevices = e1, isPermanentForegroundServiceEnabled = e2, hasBlePermission = e3, isBluetoothEnabled = e4) }
                .distinctUntilChanged()
        }
}
