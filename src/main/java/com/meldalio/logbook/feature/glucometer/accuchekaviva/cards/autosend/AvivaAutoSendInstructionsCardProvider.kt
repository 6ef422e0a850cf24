/*
 * Supplies the Accu-Chek Aviva version of the auto-send instructions card by giving the shared
 * AccuChekAutoSendInstructionsCardProvider base its Aviva identity, device model and display name.
 * It also decides when the card is visible: only when the card is not dismissed, the
 * ACCUCHEK_AUTOSEND_CARD feature is enabled and the device is paired, checked in that order.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend

import android.content.Context

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCardProvider
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.resources.tools.ResourceProvider

import java.util.UUID

@Suppress("LongParameterList")
class AvivaAutoSendInstructionsCardProvider(
    dismissedCardsStore: DismissedCardsStore,
    deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    context: Context,
    resourceProvider: ResourceProvider,
    cardRefresh: CardRefresh,
    autoSendMessageViewFactory: AutoSendMessageViewFactory
) : AccuChekAutoSendInstructionsCardProvider(
    dismissedCardsStore,
    deviceStore,
    context,
    autoSendMessageViewFactory,
    enabledFeatureProvider,
    cardRefresh,
) {
    override val cardDefinition = CardDefinition.AvivaAutoSendInstructionsCard
    /**
     * A constant UUID literal, so every instance and every launch reports the same card id.
     */
    override val id: UUID = UUID.fromString("7a945031-341f-4179-9668-4d9cbc2fd318")

    override val deviceModel: DeviceModel = AccuChekAvivaDeviceModel
    /**
     * Looked up once, when the provider is constructed, so a later change to the resources or
     * locale is not reflected in this instance.
     */
    override val deviceName = resourceProvider.getString(R.string.deviceOrderingAccuChekFormProductAvivaLowerCase)

    /**
     * The && operator short-circuits, so the feature lookup runs only for a card that is not
     * dismissed, and isDevicePaired runs only when both earlier checks pass.
     */
    override suspend fun shouldBeShown(): Boolean {
        return isNotDismissed() && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD) && isDevicePaired()
    }
}
