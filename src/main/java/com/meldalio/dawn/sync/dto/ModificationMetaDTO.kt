/*
 * Serializable form of modification metadata, a zoned time plus a component list, converted back
 * to ModificationMeta by the internal-API extension.
 */
package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import kotlinx.serialization.Serializable

@Serializable
data class ModificationMetaDTO(
    val at: ZonedTimeDTO,
    val by: List<ComponentDTO>,
)

// Mappers

@InternalDawnApi
fun ModificationMetaDTO.toModificationMeta(): ModificationMeta = ModificationMeta(
    at = at.toZonedDateTime(),
    by = by.toComponentPath()
)
