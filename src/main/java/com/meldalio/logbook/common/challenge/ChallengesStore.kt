/*
 * Local store contract for challenges and their configurations, with queries for won and running
 * challenges.
 */
package com.meldalio.logbook.common.challenge

interface ChallengesStore  {
    fun loadChallenges(): List<Challenge>?
    fun loadChallengeConfigurations(): List<ChallengeConfiguration>?
    fun saveChallengeConfigurations(challengeConfigurations: List<ChallengeConfiguration>)
    fun saveChallenges(challenges: List<Challenge>)
    fun getWonChallenges(from: Long, to: Long): List<Challenge>
    /**
     * Returns a nullable result, because a running challenge may not exist for the given image
     * identifier.
     */
    fun getRunningChallenge(imageFileIdentifier: String): Challenge?
    fun getRunningChallenges(): List<Challenge>
    fun clearCache()
}
