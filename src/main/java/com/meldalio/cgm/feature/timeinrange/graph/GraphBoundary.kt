/*
 * Wraps boundary text in four distinct inline types, all readable through GraphBoundary.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import kotlin.jvm.JvmInline

/**
 * Has no in-range member, unlike the color, value and weight sets.
 */
interface GraphBoundary {
    val value: String

    @JvmInline
    value class HighBoundary(override val value: String) : GraphBoundary

    @JvmInline
    value class LowBoundary(override val value: String) : GraphBoundary

    @JvmInline
    value class VeryHighBoundary(override val value: String) : GraphBoundary

    @JvmInline
    value class VeryLowBoundary(override val value: String) : GraphBoundary
}
