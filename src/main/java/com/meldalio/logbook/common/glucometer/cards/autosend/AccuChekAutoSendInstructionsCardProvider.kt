/*
 * Builds an optional Accu-Chek auto-send instructions card and publishes it as a flow for the card
 * list. Subclasses supply the card id, definition, device name, device model and the show rule.
 * The base class merges refresh, dismissal, feature and device events. On each event it calls
 * shouldBeShown, then emits a freshly built card or null. Dismissing the card records its
 * definition in the dismissed store.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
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

abstract class AccuChekAutoSendInstructionsCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val deviceStore: DeviceStore,
    private val context: Context,
    private val autoSendMessageViewFactory: AutoSendMessageViewFactory,
    enabledFeatureProvider: EnabledFeatureProvider,
    cardRefresh: CardRefresh,
) : CardProvider {

    /**
     * Assembles a medium-priority simple card. The button text colour is resolved from AppTheme's
     * colorPrimaryDark through a themed context, not directly from the given context's theme.
     */
    internal fun createCard(): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(cardDefinition.id)
            priority(CardPriority.M1)

            cardContent {
                header {
                    title(context.getString(R.string.accuChekAutoSendCardHeader, deviceName))
                }

                image {
                    drawableRes(com.meldalio.logbook.common.glucometer.cards.R.drawable.card_autosync)
                }

                primaryButton {
                    text(context.getString(R.string.accuChekAutoSendCardCallToAction))
                    buttonStyle {
                        textColor(
                            context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                        )
                    }
                    // Tapping the call to action passes deviceName to the factory, which creates
                    // and shows the auto-send message.
                    onClick {
                        autoSendMessageViewFactory.createAndShow(deviceName)
                    }
                }
            }

            // Once the definition is stored as dismissed, isNotDismissed returns false. Any
            // emission from dismissedCardsFlow makes cardFlow evaluate the card again.
            onUserDismiss {
                dismissedCardsStore.setDismissed(cardDefinition)
            }

            tracked(cardDefinition.id)
            regularCard()
        }.build(CardVariant.SimpleCard)
    }

    abstract override val id: UUID

    abstract val cardDefinition: CardDefinition
    abstract val deviceName: String
    abstract val deviceModel: DeviceModel

    // Re-evaluates the card whenever any of these sources emits.
    override val cardFlow: Flow<Card?> =
        merge(
            cardRefresh.cardRefreshFlow,
            dismissedCardsStore.dismissedCardsFlow,
            enabledFeatureProvider.onFeatureStateChanged.filter { it.feature == EnabledFeature.ACCUCHEK_AUTOSEND_CARD },
            deviceStore.devicesFlow
                .map { devices ->
                    devices.filterIsInstance<BloodGlucoseMeterDevice>()
                }
                .distinctUntilChanged()
                .map { devices -> devices.toSet() }
        )
            .map {
                // Every merged emission triggers a new check, whatever its value. The device
                // branch passes only when the list of glucose meters changes, compared in order
                // before it becomes a set, so the same meters in a new order still trigger. Equal
                // consecutive results are then dropped according to Card equality. Abstract
                // members are read here, at collection time, not during construction.
                if (shouldBeShown()) createCard() else null
            }
            .distinctUntilChanged()

    /**
     * Decides visibility on each evaluation and may suspend, for example to read the device store
     * through isDevicePaired.
     */
    abstract suspend fun shouldBeShown(): Boolean

    suspend fun isDevicePaired(): Boolean {
        // True when any stored device's modelIdentifier equals deviceModel, and false for an empty
        // store. Devices of every type are checked here, not only glucose meters.
        return deviceStore.devices().any { it.modelIdentifier == deviceModel }
    }

    fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(cardDefinition)
    }
}
