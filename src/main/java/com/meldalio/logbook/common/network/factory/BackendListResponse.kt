package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.Serializable

/**
 * Wire shape of the backend list response; only the backends array is read.
 */
@Serializable
internal data class BackendListResponse(
    val backends: List<Backend>,
)
