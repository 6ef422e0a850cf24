/*
 * Ketone zones: LOWER for readings inside the lower range, and UPPER for all others.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

enum class KetonesZone {
    LOWER,
    UPPER
}
