@file:JvmName("BloodGlucoseKt")

package com.meldalio.android.boluscalculator.common.entities

/**
 * If [BloodGlucose] is not null, return its value as a Float; if it is null, return 0.0f.
 * */
fun BloodGlucose?.toFloatOrZero(): Float = this?.toFloat() ?: 0.0f

/**
 * A null receiver yields the text "null", not "0.0", because the safe call skips toFloatOrZero.
 */
fun BloodGlucose?.asString() = this?.toFloatOrZero().toString()
