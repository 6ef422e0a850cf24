/*
 * Turns a DataPointDTO back into a DataPoint by converting each field. Times become ZonedDateTime,
 * and modification records gain a ComponentPath built from their component list. The encoded data
 * and each meta entry are handed to the Registry's decodeDataPointValue and decodeMetaValue. The
 * internal helpers mirror the encode-side conversions.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.Payload
import com.quanoto.rmf.dawn.serialization.Registry

import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentId
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.sync.dto.ComponentDTO
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Meta entries are decoded in list order and then collected into a set, so entries that decode to
 * equal values collapse into one. A null source stays null.
 */
public fun Registry.decode(dataPointDTO: DataPointDTO): DataPoint<DataPointValue> = DataPoint(
    id = dataPointDTO.id,
    start = dataPointDTO.start.toZonedDateTime(),
    end = dataPointDTO.end.toZonedDateTime(),
    created = dataPointDTO.created.toModificationMeta(),
    modified = dataPointDTO.modified.toModificationMeta(),
    source = dataPointDTO.source?.toSourceReference(),
    value = decodeDataPointValue(dataPointDTO.data.toEncodedData()),
    meta = Meta(dataPointDTO.meta.map { decodeMetaValue(it.toEncodedData()) }.toSet()),
)

private fun ComponentDTO.toComponent() = Component(
    id = ComponentId.create(id),
    version = version,
    instance = instance,
)

internal fun List<ComponentDTO>.toComponentPath() = ComponentPath(
    components = map { it.toComponent() }
)

internal fun EncodedDataDTO.toEncodedData() = EncodedData(
    code = EncodedTypeCode(code),
    version = EncodedTypeVersion(version),
    payload = Payload(payload)
)

internal fun ModificationMetaDTO.toModificationMeta() = ModificationMeta(
    at = at.toZonedDateTime(),
    by = by.toComponentPath(),
)

internal fun SourceReferenceDTO.toSourceReference() = SourceReference(
    type = SourceType.create(type),
    instance = instance,
    reference = reference,
)

/**
 * The instant is built from epoch milliseconds, so nothing finer than a millisecond survives.
 * ZoneId.of throws DateTimeException when zone.value is not a valid zone id. Example: epochMilli 0
 * with zone UTC gives 1970-01-01T00:00Z[UTC].
 */
internal fun ZonedTimeDTO.toZonedDateTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp.epochMilli), ZoneId.of(zone.value))
