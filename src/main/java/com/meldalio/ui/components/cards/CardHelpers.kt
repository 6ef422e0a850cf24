@file:JvmName("CardKt")

package com.meldalio.ui.components.cards

import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.CardType

/**
 * Returns `true` if this card represents a permanent card, `false`
 * if not.
 */
public fun Card.isPermanent(): Boolean {
    // Every helper here assumes the card came from buildCard; any other Card implementation throws
    // ClassCastException.
    val cardData = this as CardData

    return cardData.cardType == CardType.PERMANENT
}

/**
 * Returns `true` if this card represents a regular card, `false`
 * if not.
 */
public fun Card.isRegular(): Boolean {
    val cardData = this as CardData

    return cardData.cardType == CardType.REGULAR
}

/**
 * Returns the extra generic value which was assigned using
 * [CardDataBuilder.extra].
 *
 * @return The value from [CardDataBuilder.extra] or throws Throwable if no value is defined
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public inline fun <reified T> Card.extra(): T {
    val cardData = this as CardData

    // A missing extra and one not of type T both throw NullPointerException.
    return cardData.extra as? T ?: throw NullPointerException()
}

/**
 * Dismisses the given card.
 *
 * To be able to dismiss the card the card has to have been assigned a callback for the
 * dismiss-handling using [CardDataBuilder.onUserDismiss].
 *
 * @throws IllegalArgumentException if [CardDataBuilder.onUserDismiss] is `null`.
 */
public fun Card.dismiss() {
    val cardData = this as CardData
    // Throws IllegalArgumentException when no dismiss callback was set; each call passes a new
    // UserActionContext.
    requireNotNull(cardData.onUserDismiss).invoke(UserActionContext())
}
