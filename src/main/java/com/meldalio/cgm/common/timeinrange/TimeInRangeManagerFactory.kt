/*
 * Builds a manager from a set of card providers, so equal providers are passed only once.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.ui.components.cards.provider.CardProvider

interface TimeInRangeManagerFactory {
    fun create(cardProviders: Set<CardProvider>): TimeInRangeManager
}
