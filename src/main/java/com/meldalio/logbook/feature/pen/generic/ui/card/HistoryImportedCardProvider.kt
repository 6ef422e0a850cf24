/*
 * Builds a dismissible card confirming a history import and publishes it as a flow of either the
 * card or null. Four trigger sources are merged, and each emission runs the show check and maps to
 * a newly built card or to null, with consecutive equal results dropped. The card is shown only
 * while pen integration is enabled, the card is undismissed and the repository reports successful
 * pen syncs. A user dismissal writes to the dismissed-cards store, whose flow then triggers a
 * check that yields null.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

/**
 * The sync and refresh sources are used only to build the flow, so they are not kept as
 * properties.
 */
class HistoryImportedCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val resourceProvider: ResourceProvider,
    private val historySyncRepository: HistorySyncRepository,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    logbookHistorySync: LogbookHistorySync,
    cardRefresh: CardRefresh,
) : CardProvider {

    override val id: UUID = UUID.fromString("31ce6af3-2ff0-4344-bbc3-1df4110c7cfd")
    /**
     * One definition supplies the card id, the dismissal key and the tracking id, keeping the
     * three matched.
     */
    private val cardDefinition = CardDefinition.HistoryImportedCard

    // Re-evaluates the card on refreshes, feature changes, dismissals and whenever history sync is idle.
    override val cardFlow: Flow<Card?> = merge(
        cardRefresh.cardRefreshFlow,
        enabledFeatureProvider.onFeatureStateChanged,
        dismissedCardsStore.dismissedCardsFlow,
        logbookHistorySync.state.filter { state -> state.syncOperatingState == SyncOperatingState.NotSyncing },
    )
        .map { if (shouldBeShown()) createCard() else null }
        .distinctUntilChanged()

    private fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        id(cardDefinition.id)
        priority(CardPriority.T2)
        cardContent {
            header {
                // The strings are resolved each time a card is built.
                title(resourceProvider.getString(R.string.historyImportedConfirmation))
            }
            body(resourceProvider.getString(R.string.importHistoryAllData))
            image {
                drawableRes(com.meldalio.logbook.feature.pen.generic.ui.R.drawable.historic_import)
            }
        }
        // Marking the card dismissed makes the dismissed-cards flow emit, and the resulting check
        // hides the card.
        onUserDismiss { dismissedCardsStore.setDismissed(cardDefinition) }
        tracked(cardDefinition.id)
        regularCard()
    }.build(CardVariant.SimpleCard)

    private suspend fun shouldBeShown(): Boolean {
        // The two synchronous checks run first and short-circuit, so the suspending repository
        // query runs only when both pass.
        return penIntegrationFeatureEnabled() && !isDismissed() && historySyncRepository.hasSuccessfulPenSyncs()
    }

    private fun isDismissed() = dismissedCardsStore.isDismissed(cardDefinition)

    private fun penIntegrationFeatureEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
}
