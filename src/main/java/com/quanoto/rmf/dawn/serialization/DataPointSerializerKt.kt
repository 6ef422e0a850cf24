/*
 * Builds a DataPointDTO from a DataPoint without computing integrity data, always attaching
 * IntegrityDTO.OFF. Times and modification metadata are converted through the performance cache,
 * and the value and meta items are encoded through the registry.
 */
@file:JvmName("DataPointSerializerKt")

package com.quanoto.rmf.dawn.serialization



import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.toEncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.toSourceReferenceDTO

fun <T : DataPointValue> DataPoint<T>.toDtoWithoutValidIntegrity(
    registry: Registry,
    cache: DawnPerformanceCache
): DataPointDTO {
    val start = cache.zonedTimeDTO(start)
    // The local start shadows the property, so this.start passes the original start alongside its
    // converted DTO to the end conversion. The created and modified values below follow the same
    // pattern.
    val end = cache.zonedTimeDTO(end, this.start, start)

    val created = cache.modificationMetaDTO(created)
    val modified = cache.modificationMetaDTO(modified, this.created, created)

    val sourceReference = source?.toSourceReferenceDTO()

    val data: EncodedDataDTO = registry.encode(value).toEncodedDataDTO()
    // Meta items are sorted by code, so the output order does not depend on the order of
    // meta.items. Because sortedWith is stable, items with equal codes keep their relative order.
    val meta: List<EncodedDataDTO> = meta.items
        .map { registry.encode(it).toEncodedDataDTO() }
        .sortedWith { m1, m2 ->
            compareValues(m1.code, m2.code)
        }

    val integrityData = IntegrityDTO.OFF
    return DataPointDTO(id, start, end, created, modified, sourceReference, data, meta, integrityData)
}
