/*
 * Supplies the Accu-Chek Instant pairing card by specialising AccuChekPairingCardProvider. Every
 * constructor dependency is passed straight up unchanged. The subclass only fixes the device
 * model, card definition, id, deep link and body values that the inherited logic reads.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing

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
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel

import java.util.UUID

class AccuChekInstantPairingCardProvider(
    dismissedCardsStore: DismissedCardsStore,
    userPreferences: UserPreferences,
    userTherapyDeviceStore: UserTherapyDeviceStore,
    deviceStore: DeviceStore,
    context: Context,
    cardRefresh: CardRefresh,
    enabledFeatureProvider: EnabledFeatureProvider,
    rocheOrderState: RocheOrderState,
) : AccuChekPairingCardProvider(
    dismissedCardsStore,
    userPreferences,
    userTherapyDeviceStore,
    deviceStore,
    context,
    cardRefresh,
    enabledFeatureProvider,
    rocheOrderState,
) {

    /**
     * Binds this card to the same model object whose id the Instant connection flow uses as its
     * ID.
     */
    override val deviceModel: DeviceModel = AccuChekInstantDeviceModel

    override val cardDefinition: CardDefinition =
        CardDefinition.AccuChekInstantPairingCard
    /**
     * Parsed from a fixed literal, so the card has the same UUID on every launch and anything
     * keyed on id sees one stable value.
     */
    override val id: UUID = UUID.fromString("b7e1caf7-3b36-4544-91ce-5d9637eb4ece")
    /**
     * Uses the Specific form of the connected-devices link, naming the AccuChekInstant device
     * entry.
     */
    override val deepLink: DeepLink =
        ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.AccuChekInstant)
    override val body: Int = -1
}
