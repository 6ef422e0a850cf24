/*
 * Holds all that is needed to show one card: id, variant, content, type, priority, an optional
 * dismiss handler, tracking mode, creation time and an untyped extra. It implements Card, and
 * areContentsTheSame simply delegates to equals. Since equals skips the handler and the timestamp,
 * a card rebuilt later with a new lambda counts as unchanged.
 */
package com.meldalio.ui.components.cards.internal

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.TrackingMode
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.internal.content.Content
import java.time.Instant

@InternalCardsApi
data class CardData(
    override val id: CardId,
    override val cardVariant: CardVariant,
    val cardContent: Content<*>,
    val cardType: CardType,
    override val cardPriority: CardPriority,
    val onUserDismiss: Function1<UserActionContext, Unit>?,
    val trackingMode: TrackingMode,
    override val createdAt: Instant = CurrentTime.getNowInstant(),
    val extra: Any?,
) : Card {

    override fun areContentsTheSame(other: Card): Boolean = this == other

    // The dismiss handler and the creation time are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardData) return false
        return id == other.id &&
            cardVariant == other.cardVariant &&
            cardContent == other.cardContent &&
            cardType == other.cardType &&
            cardPriority == other.cardPriority &&
            trackingMode == other.trackingMode &&
            extra == other.extra
    }

    /**
     * Folds the same seven fields that equals compares with the usual multiplier of 31, and a null
     * extra adds 0, so equal cards hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardVariant.hashCode()
        result = 31 * result + cardContent.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + cardPriority.hashCode()
        result = 31 * result + trackingMode.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }
}
