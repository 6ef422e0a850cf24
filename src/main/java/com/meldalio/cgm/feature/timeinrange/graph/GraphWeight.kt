/*
 * Wraps a Float weight in five inline types, one per band, readable through GraphWeight.value.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import kotlin.jvm.JvmInline

/**
 * Kept as a bare Float where the concrete type is known; boxed when stored as GraphWeight.
 */
interface GraphWeight {
    val value: Float

    @JvmInline
    value class HighWeight(override val value: Float) : GraphWeight

    @JvmInline
    value class InRangeWeight(override val value: Float) : GraphWeight

    @JvmInline
    value class LowWeight(override val value: Float) : GraphWeight

    @JvmInline
    value class VeryHighWeight(override val value: Float) : GraphWeight

    @JvmInline
    value class VeryLowWeight(override val value: Float) : GraphWeight
}
