/*
 * Serializable required and optional consent document lists, each nullable and defaulting to null.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ConsentRequirements(
    val requiredDocuments: List<ConsentDocument>? = null,
    val optionalDocuments: List<ConsentDocument>? = null,
) {
    /**
     * Never encoded; joins required then optional documents, treating null lists as empty.
     */
    @Transient
    val allConsentDocuments: List<ConsentDocument> = (requiredDocuments.orEmpty() + optionalDocuments.orEmpty())
}
