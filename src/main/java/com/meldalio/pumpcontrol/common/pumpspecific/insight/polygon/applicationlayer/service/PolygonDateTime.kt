/*
 * Holds the calendar date and time fields of a pump value as unsigned integers.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

@ExposedCopyVisibility
data class PolygonDateTime internal constructor(
    val year: UShort,
    val month: UByte,
    val day: UByte,
    val hour: UByte,
    val minute: UByte,
    val second: UByte,
)
