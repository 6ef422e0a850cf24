/*
 * Holds one challenge's settings for kotlinx serialization; only id is required, since every other
 * field defaults to null and may be absent when decoding.
 */
package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.Serializable

/**
 * Keys follow the parameter names, so renaming one changes its serialized form.
 */
@Serializable
data class ChallengeConfiguration(
    val id: Int,
    val displayOrder: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val descriptionWithoutTasks: String? = null,
    val availabilityReason: String? = null,
    val durationInHours: Int? = null,
    val rewardDescription: String? = null,
    val externalDescriptionUrl: String? = null,
    val imageFileIdentifier: String? = null,
    val sponsorIdentifier: String? = null,
    val available: Boolean? = null,
    val visible: Boolean? = null,
    val isProOnly: Boolean? = null,
)
