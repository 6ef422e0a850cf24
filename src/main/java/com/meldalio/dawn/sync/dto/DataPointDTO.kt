/*
 * Serializable sync form of one data point: time bounds, metadata, encoded content and integrity.
 */
package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.serialization.Serializable

/**
 * Only source may be null; meta may be empty.
 */
@Serializable
internal data class DataPointDTO(
    val id: DataPointId,

    val start: ZonedTimeDTO,
    val end: ZonedTimeDTO,

    val created: ModificationMetaDTO,
    val modified: ModificationMetaDTO,

    val source: SourceReferenceDTO?,

    val data: EncodedDataDTO,

    val meta: List<EncodedDataDTO>,
    val integrity: IntegrityDTO,
)
