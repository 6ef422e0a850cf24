/*
 * Supplies a card reminding the user to scan their NFC pen regularly. cardFlow merges three
 * trigger sources and, on each emission, asks shouldBeShown, which consults the dismissal store
 * first and only then the paired-pen use case. The answer becomes either a freshly built card or
 * null. The card's button and the user-dismiss action both record the card as dismissed in the
 * same store that shouldBeShown reads.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.device.api.trait.NfcTrait
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

class ScanNfcPenRegularlyCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val hasPairedNfcPenToRemindSync: HasPairedNfcPenToRemindSyncUseCase,
    deviceStore: DeviceStore,
    cardRefresh: CardRefresh,
) : CardProvider {

    /**
     * A fixed literal, so every instance of this provider reports the same id.
     */
    override val id = UUID.fromString("6f19fa26-d800-11ef-b686-631e8f932b5b")
    /**
     * This one definition drives the card id, the tracking id, and the dismissal key, so all three
     * stay in step.
     */
    private val cardDefinition = CardDefinition.ScanNfcPenRegularlyCard

    // The card is re-evaluated whenever a refresh is requested, dismissed cards change or the paired NFC devices change.
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        deviceStore.devicesFlow
            .map { devices -> devices.filterIsInstance<NfcTrait>() }
            .distinctUntilChanged()
            .map { devices -> devices.toSet() },
    ).map {
        // The value emitted by whichever source fired is ignored, since it only triggers a
        // re-check. A null result means no card is shown.
        if (shouldBeShown()) createCard() else null
    }
        .distinctUntilChanged()

    private fun createCard(): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(cardDefinition.id)
            priority(CardPriority.R1)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.scanPen))
                }

                body(resourceProvider.getString(R.string.ScanRegularly))
                image {
                    drawableRes(com.meldalio.logbook.feature.pen.generic.ui.R.drawable.pen_card_warning)
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.nfcScan_button))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.myhoneyshade)
                    }
                    onClick {
                        // The deep link is started before the card is marked dismissed. Tapping
                        // the button therefore both opens the sync help and hides the card.
                        context.start(
                            RalneNexSyncHelpDeepLink.Sync(RalneNexSyncHelpDeepLink.BackAction.Home),
                        )
                        dismissedCardsStore.setDismissed(cardDefinition)
                    }
                }
            }
            // Swiping the card away uses the same dismissal key as the button, so either action
            // suppresses the card in the same way.
            onUserDismiss {
                dismissedCardsStore.setDismissed(cardDefinition)
            }
            tracked(cardDefinition.id)
            regularCard()
        }.build(CardVariant.SimpleCard)
    }

    private suspend fun shouldBeShown(): Boolean {
        return if (!isDismissed()) {
            // The use case is only invoked when the card is not dismissed. A dismissed card
            // returns false without querying paired pens.
            hasPairedNfcPenToRemindSync()
        } else {
            false
        }
    }

    private fun isDismissed(): Boolean {
        return dismissedCardsStore.isDismissed(cardDefinition)
    }
}
