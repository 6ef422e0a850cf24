/*
 * Holds two nullable identifiers decoded by kotlinx.serialization from a response.
 */
package com.meldalio.logbook.common.externalids.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class ExternalIdsResponse(
    val rocheId: String?,
    val fhirId: String?,
)
