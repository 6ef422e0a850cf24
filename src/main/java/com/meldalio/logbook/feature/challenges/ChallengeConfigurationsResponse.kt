package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ChallengeConfigurationsResponse(

    @SerialName("challengeConfiguration")
    val challengeConfigurations: List<ChallengeConfiguration>,
)
