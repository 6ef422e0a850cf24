package com.meldalio.ui.components.cards

/**
 * Interface for updating the shown cards.
 */
public interface CardUpdater {

    /**
     * Sets the given list of cards.
     * Old cards will be overwritten.
     *
     * @param cards The list of all cards that should be shown on screen.
     */
    public fun setCards(cards: List<Card>)
}
