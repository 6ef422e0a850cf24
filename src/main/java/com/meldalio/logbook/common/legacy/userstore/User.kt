package com.meldalio.logbook.common.legacy.userstore

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.meldalio.logbook.common.consent.model.ConsentDocument
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the backend's users/me answer carries it. Only the fields that the app
 * reads are kept; any other field of the answer is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class User(
    val userId: String? = null,
    val privateId: String? = null,
    val rocheId: String? = null,
    val country: String? = null,
    /** When the account was created, in seconds since the epoch. */
    val createdAt: Long? = null,
    val isPro: Boolean = false,
    val coveredPurposes: Set<String> = emptySet(),
    val givenConsents: List<ConsentDocument> = emptyList(),
    val trackingToken: String? = null,
    val enabledFeatures: Set<String>? = null,
)
