/*
 * Exposes one read-only CardProvider property for implementers to supply.
 */
package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.provider.CardProvider

interface CardProviderProvider {
    val cardProvider: CardProvider
}
