/*
 * Turns a DataPoint into a DataPointDTO. Registry.encode converts times, modification records and
 * the source to DTO form, encodes the value and each meta item through the Registry, and passes
 * the results to the DataPointDTO factory. That factory attaches an integrity record chosen by
 * IntegrityMode, computed from the already-converted fields, so those fields must be final before
 * it runs.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.Registry

import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.integrity.crcv1.CrcV1IntegrityContainer
import com.meldalio.dawn.integrity.crcv1.generateCrc32Binary
import com.quanoto.rmf.dawn.sync.dto.ComponentDTO
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeZoneId
import com.quanoto.rmf.dawn.time.toTimestamp

import java.time.ZonedDateTime

/**
 * Named like the DTO so callers build it like a constructor, and integrity is always derived here
 * rather than passed in.
 */
internal fun DataPointDTO(
    id: DataPointId,
    start: ZonedTimeDTO,
    end: ZonedTimeDTO,
    created: ModificationMetaDTO,
    modified: ModificationMetaDTO,
    source: SourceReferenceDTO?,
    data: EncodedDataDTO,
    meta: List<EncodedDataDTO>,
    integrityMode: IntegrityMode,
): DataPointDTO {
    // This is a when expression with no else branch, so every IntegrityMode must be handled here.
    // OFF stores the mode's value with no checksum text.
    val integrityDTO = when (integrityMode) {
        IntegrityMode.OFF -> IntegrityDTO(
            IntegrityMode.OFF.value,
            ""
        )
        IntegrityMode.CRC_V1 -> {
            // The container gets exactly the field values placed in the returned DTO, so the CRC
            // covers id, times, modification records, source, data and meta. Changing any of them
            // afterwards would leave the checksum stale.
            val container = CrcV1IntegrityContainer(id, start, end, created, modified, source, data, meta)
            IntegrityDTO(
                IntegrityMode.CRC_V1.value,
                generateCrc32Binary(container).toString()
            )
        }
    }

    return DataPointDTO(
        id = id,
        start = start,
        end = end,
        created = created,
        modified = modified,
        source = source,
        data = data,
        meta = meta,
        integrity = integrityDTO
    )
}

public fun Registry.encode(
    dataPoint: DataPoint<DataPointValue>,
    integrityMode: IntegrityMode
): DataPointDTO {
    // Inside run the DataPoint is the receiver, so id, start, value and meta refer to its
    // properties. Meta items are encoded in list order.
    return dataPoint.run {
        DataPointDTO(
            id = id,
            start = start.toZonedTimeDTO(),
            end = end.toZonedTimeDTO(),
            created = created.toModificationMetaDTO(),
            modified = modified.toModificationMetaDTO(),
            source = source?.toSourceReferenceDTO(),
            data = encode(value).toEncodedDataDTO(),
            meta = meta.items.map { encode(it).toEncodedDataDTO() },
            integrityMode = integrityMode
        )
    }
}

private fun Component.toComponentDTO() = ComponentDTO(
    id = id,
    version = version,
    instance = instance,
)

internal fun ComponentPath.toComponentPathDTO() = components.map { it.toComponentDTO() }


internal fun EncodedData.toEncodedDataDTO() = EncodedDataDTO(
    code = code,
    version = version,
    payload = payload,
)


private fun ModificationMeta.toModificationMetaDTO() = ModificationMetaDTO(
    at = at.toZonedTimeDTO(),
    by = by.toComponentPathDTO(),
)

public fun SourceReference.toSourceReferenceDTO() = SourceReferenceDTO(
    type = type,
    instance = instance,
    reference = reference
)

/**
 * Only the instant and the zone id are kept. The offset is not stored and is recomputed from the
 * zone on decode.
 */
internal fun ZonedDateTime.toZonedTimeDTO() = ZonedTimeDTO(
    timestamp = toInstant().toTimestamp(),
    zone = TimeZoneId.of(zone.id)
)
