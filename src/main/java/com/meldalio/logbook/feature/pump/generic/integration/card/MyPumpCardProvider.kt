/*
 * Builds the home screen pump card as a flow. Any card refresh, pump device emission, card text
 * change or history sync state change rebuilds the card, or yields null while no pump is saved. A
 * sync state change also looks up the latest successful bolus merge sync time for the enabled
 * pumps. It then restarts a background collector that keeps the shared card text updated with the
 * time since that import. The card shows loading while the sync is Syncing, and its button
 * requests a user store sync before opening the pump hub.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job

class MyPumpCardProvider(
    cardRefresh: CardRefresh,
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val logbookHistorySync: LogbookHistorySync,
    private val historySyncRepo: HistorySyncRepository,
    private val pumpHubLauncher: PumpHubLauncher,
    private val deviceStore: DeviceStore,
    private val syncCoordinator: SyncCoordinator,
    private val currentActivityProvider: CurrentActivityProvider,
) : CardProvider {

    companion object {
        private val PROVIDER_ID = UUID.fromString("112f3141-dfb9-4134-a275-862b0d185b65")
        private val CARD_DEFINITION = CardDefinition.MyPumpCard
    }

    /**
     * Holds the collector that keeps rewriting cardText with the elapsed time. It is cancelled and
     * replaced on each publishTextState call, so an earlier collector is stopped before a new one
     * is launched.
     */
    private var formatDurationContinuouslyJob: Job? = null
    /**
     * Starts empty, so the card body is blank until the first sync state emission publishes text.
     * It is merged into cardFlow, so every text update rebuilds the card.
     */
    private val cardText = MutableStateFlow("")

    override val id: UUID = PROVIDER_ID

    override val cardFlow = flow {
        emitAll(
            merge(
                cardRefresh.cardRefreshFlow,
                deviceStore.devicesFlow.filterIsInstance<PumpDevice>(),
                cardText,
                logbookHistorySync.state
                    .map { it.syncOperatingState }
                    // Refresh the card text whenever the sync state changes
                    .onEach {
                        // The repository is queried once for each enabled pump device, and only
                        // the first device's result is kept. That result is null when no device is
                        // enabled or when the first device has no successful bolus merge yet.
                        val mostRecentImportEnd = deviceStore.devices()
                            .filterIsInstance<PumpDevice>()
                            .filter { it.enabled }
                            .map { device ->
                                historySyncRepo.getMostRecentSyncTimeForSuccessfulBolusMergeResults(
                                    device.pumpId.toString(),
                                    SourceType.PUMP
                                )
                            }
                            .firstOrNull()

                        publishTextState(mostRecentImportEnd)
                    },
            ).map {
                // Every merged emission, whatever its source, rebuilds the card from the current
                // sync state and cardText values rather than from the emitted value. Null hides
                // the card while no pump is saved, and distinctUntilChanged drops rebuilds that
                // produce an equal card.
                if (deviceStore.isPumpSaved()) {
                    createCard(
                        isLoading = (logbookHistorySync.state.value.syncOperatingState is SyncOperatingState.Syncing),
                        text = cardText.value,
                    )
                } else {
                    null
                }
            }.distinctUntilChanged()
        )
    }

    private fun createCard(isLoading: Boolean, text: String): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.C1)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.home_card_pump_title))
                }
                body(text)
                image {
                    drawableRes(com.meldalio.logbook.feature.pump.generic.integration.R.drawable.card_mypump)
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.home_card_pump_button_title))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybolusshade)
                    }
                    onClick {
                        // The click does nothing when no activity is current. Otherwise the user
                        // store sync is requested before the pump hub is launched.
                        if (currentActivityProvider.currentActivity != null) {
                            syncCoordinator.sync(UserStoreSyncSubject::class.java)
                            pumpHubLauncher.launchPumpHub()
                        }
                    }
                }

                if (isLoading) {
                    loading()
                } else {
                    notLoading()
                }
            }
            tracked(CARD_DEFINITION.id)
            permanentCard()
        }.build(CardVariant.SimpleCard)
    }

    private suspend fun publishTextState(mostRecentImportEnd: OffsetDateTime?) {
        currentCoroutineContext().run {
            // The new Job is a child of the collecting coroutine's job, so the elapsed-time
            // collector launched below is cancelled when cardFlow collection is cancelled.
            val scope = CoroutineScope(this + Job(job))
            // Cancelling here stops the previous collector from overwriting the text set below.
            formatDurationContinuouslyJob?.cancel()

            // Null means no successful import was found, so a fixed first-import message is shown
            // instead of a duration.
            if (mostRecentImportEnd == null) {
                cardText.value = resourceProvider.getString(R.string.home_card_pump_status_1st_import)
            } else {
                // The formatter returns a flow of durations counted forwards from the last import,
                // so the text can keep changing without any new sync state emission.
                val durationSinceLastImport =
                    timeFormatter.formatDurationContinuously(
                        mostRecentImportEnd.toZonedDateTime().timeAgo,
                        TimeCountingMode.Forwards,
                        FormattingStyle.DurationFormattingStyle.TimeAgo,
                    )

                val stringToPublish =
                    durationSinceLastImport.map { duration ->
                        "${resourceProvider.getString(R.string.home_card_pump_last_imported)} $duration."
                    }

                // Each formatted string is written to cardText, which in turn triggers a card
                // rebuild through the merged flow above.
                formatDurationContinuouslyJob =
                    stringToPublish
                        .onEach { cardText.value = it }
                        .launchIn(scope)
            }
        }
    }

}
