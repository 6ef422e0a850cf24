/*
 * Serializable key that pairs a consent document type with its version; both fields have defaults.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentDocumentId(
    val type: ConsentDocumentType = ConsentDocumentType(""),
    val version: Int = 0,
)
