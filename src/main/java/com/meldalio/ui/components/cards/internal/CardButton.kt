/*
 * Holds a card button's text, click handler and style; because equals and hashCode look only at
 * text and style, a button rebuilt with a fresh lambda still compares equal.
 */
package com.meldalio.ui.components.cards.internal

import com.meldalio.resources.tools.DynamicText
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.UserActionContext

@InternalCardsApi
data class CardButton(
    val text: DynamicText,
    val onClick: Function1<UserActionContext, Unit>,
    val style: CardButtonStyle,
) {
    // The click handler is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardButton) return false
        return text == other.text && style == other.style
    }

    /**
     * Uses only the two fields equals compares, so equal buttons share a hash.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + style.hashCode()
}
