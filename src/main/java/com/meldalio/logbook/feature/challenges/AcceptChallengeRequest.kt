/*
 * Serializable request body for accepting a challenge; the configuration id is nested in a content
 * object serialized as challengeInput.
 */
package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptChallengeRequest(
    @SerialName("challengeInput")
    val content: Content,
) {
    constructor(
        configurationId: Int,
    ) : this(Content(configurationId))

    @Serializable
    data class Content(
        val configurationId: Int,
    )
}
