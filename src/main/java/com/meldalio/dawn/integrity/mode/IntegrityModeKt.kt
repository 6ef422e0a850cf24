/*
 * calculate turns a data point into integrity data according to the context's mode, and verify
 * compares computed integrity data against reference data under a mode's rules.
 */
@file:JvmName("IntegrityModeKt")

package com.meldalio.dawn.integrity.mode

import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.integrity.mode.calculate
import com.meldalio.dawn.integrity.mode.verify

import com.quanoto.rmf.dawn.integrity.IntegrityResult
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityData

internal fun IntegrityContext.calculate(
    input: DataPointDTO,
): IntegrityData = when (this) {
    // With integrity off, nothing is computed and the result is EMPTY.
    IntegrityContext.Off -> IntegrityData.EMPTY
    is IntegrityContext.CrcV1 -> IntegrityData(input.crc(crc32).toString())
}

internal fun IntegrityMode.verify(
    integrityData: IntegrityData,
    referenceIntegrityData: IntegrityData,
): IntegrityResult = when (this) {
    // Under OFF, non-empty data on either side is NOT_INTEGRAL, and both empty gives UNKNOWN
    // rather than INTEGRAL.
    IntegrityMode.OFF -> when {
        (integrityData != IntegrityData.EMPTY) -> IntegrityResult.NOT_INTEGRAL
        (referenceIntegrityData != IntegrityData.EMPTY) -> IntegrityResult.NOT_INTEGRAL
        else -> IntegrityResult.UNKNOWN
    }

    // Under CRC_V1, empty computed data fails even when the reference is also empty; otherwise
    // only equality with the reference gives INTEGRAL.
    IntegrityMode.CRC_V1 -> when {
        (integrityData == IntegrityData.EMPTY) -> IntegrityResult.NOT_INTEGRAL
        (integrityData == referenceIntegrityData) -> IntegrityResult.INTEGRAL
        else -> IntegrityResult.NOT_INTEGRAL
    }
}
