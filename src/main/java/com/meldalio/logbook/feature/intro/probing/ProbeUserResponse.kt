/*
 * Decoded 404 probe reply; absent keys default to no features and not recommended.
 */
package com.meldalio.logbook.feature.intro.probing

import kotlinx.serialization.Serializable

@Serializable
internal data class ProbeUserResponse(
    val enabledFeatures: List<String> = emptyList(),
    val recommendedForNewUser: Boolean = false,
)
