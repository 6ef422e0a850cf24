package com.meldalio.logbook.common.card

/**
 * Injects into a card, with overloads for MSCard and SwipeableCard.
 */
interface CardsInjector {
    fun inject(msCard: MSCard)
    fun inject(swipeableCard: SwipeableCard)
}
