/*
 * Wraps a centimeter number as an inline value class that can turn back into a Height.
 */
package com.meldalio.logbook.common.measurement.height

import kotlin.jvm.JvmInline

@JvmInline
value class CmValue(
    val value: Double
) {
    fun toHeight() = Height.from(value, HeightUnit.CM)
}
