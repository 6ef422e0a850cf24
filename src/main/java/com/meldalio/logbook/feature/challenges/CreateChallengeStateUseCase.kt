/*
 * Derives a challenge's display state from its container. A running challenge gives an Active
 * state with elapsed time and a past-75-percent flag. Otherwise the configuration flags and pro
 * status choose Hidden, Available or Locked, using the injected clock for the current time.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.Instant

class CreateChallengeStateUseCase(
    private val currentTimeProvider: CurrentTimeProvider,
    private val proStore: ProStore,
) {
    operator fun invoke(container: ChallengeContainer): ChallengeState {
        val runningChallenge = container.runningChallenge
        return if (runningChallenge != null) {
            createActiveState(runningChallenge, container.totalDuration)
        } else {
            // Missing flags count as false, so an unset visible flag hides the challenge and an
            // unset available flag locks it.
            val visible = container.configuration.visible ?: false
            val available = container.configuration.available ?: false
            val isProOnly = container.configuration.isProOnly ?: false
            when {
                !visible -> ChallengeState.Hidden
                available && (!isProOnly || proStore.isPro) -> ChallengeState.Available
                else -> ChallengeState.Locked
            }
        }
    }

    private fun createActiveState(runningChallenge: Challenge, totalDuration: Duration): ChallengeState.Active {
        // With no start time, elapsed time is zero, so the challenge is never over the threshold.
        val durationSoFar = if (runningChallenge.startedAt == null) {
            Duration.ZERO
        } else {
            val now = currentTimeProvider.getClock().instant()
            val startedAt = Instant.ofEpochSecond(runningChallenge.startedAt)
            now - startedAt
        }

        // More than 75 % of the challenge's total duration has passed
        val isOverThreshold = durationSoFar.toMillis().toFloat() * 100 / totalDuration.toMillis() > 75f
        return ChallengeState.Active(durationSoFar, isOverThreshold)
    }
}
