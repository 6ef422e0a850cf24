/*
 * Holds the latest time-in-range card in a state flow. post replaces the card and remove sets it
 * to null, so observers of cardFlow see only the most recent value.
 */
package com.meldalio.cgm.feature.timeinrange.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

internal class TimeInRangeCardProvider : CgmCardProvider {
    // Stable id derived from the provider's name
    override val id: UUID = UUID.nameUUIDFromBytes("TimeInRangeCardProvider".toByteArray())

    /**
     * A null value means no card is currently offered.
     */
    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    /**
     * Collectors get a read-only view, so only post and remove can change the value.
     */
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}
