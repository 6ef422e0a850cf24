/*
 * Declares the challenge cache: load, save and clear challenges and their configurations, and
 * query won challenges in a time range or running ones, optionally matched by image file
 * identifier.
 */
package com.meldalio.android.sync

import com.meldalio.android.domain.Challenge
import com.meldalio.android.domain.ChallengeConfiguration

interface ChallengesStore {
    fun loadChallenges(): List<Challenge>?
    fun loadChallengeConfigurations(): List<ChallengeConfiguration>?

    fun saveChallenges(challenges: List<Challenge>)
    fun saveChallengeConfigurations(challengeConfigurations: List<ChallengeConfiguration>)

    fun clearCache()

    fun getWonChallenges(from: Long, to: Long): List<Challenge>
    fun getRunningChallenges(): List<Challenge>
    fun getRunningChallenge(imageFileIdentifier: String): Challenge?
}
