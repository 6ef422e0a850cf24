package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation

/**
 * Narrows the operation to devices having the trait [T] and matching [predicate].
 */
inline fun <reified T : DeviceTrait> DeviceTraitOperation<*>.filter(
    crossinline predicate: (T) -> Boolean = { true },
): DeviceTraitOperation<T> =
    DeviceTraitOperation(deviceStore, this, T::class.java) { device -> device is T && predicate(device) }
