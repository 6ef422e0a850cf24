/*
 * Inline wrapper that exposes an ordered list of airshot markings as one MetaValue.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.datapoint.MetaValue
import kotlin.jvm.JvmInline

@JvmInline
public value class AirshotMarkingHistory(public val history: List<AirshotMarking>) : MetaValue {
    public companion object
}
