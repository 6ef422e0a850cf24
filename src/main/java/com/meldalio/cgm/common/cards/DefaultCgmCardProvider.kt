/*
 * Manages one CGM's card list, keyed by its uuid, through the inherited set and addAll calls.
 */
package com.meldalio.cgm.common.cards

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.provider.DefaultCardProvider

class DefaultCgmCardProvider(
    cgmId: CgmId,
) : DefaultCardProvider(cgmId.uuid) {

    fun clear() {
        set(emptyList())
    }

    fun publish(card: Card) {
        addAll(listOf(card))
    }

    /**
     * Removes every card whose id matches, duplicates included.
     */
    fun remove(cardId: CardId) {
        set(cardFlow.value.filterNot { it.id == cardId })
    }
}
