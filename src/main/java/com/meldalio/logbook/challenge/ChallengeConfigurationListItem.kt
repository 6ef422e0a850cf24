package com.meldalio.logbook.challenge

import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeConfiguration

/**
 * Data class to hold a challenge configuration
 * with a (possible) associated challenge and its state
 */
data class ChallengeConfigurationListItem(
    val challenge: Challenge?,
    val challengeConfiguration: ChallengeConfiguration,
    val challengeState: ChallengesFragment.ChallengeState,
)
