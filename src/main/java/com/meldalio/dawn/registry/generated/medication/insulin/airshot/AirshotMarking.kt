/*
 * Immutable record of one airshot marking: when it happened, what produced it and the outcome.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.time.Timestamp

public data class AirshotMarking(
    val timestamp: Timestamp,
    val source: AirshotMarkingSource,
    val result: AirshotMarkingResult
) {
    public companion object
}
