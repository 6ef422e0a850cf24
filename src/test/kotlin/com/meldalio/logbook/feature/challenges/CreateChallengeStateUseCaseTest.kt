/*
 * Checks how the use case maps a challenge configuration and its optional running challenge to a
 * state, using a clock fixed at one instant and a store reporting no Pro access. A running
 * challenge yields Active with its elapsed time and a critical flag. Other challenges are Locked,
 * Available or Hidden, depending on their configuration flags.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.pro.ProState
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateChallengeStateUseCaseTest {

    private val now = Instant.parse("2024-03-10T12:00:00Z")
    /**
     * The fixed clock makes elapsed times exact, and the NotPro state is what turns a Pro-only
     * challenge into Locked below.
     */
    private val useCase = CreateChallengeStateUseCase(
        object : CurrentTimeProvider {
            override fun getClock(): Clock = Clock.fixed(now, ZoneOffset.UTC)
        },
        object : ProStore {
            override val state = MutableStateFlow<ProState>(ProState.NotPro())
        },
    )

    private fun container(visible: Boolean, available: Boolean, proOnly: Boolean, running: Challenge? = null) =
        ChallengeContainer(
            ChallengeConfiguration(id = 1, durationInHours = 100, visible = visible, available = available, isProOnly = proOnly),
            listOfNotNull(running),
        )

    @Test
    fun aRunningChallengeTurnsCriticalOnlyPastThreeQuartersOfItsDuration() {
        fun startedHoursAgo(hours: Long) =
            Challenge(id = 7, configurationId = 1, progress = 0f, startedAt = now.minusSeconds(hours * 3600).epochSecond, status = Challenge.Status.RUNNING)
        // With 100 hours configured, 80 elapsed hours lies past the 75-hour three-quarter mark, so
        // the challenge is critical even though its configuration is invisible, unavailable and
        // Pro-only. Exactly 75 hours is not yet critical.
        assertEquals(ChallengeState.Active(Duration.ofHours(80), true), useCase(container(false, false, true, startedHoursAgo(80))))
        assertEquals(ChallengeState.Active(Duration.ofHours(75), false), useCase(container(true, true, false, startedHoursAgo(75))))
    }

    @Test
    fun aProOnlyChallengeIsLockedForUsersWithoutProAndInvisibleOnesAreHidden() {
        assertEquals(ChallengeState.Locked, useCase(container(visible = true, available = true, proOnly = true)))
        assertEquals(ChallengeState.Available, useCase(container(visible = true, available = true, proOnly = false)))
        assertEquals(ChallengeState.Hidden, useCase(container(visible = false, available = true, proOnly = false)))
    }
}
