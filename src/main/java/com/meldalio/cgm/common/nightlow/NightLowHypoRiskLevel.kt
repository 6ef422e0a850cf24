/*
 * Three risk levels, from NORMAL to VERY_HIGH, used as NightLowValue.level.
 */
package com.meldalio.cgm.common.nightlow

enum class NightLowHypoRiskLevel {
    NORMAL,
    HIGH,
    VERY_HIGH,
}
