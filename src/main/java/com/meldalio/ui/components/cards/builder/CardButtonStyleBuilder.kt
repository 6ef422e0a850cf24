/*
 * Holds the text colour of a card button; build refuses to produce a CardButtonStyle until
 * textColor has been given, and a later call overwrites it.
 */
package com.meldalio.ui.components.cards.builder

import com.meldalio.ui.components.cards.internal.CardButtonStyle

class CardButtonStyleBuilder {

    private var textColor: Int? = null

    fun textColor(textColor: Int): CardButtonStyleBuilder = apply {
        this.textColor = textColor
    }

    // INTERNAL

    internal fun build(): CardButtonStyle {
        return CardButtonStyle(
            textColor = requireNotNull(textColor) { "CardButtonStyle requires textColor" }
        )
    }
}
