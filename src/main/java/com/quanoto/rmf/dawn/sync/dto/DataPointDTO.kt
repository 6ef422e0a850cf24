/*
 * Holds one data point as a kotlinx-serializable record for sync, with its time span, change
 * metadata, encoded content and integrity details.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.meldalio.dawn.sync.dto.SourceReferenceDTO

import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.serialization.Serializable

/**
 * Only source may be null; meta can be an empty list.
 */
@Serializable
data class DataPointDTO(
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
