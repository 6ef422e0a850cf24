/*
 * Lists the calibration status flags, each tied to the bit position it occupies in the status byte
 * that CalibrationParser handles.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.bluecandy.api.BitField

enum class CalibrationStatus(
    override val bit: UByte
) : BitField {

    // Status flags
    CALIBRATION_DATA_REJECTED(
        bit = 0x00u
    ),
    CALIBRATION_DATA_OUT_OF_RANGE(
        bit = 0x01u
    ),
    CALIBRATION_PROCESS_PENDING(
        bit = 0x02u
    )
}
