/*
 * Produces a flow of the card classes to show in the log entry list. The list is recomputed on a
 * Bluetooth state change, a feature toggle, a switch to multi-device account use, a successful
 * log-entry sync, a pen card trigger or a manual refresh. Each trigger fetches cards from the
 * factory, sorts them by priority, trims them to the allowed count and maps them to their classes.
 * Consecutive identical lists are suppressed.
 */
package com.meldalio.logbook.ui.component.logentrylist

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageMode
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.pen.api.PenCardRefreshTrigger
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.ui.component.logentrylist.card.CardPriorityHandler
import com.meldalio.logbook.ui.component.logentrylist.card.CardViewModel
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

class CardsProvider @Inject constructor(
    private val cardsFactory: CardsFactory,
    private val cardPriorityHandler: CardPriorityHandler,
    enabledFeatureProvider: EnabledFeatureProvider,
    accountUsageModeCache: AccountUsageModeCache,
    syncCoordinator: SyncCoordinator,
    bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    penCardRefreshTrigger: PenCardRefreshTrigger,
) {

    init {
        // The whitelist restriction is applied at construction, before any collector asks the
        // factory for cards.
        cardsFactory.enableOnlyCardsOnWhiteList()
    }

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit does not suspend, and several quick
     * refresh calls collapse into one pending reload.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Any of these sources triggers a reload of the visible cards.
    val visibleCards: Flow<List<Class<out MSCard>>> = merge(
        bluetoothStateChangedPublisher.state,
        enabledFeatureProvider.onFeatureStateChanged,
        accountUsageModeCache
            .accountUsageMode
            .filter { it == AccountUsageMode.MULTI_DEVICE },
        callbackFlow {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Only sync events whose subject is log entries pass; events for other
                    // subjects are ignored.
                    if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)
            // The listener is removed when collection is cancelled, so each collector attaches and
            // detaches its own listener.
            awaitClose { syncCoordinator.removeListener(listener) }
        }.filter {
            it is SyncInfo.Finished.Success
        },
        refreshFlow.onStart {
            // Emitting on start gives each new collector an initial card list without waiting for
            // a trigger.
            emit(Unit)
        },
        penCardRefreshTrigger.penCardRefreshFlow
    )
        .map { cardsFactory.getCards() }
        .map { cards -> sortAndFilter(cards) }
        .map { cards -> cards.map { it.clazz } }
        .distinctUntilChanged()

    internal fun sortAndFilter(cards: List<CardViewModel>): List<CardViewModel> {
        // The maximum is computed from the unsorted list. For example, priorities 1, 5, 3 and 2
        // with a maximum of 2 keep the cards with priorities 5 and 3.
        val maxCardAmount = cardPriorityHandler.determineMaximumCardAmount(cards)
        return cards
            .sortedByDescending { it.priority }
            .take(maxCardAmount)
    }

    fun refresh() {
        refreshFlow.tryEmit(Unit)
    }
}
