package com.meldalio.logbook.feature.pen.ralnenex.sdk

/**
 * This bit set is separate from RalneNexStatusFlags, even though bits 5 and 10 reuse the values of
 * BIG_DOSE and DOSE_IN_PROGRESS.
 */
enum class RalneNexStatusReporterFlags(val flagValue: Int) {
    MONITOR_INOPERABLE(0b000000100000),                         // bit 5
    MEDICATION_COURSE_COMPLETE(0b100000000000),                 // bit 11
    MEDICATION_NOT_DISPENSED_AS_EXPECTED(0b1000000000000000),  // bit 15
    MEDICATION_TAKEN_INCORRECTLY(0b010000000000)                // bit 10
}
