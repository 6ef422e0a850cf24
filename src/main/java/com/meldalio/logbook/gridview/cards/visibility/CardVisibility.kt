/*
 * Base for deciding whether a grid card is shown, backed by the feature store and by a string set
 * in shared preferences under DISMISSED_CARDS. Each entry is a card type, either bare or as
 * "type:millis". All three dismissal helpers match an entry by equal type or a "type:" prefix.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.MSCard

abstract class CardVisibility<T : MSCard>(
    private val coreSharePreferences: SharedPreferences,
    private val enabledFeatureStore: EnabledFeatureStore
) {

    companion object {
        const val SEMI_COLUMN = ":"
    }

    /**
     * Read fresh on each access, with a missing set treated as empty. It is only copied here,
     * never mutated.
     */
    private val dismissedCards: Set<String>
        get() = requireNotNull(coreSharePreferences.getStringSet("DISMISSED_CARDS", HashSet<String>()))

    abstract fun isVisible(): Boolean

    /**
     * Return the lastDismissedDate for the specific card.
     * Entries stored without a date get the current time appended and are saved again.
     */
    protected fun getCardLastDismissedDate(type: String): Long {
        // The copy keeps the set returned by preferences from being edited in place.
        val dismissedCards: HashSet<String> = dismissedCards.toHashSet()
        val iterator = dismissedCards.iterator()
        var lastDismissedDate: Long = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Stops at the first match. For type "x", "x:1700" returns 1700, while a bare "x" is
            // rewritten as "x:<now>" and returns now. No match returns 0.
            if (next == type || next.startsWith("$type:")) {
                if (!next.contains(SEMI_COLUMN)) {
                    iterator.remove()
                    lastDismissedDate = System.currentTimeMillis()
                    dismissedCards.add("$next:$lastDismissedDate")
                    val edit = coreSharePreferences.edit()
                    edit.putStringSet("DISMISSED_CARDS", dismissedCards)
                    edit.apply()
                } else {
                    val items = next.split(SEMI_COLUMN).toTypedArray()
                    lastDismissedDate = items[1].toLong()
                }
                break
            }
        }
        return lastDismissedDate
    }

    protected fun isDismissed(type: String): Boolean {
        return dismissedCards.any { it == type || it.startsWith("$type:") }
    }

    protected fun restore(type: String) {
        val edit = coreSharePreferences.edit()
        // Removes only the first matching entry. With no match, the unchanged set is written back.
        val toRemove = dismissedCards.firstOrNull { it == type || it.startsWith("$type:") }
        val newSet = dismissedCards - setOfNotNull(toRemove)
        edit.putStringSet("DISMISSED_CARDS", newSet)
        edit.apply()
    }

    protected fun isFeatureEnabled(feature: String): Boolean {
        return enabledFeatureStore.isFeatureEnabled(feature)
    }
}
