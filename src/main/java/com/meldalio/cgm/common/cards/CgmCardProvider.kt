package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/**
 * cardFlow holds at most one card; null means no card is shown.
 */
interface CgmCardProvider: CardProvider {
    /**
     * This is the ID of a persistent cardProvider that is not associated with a set duration.
     */
    override val id: UUID
    override val cardFlow: StateFlow<Card?>
    fun post(card: Card)
    fun remove()
}
