/*
 * Stores a Double as its raw long bits, so it must be read back with getDouble, which returns the
 * default, or null, when the key is absent.
 */
package com.meldalio.android.boluscalculator.extensions

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(key: String, value: Double) {
    putLong(key, java.lang.Double.doubleToLongBits(value))
}
fun SharedPreferences.getDouble(key: String, defaultValue: Double? = null) : Double? {
    if (!contains(key)) return defaultValue ?: return null
    return java.lang.Double.longBitsToDouble(getLong(key, 0))
}
