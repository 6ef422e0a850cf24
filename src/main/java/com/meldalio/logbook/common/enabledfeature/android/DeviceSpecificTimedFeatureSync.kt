/*
 * Keeps timed feature-sync listeners registered only while a device of a matching kind is saved.
 * Each device class in the injected map owns a set of feature constraints. start first reconciles
 * every entry against the store, then collects merged addition and removal events and re-checks
 * each changed device's class. currentSyncedFeatures records what has been handed to
 * timedFeatureSync.
 */
package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlin.reflect.full.isSubclassOf

@UserScope
class DeviceSpecificTimedFeatureSync(
    private val deviceStore: DeviceStore,
    private val timedFeatureSync: TimedEnabledFeatureSync,
    private val deviceToFeaturesMap: Map<Class<out Device>, Set<FeatureSyncConstraints>>,
) : UserServiceStart {

    /**
     * startListening and stopListening diff against this list, so a feature is never registered
     * twice or removed when absent.
     */
    private var currentSyncedFeatures: MutableList<FeatureSyncConstraints> = ArrayList()

    /**
     * The Class-based instance check counts subclasses of c, so the CgmDevice key matches any CGM
     * subtype.
     */
    private suspend fun deviceSaved(store: DeviceStore, c: Class<out Device>): Boolean =
        store.devices()
            .filterIsInstance(c)
            .isNotEmpty()

    // All CGM devices share one entry in the feature map.
    private fun getBaseDeviceClass(device: Device): Class<out Device> {
        return when {
            // Other devices are looked up by their exact runtime class.
            device::class.isSubclassOf(CgmDevice::class) -> CgmDevice::class.java
            else -> device::class.java
        }
    }

    private fun startListening(featureSyncConstraints: Set<FeatureSyncConstraints>) {
        // Example: with {A} synced and {A, B} requested, only B is passed on.
        val featuresToAdd = featureSyncConstraints - currentSyncedFeatures
        if (featuresToAdd.isEmpty()) return
        timedFeatureSync.addFeatureListener(featuresToAdd)
        currentSyncedFeatures.addAll(featuresToAdd)
    }

    private fun stopListening(featureSyncConstraints: Set<FeatureSyncConstraints>) {
        // Example: with {A} synced and {A, B} requested, only A is removed.
        val featuresToRemove = currentSyncedFeatures.intersect(featureSyncConstraints)
        if (featuresToRemove.isEmpty()) return
        timedFeatureSync.removeFeatureListener(featuresToRemove)
        currentSyncedFeatures.removeAll(featuresToRemove)
    }

    private suspend fun updateListeningStatus(c: Class<out Device>, set: Set<FeatureSyncConstraints>) {
        if (deviceSaved(deviceStore, c)) {
            startListening(set)
        } else {
            stopListening(set)
        }
    }

    // Emits every device that gets added to the store after collection starts.
    private fun onAdded(store: DeviceStore): Flow<Device> = flow {
        // Snapshot at collection start; each emission is diffed against the previous set, e.g. {X,
        // Y} then {X, Y, Z} emits Z.
        var currentDevices = store.devices().toSet()

        store.devicesFlow.collect { devices ->
            if (!currentDevices.containsAll(devices)) {
                val devicesAdded = devices - currentDevices
                devicesAdded.forEach { emit(it) }
            }
            currentDevices = devices.toSet()
        }
    }.filterIsInstance<Device>()

    // Emits every device that gets removed from the store after collection starts.
    private fun onRemoved(store: DeviceStore): Flow<Device> = flow {
        // Example: {X, Y} then {X} emits Y.
        var currentDevices = store.devices().toSet()

        store.devicesFlow.collect { devices ->
            if (!devices.containsAll(currentDevices)) {
                val devicesRemoved = currentDevices - devices
                devicesRemoved.forEach { emit(it) }
            }
            currentDevices = devices.toSet()
        }
    }.filterIsInstance<Device>()

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun start() {
        // Needed because the change flows only report differences from their own start snapshot,
        // missing devices saved before start.
        deviceToFeaturesMap.forEach {
            updateListeningStatus(it.key, it.value)
        }

        val deviceAdditionFlows = deviceToFeaturesMap.map { onAdded(deviceStore) }
        val deviceRemovalFlows = deviceToFeaturesMap.map { onRemoved(deviceStore) }

        merge(deviceAdditionFlows.merge(), deviceRemovalFlows.merge()).collect {
            // Devices with no map entry are ignored; otherwise the whole entry is re-checked
            // against the store.
            deviceToFeaturesMap[getBaseDeviceClass(it)]?.let { features ->
                updateListeningStatus(getBaseDeviceClass(it), features)
            }
        }
    }
}
