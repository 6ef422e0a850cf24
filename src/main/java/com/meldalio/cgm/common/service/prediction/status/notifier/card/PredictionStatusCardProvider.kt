/*
 * Keeps at most one card for prediction status in a state flow: post replaces the current card and
 * remove clears it back to null.
 */
package com.meldalio.cgm.common.service.prediction.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

internal class PredictionStatusCardProvider() : CgmCardProvider {
    /**
     * Name-based UUID from a fixed string, so every instance and every run gets the same id.
     */
    override val id: UUID =
        UUID.nameUUIDFromBytes("PredictionStatusCardProvider".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    /**
     * Read-only view of the mutable flow; a new collector gets the current card, or null, at once.
     */
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    /**
     * Posting a card equal to the current one emits nothing, because StateFlow skips equal values.
     */
    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}
