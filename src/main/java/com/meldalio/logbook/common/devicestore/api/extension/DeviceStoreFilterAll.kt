/*
 * Provides a single shared predicate that accepts every DeviceTrait, so filtering with it removes
 * nothing.
 */
package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

internal object DeviceStoreFilterAll : (DeviceTrait) -> Boolean {
    override fun invoke(trait: DeviceTrait): Boolean = true
}
