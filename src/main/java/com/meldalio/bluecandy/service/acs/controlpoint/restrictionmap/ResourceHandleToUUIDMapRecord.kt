package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Maps a [ResourceHandle] to the [UUID] of an attribute of the given [AttributeType], with
 * nested records for its [subAttributes].
 */
@Serializable
data class ResourceHandleToUUIDMapRecord(
    val attributeType: AttributeType,
    val resourceHandle: ResourceHandle,
    @Contextual val uuid: UUID,
    val subAttributes: List<ResourceHandleToUUIDMapRecord>,
)
