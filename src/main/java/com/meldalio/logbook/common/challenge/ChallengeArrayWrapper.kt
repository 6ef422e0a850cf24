/*
 * Maps the JSON key "challenge" to a list of challenges.
 */
package com.meldalio.logbook.common.challenge

import com.fasterxml.jackson.annotation.JsonProperty

data class ChallengeArrayWrapper(
    @JsonProperty("challenge")
    val challenges: List<Challenge>
)
