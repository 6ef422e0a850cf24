/*
 * Adapts the shared Accu-Chek auto-send instructions card to the Guide meter. The constructor
 * forwards its dependencies to the base provider, and the subclass supplies the device model, a
 * display name read from string resources, the card definition and a fixed id. It also overrides
 * shouldBeShown so that the card appears only when three checks all pass.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend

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
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.resources.tools.ResourceProvider

import java.util.UUID

class AccuChekGuideAutoSendInstructionsCardProvider(
    dismissedCardsStore: DismissedCardsStore,
    deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    context: Context,
    resourceProvider: ResourceProvider,
    cardRefresh: CardRefresh,
    autoSendMessageViewFactory: AutoSendMessageViewFactory,
) : AccuChekAutoSendInstructionsCardProvider(
    dismissedCardsStore,
    deviceStore,
    context,
    autoSendMessageViewFactory,
    enabledFeatureProvider,
    cardRefresh,
) {

    override val deviceModel: DeviceModel = AccuChekGuideDeviceModel
    private val rawDeviceName = R.string.hardwareMeterAccuChekDetailModelNameGuideMeter
    /**
     * Read once while the object is built, so the stored name stays as it was resolved at that
     * moment for the whole life of the provider.
     */
    override val deviceName: String = resourceProvider.getString(rawDeviceName)

    override val cardDefinition: CardDefinition = CardDefinition.AccuChekGuideAutoSendInstructionsCard

    /**
     * Parsed from a constant string, so every instance reports the same id.
     */
    override val id: UUID = UUID.fromString("82f3da92-a383-4790-9ac5-952a449e156a")

    override suspend fun shouldBeShown(): Boolean {
        // The && chain stops at the first false check, so a dismissed card never queries the
        // feature flag or the pairing state.
        return isNotDismissed() &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD) &&
            isDevicePaired()
    }
}
