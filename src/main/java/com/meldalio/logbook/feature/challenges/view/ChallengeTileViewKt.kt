/*
 * Maps a challenge and its current state onto a tile's progress wheel. Active challenges show
 * elapsed time as a share of the 360 range, Available and Locked show a full wheel, and Hidden
 * throws. The rim always takes the state's colour.
 */
package com.meldalio.logbook.feature.challenges.view

import com.meldalio.logbook.feature.challenges.ChallengeContainer
import com.meldalio.logbook.feature.challenges.ChallengeState
import com.meldalio.logbook.feature.challenges.colorResource
import com.meldalio.logbook.feature.challenges.totalDuration
import kotlin.math.min

internal fun ChallengeTileView.apply(
    container: ChallengeContainer,
    state: ChallengeState
) {
    progressWheel.apply {
        val progress = when(state) {
            is ChallengeState.Active -> {
                // Capped at 359 so an active challenge never shows a full wheel
                val elapsedSeconds = (state.elapsedDuration.seconds * 360f / container.totalDuration.seconds).toInt()
                // Example: 30 seconds elapsed of 60 total gives 30 * 360 / 60 = 180, half the
                // wheel. 90 of 60 gives 540, which is clamped to 359.
                min(359, elapsedSeconds)
            }
            is ChallengeState.Available,
            is ChallengeState.Locked -> 360
            is ChallengeState.Hidden -> throw IllegalStateException("Hidden challenges should not be displayed")
        }
        setProgress(progress)
        // This overwrites the brand rim colour set in the tile's init, so the colour follows the
        // state each time apply runs.
        setRimColor(state.colorResource.let(context::getColor))
    }
}
