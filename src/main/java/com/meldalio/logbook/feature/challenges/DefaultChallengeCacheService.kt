/*
 * Fetches challenge configurations and challenges at the same time and pairs each configuration
 * with its challenges. It then keeps the result in memory so callers can read it without
 * suspending. loadAndCache replaces the cached list under the mutex. start watches the user
 * session and empties the list on sign-out. getCachedContainers takes no lock.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
class DefaultChallengeCacheService(
    private val httpService: ChallengeHttpService,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart,
    ChallengeCacheService {
    private val mutex = Mutex()

    private var cachedContainers: List<ChallengeContainer> = emptyList()

    override fun getCachedContainers(): List<ChallengeContainer> = cachedContainers

    override suspend fun loadAndCache(): Result<List<ChallengeContainer>> = runCatching {
        // Both requests run in parallel. If either one throws, coroutineScope cancels the other,
        // runCatching returns the failure, and the cache stays unchanged.
        val (configurations, challenges) = coroutineScope {
            val configurations = async {
                httpService.getChallengesConfigurations().challengeConfigurations
            }
            val challenges = async {
                httpService.getChallenges().challenges
            }
            configurations.await() to challenges.await()
        }
        // Configurations A and B with challenges for A and C give A with its challenges and B with
        // an empty list, and C's challenges are dropped.
        val challengesMap = challenges.groupBy { it.configurationId }

        val containers = configurations.map { configuration ->
            ChallengeContainer(
                configuration,
                challengesMap[configuration.id] ?: emptyList(),
            )
        }.toList()
        mutex.withLock {
            cachedContainers = containers
        }
        containers
    }

    // Clears the cache whenever the user session becomes unauthenticated.
    override suspend fun start() {
        // start does not return until the session flow completes or the caller is cancelled.
        coroutineScope {
            userSessionProvider.userSession
                .filterIsInstance<UserSession.Unauthenticated>()
                .collectLatest {
                    mutex.withLock { cachedContainers = emptyList() }
                }
        }
    }
}
