/*
 * Contract for turning the current pattern list into a home widget card.
 */
package com.meldalio.cgm.feature.pattern.android.card

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.ui.components.cards.Card

interface PatternCardFactory {
    fun createCard(patterns: List<Pattern>, isOnboardingShown: Boolean): Card
}
