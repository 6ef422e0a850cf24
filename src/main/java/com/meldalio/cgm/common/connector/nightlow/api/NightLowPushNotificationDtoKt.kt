/*
 * Converts the wire DTO's integer codes into domain enums and its OffsetDateTime into an Instant,
 * producing a NightLowValue.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.nightlow.NightHypoTiming
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.common.nightlow.UnknownException

fun NightLowValueDto.toNightLowValue(): NightLowValue {
    return NightLowValue(
        timing = toTimingEnum(timing),
        level = toLevelEnum(level),
        timestamp = timestamp.toInstant(),
    )
}

/**
 * Codes 0, 1 and 2 map to DURING_NIGHT, EARLY and LATE. Any other value, for example 3 or -1,
 * throws UnknownException rather than defaulting.
 */
private fun toTimingEnum(value: Int): NightHypoTiming {
    return when (value) {
        0 -> NightHypoTiming.DURING_NIGHT
        1 -> NightHypoTiming.EARLY
        2 -> NightHypoTiming.LATE
        else -> throw UnknownException("Unknown NightHypoTiming: $value")
    }
}

/**
 * Risk uses the same scheme: 0 is NORMAL, 1 is HIGH, 2 is VERY_HIGH, and any other value throws.
 */
private fun toLevelEnum(value: Int): NightLowHypoRiskLevel {
    return when (value) {
        0 -> NightLowHypoRiskLevel.NORMAL
        1 -> NightLowHypoRiskLevel.HIGH
        2 -> NightLowHypoRiskLevel.VERY_HIGH
        else -> throw UnknownException("Unknown NightLowHypoRiskLevel: $value")
    }
}
