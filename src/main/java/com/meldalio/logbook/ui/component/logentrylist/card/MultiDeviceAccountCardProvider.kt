/*
 * Supplies a single multi-device account warning card to the log entry list, or null when the card
 * should not show. Every refresh signal and every change in enabled features re-runs the three
 * checks in shouldShowCard and then either builds a fresh card or emits null. Because
 * distinctUntilChanged drops an emission equal to the previous one, the list only sees changes.
 * The card's button opens the multi-device warning screen and passes the mitigation store to the
 * navigator.
 */
package com.meldalio.logbook.ui.component.logentrylist.card

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class MultiDeviceAccountCardProvider(
    cardRefresh: CardRefresh,
    private val resourceProvider: ResourceProvider,
    private val messageNavigator: MessageNavigator,
    private val pediatricMitigationStore: PediatricMitigationStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CardProvider {

    /**
     * Returns the companion's fixed UUID, so every read yields the same provider id.
     */
    override val id: UUID
        get() = PROVIDER_ID

    // Re-evaluates the card whenever a refresh is requested or the enabled features change.
    override val cardFlow: Flow<Card?> = merge(
        cardRefresh.cardRefreshFlow,
        enabledFeatureProvider.enabledFeatures,
    )
        .map { if (shouldShowCard()) createCard() else null }
        .distinctUntilChanged()

    /**
     * Builds a new T1-priority SimpleCard on each call. The same CARD_DEFINITION id is used both
     * as the card id and for tracking.
     */
    internal fun createCard(): Card {
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        builder.apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.T1)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.multideviceCardTitle))
                }
                body(resourceProvider.getString(R.string.multideviceCardBody))
                image {
                    drawableRes(
                        drawableRes = com.meldalio.logbook.common.multidevicedetection.R.drawable.multi_device_initial_warning,
                    )
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.readMore))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                    // The store is handed over when the button is clicked, not when the card is
                    // built.
                    onClick { messageNavigator.navigateToMultiDeviceAccountWarning(pediatricMitigationStore) }
                }
            }
            // Tracking uses the card definition id, not the provider UUID.
            tracked(CARD_DEFINITION.id)
            permanentCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    /**
     * All three conditions must hold: the PEDIATRIC_CLAIM feature is enabled, mitigations are
     * enabled in the store, and the card has not been dismissed. Evaluation short-circuits, so the
     * store is not read while the feature is off.
     */
    internal fun shouldShowCard(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM) &&
            pediatricMitigationStore.mitigationsEnabled &&
            !pediatricMitigationStore.getMultiDeviceAccountCardDismissed()

    private companion object {
        // This definition's id identifies the card, while PROVIDER_ID identifies this provider.
        val CARD_DEFINITION = CardDefinition.MultiDeviceAccountCard
        @Suppress("SpellCheckingInspection")
        private val PROVIDER_ID = UUID.fromString("971dd11b-1e54-4307-915a-3690f46409c7")
    }
}
