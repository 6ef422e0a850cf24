/*
 * Zones a glucose deviation can fall into, plus an unset state.
 */
package com.meldalio.logbook.common.measurement.glucose.logic

enum class DeviationZone {
    NOT_SET,
    IN_TARGET,
    LOW,
    HIGH,
}
