/*
 * Contract for the container: a flow of card lists, a refresh request and whitelist-only mode.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card

import com.meldalio.logbook.common.card.MSCard
import kotlinx.coroutines.flow.Flow

interface CardsFactory {
    fun enableOnlyCardsOnWhiteList()
    fun refreshCards()
    val cards: Flow<List<MSCard>>
}
