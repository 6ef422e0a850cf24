/*
 * Tracks which cards the user dismissed, using one string set in shared preferences where each
 * entry is a card type, optionally followed by a colon and the dismissal time in milliseconds.
 * Subclasses decide visibility in isVisible from isDismissed, the stored dismissal time and the
 * enabled-feature flags, and restore removes a dismissal.
 */
package com.meldalio.logbook.common.obsolete

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.time.core.CurrentTime

@Deprecated("Will be removed in MAD-5683.")
abstract class CardVisibility<T : MSCard>(
    private val coreSharePreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    private fun getDismissedCards(): Set<String> =
        requireNotNull(coreSharePreferences.getStringSet(KEY_DISMISSED_CARDS, HashSet()))

    /**
     * An entry matches on its exact type or on the type followed by a colon, so type "ab" does not
     * match an entry "abc".
     */
    protected fun isDismissed(type: String): Boolean =
        getDismissedCards().any { it == type || it.startsWith("$type:") }

    abstract suspend fun isVisible(): Boolean

    protected fun getCardLastDismissedDate(type: String): Long {
        // Note: we need to create a copy of the Set or his value will be updated implicitly.
        val dismissedCards = getDismissedCards().toHashSet()

        val iterator = dismissedCards.iterator()
        while (iterator.hasNext()) {
            val card = iterator.next()
            if (card == type || card.startsWith("$type:")) {
                // An entry "x:5000" yields 5000; an entry saved without a time is stamped with
                // now, written back and now is returned, so later calls see a fixed time.
                return if (card.contains(SEMI_COLUMN)) {
                    card.split(SEMI_COLUMN)[1].toLong()
                } else {
                    iterator.remove()
                    val now = CurrentTime.clock.millis()
                    dismissedCards += "$card$SEMI_COLUMN$now"
                    coreSharePreferences
                        .edit().apply {
                            putStringSet(KEY_DISMISSED_CARDS, dismissedCards)
                        }.apply()
                    now
                }
            }
        }
        // Zero means no matching entry was found.
        return 0
    }

    protected fun restore(type: String) {
        coreSharePreferences
            .edit().apply {
                val card = getDismissedCards().find { it == type || it.startsWith("$type:") }
                putStringSet(KEY_DISMISSED_CARDS, getDismissedCards() - card)
            }.apply()
    }

    protected fun isFeatureEnabled(feature: EnabledFeature): Boolean =
        enabledFeatureProvider.isFeatureEnabled(feature)

    companion object {
        const val KEY_DISMISSED_CARDS = "DISMISSED_CARDS"

        const val SEMI_COLUMN = ":"
    }
}
