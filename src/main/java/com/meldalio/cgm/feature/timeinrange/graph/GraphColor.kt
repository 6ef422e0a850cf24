/*
 * Wraps an Int color in five inline types, one per band from very low to very high.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import kotlin.jvm.JvmInline

/**
 * Held as GraphColor, a member is boxed rather than kept as a bare Int.
 */
interface GraphColor {
    val value: Int

    @JvmInline
    value class HighColor(override val value: Int) : GraphColor

    @JvmInline
    value class InRangeColor(override val value: Int) : GraphColor

    @JvmInline
    value class LowColor(override val value: Int) : GraphColor

    @JvmInline
    value class VeryHighColor(override val value: Int) : GraphColor

    @JvmInline
    value class VeryLowColor(override val value: Int) : GraphColor
}
