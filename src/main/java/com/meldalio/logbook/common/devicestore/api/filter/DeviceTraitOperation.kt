package com.meldalio.logbook.common.devicestore.api.filter

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.save

/**
 * This class represents lazy operations for filtering and updating devices. It provides
 * strategy for filtering:
 *  - a single device with matching criteria or a batch of devices
 * and updating:
 *  - a single device or a batch of devices
 *
 * Operations can be chained through a parent filter, so that more than one criteria applies.
 */
class DeviceTraitOperation<T: DeviceTrait>(
    val deviceStore: DeviceStore,
    private val parentFilter: DeviceTraitOperation<*>? = null,
    private val traitClass: Class<T>,
    private val predicate: (T) -> Boolean) {

    private suspend fun filterAndGet(): List<T> {
        return source().filterIsInstance(traitClass)
            .filter(predicate = predicate)
    }

    /**
     * Throws if no device or more than one device matches.
     */
    private suspend fun filterAndGetSingle(): T {
        return source().filterIsInstance(traitClass)
            .single(predicate = predicate)
    }

    /**
     * With a parent filter, only devices the parent already matched are checked, so every
     * criterion in the chain must hold; otherwise all stored devices are read.
     */
    private val source: suspend () -> Set<DeviceTrait> = { parentFilter?.get() ?: deviceStore.devices() }

    /**
     * Set of devices matching the filter criterias
     */
    suspend fun get(): Set<T> {
        return filterAndGet().toSet()
    }

    suspend fun removeBatch() {
        // Each match must also be a Device, or the cast throws.
        filterAndGet().forEach { deviceStore.remove((it as Device).storeId) }
    }

    suspend fun removeSingle() {
        (filterAndGetSingle() as Device).storeId.let {
            deviceStore.remove(it)
        }
    }

    suspend fun saveBatch(action: (it: T) -> Unit) {
        filterAndGet().forEach { device ->
            action(device)
            // Saved after action so its changes persist; devices saved before a failing save stay
            // saved.
            deviceStore.save(device)
        }
    }

    suspend fun saveSingle(action: (it: T) -> Unit) {
        filterAndGetSingle().let { device ->
            action(device)
            deviceStore.save(device)
        }
    }
}
