/*
 * Adapts the shared Accu-Chek pairing card to the Guide meter. The constructor passes every
 * dependency to the base provider by name and keeps none itself. The subclass only fixes the
 * device model, the card definition, a constant id, the deep link and the body value.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing

import android.content.Context

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCardProvider
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

import java.util.UUID

/**
 * The parameters are plain constructor arguments, not properties, so this class cannot reach any
 * of them once the base is built.
 */
class AccuChekGuidePairingCardProvider(
    dismissedCardsStore: DismissedCardsStore,
    userPreferences: UserPreferences,
    userTherapyDeviceStore: UserTherapyDeviceStore,
    deviceStore: DeviceStore,
    context: Context,
    cardRefresh: CardRefresh,
    enabledFeatureProvider: EnabledFeatureProvider,
    rocheOrderState: RocheOrderState
) : AccuChekPairingCardProvider(
    dismissedCardsStore = dismissedCardsStore,
    userPreferences = userPreferences,
    userTherapyDeviceStore = userTherapyDeviceStore,
    deviceStore = deviceStore,
    context = context,
    enabledFeatureProvider = enabledFeatureProvider,
    cardRefresh = cardRefresh,
    rocheOrderState = rocheOrderState
) {

    override val deviceModel: DeviceModel = AccuChekGuideDeviceModel

    override val cardDefinition: CardDefinition = CardDefinition.AccuChekGuidePairingCard

    /**
     * Parsed from a constant string, so each instance has the same id, which differs from the id
     * of the Guide auto-send card.
     */
    override val id: UUID = UUID.fromString("35d30f0d-7ab2-4349-9a21-adf6bbcdfe0f")

    /**
     * Uses the Specific variant carrying the Guide device, so the link target names this meter.
     */
    override val deepLink: DeepLink = ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.AccuChekGuide)

    // -1: no body text resource
    override val body: Int = -1
}
