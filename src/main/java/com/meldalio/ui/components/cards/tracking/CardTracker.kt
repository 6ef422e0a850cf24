/*
 * Sends analytics events for card clicks, dismissals and displays, each tagged with the card title
 * and a tracking bucket. Display events are sent once per title, using a shared set of titles that
 * have already been reported. A single combined collection over the published cards of every
 * registered CardManager removes titles from that set when they stop being provided. Registering a
 * manager with startTracking cancels and rebuilds that collection in the given scope.
 */
package com.meldalio.ui.components.cards.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.TrackingMode
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.manager.CardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object CardTracker : BaseTrack() {
    const val PROPERTY_CARD_TITLE = "cardTitle"

    private var job: Job? = null
    private val cardManagers = mutableListOf<CardManager>()
    /**
     * Titles whose display event was already sent, cleared by resetTrackedCards or pruned as cards
     * disappear.
     */
    private val cardsWithDisplayEventTracked = mutableSetOf<String>()

    fun startTracking(cardManager: CardManager, scope: CoroutineScope) {
        // The old collection only covers the previously registered managers, so it is cancelled
        // before one covering all of them is built.
        job?.cancel()
        cardManagers.add(cardManager)
        // Each emission is the flattened card list of every manager, e.g. [A] and [B, C] become
        // [A, B, C].
        job = combine(cardManagers.map { it.publishedCards }) { cardLists -> cardLists.flatMap { it } }
            .onEach { removeFromTrackedCardsIfNotProvidedAnymore(it) }
            .launchIn(scope)
            .also { launched -> launched.invokeOnCompletion { if (job === launched) job = null } }
    }

    fun stopTracking(cardManager: CardManager) {
        job?.cancel()
        cardManagers.remove(cardManager)
    }

    fun clicked(card: String) {
        track(Event.ClickedEvent, card, TrackingBucket.SERVICE_DELIVERY)
    }

    fun dismissed(card: String) {
        track(Event.DismissedEvent, card, TrackingBucket.OPTIMIZATION)
    }

    fun displayed(card: String) {
        track(Event.DisplayedEvent, card, TrackingBucket.SERVICE_DELIVERY)
    }

    internal fun resetTrackedCards() {
        cardsWithDisplayEventTracked.clear()
    }

    // Forget cards that are no longer provided, so their display event is tracked again once they return.
    private fun removeFromTrackedCardsIfNotProvidedAnymore(cards: List<Card>) {
        val providedTitles = cards
            .map { (it as CardData).trackingMode }
            .filterIsInstance<TrackingMode.Tracked>()
            .map { it.title }
            .toSet()
        // minus builds a separate set, so removing entries while iterating never modifies the set
        // being iterated.
        cardsWithDisplayEventTracked.minus(providedTitles)
            .forEach { cardsWithDisplayEventTracked.remove(it) }
    }

    private fun track(event: Event, card: String, trackingBucket: TrackingBucket) {
        when (event) {
            is Event.DisplayedEvent -> {
                // E.g. displayed("A") twice sends one event; once "A" drops out of the provided
                // cards, the next call sends again.
                if (!cardsWithDisplayEventTracked.contains(card)) {
                    cardsWithDisplayEventTracked.add(card)
                    trackEvent(event, trackingBucket, card)
                }
            }
            else -> trackEvent(event, trackingBucket, card)
        }
    }

    private fun trackEvent(
        event: Event,
        trackingBucket: TrackingBucket,
        card: String,
    ) {
        this.track(
            event = event.name,
            bucket = arrayOf(trackingBucket),
        ) {
            put(PROPERTY_CARD_TITLE, card)
        }
    }

    sealed class Event(val name: String) {
        data object ClickedEvent : Event("Card Clicked")
        data object DisplayedEvent : Event("Card Displayed")
        data object DismissedEvent : Event("Card Dismissed")
    }
}
