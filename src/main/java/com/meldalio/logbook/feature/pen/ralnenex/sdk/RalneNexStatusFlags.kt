package com.meldalio.logbook.feature.pen.ralnenex.sdk

/**
 * Each value is a single bit of RalneNexDose.penStatus, tested by hasFlag. Bits 6 and 7 have no
 * entry.
 */
enum class RalneNexStatusFlags(val flagValue: Int) {
    WARNING_EOL(0b000000000001),                // bit 0
    SENSOR_ERROR(0b00000000010),                // bit 1
    INTERRUPTED_DOSE(0b00000000100),            // bit 2
    RECOVERABLE_ERROR(0b00000001000),           // bit 3
    UNRECOVERABLE_ERROR(0b00000010000),         // bit 4
    BIG_DOSE(0b00000100000),                    // bit 5
    CRC_CORRUPTED_ERROR(0b00100000000),         // bit 8
    EXP_END_OF_LIFE(0b01000000000),             // bit 9
    DOSE_IN_PROGRESS(0b10000000000)             // bit 10
}
