/*
 * Checks a data point by re-encoding it under its recorded integrity mode and comparing the fresh
 * integrity data with the stored data. verifyIntegrity reports the outcome; requireIntegrity turns
 * any non-integral outcome into an exception.
 */
@file:JvmName("IntegralDataPointKt")

package com.meldalio.dawn.integrity

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.integrity.mode.verify

/**
 * UNKNOWN throws with stage INTEGRITY_UNKNOWN. NOT_INTEGRAL throws with IN_MEMORY, because the
 * point as held now no longer matches its carried integrity data.
 */
@Throws(DawnIntegrityException::class)
fun <T : DataPointValue> IntegralDataPoint<T>.requireIntegrity() {
    when (verifyIntegrity()) {
        IntegrityResult.INTEGRAL -> return
        IntegrityResult.UNKNOWN -> throw DawnIntegrityException(
            dataPoint.id,
            DawnIntegrityException.CorruptionStage.INTEGRITY_UNKNOWN
        )
        IntegrityResult.NOT_INTEGRAL -> throw DawnIntegrityException(
            dataPoint.id,
            DawnIntegrityException.CorruptionStage.IN_MEMORY
        )
    }
}

fun <T : DataPointValue> IntegralDataPoint<T>.verifyIntegrity(): IntegrityResult {
    // An unrecognised mode yields UNKNOWN before any encoding is attempted.
    val integrityMode = IntegrityMode.of(integrity.mode) ?: run {
        return IntegrityResult.UNKNOWN
    }

    val context = IntegrityContext.createFor(integrityMode)

    // Encoding is done only for its integrity data, so it matches only if this encoder is the one
    // used when storing.
    val dataPointDTO = dataPointEncoder.encode(dataPoint, context)

    return verify(
        mode = integrityMode,
        originalIntegrityData = integrity.integrityData,
        newIntegrityData = dataPointDTO.integrity.integrityData
    )
}
