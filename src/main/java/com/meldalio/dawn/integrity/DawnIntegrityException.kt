/*
 * Thrown when a data point's integrity can't be confirmed. It carries the point's id and a stage
 * naming where the problem was detected, and both appear in the message.
 */
package com.meldalio.dawn.integrity

import com.quanoto.rmf.dawn.DawnException
import com.quanoto.rmf.dawn.datapoint.DataPointId

data class DawnIntegrityException(
    val dataPointId: DataPointId,
    val corruptionStage: CorruptionStage,
    override val cause: Throwable? = null
) : DawnException(
    "Integrity cannot be verified: dataPointId: $dataPointId, corruptionStage: $corruptionStage.",
    cause
) {
    enum class CorruptionStage {
        ORIGINAL_DATA,
        ORIGINAL_DATA_AFTER_MAPPING,
        MAPPED_DATA,
        IN_MEMORY,
        INTEGRITY_UNKNOWN,
    }
}
