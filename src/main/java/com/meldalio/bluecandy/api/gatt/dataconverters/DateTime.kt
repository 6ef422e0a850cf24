/*
 * Calendar fields. A zero year, month or day means the value is unknown.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

data class DateTime(
    val year: UShort,
    val month: UByte,
    val day: UByte,
    val hours: UByte,
    val minutes: UByte,
    val seconds: UByte,
)
