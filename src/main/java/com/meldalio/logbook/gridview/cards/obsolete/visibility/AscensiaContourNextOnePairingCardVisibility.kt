/*
 * Shows a pairing prompt for the Contour Next One meter while that meter is selected among the
 * user's blood glucose meters and no stored device has its model identifier. The cheap,
 * non-suspending gates run first, and the suspending device store lookup runs last.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard

@Deprecated("Will be removed in MAD-5683.")
internal class AscensiaContourNextOnePairingCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val userTherapyDeviceStore: UserTherapyDeviceStore
) : CardVisibility<AscensiaContourNextOnePairingCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // Any one of these conditions hides the card, and the || chain skips the remaining checks
        // once one is true.
        if (
            isDismissed("ascensia_contour_next_one_pairing") ||
            !isFeatureEnabled(EnabledFeature.BT_ASCENSIA_CONTOUR) ||
            !isAscensiaContourNextOneSelectedInSettings()
        ) {
            return false
        }

        // Reached only after all three gates pass, so an already paired meter hides the card.
        return !isDevicePaired()
    }

    private fun isAscensiaContourNextOneSelectedInSettings(): Boolean {
        // An empty meter list gives false, which keeps the card hidden.
        return userTherapyDeviceStore.bloodGlucoseMeters.any { it == SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE }
    }

    private suspend fun isDevicePaired(): Boolean {
        // Matches on model identifier alone, and an empty device list gives false, so the card is
        // shown.
        return deviceStore.devices().any { it.modelIdentifier == ContourNextOneDeviceModel }
    }
}
