/*
 * NO_FLAGS is zero and the others are single bits, all within a signed Byte's maximum of 127.
 */
package com.meldalio.android.boluscalculator.engine.input

internal enum class InputRecordTestFlags(
    val flag: Byte
) {
    NO_FLAGS(0),
    HIGH_RANGE(2),
    LO_RANGE(4),
    ABOVE_PATIENT_RANGE(8),
    BELOW_PATIENT_RANGE(16),
    HYPO_RANGE(32),
    HYPER_RANGE(64),
}
