/*
 * Defines the serializable form of a data point under a fixed serial name; each `meta` element is
 * `@Contextual`, so its serializer must be registered in the serializers module at runtime.
 */
package dto

import datamodel.DataPointId
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data point with actual data values.
 */
@Suppress("unused")
@Serializable
@SerialName("com.quanoto.rmf.dawn.sync.dto.DataPointDTO")
internal data class DataPointDTO(
    val id: DataPointId,
    val start: ZonedTimeDTO,
    val end: ZonedTimeDTO,
    val created: ModificationMetaDTO,
    val modified: ModificationMetaDTO,
    val source: SourceReferenceDTO?,
    val data: EncodedDataDTO,
    val meta: List<@Contextual Any>,
    val integrity: IntegrityDTO,
) {
    /**
     * Empty companion, so extension functions can be declared on `DataPointDTO.Companion`.
     */
    internal companion object
}
