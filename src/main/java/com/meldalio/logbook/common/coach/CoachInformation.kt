/*
 * Data types for a coach record, read with kotlinx.serialization: an id, an optional slug, name
 * fields, and per-language text maps that the extension functions in this package resolve.
 */
package com.meldalio.logbook.common.coach

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoachInformation(
    val userid: String,
    val slug: String?,
    val attributes: Attributes,
    @SerialName("localized_attributes") val localisedAttributes: LocalisedAttributes,
) {
    @Serializable
    data class Attributes(
        val name: String?,
        val firstname: String,
        val lastname: String,
        val nameWithTitles: String?,
    )

    /**
     * Each map is keyed by language code and read through getLocalised, which falls back to the
     * "en" entry.
     */
    @Serializable
    data class LocalisedAttributes(
        val description: Map<String, String>?,
        val about: Map<String, String>?,
        val qualification: Map<String, String>?,
    )
}
