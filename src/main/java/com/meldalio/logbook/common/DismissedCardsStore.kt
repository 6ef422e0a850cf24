/*
 * Keeps the set of dismissed cards in SharedPreferences and exposes it as a StateFlow keyed by
 * card definition. Writers read the stored set, change it and save it back with apply(). A change
 * listener then re-reads the set and pushes the new map into the flow. Readers such as isDismissed
 * and getCardDismissedDate only look at the flow's current value.
 */
package com.meldalio.logbook.common

import android.content.SharedPreferences
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class DismissedCardsStore(
    private val coreSharePreferences: SharedPreferences,
    ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Stored in a field so that awaitClose unregisters the same listener instance that was
     * registered.
     */
    private lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener

    // Entries are stored as "<card id>:<dismissal time in millis>"; unknown card ids are skipped.
    private fun getDismissedCards(): Map<CardDefinition, String> {
        // The HashSet default makes a missing key yield an empty map. If two entries share a card
        // id, associateBy keeps the later one.
        return requireNotNull(coreSharePreferences.getStringSet(KEY_DISMISSED_CARDS, HashSet()))
            .associateBy { CardDefinition.fromId(it.split(SEMI_COLUMN).first()) }
            .filterKeys { it != null }
            .mapKeys { it.key as CardDefinition }
    }

    /**
     * The initial value is read synchronously at construction, so the flow has the stored state
     * before any change event arrives. Eagerly starts collecting in the IO scope at once.
     */
    val dismissedCardsFlow: StateFlow<Map<CardDefinition, String>> =
        observerSharedPreferences(coreSharePreferences)
            .stateIn(
                scope = ioCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = getDismissedCards(),
            )

    private fun observerSharedPreferences(preferences: SharedPreferences) = callbackFlow {

        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                KEY_DISMISSED_CARDS -> {
                    // The map is rebuilt from preferences instead of being patched, so every
                    // writer's change is picked up.
                    val map = getDismissedCards()
                    trySend(map)
                }
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)

        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun clear() {
        coreSharePreferences.edit().apply {
            putStringSet(
                KEY_DISMISSED_CARDS,
                emptySet()
            )
            apply()
        }
    }

    /**
     * Returns 0 when the card is absent or its entry does not split into exactly two parts. For
     * example, "X:1500" splits into ["X", "1500"] and yields 1500.
     */
    fun getCardDismissedDate(definition: CardDefinition): Long {
        if (dismissedCardsFlow.value.containsKey(definition)) {
            val cardData: List<String> =
                dismissedCardsFlow.value.getValue(definition).split(SEMI_COLUMN)
            if (cardData.size == 2) {
                return cardData.last().toLong()
            }
        }
        return 0
    }

    fun isDismissed(definition: CardDefinition) =
        dismissedCardsFlow.value.containsKey(definition)

    fun setDismissed(definition: CardDefinition) {
        // Starts from the stored set rather than the flow value, so a listener update that has not
        // yet run is not lost.
        val newMap = getDismissedCards().toMutableMap()
        newMap[definition] =
            "${definition.id}$SEMI_COLUMN${CurrentTime.getClock().millis()}"
        coreSharePreferences.edit().apply {
            putStringSet(
                KEY_DISMISSED_CARDS,
                newMap.values.toSet()
            )
            apply()
        }
    }

    fun setNotDismissed(definition: CardDefinition) {
        val map = getDismissedCards().toMutableMap().apply {
            remove(definition)
        }
        val updatedBacklog = map.run {
            when (size) {
                0 -> emptyMap<CardDefinition, String>()
                1 -> map.toMap()
                else -> map
            }
        }
        // Removing the last card writes an empty set, not a missing key.
        coreSharePreferences.edit().apply {
            putStringSet(
                KEY_DISMISSED_CARDS,
                updatedBacklog.values.toSet()
            )
            apply()
        }
    }

    companion object {
        const val KEY_DISMISSED_CARDS = "DISMISSED_CARDS"
        private const val SEMI_COLUMN = ":"
    }
}
