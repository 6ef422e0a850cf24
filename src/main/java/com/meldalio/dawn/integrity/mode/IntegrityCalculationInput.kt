/*
 * Holds one data point's id, start and end times, creation and modification records, optional
 * source, encoded data and encoded meta entries as a single immutable value.
 */
package com.meldalio.dawn.integrity.mode

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

/**
 * As a data class, equality and hashCode compare all eight fields.
 */
internal data class IntegrityCalculationInput(
    val id: DataPointId,
    val start: ZonedTimeDTO,
    val end: ZonedTimeDTO,
    val created: ModificationMetaDTO,
    val modified: ModificationMetaDTO,
    val source: SourceReferenceDTO?,
    val data: EncodedDataDTO,
    val meta: List<EncodedDataDTO>,
)
