/*
 * Computes how many cards to show from how many cards have a priority above a threshold, giving
 * extra slots to high-priority cards.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card

import com.meldalio.logbook.common.card.MSCard

import javax.inject.Inject

class CardPriorityHandler @Inject constructor() {

    companion object {
        const val MAXIMUM_NORMAL_CARDS_TO_SHOW = 2
        const val MAXIMUM_CARDS_TO_SHOW = 3

        private const val MINIMUM_PRIORITY_FOR_EXCEEDING_NORMAL_CARD_LIMIT = 1500
    }

    fun determineMaximumCardAmount(cards: List<MSCard>): Int {
        val numberOfHigherPriorityCards =
            cards.count { it.priority > MINIMUM_PRIORITY_FOR_EXCEEDING_NORMAL_CARD_LIMIT }
        // Cards strictly above 1500 count, so three or more are all shown; otherwise one gives
        // min(1+2, 3) = 3 and none gives 2.
        return if (numberOfHigherPriorityCards >= MAXIMUM_CARDS_TO_SHOW)
            numberOfHigherPriorityCards
        else
            minOf(numberOfHigherPriorityCards + MAXIMUM_NORMAL_CARDS_TO_SHOW, MAXIMUM_CARDS_TO_SHOW)
    }
}
