package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.gridview.cards.implementations.GenericPairingCard

class GenericPairingCardVisibility(
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<GenericPairingCard>(
    sharedPreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider,
) {

    /**
     * True only for the Beurer GL50 evo or iHealth wireless smart meter in therapy settings; any
     * other configured meter leaves the card hidden.
     */
    private fun doesUserHaveAMeter(): Boolean {
        val meters = userTherapyDeviceStore.bloodGlucoseMeters
        return meters.any {
            it == SettingsBgMeter.BEURER_GL50_EVO || it == SettingsBgMeter.IHEALTH_WIRELESS_SMART
        }
    }

    /**
     * Counts every stored BloodGlucoseMeterDevice, whatever the model, so pairing a different
     * meter also hides the card.
     */
    private suspend fun isAnyGlucometerPaired(): Boolean {
        val devices = deviceStore.devices()
        val glucoDevices = devices.filterIsInstance<BloodGlucoseMeterDevice<*>>()
        return glucoDevices.isNotEmpty()
    }

    /**
     * Local checks come first; the device store is only queried once they pass, and the payor flag
     * is read only when no glucometer is paired.
     */
    override suspend fun isVisible(): Boolean {
        if (isDismissed("generic_pairing")) return false

        // Only show the card when the appropriate feature is enabled
        if (!isFeatureEnabled(EnabledFeature.BT_BEURER_GL50EVO)) return false

        // Only show the card to users who have a Beurer GL50 evo or iHealth meter in their therapy settings
        if (!doesUserHaveAMeter()) return false

        // Don't show the card if any kind of glucometer is paired
        // or the current user is a payor-unlock user
        return !isAnyGlucometerPaired() && !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)
    }
}
