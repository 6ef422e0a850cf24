/*
 * Outcome of a deviation check: unset, within target, below it or above it.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

enum class DeviationZone {
    NOT_SET,
    IN_TARGET,
    LOW,
    HIGH
}
