/*
 * Wraps an inch number as an inline value class that can turn back into a Height.
 */
package com.meldalio.logbook.common.measurement.height

import kotlin.jvm.JvmInline

@JvmInline
value class InValue(
    val value: Double
) {
    fun toHeight() = Height.from(value, HeightUnit.IN)
}
