/*
 * Supplies a Card for each of three in-use error conditions.
 */
package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.Card

interface CardContentProvider {
    fun inUseErrorUnknown(): Card
    fun inUseErrorTooHot(): Card
    fun inUseErrorTooCold(): Card
}
