/*
 * Builds a dismissible card that prompts the user to learn NFC scanning, and emits it through
 * cardFlow only while the card isn't dismissed, NFC is enabled and some enabled NFC device has
 * never synced. The merged sources act only as triggers: each emission re-runs shouldBeShown,
 * which reads the stores again, and maps to a fresh card or null. A finished pen sync first marks
 * the card dismissed, so the evaluation it triggers yields null.
 */
package com.meldalio.logbook.feature.device.nfc.cards

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.NfcTrait
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider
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
import kotlinx.coroutines.flow.onEach
import java.util.UUID

class LearnToNfcScanCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val deviceStore: DeviceStore,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val isNfcEnabledUseCase: IsNfcEnabledUseCase,
    nfcStateChangedProvider: NfcStateChangedProvider,
    penSyncCardStateProvider: NfcPenSyncCardStateProvider,
    cardRefresh: CardRefresh,
) : CardProvider {
    /**
     * Fixed UUID, so this provider keeps the same id on every instance.
     */
    override val id: UUID = UUID.fromString("0817888a-af98-4096-a4ae-5d3f4f9f1c8f")
    private val cardDefinition = CardDefinition.LearnToNfcScanCard

    /**
     * Emitted values are ignored. The device list is narrowed to NfcTrait members and
     * deduplicated, so changes to other devices don't trigger a re-check. The trailing
     * distinctUntilChanged stops repeated nulls from reaching consumers.
     */
    override val cardFlow: Flow<Card?> = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        deviceStore.devicesFlow
            .map { devices -> devices.filterIsInstance<NfcTrait>() }
            .distinctUntilChanged()
            .map { it.toSet() },
        nfcStateChangedProvider.state,
        penSyncCardStateProvider.nfcPenSyncCardState
            .filter { it is NfcPenSyncCardState.Success || it is NfcPenSyncCardState.Failed }
            // a finished NFC pen sync attempt dismisses the card
            .onEach { dismissedCardsStore.setDismissed(cardDefinition) },
    ).map {
        // Runs on every trigger, so state is always re-read rather than taken from the emitted
        // value.
        if (shouldBeShown()) {
            createCard()
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Uses cardDefinition.id for the card, its tracking and its dismissal, so all three refer to
     * the same definition.
     */
    private fun createCard(): Card =
        CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(cardDefinition.id)
            priority(CardPriority.R1)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.initiateScan))
                }
                body(resourceProvider.getString(R.string.nfcLocation))
                image {
                    drawableRes(com.meldalio.logbook.feature.device.nfc.R.drawable.learn_to_nfc_scan_card)
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.learnHowToScan))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                    // Opens the sync help deep link, whose back action returns to Home.
                    onClick {
                        context.start(
                            RalneNexSyncHelpDeepLink.Sync(RalneNexSyncHelpDeepLink.BackAction.Home),
                        )
                    }
                }
            }
            // Persists the dismissal, so the next evaluation of shouldBeShown returns null.
            onUserDismiss {
                dismissedCardsStore.setDismissed(cardDefinition)
            }
            tracked(cardDefinition.id)
            regularCard()
        }.build(CardVariant.SimpleCard)

    private fun isDismissed() = dismissedCardsStore.isDismissed(cardDefinition)
    /**
     * Chains two operations: the first selects every device with NfcTrait, and the second narrows
     * those to enabled devices with no lastSyncTime. For example, with one synced NFC device and
     * one enabled, never-synced NFC device, any() returns true.
     */
    private suspend fun hasUnsyncedNfcDevice(): Boolean {
        val nfcDevices = DeviceTraitOperation(deviceStore, null, NfcTrait::class.java) { true }
        val unsyncedNfcDevices = DeviceTraitOperation(nfcDevices.deviceStore, nfcDevices, Device::class.java) {
            it.enabled && it.lastSyncTime == null
        }
        return unsyncedNfcDevices.get().any()
    }

    private suspend fun shouldBeShown() =
        when {
            // Dismissal is checked first, so the suspending device query is skipped. The &&
            // short-circuits, so isNfcEnabledUseCase runs only when an unsynced device exists.
            isDismissed() -> false
            else -> hasUnsyncedNfcDevice() && isNfcEnabledUseCase()
        }
}
