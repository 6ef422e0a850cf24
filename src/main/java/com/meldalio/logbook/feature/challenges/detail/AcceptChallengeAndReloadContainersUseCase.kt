/*
 * Accepts a challenge on the server by id, then reloads and caches the challenge containers and
 * returns the container with that id; the cache is refreshed only after a successful accept.
 */
package com.meldalio.logbook.feature.challenges.detail

import com.meldalio.logbook.feature.challenges.AcceptChallengeRequest
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeContainer
import com.meldalio.logbook.feature.challenges.ChallengeHttpService
import com.meldalio.logbook.feature.challenges.ChallengesTrack
import retrofit2.HttpException

class AcceptChallengeAndReloadContainersUseCase(
    private val challengeCacheService: ChallengeCacheService,
    private val challengeHttpService: ChallengeHttpService
) {

    // Any failure along the way is returned as a failed Result instead of being thrown.
    suspend operator fun invoke(id: Int): Result<ChallengeContainer> = runCatching {
        // Tracking runs before the request, so it is recorded even when the accept later fails.
        ChallengesTrack.accept(id)
        val request = AcceptChallengeRequest(id)
        val response = challengeHttpService.acceptChallenge(request)
        // A non-2xx response becomes an HttpException, skipping the reload.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val challenges = challengeCacheService.loadAndCache().getOrThrow()
        // If the reloaded list lacks this id, first throws NoSuchElementException, also returned
        // as a failed Result.
        challenges.first { it.id == id }
    }
}
