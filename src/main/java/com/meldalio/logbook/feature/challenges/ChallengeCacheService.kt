/*
 * Loads challenge containers and caches them; cached ones are read without suspending.
 */
package com.meldalio.logbook.feature.challenges

interface ChallengeCacheService {

    suspend fun loadAndCache(): Result<List<ChallengeContainer>>

    fun getCachedContainers(): List<ChallengeContainer>
}
