package com.meldalio.ui.components.cards

/**
 * View layout of a card.
 */
public sealed class CardVariant {

    /**
     * Singleton variants; the type parameter T of buildCard is bound to one of these.
     */
    public data object SimpleCard : CardVariant()

    public data object Widget : CardVariant()
}
