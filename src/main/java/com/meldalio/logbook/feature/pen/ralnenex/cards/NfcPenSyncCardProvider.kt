/*
 * Turns the pen's NFC sync state into at most one card for the card list, or null when no card
 * should show. cardFlow listens to three triggers: enabled features, card refreshes and dismissed
 * cards. On each trigger it restarts a subscription to the sync state and maps every state to a
 * card while the card is not dismissed and the feature is enabled. A success card dismisses itself
 * after a fixed delay. Every dismissal goes through DismissedCardsStore and then runs a callback
 * that resets or clears state in RalneNexSyncCardStateProvider.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards

import android.content.Context
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState.Companion.isNotIdle
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * This card provider will return Card UI for pen scanning.
 * There are different states for the card:
 * - Idle - no card will be present
 * - scanning in progress card
 * - scanning done - success
 * - scanning done - error
 */
class NfcPenSyncCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    cardRefresh: CardRefresh,
) : CardProvider {

    companion object {

        @JvmStatic
        internal val SYNC_CARD_DEFINITION = CardDefinition.RalneNexNfcSyncCard
        /**
         * Constant UUID returned by id, so the provider reports the same identity every time it is
         * asked.
         */
        private val PROVIDER_ID = UUID.fromString("15ded172-676b-4a7e-9605-44a383d2d817")

        /**
         * Wait in milliseconds between mapping a Success state and auto-dismissing its card.
         */
        const val SUCCESS_DISMISS_PERIOD_WITH_THRESHOLD_IN_MS = 2300L
    }

    override val id: UUID
        get() = PROVIDER_ID

    /**
     * merge emits whenever any source emits, and the emitted value is ignored. flatMapLatest
     * cancels the previous sync-state collection, so the dismissal and feature checks run again
     * against current state. Nothing is emitted until one source emits at least once.
     * distinctUntilChanged drops a card equal to the one before it, such as repeated nulls.
     */
    override val cardFlow: Flow<Card?> =
        flow {
            emitAll(
                merge(
                    enabledFeatureProvider.enabledFeatures,
                    cardRefresh.cardRefreshFlow,
                    dismissedCardsStore.dismissedCardsFlow,
                ).flatMapLatest {
                    ralneNexSyncCardStateProvider
                        .nfcPenSyncCardState
                        .onEach { penSyncCardState: NfcPenSyncCardState ->
                            // A new sync brings a previously dismissed card back
                            if (isDismissed() && penSyncCardState.isNotIdle()) {
                                // This runs in onEach before map, so the isNotDismissed check for
                                // this same state already sees the card as shown again.
                                dismissedCardsStore.setNotDismissed(SYNC_CARD_DEFINITION)
                            }
                        }
                        .map { penSyncCardState: NfcPenSyncCardState ->
                            if (isNotDismissed() && isFeatureEnabled()) {
                                // Idle also maps to null, so an enabled and undismissed provider
                                // can still emit no card.
                                penSyncCardState.mapToCard()
                            } else {
                                null
                            }
                        }
                }.distinctUntilChanged()
            )
        }

    private fun NfcPenSyncCardState.mapToCard(): Card? =
        when (this) {
            is NfcPenSyncCardState.Failed -> createScanFailedCard(lastSyncTime = lastSyncTime)
            is NfcPenSyncCardState.Idle -> null
            is NfcPenSyncCardState.InProgress -> createScanProgressCard()
            is NfcPenSyncCardState.Success -> {
                // A timer is launched each time a Success state is mapped, including a re-mapping
                // caused by a refresh trigger.
                ioCoroutineScope.launch {
                    delay(SUCCESS_DISMISS_PERIOD_WITH_THRESHOLD_IN_MS)
                    // Checks the latest state value again after the delay, so a newer InProgress
                    // or Failed state that arrived in the meantime is not dismissed.
                    if (ralneNexSyncCardStateProvider.nfcPenSyncCardState.value is NfcPenSyncCardState.Success) {
                        dismissCard {
                            // Returning to Idle makes later mappings produce null even after the
                            // card is shown again.
                            ralneNexSyncCardStateProvider.setIdlePenSyncCardState()
                        }
                    }
                }
                createScanSuccessfulCard(lastSyncTime = lastSyncTime)
            }
        }

    private fun createScanSuccessfulCard(lastSyncTime: String): Card =
        createPenScanCard(
            titleRes = R.string.myPen,
            body = lastSyncTime,
            imageRes = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_success,
        ) {
            // On user dismissal of the success card, the state returns to Idle.
            ralneNexSyncCardStateProvider.setIdlePenSyncCardState()
        }

    private fun createScanProgressCard(): Card =
        createPenScanCard(
            titleRes = R.string.myPen,
            body = resourceProvider.getString(R.string.nfcFoundKeepStill),
            imageRes = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_inprogress,
        )

    private fun createScanFailedCard(lastSyncTime: String): Card =
        createPenScanCard(
            titleRes = R.string.myPen,
            body = lastSyncTime,
            imageRes = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_failed,
            withButton = true,
            onDismiss = { ralneNexSyncCardStateProvider.clearSyncErrors() },
        )

    private fun createPenScanCard(
        titleRes: Int,
        body: String,
        imageRes: Int,
        withButton: Boolean = false,
        onDismiss: () -> Unit = {},
    ): Card =
        CardDataBuilder<CardVariant.SimpleCard>().apply {
            // Cards for every state share one id and one tracking key, taken from
            // SYNC_CARD_DEFINITION.
            id(SYNC_CARD_DEFINITION.id)
            priority(CardPriority.T1)
            cardContent {
                header {
                    title(resourceProvider.getString(titleRes))
                }
                this.body(body)
                image {
                    drawableRes(imageRes)
                }
                // Only the failed card passes withButton = true.
                if (withButton) {
                    primaryButton {
                        text(resourceProvider.getString(R.string.learnHowToScan))
                        buttonStyle {
                            textColor(com.meldalio.resources.colors.R.color.myhyposhade)
                        }
                        onClick {
                            // Opens the troubleshooting help first, then dismisses through the
                            // same callback as a swipe.
                            context.start(RalneNexSyncHelpDeepLink.TroubleshootSync)
                            dismissCard(onDismiss)
                        }
                    }
                }
            }
            regularCard()
            onUserDismiss {
                dismissCard(onDismiss)
            }
            tracked(SYNC_CARD_DEFINITION.id)
        }.build(CardVariant.SimpleCard)

    /**
     * Marks the card dismissed before running the callback, so the store already reports it
     * dismissed while the callback runs.
     */
    private fun dismissCard(onDismiss: () -> Unit = {}) {
        dismissedCardsStore.setDismissed(SYNC_CARD_DEFINITION)
        onDismiss()
    }

    /**
     * Both helpers query the store on each call rather than using the value emitted by
     * dismissedCardsFlow.
     */
    private fun isDismissed(): Boolean =
        dismissedCardsStore.isDismissed(SYNC_CARD_DEFINITION)

    private fun isNotDismissed(): Boolean =
        !dismissedCardsStore.isDismissed(SYNC_CARD_DEFINITION)

    private fun isFeatureEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.NFC_NOVO_PEN)
}
