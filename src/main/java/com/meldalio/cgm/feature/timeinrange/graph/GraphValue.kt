/*
 * Wraps a String in five inline types, one per band, so a value for one band cannot be passed
 * where another band's type is expected.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import kotlin.jvm.JvmInline

interface GraphValue {
    val value: String

    @JvmInline
    value class HighValue(override val value: String) : GraphValue

    @JvmInline
    value class InRangeValue(override val value: String) : GraphValue

    @JvmInline
    value class LowValue(override val value: String) : GraphValue

    @JvmInline
    value class VeryHighValue(override val value: String) : GraphValue

    @JvmInline
    value class VeryLowValue(override val value: String) : GraphValue
}
