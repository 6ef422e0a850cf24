/*
 * Defines the two card kinds, PERMANENT and REGULAR, marked InternalCardsApi.
 */
package com.meldalio.ui.components.cards.internal

import com.meldalio.ui.components.cards.InternalCardsApi

@InternalCardsApi
enum class CardType {
    PERMANENT,
    REGULAR,
}
