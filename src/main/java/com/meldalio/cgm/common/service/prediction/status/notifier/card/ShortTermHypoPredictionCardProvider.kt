/*
 * Holds the current short-term hypo prediction card: post swaps in a new card, and remove sets the
 * flow back to null so collectors see that no card is shown.
 */
package com.meldalio.cgm.common.service.prediction.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

internal class ShortTermHypoPredictionCardProvider() : CgmCardProvider {
    /**
     * Derived from a fixed string, so this id stays the same across instances and restarts.
     */
    override val id: UUID =
        UUID.nameUUIDFromBytes("ShortTermHypoPredictionCardProvider".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    /**
     * A later post overwrites the card, and collectors that lag may see only the latest one.
     */
    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}
