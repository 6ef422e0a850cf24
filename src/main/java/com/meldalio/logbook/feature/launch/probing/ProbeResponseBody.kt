package com.meldalio.logbook.feature.launch.probing

/**
 * Parsed from the JSON probe response; enabledFeatures holds serialized EnabledFeature names.
 */
data class ProbeResponseBody(
    val recommendedBackend: Boolean,
    /**
     * ISO 3166-1 alpha2 country code taken from GeoIP.
     */
    val country: String,
    val enabledFeatures: List<String>,
)
