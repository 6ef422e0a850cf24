package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Throws NoSuchElementException when no T has this storeId.
 */
@Throws(NoSuchElementException::class)
suspend inline fun <reified T : Device> DeviceStore.deviceWithId(id: DeviceId) = filter<T> { it.storeId == id }.get().first()

suspend inline fun <reified T : Device> DeviceStore.deviceWithIdOrNull(id: DeviceId) = filter<T> { it.storeId == id }.get().firstOrNull()

@Throws(NoSuchElementException::class)
suspend inline fun <reified T : Device> DeviceStore.deviceWithSerialNumber(serialNumber: String) =
	filter<T> { it.serialNumber == serialNumber }.get().first()

suspend inline fun <reified T : Device> DeviceStore.deviceWithSerialNumberOrNull(serialNumber: String) =
	filter<T> { it.serialNumber == serialNumber }.get().firstOrNull()

/**
 * The devices of the store that have the trait [T], as a flow of sets.
 */
inline fun <reified T : DeviceTrait> DeviceStore.devicesFlow(): Flow<Set<T>> =
    devicesFlow
        .map { devices -> devices.filterIsInstance<T>() }
        .map { devices -> devices.toSet() }

/**
 * The default predicate keeps every device with trait T.
 */
inline fun <reified T : DeviceTrait> DeviceStore.filter(
    noinline predicate: (T) -> Boolean = { true }
): DeviceTraitOperation<T> = DeviceTraitOperation(this, traitClass = T::class.java, predicate = predicate)

inline fun <reified T : DeviceTrait> DeviceStore.onAdded(): Flow<Set<T>> =
    flow {
        // The snapshot is taken before collecting, so if the first value from devicesFlow matches
        // it, the first emission is an empty set rather than every stored device.
        var previousDevices = devices().toSet()
        devicesFlow.collect { devices ->
            val added = devices - previousDevices
            // Emits on every store change, even when nothing of type T was added, so collectors
            // may receive empty sets.
            emit(added.filterIsInstance<T>().toSet())
            previousDevices = devices
        }
    }

inline fun <reified T : DeviceTrait> DeviceStore.onRemoved(): Flow<Set<T>> =
    flow {
        // Same snapshot as in onAdded, so devices already stored are never reported as removed.
        var previousDevices = devices().toSet()
        devicesFlow.collect { devices ->
            val deleted = previousDevices - devices
            emit(deleted.filterIsInstance<T>().toSet())
            previousDevices = devices
        }
    }

/**
 * Saves the given trait in the store.
 * * As this method is a wrapper for the save method in the device store, you'll
 * * have to fetch & persist the [DeviceId] yourself.
 * * For the general behavior of this method, see its super.
 *
 * @param trait The [DeviceTrait] the save should be dispatched to
 *
 * @throws IllegalArgumentException if the given trait is not a device.
 */
suspend fun DeviceStore.save(trait: DeviceTrait) {
    // The smart cast to Device selects the store's member save, so this extension never calls
    // itself.
    if(trait is Device)
        save(trait)
    else
        throw IllegalArgumentException("The given trait is not a device: $trait")
}
