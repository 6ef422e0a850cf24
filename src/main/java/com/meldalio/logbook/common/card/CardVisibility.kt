/*
 * Base class for deciding whether a card of type T is shown, using enabled-feature flags and a set
 * of dismissed-card entries kept in shared preferences. Each stored entry is a card type,
 * optionally followed by a colon and the dismissal time in milliseconds. Lookups match when the
 * given type is a substring of an entry. Subclasses implement isVisible with the protected
 * helpers.
 */
package com.meldalio.logbook.common.card

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.time.core.CurrentTime

abstract class CardVisibility<T : MSCard>(
    private val coreSharePreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    companion object {
        const val KEY_DISMISSED_CARDS = "DISMISSED_CARDS"
        const val SEMI_COLUMN = ":"
    }

    /**
     * Read fresh on every access; a missing key yields the empty default set.
     */
    private val dismissedCards: Set<String>
        get() = requireNotNull(coreSharePreferences.getStringSet(KEY_DISMISSED_CARDS, HashSet()))

    abstract suspend fun isVisible(): Boolean

    protected fun restore(type: String) {
        val editor = coreSharePreferences.edit()
        // Substring match, so entry "X:5000" is found for type "X"; with no match, null is
        // subtracted and the set is rewritten unchanged.
        val dismissedCard = dismissedCards.firstOrNull { cardType -> type in cardType }
        editor.putStringSet(KEY_DISMISSED_CARDS, dismissedCards - dismissedCard)
        editor.apply()
    }

    protected fun isDismissed(type: String): Boolean = dismissedCards.any { cardType ->
        type in cardType
    }

    protected fun getCardLastDismissedDate(type: String): Long {
        val dismissedCards = dismissedCards.toHashSet() // Work on a copy of the stored dismissed cards

        val dismissedCardItr = dismissedCards.iterator()
        while (dismissedCardItr.hasNext()) {
            val dismissedCard = dismissedCardItr.next()
            if (type in dismissedCard) {
                // "X:5000" returns 5000; an entry without a colon is replaced by one with the
                // current time appended, and that time is returned.
                return if (dismissedCard.contains(SEMI_COLUMN)) {
                    dismissedCard.split(SEMI_COLUMN)[1].toLong()
                } else {
                    // migrate data to store time in millis
                    dismissedCardItr.remove()
                    val currentTimeMillis = CurrentTime.clock.millis()
                    val newCardData = "$dismissedCard$SEMI_COLUMN$currentTimeMillis"
                    dismissedCards.add(newCardData)
                    val editor = coreSharePreferences.edit()
                    editor.putStringSet(KEY_DISMISSED_CARDS, dismissedCards)
                    editor.apply()
                    currentTimeMillis
                }
            }
        }

        // No stored entry contains the type.
        return 0L
    }

    protected fun isFeatureEnabled(feature: EnabledFeature): Boolean =
        enabledFeatureProvider.isFeatureEnabled(feature)
}
