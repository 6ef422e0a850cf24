/*
 * Property delegate that returns the value given at construction on every read.
 */
package com.meldalio.bluecandy.api.gatt.specification

import kotlin.reflect.KProperty

class DelegatedReadOnlyProperty<T>(
    private val value: T,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
