/*
 * Models the list's two row kinds, challenge entries and section headers, each with the Int id the
 * adapter diffs on.
 */
package com.meldalio.logbook.feature.challenges.list

import com.meldalio.logbook.feature.challenges.ChallengeContainer
import com.meldalio.logbook.feature.challenges.ChallengeState

sealed interface ChallengeListItem {

    val id: Int

    data class Item(
        val container: ChallengeContainer,
        val challengeState: ChallengeState
    ) : ChallengeListItem {
        /**
         * The pair comes in state-then-container order and is swapped into the primary
         * constructor's order.
         */
        constructor(pair: Pair<ChallengeState, ChallengeContainer>) : this(pair.second, pair.first)
        override val id: Int = container.id
    }

    data class Header(val titleResource: Int) : ChallengeListItem {
        override val id: Int = titleResource
    }
}
