/*
 * Keeps a timed foreground feature sync listening to a set of features only while the device store
 * holds a device of the class mapped to them. On start each mapped class is checked once against
 * the stored devices. After that, the store's device flow is watched for added and removed
 * devices, and the features for the changed device's class are rechecked. currentSyncedFeatures
 * records what has already been registered, so repeated checks never register or unregister a
 * feature twice.
 */
package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class DeviceSpecificTimedForegroundFeatureSync(
    private val deviceStore: DeviceStore,
    private val timedFeatureSync: TimedForegroundEnabledFeatureSync,
    private val deviceToFeaturesMap: Map<Class<out Device>, Set<EnabledFeature>>,
) : AppService {

    /**
     * Features currently registered with timedFeatureSync; startListening and stopListening diff
     * against it and keep it in step with each call they make.
     */
    private var currentSyncedFeatures = mutableListOf<EnabledFeature>()

    /**
     * isInstance means a stored subclass of deviceClass also counts as saved.
     */
    private suspend fun deviceSaved(
        store: DeviceStore,
        deviceClass: Class<out Device>,
    ) = store.devices().filter { deviceClass.isInstance(it) }.isNotEmpty()

    // Only the exact classes CgmDevice and PumpDevice map to their base class; anything else keeps its own class.
    private fun Device.getBaseDeviceClass() = when (this::class) {
        CgmDevice::class -> CgmDevice::class.java
        PumpDevice::class -> PumpDevice::class.java
        else -> this.javaClass
    }

    private fun startListening(features: Set<EnabledFeature>) {
        val filteredFeature =
            features.minus(currentSyncedFeatures).takeIf { it.isNotEmpty() } ?: return
        timedFeatureSync.addFeatureListener(*filteredFeature.toTypedArray())
        currentSyncedFeatures.addAll(filteredFeature)
    }

    private fun stopListening(features: Set<EnabledFeature>) {
        val filteredFeature =
            features.intersect(currentSyncedFeatures).takeIf { it.isNotEmpty() } ?: return
        timedFeatureSync.removeFeatureListener(*filteredFeature.toTypedArray())
        currentSyncedFeatures.removeAll(filteredFeature)
    }

    private suspend fun updateListeningStatus(
        deviceClass: Class<out Device>,
        features: Set<EnabledFeature>,
    ) {
        // The store's present contents decide, not the kind of change that led here, so an add and
        // a remove event for the same class end the same way.
        if (deviceSaved(deviceStore, deviceClass)) {
            startListening(features)
        } else {
            stopListening(features)
        }
    }

    // Emits every device that shows up in the store after collection started.
    private fun DeviceStore.addedDevices(): Flow<Device> =
        flow {
            var currentDevices = this@addedDevices.devices().toSet()
            this@addedDevices.devicesFlow
                .collect { newDevices ->
                    if (newDevices.size <= currentDevices.size) {
                        currentDevices = newDevices.toSet()
                    } else {
                        // Set difference relies on Device equality, unlike removedDevices, which
                        // compares storeId.
                        val addedDevices = newDevices - currentDevices
                        addedDevices.forEach { emit(it) }
                        currentDevices = newDevices.toSet()
                    }
                }
        }

    // Emits every device that disappears from the store after collection started.
    private fun DeviceStore.removedDevices(): Flow<Device> =
        flow {
            var currentDevices = this@removedDevices.devices().toSet()
            this@removedDevices.devicesFlow
                .collect { newDevices ->
                    // Matched by storeId, so a removal in the same update as an addition counts.
                    val storeIds = newDevices.map { it.storeId }.toSet()
                    if (currentDevices.all { it.storeId in storeIds }) {
                        currentDevices = newDevices.toSet()
                    } else {
                        val removedDevices = currentDevices.filter { it.storeId !in storeIds }
                        removedDevices.forEach { emit(it) }
                        currentDevices = newDevices.toSet()
                    }
                }
        }

    override suspend fun start() {
        deviceToFeaturesMap.entries.forEach {
            updateListeningStatus(it.key, it.value)
        }

        // One flow per map entry, each collecting devicesFlow on its own, so with two entries an
        // added device is emitted twice; the diff in startListening makes the second pass a no-op.
        val addedDevices = deviceToFeaturesMap.map { deviceStore.addedDevices() }
        val removedDevices = deviceToFeaturesMap.map { deviceStore.removedDevices() }

        // collect suspends for as long as devicesFlow keeps emitting, so start does not return
        // while the store is still being watched.
        merge(
            addedDevices.merge(),
            removedDevices.merge(),
        )
            .collect { device ->
                deviceToFeaturesMap[device.getBaseDeviceClass()]?.let { features ->
                    updateListeningStatus(
                        deviceClass = device::class.java,
                        features = features,
                    )
                }
            }
    }
}
