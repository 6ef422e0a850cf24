/*
 * Decides whether to show the Contour Next One pairing card. It needs four conditions: the card is
 * not dismissed, BT_ASCENSIA_CONTOUR is enabled, the user's therapy settings list that meter, and
 * no stored device has ContourNextOneDeviceModel as its model identifier.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.gridview.cards.implementations.AscensiaContourNextOnePairingCard

class AscensiaContourNextOnePairingCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
) : CardVisibility<AscensiaContourNextOnePairingCard>(
    coreSharePreferences,
    enabledFeatureProvider,
) {

    override suspend fun isVisible(): Boolean {
        // Branches are checked in order and the first match decides the result, so the suspending
        // device store query runs only after the other three checks pass.
        return when {
            isDismissed("ascensia_contour_next_one_pairing") -> false
            !isFeatureEnabled(EnabledFeature.BT_ASCENSIA_CONTOUR) -> false
            !isAscensiaContourNextOneSelectedInSettings() -> false
            else -> !isDevicePaired()
        }
    }

    private fun isAscensiaContourNextOneSelectedInSettings(): Boolean {
        return userTherapyDeviceStore.bloodGlucoseMeters
            .any { it == SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE }
    }

    /**
     * Returns true if any stored device matches the model; an empty device list gives false, which
     * leaves the card visible.
     */
    private suspend fun isDevicePaired(): Boolean {
        return deviceStore.devices()
            .any { it.modelIdentifier == ContourNextOneDeviceModel }
    }
}
