package com.meldalio.logbook.ui.component.logentrylist.card

import javax.inject.Inject
import kotlin.math.min

@Deprecated("Will be removed in MAD-5683.")
class CardPriorityHandler @Inject constructor() {

    companion object {

        const val MAXIMUM_CARDS_TO_SHOW = 3

        const val MAXIMUM_NORMAL_CARDS_TO_SHOW = 2
    }

    /**
     * Based on the list of [cards], returns the maximal possible amount of cards to show.
     * If there is at least one urgent message,
     *   it will return either MAXIMUM_CARDS_TO_SHOW or the corresponding amount of urgent messages.
     * If there is no urgent message,
     *   it will return either urgent messages + MAXIMUM_NORMAL_CARDS_TO_SHOW or MAXIMUM_CARDS_TO_SHOW.
     */
    fun determineMaximumCardAmount(cards: List<CardViewModel>): Int {
        // Only priorities strictly above 1500 count as urgent, so a card at exactly 1500 is
        // treated as normal.
        var maxCards = cards.count { it.priority > 1500 }
        if (maxCards >= MAXIMUM_CARDS_TO_SHOW) return maxCards

        // Examples: 0 urgent gives 2, 1 urgent gives 3, 2 urgent gives min(4, 3) = 3, and 4 urgent
        // returns 4 at the early return.
        maxCards += MAXIMUM_NORMAL_CARDS_TO_SHOW
        return min(maxCards, MAXIMUM_CARDS_TO_SHOW)
    }
}
