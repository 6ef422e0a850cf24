/*
 * Holds a serializable consent snapshot of covered purposes, given consent documents and consent
 * records, all empty by default.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx decoding succeed when a field is missing from the input.
 */
@Serializable
data class ConsentStatus(
    val coveredPurposes: Set<String> = linkedSetOf(),
    val givenConsents: List<ConsentDocument> = mutableListOf(),
    val records: List<ConsentRecord> = mutableListOf()
)
