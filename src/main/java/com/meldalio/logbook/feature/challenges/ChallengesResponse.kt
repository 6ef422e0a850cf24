/*
 * Deserialized response holding the challenge list, read from the serial name "challenge".
 */
package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengesResponse(
    @SerialName("challenge")
    val challenges: List<Challenge>,
)
