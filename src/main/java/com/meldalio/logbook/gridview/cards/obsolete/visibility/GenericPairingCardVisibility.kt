/*
 * Decides whether the generic pairing card is shown. It is shown only when the card has not been
 * dismissed, the BT_BEURER_GL50EVO flag is on, the user's therapy settings list one of two
 * specific meters, no blood glucose meter is stored as a device, and the PAYOR_OFFERING_UNLOCKED
 * flag is off. The dismissal and feature-flag checks come from CardVisibility, and the two store
 * lookups are private helpers.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard

@Deprecated("Will be removed in MAD-5683.")
class GenericPairingCardVisibility(
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<GenericPairingCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * The && chain short-circuits, so the suspending device-store read runs only after the
     * dismissal, flag and configured-meter checks have all passed. For example, a dismissed card
     * returns false without reading either store.
     */
    override suspend fun isVisible(): Boolean =
        !isDismissed("generic_pairing")
            && isFeatureEnabled(EnabledFeature.BT_BEURER_GL50EVO)
            && doesUserHaveAMeter()
            && !isAnyGlucometerPaired()
            && !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)

    private fun doesUserHaveAMeter(): Boolean {
        val meters = userTherapyDeviceStore.getBloodGlucoseMeters()
        // An empty meter list gives false, and any one matching entry is enough to give true.
        return meters.any { it == SettingsBgMeter.BEURER_GL50_EVO || it == SettingsBgMeter.IHEALTH_WIRELESS_SMART }
    }

    /**
     * Any stored BloodGlucoseMeterDevice counts, whatever its model, so a paired meter of any kind
     * hides the card.
     */
    private suspend fun isAnyGlucometerPaired(): Boolean = deviceStore.devices()
        .filterIsInstance<BloodGlucoseMeterDevice>().isNotEmpty()
}
