/*
 * Translates between event-log EventSource values and Dawn SourceReference values; only the CGM
 * Confidence source type, paired with CgmType.CFD, has a mapping in either direction. Both public
 * methods resolve the type first, and an unmapped type is logged as a non-fatal crash and makes
 * the whole conversion return null. Instance and reference are copied across unchanged.
 */
package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.eventlog.event.EventSource
import com.meldalio.monitoring.log.Log
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType

class DawnSourceMapper {

    private fun toCgmType(sourceType: SourceType): CgmType? = when (sourceType) {
        SourceTypes.Cgm.Confidence -> CgmType.CFD
        else -> {
            Log.logNonFatalCrash("Unsupported SourceType $sourceType")
            null
        }
    }

    /**
     * Matches on the raw type string, so a type maps only when its string equals CgmType.CFD.type.
     */
    private fun toSourceType(type: EventSource.Type): SourceType? = when (type.type) {
        CgmType.CFD.type -> SourceTypes.Cgm.Confidence
        else -> {
            Log.logNonFatalCrash("Unknown EventSource.Type ${type.type}")
            null
        }
    }

    fun toEventSource(sourceReference: SourceReference): EventSource? {
        val cgmType = toCgmType(sourceReference.type)
        return if (cgmType != null) {
            EventSource(
                type = EventSource.Type(cgmType.type),
                instance = EventSource.Instance(sourceReference.instance),
                reference = EventSource.Reference(sourceReference.reference),
            )
        } else {
            // With no type mapping the source is dropped, and the repository then returns its
            // event without a source.
            null
        }
    }

    fun toSourceReference(eventSource: EventSource): SourceReference? {
        val type = toSourceType(eventSource.type)
        return if (type != null) {
            SourceReference(
                type = type,
                instance = eventSource.instance.instance,
                reference = eventSource.reference.reference,
            )
        } else {
            null
        }
    }
}
