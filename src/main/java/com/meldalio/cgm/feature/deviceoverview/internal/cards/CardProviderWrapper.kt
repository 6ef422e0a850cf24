/*
 * Wraps another card provider and rebuilds each card it emits as a permanent card, passing null
 * cards through and reusing the inner provider's id so the wrapper stands in for it.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.cards

import com.meldalio.cgm.common.cards.ERROR_CARD_ID
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.CardType
import com.meldalio.ui.components.cards.internal.content.CardContent
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CardProviderWrapper internal constructor(
    private val cardProvider: CardProvider,
) : CardProvider {
    // Every wrapped card is shown permanently; the error card additionally drops its dismiss action.
    override val cardFlow: Flow<Card?>
        get() = cardProvider.cardFlow
            .map { card ->
                card?.let {
                    // Assumes the inner provider emits CardData whose content is CardContent; copy
                    // replaces only the named fields and keeps every other field of the card.
                    val cardData = card as CardData
                    val content = cardData.cardContent as CardContent
                    cardData.copy(
                        cardContent = content,
                        onUserDismiss = if (cardData.id == ERROR_CARD_ID) null else cardData.onUserDismiss,
                        cardType = CardType.PERMANENT
                    )
                }
            }

    /**
     * Reports the wrapped provider's id rather than a new one.
     */
    override val id: UUID
        get() = cardProvider.id
}
