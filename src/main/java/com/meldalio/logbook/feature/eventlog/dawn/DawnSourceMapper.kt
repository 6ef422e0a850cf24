package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.eventlog.event.EventSource
import com.meldalio.monitoring.log.Log
import com.meldalio.dawn.registry.generated.SourceTypes
import datamodel.SourceReference
import datamodel.SourceType

class DawnSourceMapper {

    /**
     * Only the confidence CGM source is supported; any other type is logged as a non-fatal crash
     * and yields null.
     */
    private fun toCgmType(sourceType: SourceType): CgmType? = when (sourceType) {
        SourceTypes.Cgm.confidence -> CgmType.CFD
        else -> {
            Log.logNonFatalCrash("Unsupported SourceType $sourceType")
            null
        }
    }

    /**
     * Matched by the raw type string, so it must equal CgmType.CFD.type exactly.
     */
    private fun toSourceType(type: EventSource.Type): SourceType? = when (type.value) {
        CgmType.CFD.type -> SourceTypes.Cgm.confidence
        else -> {
            Log.logNonFatalCrash("Unknown EventSource.Type ${type.value}")
            null
        }
    }

    /**
     * Inverse of toSourceReference: instance and reference pass through unchanged, and only the
     * type is translated.
     */
    fun toEventSource(sourceReference: SourceReference): EventSource? {
        val cgmType = toCgmType(sourceReference.type)
        return if (cgmType != null) {
            EventSource(
                type = EventSource.Type(cgmType.type),
                instance = EventSource.Instance(sourceReference.instance),
                reference = EventSource.Reference(sourceReference.reference),
            )
        } else {
            null
        }
    }

    fun toSourceReference(eventSource: EventSource): SourceReference? {
        val type = toSourceType(eventSource.type)
        return if (type != null) {
            SourceReference(
                type = type,
                instance = eventSource.instance.value,
                reference = eventSource.reference.value,
            )
        } else {
            null
        }
    }
}
