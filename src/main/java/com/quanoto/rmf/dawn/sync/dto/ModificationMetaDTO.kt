/*
 * Serializable record of when a change happened and by which component path.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import kotlinx.serialization.Serializable

@Serializable
data class ModificationMetaDTO(
    val at: ZonedTimeDTO,
    val by: List<ComponentDTO>,
)

/**
 * Converts each part through its own DTO conversion into the domain ModificationMeta.
 */
@InternalDawnApi
fun ModificationMetaDTO.toModificationMeta(): ModificationMeta = ModificationMeta(
    at = at.toZonedDateTime(),
    by = by.toComponentPath()
)
