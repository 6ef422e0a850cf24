/*
 * Lists the zones a glucose reading can fall into, plus UNKNOWN for no value.
 */
package com.meldalio.measurement.glucose.zone

enum class GlucoseConcentrationZone {
    UNKNOWN,
    HYPO,
    BELOW_TARGET,
    IN_TARGET_RANGE,
    ABOVE_TARGET,
    HYPER,
}
