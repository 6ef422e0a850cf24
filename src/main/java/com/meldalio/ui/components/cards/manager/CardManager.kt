/*
 * Publishes one combined card list from a changing set of providers. publishedCards re-subscribes
 * to every provider's cardFlow whenever cardProviders changes, and keeps the result as a StateFlow
 * in the given scope. Tracking starts at construction and stops when that flow completes.
 */
package com.meldalio.ui.components.cards.manager

import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.provider.CardProvider
import com.meldalio.ui.components.cards.tracking.CardTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

public class CardManager internal constructor(scope: CoroutineScope) {

    private val cardProviders = MutableStateFlow(emptyList<CardProvider>())

    /**
     * Each provider change cancels the previous combination, and combine emits only after every
     * provider flow has emitted once.
     */
    public val publishedCards: StateFlow<List<Card>> = cardProviders
        .flatMapLatest { providers ->
            if (providers.isEmpty()) return@flatMapLatest flowOf(emptyList())

            val flows = providers.map { it.cardFlow }.toTypedArray()

            combine(*flows) { cards ->
                cards.toList()
            }
        }
        .map { items -> items.filterNotNull() }
        .onCompletion { CardTracker.stopTracking(this@CardManager) }
        .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = emptyList())

    init {
        CardTracker.startTracking(cardManager = this, scope = scope)
    }

    public fun addProvider(vararg provider: CardProvider) {
        // Providers whose id is already present are skipped, and the rest are appended in the
        // order given.
        cardProviders.update { current ->
            val newProviders = provider.filter { newProvider ->
                current.none { existing -> existing.id == newProvider.id }
            }
            current + newProviders
        }
    }

    public fun removeProvider(vararg provider: CardProvider) {
        // Removal matches providers by equality, not by id.
        cardProviders.update { it - provider.toSet() }
    }
}
