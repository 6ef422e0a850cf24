/*
 * Collects a flow of card provider collections from construction on and registers each provider
 * with the card manager inside a permanent-card wrapper, running in the given scope until it is
 * cancelled.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.cards

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardViewModel
import com.meldalio.ui.components.cards.manager.CardManager
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DeviceOverviewCardViewModel(
    coroutineScope: CoroutineScope,
    cardManager: CardManager,
    cardProvidersFlow: Flow<Collection<CardProvider>>,
) : CardViewModel(
    viewModelScope = ViewModelScope(coroutineScope),
    cardManager = cardManager
) {
    init {
        // Empty collections are skipped and a collection equal to the previous one is ignored; a
        // changed collection adds all its providers again, each in a new wrapper.
        cardProvidersFlow
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .onEach { list ->
                list.forEach { cardProvider -> cardManager.addProvider(CardProviderWrapper(cardProvider)) }
            }.launchIn(coroutineScope)
    }

    /**
     * Returns the list unchanged, so no card is dropped.
     */
    override fun List<Card>.trim(): List<Card> = this
}
