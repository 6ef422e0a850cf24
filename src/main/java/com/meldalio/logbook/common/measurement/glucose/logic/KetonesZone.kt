/*
 * The two zones the detector below sorts a ketone reading into.
 */
package com.meldalio.logbook.common.measurement.glucose.logic

enum class KetonesZone {
    LOWER,
    UPPER,
}
