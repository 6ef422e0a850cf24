/*
 * Supplies the Accu-Chek Mobile values to the shared pairing-card logic in
 * AccuChekPairingCardProvider. All eight constructor dependencies pass to the parent unchanged,
 * and this subclass only overrides the device model, card definition, fixed id, deep link and the
 * two string resources.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing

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
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import java.util.UUID

internal class AccuChekMobilePairingCardProvider(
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

    override val deviceModel: DeviceModel = AccuChekMobileDeviceModel

    override val cardDefinition: CardDefinition = CardDefinition.AccuChekMobilePairingCard

    /**
     * The id is a constant literal, so it is identical on every launch. UUID.fromString throws
     * IllegalArgumentException on a malformed string, and that would surface when the provider is
     * constructed.
     */
    override val id: UUID = UUID.fromString("3464fa46-b148-4be6-99c9-a7912c28f966")

    /**
     * Uses the Specific variant with the AccuChekMobile device, so the link targets this meter's
     * connected-devices entry rather than a generic destination.
     */
    override val deepLink: DeepLink = ConnectedDevicesDeepLink.Specific(
        device = ConnectedDevicesDeepLink.Specific.Device.AccuChekMobile
    )

    /**
     * Title and body are Android string resource ids from the shared strings module's R, not this
     * feature's R; they are not resolved text.
     */
    override val title: Int = R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_title

    override val body: Int = R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_body
}
