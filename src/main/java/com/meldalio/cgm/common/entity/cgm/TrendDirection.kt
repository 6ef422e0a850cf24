/*
 * Stable, rising or falling, plain or fast, plus UNKNOWN.
 */
package com.meldalio.cgm.common.entity.cgm

enum class TrendDirection {
    STABLE,
    RISING,
    RISING_FAST,
    FALLING,
    FALLING_FAST,
    UNKNOWN,
}
