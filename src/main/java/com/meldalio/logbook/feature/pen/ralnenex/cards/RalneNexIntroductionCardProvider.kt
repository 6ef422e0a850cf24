/*
 * Decides whether to show a one-time introduction card and builds it. An emission from any of the
 * feature, refresh, dismissal or device flows triggers a fresh check. That check reads the current
 * state directly and ignores the emitted value. The card appears only while the feature is
 * enabled, the card is not yet marked dismissed and no pen is saved. Once a pen is saved, the card
 * is marked dismissed for good, and tapping its button or dismissing it records the same thing.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pen.api.devicestore.isPenSaved
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

/**
 * Supplies a one-time RalneNex introduction card while the NFC RalneNex feature is enabled and no
 * pen is saved.
 */
class RalneNexIntroductionCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val mainNavigator: MainNavigator,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    cardRefresh: CardRefresh,
) : CardProvider {

    companion object {
        /**
         * A fixed value, so the provider keeps the same id across runs; it is exposed through id
         * below.
         */
        private val PROVIDER_ID: UUID = UUID.fromString("d3b5f4e2-3c6e-4f7a-9f4e-2b8f4e2c6e4f")
        private val INTRODUCTION_CARD_DEFINITION = CardDefinition.RalneNexIntroductionCard
    }

    // Re-evaluates the card whenever features, refreshes, dismissals or devices change.
    override val cardFlow: Flow<Card?> = merge(
        enabledFeatureProvider.enabledFeatures,
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        deviceStore.devicesFlow,
    ).map {
        // Order matters: the feature check comes first, so the dismissal side effect below runs
        // only while the feature is enabled. For example, feature on, not dismissed and a pen
        // saved reaches the else branch.
        when {
            featureNotEnabled() -> null
            cardDismissed() -> null
            deviceStore.isPenSaved().not() -> buildIntroductionCard()
            else -> {
                // Records the dismissal as a side effect inside map, so the card stays hidden even
                // if the pen is later removed.
                dismissCard()
                null
            }
        }
    }.distinctUntilChanged()

    override val id: UUID = PROVIDER_ID

    private fun buildIntroductionCard(): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(INTRODUCTION_CARD_DEFINITION.id)
            priority(CardPriority.M4)

            cardContent {
                header {
                    title(R.string.new_models_ralnenex_title)
                }

                body(R.string.new_models_ralnenex_description)

                image { drawableRes(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_get_ready) }

                primaryButton {
                    text(R.string.learnMore)
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                    // Navigates to the device overview first, then records the dismissal so the
                    // next evaluation of cardFlow yields null.
                    onClick {
                        mainNavigator.goToDeviceOverviewScreen(
                            ConnectedDevicesDeepLink.Specific.Device.RalneNex
                        )
                        dismissCard()
                    }
                }
            }

            regularCard()

            // A user dismissal is recorded the same way as tapping the button.
            onUserDismiss {
                dismissCard()
            }

            tracked(INTRODUCTION_CARD_DEFINITION.id)
        }.build(CardVariant.SimpleCard)
    }

    private fun cardDismissed(): Boolean =
        dismissedCardsStore.isDismissed(INTRODUCTION_CARD_DEFINITION)

    private fun dismissCard() {
        dismissedCardsStore.setDismissed(INTRODUCTION_CARD_DEFINITION)
    }

    /**
     * Reads the flag at call time. A disabled flag hides the card without recording a dismissal,
     * so the card can return once the flag is re-enabled.
     */
    private fun featureNotEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.NFC_NOVO_PEN).not()
}
