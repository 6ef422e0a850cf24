@file:JvmName("IntegrityModeKt")

package com.quanoto.rmf.dawn.integrity.mode

import com.quanoto.rmf.dawn.integrity.IntegrityResult
import com.quanoto.rmf.dawn.integrity.IntegrityResult.INTEGRAL
import com.quanoto.rmf.dawn.integrity.IntegrityResult.NOT_INTEGRAL
import com.quanoto.rmf.dawn.integrity.IntegrityResult.UNKNOWN
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityData

/**
 * Produces integrity checksum for the given [input]. Ensuring that the given input will produce deterministic results
 * is left to the caller.
 */
inline fun IntegrityContext.calculate(input: DataPointDTO): IntegrityData =
    when (this) {
        // Off always yields empty data, the only value OFF verification accepts.
        IntegrityContext.Off -> IntegrityData.EMPTY
        is IntegrityContext.CrcV1 -> IntegrityData(
            checksum = crc(
                input = input,
                crc32 = crc32
            ).toString()
        )
    }

/**
 * Verifies the given [integrityData] of a data point against the [referenceIntegrityData].
 *
 * With [IntegrityMode.OFF] both values must be empty, and since no statement can be made whether the data point is
 * integral or not, a [IntegrityResult.UNKNOWN] result is returned. With [IntegrityMode.CRC_V1] the data point is
 * integral only if its non-empty [integrityData] equals the [referenceIntegrityData].
 */
inline fun IntegrityMode.verify(
    integrityData: IntegrityData,
    referenceIntegrityData: IntegrityData
): IntegrityResult =
    when (this) {
        IntegrityMode.OFF -> when {
            // Under OFF, non-empty data on either side is treated as not integral rather than
            // unknown.
            integrityData != IntegrityData.EMPTY -> NOT_INTEGRAL
            referenceIntegrityData != IntegrityData.EMPTY -> NOT_INTEGRAL
            else -> UNKNOWN
        }

        IntegrityMode.CRC_V1 -> when {
            // Empty data is never integral here, even when the reference is also empty.
            integrityData == IntegrityData.EMPTY -> NOT_INTEGRAL
            integrityData == referenceIntegrityData -> INTEGRAL
            else -> NOT_INTEGRAL
        }
    }
