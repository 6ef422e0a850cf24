package com.meldalio.logbook.challenge

import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeConfiguration

/**
 * Data class to hold information about challenges.
 */
data class ChallengeLink(
    val configuration: ChallengeConfiguration?,
    val challenge: Challenge?,
    val showActivityFromLink: Boolean,
    val challengeState: ChallengesFragment.ChallengeState,
)
