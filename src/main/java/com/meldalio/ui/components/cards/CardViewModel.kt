package com.meldalio.ui.components.cards

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.ui.components.cards.manager.CardManager
import com.meldalio.ui.components.cards.manager.isSimpleCard
import com.meldalio.ui.components.cards.manager.isWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class CardViewModel(
	viewModelScope: ViewModelScope,
	cardManager: CardManager,
) : StoreViewModel<CardViewModel.Action, CardViewModel.State> {

	data class State(
		val cards: List<Card> = emptyList(),
	)

	sealed class Action {
		data class CardsPublished(val cards: List<Card>): Action()
	}

	final override val store: Store<Action, State> = Store(State()) {

		effectScope(viewModelScope)

		// listen to all published cards
		dispatchAllWhileStateCollecting(
			cardManager.publishedCards.map {
				// Trim relies on the sorted order, so sort must run first; the highest-priority,
				// newest simple cards get the limited slots.
				Action.CardsPublished(it.sort().trim())
			}
		)

		reducer {
			if (action is Action.CardsPublished) {
				// Each publication replaces the whole card list rather than merging into it.
				previousState.copy(cards = action.cards)
			} else {
				previousState
			}
		}
	}

	// dispatches every action emitted by the flow while the state is being collected
	private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAllWhileStateCollecting(
		actionFlow: Flow<Action>,
	) {
		launchWhileStateCollecting { store ->
			actionFlow.collect { store.dispatch(it) }
		}
	}

	/**
	 * Counts every card above T1, widgets included. For 0 such cards it gives 2, for 1 or 2 it
	 * gives 3, and for 5 it gives 5.
	 */
	private fun List<Card>.maxSimpleCardsToShow(): Int {
		// if there are cards with priority > T1 reserve a place for them
		val extraCardsCount = count { it.cardPriority.value > CardPriority.T1.value }
		// two simple cards by default plus one per card above T1, capped unless that count already exceeds the cap
		return if (extraCardsCount >= MAXIMUM_CARDS_TO_SHOW) {
			extraCardsCount
		} else {
			minOf(extraCardsCount + MAXIMUM_NORMAL_CARDS_TO_SHOW, MAXIMUM_CARDS_TO_SHOW)
		}
	}

	// sort by priority and date
	open fun List<Card>.sort(): List<Card> {
		// cards are sorted descending by priority
		val byPriorityDescending = compareByDescending<Card> { it.cardPriority.value }
		// Cards of equal priority are ordered newest createdAt first.
		return sortedWith(byPriorityDescending.thenByDescending { it.createdAt })
	}

	// keep only the cards we want
	open fun List<Card>.trim(): List<Card> {
		val maximumNormalCardsToShow = maxSimpleCardsToShow()

		val result = mutableListOf<Card>()
		var normalCardsCount = 0
		// Widgets are always kept. Simple cards past the limit and cards that are neither kind are
		// dropped, and the input order is kept.
		forEach { card ->
			if (card.isSimpleCard() && normalCardsCount < maximumNormalCardsToShow) {
				result.add(card)
				normalCardsCount++
			} else if (card.isWidget()) {
				result.add(card)
			}
		}
		return result
	}

	private companion object {
		const val MAXIMUM_CARDS_TO_SHOW = 3
		const val MAXIMUM_NORMAL_CARDS_TO_SHOW = 2
	}
}
