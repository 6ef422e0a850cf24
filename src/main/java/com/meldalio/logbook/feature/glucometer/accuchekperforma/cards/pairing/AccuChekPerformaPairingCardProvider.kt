/*
 * Sets up the shared Accu-Chek pairing card for the Performa meter. Each constructor argument is
 * passed by name to AccuChekPairingCardProvider. The subclass only overrides fixed values: device
 * model, card definition, card id, a deep link to the Performa entry of the connected devices
 * screen, and the body. It has no state or logic of its own, so visibility, refresh and dismissal
 * behaviour all come from the base class.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing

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
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import java.util.UUID

/**
 * Keeps no constructor argument as a field, because the Performa card needs none of them directly.
 */
class AccuChekPerformaPairingCardProvider(
    dismissedCardsStore: DismissedCardsStore,
    userPreferences: UserPreferences,
    userTherapyDeviceStore: UserTherapyDeviceStore,
    deviceStore: DeviceStore,
    context: Context,
    cardRefresh: CardRefresh,
    enabledFeatureProvider: EnabledFeatureProvider,
    rocheOrderState: RocheOrderState,
) : AccuChekPairingCardProvider(
    dismissedCardsStore = dismissedCardsStore,
    userPreferences = userPreferences,
    userTherapyDeviceStore = userTherapyDeviceStore,
    deviceStore = deviceStore,
    context = context,
    cardRefresh = cardRefresh,
    enabledFeatureProvider = enabledFeatureProvider,
    rocheOrderState = rocheOrderState,
) {

    override val deviceModel: DeviceModel = AccuChekPerformaDeviceModel
    override val cardDefinition: CardDefinition = CardDefinition.AccuChekPerformaPairingCard
    /**
     * Parsed from a fixed literal, so the card keeps the same id on every instance and launch.
     */
    override val id: UUID = UUID.fromString("cb4968f6-3325-4696-8612-36bc17935516")
    /**
     * Uses the Specific variant with the AccuChekPerformaConnect device, so the link targets this
     * meter's entry and not a generic destination.
     */
    override val deepLink: DeepLink =
        ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.AccuChekPerformaConnect)

    /**
     * Set to the plain constant -1, while every other override here names a concrete model,
     * definition, id or link.
     */
    override val body: Int = -1
}
