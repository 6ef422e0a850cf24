/*
 * Contract for listing cards with their priorities and building a card instance from a listed
 * class, which may yield null.
 */
package com.meldalio.logbook.ui.component.logentrylist.card

import com.meldalio.logbook.common.obsolete.MSCard

@Deprecated("Will be removed in MAD-5683.")
interface CardsFactory {

    suspend fun getCards(): List<CardViewModel>
    fun produceCard(clazz: Class<out MSCard>): MSCard?
    fun enableOnlyCardsOnWhiteList()
}
