/*
 * Decides whether the Accu-Chek Performa auto-send instructions card is shown, and gives a shared
 * Accu-Chek auto-send card base class its Performa-specific values. The constructor passes its
 * dependencies to that base class and keeps only the feature provider for its own visibility
 * check. The id, display name, device model and card definition are fixed when the instance is
 * built. The visibility rule joins the base class's dismissal and pairing checks with a feature
 * flag.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend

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
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import java.util.UUID

/**
 * enabledFeatureProvider is passed to the base class and also kept as a private field, because
 * shouldBeShown reads the feature flag through it.
 */
class PerformaAutoSendInstructionsCardProvider(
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
    /**
     * Parsed from a fixed literal, so every instance on every launch reports the same id.
     */
    override val id: UUID = UUID.fromString("b8049e41-5f1b-4ec7-bc54-28d1c5bca236")
    private val rawDeviceName = R.string.deviceOrderingAccuChekFormProductPerformaLowerCase
    /**
     * Resolved once in the initializer, so the string is not looked up again while this instance
     * exists.
     */
    override val deviceName: String = resourceProvider.getString(rawDeviceName)
    override val deviceModel: DeviceModel = AccuChekPerformaDeviceModel
    override val cardDefinition: CardDefinition = CardDefinition.PerformaAutoSendInstructionsCard

    override suspend fun shouldBeShown(): Boolean {
        // && evaluates left to right and stops at the first false. A dismissed card returns false
        // without reading the flag, and isDevicePaired runs only when the card is not dismissed
        // and ACCUCHEK_AUTOSEND_CARD is enabled. For example, not dismissed, flag on and no paired
        // device gives false.
        return isNotDismissed() && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD)
                && isDevicePaired()
    }
}
