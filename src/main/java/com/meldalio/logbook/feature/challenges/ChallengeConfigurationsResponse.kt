/*
 * Deserializes the configurations response, reading the JSON key challengeConfiguration into a
 * list.
 */
package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeConfigurationsResponse(

    @SerialName("challengeConfiguration")
    val challengeConfigurations: List<ChallengeConfiguration>,
)
