/*
 * Inline Float wrapper for pixel values, with addition, subtraction and ordering.
 */
package com.meldalio.resources.tools

import kotlin.jvm.JvmInline

@JvmInline
value class Px(
    val value: Float,
) {
    operator fun plus(other: Px): Px = Px(value + other.value)

    operator fun minus(other: Px): Px = Px(value - other.value)

    operator fun compareTo(other: Px): Int = value.compareTo(other.value)

    /**
     * Truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
     */
    fun toInt(): Int = value.toInt()
}
