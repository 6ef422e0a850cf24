/*
 * Names the bits of the one-byte measurement flags field; bits 2 to 4 have no constant, so
 * decoding ignores them.
 */
package com.meldalio.bluecandy.service.cgm.measurement

import com.meldalio.bluecandy.api.BitField

enum class Flag(override val bit: UByte) : BitField {
    CGM_TREND_INFORMATION_PRESENT(0u),
    CGM_QUALITY_PRESENT(1u),
    SENSOR_STATUS_ANNUNCIATION_FIELD_WARNING_OCTET_PRESENT(5u),
    SENSOR_STATUS_ANNUNCIATION_FIELD_CAL_TEMP_OCTET_PRESENT(6u),
    SENSOR_STATUS_ANNUNCIATION_FIELD_STATUS_OCTET_PRESENT(7u),
}
