/*
 * Declares injection entry points for card containers and individual cards.
 */
package com.meldalio.logbook.gridview.cards

interface CardsInjector {
    fun inject(cardsContainer: CardsContainer)
    fun inject(msCard: MSCard)
}
