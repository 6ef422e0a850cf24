/*
 * Maps challenge states to display attributes: a color for each state instance, and a sort
 * priority and a header string for each state class, for grouping a challenge list by state.
 * Hidden raises an error in every mapping, and the class-based mappings also raise one for any
 * class not listed, so callers must drop Hidden challenges first.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.strings.R
import java.time.Duration
import kotlin.reflect.KClass

/**
 * Where a challenge stands for the user, as CreateChallengeStateUseCase decides it. Active carries
 * the time elapsed since its start and whether more than 75 % of the total has passed.
 */
sealed class ChallengeState {
    data class Active(val elapsedDuration: Duration, val isCritical: Boolean) : ChallengeState()
    object Available : ChallengeState()
    object Locked : ChallengeState()
    object Hidden : ChallengeState()
}

val ChallengeState.colorResource
    get() = when (this) {
        is ChallengeState.Available,
        is ChallengeState.Locked,
            -> com.meldalio.resources.colors.R.color.mybrand

        is ChallengeState.Active -> when {
            // Active takes the warning color only when isCritical; otherwise it shares the brand
            // color with Available and Locked.
            isCritical -> com.meldalio.resources.colors.R.color.myhypodark
            else -> com.meldalio.resources.colors.R.color.mybrand
        }

        is ChallengeState.Hidden -> error("Hidden Challenges should not be displayed.")
    }

/**
 * A lower number means an earlier group: Active 1, Available 2, Locked 3.
 */
val KClass<out ChallengeState>.displayPriority: Int
    get() = when (this) {
        ChallengeState.Active::class -> 1
        ChallengeState.Available::class -> 2
        ChallengeState.Locked::class -> 3
        ChallengeState.Hidden::class -> error("Hidden Challenges should not be displayed.")
        else -> error("$this is not handled.")
    }

val KClass<out ChallengeState>.stringResource
    get() = when (this) {
        ChallengeState.Active::class -> R.string.challengesListHeaderActive
        ChallengeState.Available::class -> R.string.challengesListHeaderOther
        ChallengeState.Locked::class -> R.string.challengesListHeaderLocked
        ChallengeState.Hidden::class -> error("Hidden Challenges should not be displayed.")
        else -> error("$this is not handled.")
    }
