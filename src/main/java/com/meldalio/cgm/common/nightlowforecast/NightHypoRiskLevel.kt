/*
 * Three night hypo risk grades, whose ordinals follow the declaration order NORMAL, HIGH,
 * VERY_HIGH.
 */
package com.meldalio.cgm.common.nightlowforecast

enum class NightHypoRiskLevel {
    NORMAL,
    HIGH,
    VERY_HIGH,
}
