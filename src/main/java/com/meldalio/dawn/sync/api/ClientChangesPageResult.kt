/*
 * Holds the list of per-change results returned for one page of client changes.
 */
package com.meldalio.dawn.sync.api

import kotlinx.serialization.Serializable

@Serializable
data class ClientChangesPageResult(
    val results: List<ClientChangeResult>,
)
