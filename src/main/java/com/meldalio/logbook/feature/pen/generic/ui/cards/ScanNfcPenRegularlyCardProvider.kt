/*
 * Builds a reminder card asking the user to scan an NFC pen and publishes it through cardFlow.
 * Each refresh signal, dismissal emission or change in the set of NFC devices re-runs the check.
 * The check yields the card only when it is not dismissed and the use case reports a pen to remind
 * about, otherwise null. Tapping the button opens the sync help deep link and marks the card
 * dismissed, as does a user dismissal.
 */
package com.meldalio.logbook.feature.pen.generic.ui.cards

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.NfcTrait
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import com.meldalio.logbook.feature.pen.generic.ui.R as DrawableR
import com.meldalio.resources.colors.R as ColorsR

class ScanNfcPenRegularlyCardProvider @Inject constructor(
    private val dismissedCardsStore: DismissedCardsStore,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val hasPairedNfcPenToRemindSync: HasPairedNfcPenToRemindSyncUseCase,
    deviceStore: DeviceStore,
    cardRefresh: CardRefresh,
) : CardProvider {

    /**
     * A fixed UUID keeps this provider's id the same across instances.
     */
    override val id: UUID = UUID.fromString("6f19fa26-d800-11ef-b686-631e8f932b5b")

    /**
     * merge emits whenever any source emits, and the emitted values only act as triggers.
     */
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        // Only changes in the set of paired NFC devices trigger a refresh
        deviceStore.devicesFlow
            .map { devices -> devices.filterIsInstance<NfcTrait>() }
            .distinctUntilChanged()
            .map { it.toSet() },
    ).map {
        // The trigger value is ignored and state is re-read on each emission; the following
        // distinctUntilChanged drops consecutive equal results, such as repeated nulls.
        if (shouldBeShown()) createCard() else null
    }
        .distinctUntilChanged()

    private val cardDefinition = CardDefinition.ScanNfcPenRegularlyCard

    /**
     * The && short-circuits, so the suspend use case is not called once the card is dismissed.
     */
    private suspend fun shouldBeShown(): Boolean = (!isDismissed()) && hasPairedNfcPenToRemindSync()

    private fun isDismissed(): Boolean = dismissedCardsStore.isDismissed(cardDefinition)

    private fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        id(cardDefinition.id)
        priority(CardPriority.R1)
        cardContent {
            header {
                title(resourceProvider.getString(R.string.scanPen))
            }
            body(resourceProvider.getString(R.string.ScanRegularly))
            image {
                drawableRes(DrawableR.drawable.pen_card_warning)
            }
            primaryButton {
                text(resourceProvider.getString(R.string.nfcScan_button))
                buttonStyle { textColor(ColorsR.color.myhoneyshade) }
                onClick {
                    val link = RalneNexSyncHelpDeepLink.Sync(RalneNexSyncHelpDeepLink.BackAction.Home)
                    context.start(link)
                    // Dismissing after launching the link means later evaluations of cardFlow
                    // yield null instead of the card.
                    dismissedCardsStore.setDismissed(cardDefinition)
                }
            }
        }
        onUserDismiss { dismissedCardsStore.setDismissed(cardDefinition) }
        tracked(cardDefinition.id)
        regularCard()
    }.build(CardVariant.SimpleCard)
}
