/*
 * Serializable probe reply carrying a recommendation flag, country, feature name strings and
 * redirect URI.
 */
package com.meldalio.logbook.feature.intro.probing

import kotlinx.serialization.Serializable

@Serializable
data class ProbeBackendResponse(
    val recommendedBackend: Boolean,
    val country: String,
    val enabledFeatures: List<String>,
    val whiteLabelRedirectUri: String,
)
