/*
 * Serializable wrapper holding the list of backends decoded from a backend-list response.
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.Serializable

@Serializable
data class BackendListResponse(
    val backends: List<Backend>,
)
