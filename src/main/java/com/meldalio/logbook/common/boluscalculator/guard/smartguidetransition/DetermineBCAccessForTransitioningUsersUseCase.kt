/*
 * Decides whether the bolus calculator is refused for a user in the SmartGuide transition, using
 * stored preferences and the current settings. invoke checks the usage count first, then the
 * status, and only a COMPLETED status leads on to the timed check. That check takes the stored
 * transition timestamp, adds the settings' active duration or a default, and blocks until that end
 * instant. The properties read preferences through getters on each call, so nothing is cached
 * between calls.
 */
package com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Reads the user's SmartGuide transition status and determines whether the user should be blocked from
 * using the BC. Returns a CalculationBlocked result holding a BolusCalculationBlockedException if so.
 */
class DetermineBCAccessForTransitioningUsersUseCase(
    private val userPreferences: UserPreferences,
    private val bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo
) {

    internal suspend operator fun invoke(): Result {
        val transitionStatus: TransitionStatus? = smartGuideTransitionStatus
        when {
            // Checked before the status, so a user with six or more recorded uses is allowed even
            // during an active transition.
            bolusAdviceCount >= BOLUS_ADVICE_COUNT_THRESHOLD -> return Result.CalculationAllowed
            transitionStatus == TransitionStatus.DATA_PULL_ONGOING_ACTIVE_TRANSITION -> {
                return Result.CalculationBlocked(
                    BolusCalculationBlockedException.SmartGuideTransitioningUserBlockedException()
                )
            }
            // Covers the pre-transition and completed-before-period states and a null status from
            // an unknown or missing string.
            transitionStatus != TransitionStatus.COMPLETED -> {
                return Result.CalculationAllowed
            }
        }

        val smartGuideTransitionDate: Instant = smartGuideTransitionCompleteTimestamp ?: return Result.CalculationAllowed
        val transientBolusCalculatorSettings = bolusCalculatorSettingsRepo.current()
                as BolusCalculatorSettings.TransientBolusCalculatorSettings
        // Example: activeDurationMins null gives 9 * 60 = 540 minutes, so a transition completed
        // at 10:00 blocks until 19:00.
        val blockingTimeFrame: Long = transientBolusCalculatorSettings.activeDurationMins?.toLong()
            ?: (DEFAULT_BLOCK_TIME_HOURS * TimeUnit.HOURS.toMinutes(1))
        val blockEnd: Instant = smartGuideTransitionDate.plus(blockingTimeFrame, ChronoUnit.MINUTES)
        // Not after means the end instant itself is still blocked; one second past it, calculation
        // is allowed.
        val isWithinBlocked: Boolean = CurrentTime.nowInstant.isAfter(blockEnd).not()
        return when (isWithinBlocked) {
            false -> Result.CalculationAllowed
            true -> {
                Result.CalculationBlocked(
                    BolusCalculationBlockedException.SmartGuideTransitionedUserBlockedException(blockEnd)
                )
            }
        }
    }

    private val bolusAdviceCount: Int
        get() = userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT).toInt()

    /**
     * Parses an ISO offset date-time string; a missing value yields null, which invoke treats as
     * allowed.
     */
    private val smartGuideTransitionCompleteTimestamp: Instant?
        get() = userPreferences.getValue<String?>(UserPreferenceKey.SMARTGUIDE_TRANSITION_DATE)?.let {
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .toInstant()
        }

    private val smartGuideTransitionStatus: TransitionStatus?
        get() = TransitionStatus.fromString(userPreferences.getValue<String?>(UserPreferenceKey.SMARTGUIDE_TRANSITION_STATUS))

    sealed class Result {
        data object CalculationAllowed: Result()
        data class CalculationBlocked(
            val exception: BolusCalculationBlockedException
        ): Result()
    }

    companion object {
        private const val BOLUS_ADVICE_COUNT_THRESHOLD = 6

        // Fallback when the settings provide no activeDurationMins
        private const val DEFAULT_BLOCK_TIME_HOURS = 9
    }
}
