package com.meldalio.ui.components.cards

import java.time.Instant

/**
 * The [Card] interface represents a card object, which contains the necessary
 * (meta) information for showing and reordering the cards.
 */
public interface Card {

    /**
     * The unique [CardId] of the card.
     */
    public val id: CardId

    /**
     * Defines the priority of a card.
     */
    public val cardPriority: CardPriority

    /**
     * The creation time of the card.
     */
    public val createdAt: Instant

    /**
     * The visual layout for the given card.
     */
    public val cardVariant: CardVariant

    /**
     * Since [id] is only checking for a given card object whether this
     * represents the same card this method is checking (and comparing)
     * all information of two cards in order to detect whether a couple of cards
     * have changed.
     *
     * @param [other] The other [Card] to compare against.
     *
     * @return `true` if all values of the card are the same, `false` if any value has changed.
     */
    public fun areContentsTheSame(other: Card): Boolean
}
