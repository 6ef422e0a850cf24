/*
 * Property delegate that always returns the value it was constructed with.
 */
package com.meldalio.bluecandy.core.gatt.specification

import kotlin.reflect.KProperty

class DelegatedReadOnlyProperty<T>(private val value: T) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }
}
