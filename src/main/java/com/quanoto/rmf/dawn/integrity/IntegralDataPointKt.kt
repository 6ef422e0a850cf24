package com.quanoto.rmf.dawn.integrity

import com.meldalio.dawn.integrity.DawnIntegrityException

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.integrity.mode.verify

/**
 * Verifies the integrity of the wrapped [DataPoint] in [IntegralDataPoint.dataPoint].
 *
 *
 * The [requireIntegrity] function is equivalent to:
 * ```kotlin
 * when (verifyIntegrity()) {
 *      IntegrityResult.UNKNOWN -> DawnIntegrityException // with CorruptionStage.INTEGRITY_UNKNOWN
 *      IntegrityResult.NOT_INTEGRAL -> DawnIntegrityException // with CorruptionStage.IN_MEMORY
 *      IntegrityResult.INTEGRAL -> Unit
 * }
 * ```
 *
 * @throws DawnIntegrityException if the wrapped [DataPoint] has unknown integrity or failed the integrity check
 */
@Throws(DawnIntegrityException::class)
fun <T : DataPointValue> IntegralDataPoint<T>.requireIntegrity() {
    // This when is exhaustive over the enum, so a new IntegrityResult value must be handled here.
    when (verifyIntegrity()) {
        IntegrityResult.UNKNOWN -> throw DawnIntegrityException(
            dataPoint.id,
            DawnIntegrityException.CorruptionStage.INTEGRITY_UNKNOWN
        )
        IntegrityResult.NOT_INTEGRAL -> throw DawnIntegrityException(
            dataPoint.id,
            DawnIntegrityException.CorruptionStage.IN_MEMORY
        )
        IntegrityResult.INTEGRAL -> Unit
    }
}

/**
 * Verifies the integrity of the wrapped [DataPoint] in [IntegralDataPoint.dataPoint].
 *
 * @see [com.quanoto.rmf.dawn.integrity.mode.verify] for more details on the integrity check
 *
 */
fun <T : DataPointValue> IntegralDataPoint<T>.verifyIntegrity(): IntegrityResult {
    // A mode name that IntegrityMode.of does not recognise gives UNKNOWN instead of an exception.
    val integrityMode = IntegrityMode.of(integrity.mode)
        ?: return IntegrityResult.UNKNOWN

    // Re-encodes the data point under the stored mode and lets verify compare the fresh integrity
    // data with the stored one.
    return IntegrityContext.createFor(integrityMode)
        .let { context ->
            dataPointEncoder.encode(dataPoint, context).integrity.integrityData
        }
        .let { encodedIntegrityData ->
            integrityMode.verify(integrity.integrityData, encodedIntegrityData)
        }
}
