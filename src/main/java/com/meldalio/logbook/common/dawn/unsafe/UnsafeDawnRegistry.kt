package com.meldalio.logbook.common.dawn.unsafe

import com.quanoto.rmf.dawn.serialization.Registry
import kotlin.reflect.KProperty

/**
 * Each read throws if the supplier returns null or something other than a Registry.
 */
class UnsafeDawnRegistry(
    private val dawnRegistry: () -> Any?
) {
    // Property delegate that unsafely retrieves the registry on each access.
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Registry =
        dawnRegistry() as Registry
}
