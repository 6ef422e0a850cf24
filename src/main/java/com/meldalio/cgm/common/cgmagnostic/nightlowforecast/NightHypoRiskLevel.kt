/*
 * Three risk grades, whose ordinals rise in the order NORMAL, HIGH, VERY_HIGH.
 */
package com.meldalio.cgm.common.cgmagnostic.nightlowforecast

enum class NightHypoRiskLevel {

    NORMAL,

    HIGH,

    VERY_HIGH,
}
