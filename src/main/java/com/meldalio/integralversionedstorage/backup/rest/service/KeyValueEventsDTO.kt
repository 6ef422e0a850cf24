/*
 * Request body whose objects array holds the events sent in one batch.
 */
package com.meldalio.integralversionedstorage.backup.rest.service

import kotlinx.serialization.Serializable

@Serializable
data class KeyValueEventsDTO(
    val objects: List<KeyValueEventDTO>
)
