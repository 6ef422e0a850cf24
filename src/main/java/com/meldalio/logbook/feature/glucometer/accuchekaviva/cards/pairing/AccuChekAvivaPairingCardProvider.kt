/*
 * Supplies the Accu-Chek Aviva pairing card by giving the shared AccuChekPairingCardProvider base
 * its Aviva-specific values: the device model, card definition, a fixed id, the deep link to open
 * and the body setting. Every constructor argument is passed straight to the base in the same
 * order. No method is overridden here, so all the card's behaviour, including when it shows, is
 * inherited, and this subclass only sets constant values.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing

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
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel

import java.util.UUID

class AccuChekAvivaPairingCardProvider(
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
    override val deviceModel: DeviceModel = AccuChekAvivaDeviceModel
    override val cardDefinition = CardDefinition.AccuChekAvivaPairingCard
    /**
     * A constant UUID literal, so the id is the same for every instance and across launches, and
     * differs from the one used for the Aviva auto-send card.
     */
    override val id: UUID = UUID.fromString("2b7cfc13-b1f6-48bb-8680-522507da97f1")
    /**
     * Uses the Specific variant of the connected-devices deep link, which carries the
     * AccuChekAvivaConnect device entry so that the link names this meter and not only the general
     * screen.
     */
    override val deepLink: DeepLink = ConnectedDevicesDeepLink.Specific(
        device = ConnectedDevicesDeepLink.Specific.Device.AccuChekAvivaConnect
    )

    // No card body text
    override val body = -1

}
