/*
 * Maps the JSON key "challengeConfiguration" to a list of challenge configurations.
 */
package com.meldalio.logbook.common.challenge

import com.fasterxml.jackson.annotation.JsonProperty

data class ChallengeConfigurationWrapper(
    @JsonProperty("challengeConfiguration")
    val challengeConfigurations: List<ChallengeConfiguration>
)
