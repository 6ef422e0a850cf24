package com.meldalio.dawn.integrity.mode

import com.meldalio.dawn.datapoint.DataPointId
import com.meldalio.dawn.sync.dto.EncodedDataDTO
import com.meldalio.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.meldalio.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these properties in declaration order under their names, so
 * reordering or renaming them changes the encoded output.
 */
@Serializable
internal data class CrcV1Container(
    val id: DataPointId,
    val start: ZonedTimeDTO,
    val end: ZonedTimeDTO,
    val created: ModificationMetaDTO,
    val modified: ModificationMetaDTO,
    val source: SourceReferenceDTO?,
    val data: EncodedDataDTO,
    val meta: List<EncodedDataDTO>,
)
