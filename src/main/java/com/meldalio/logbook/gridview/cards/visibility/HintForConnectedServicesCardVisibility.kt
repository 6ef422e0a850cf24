/*
 * Shows the connected-services hint only while it is undismissed, both feature flags are on, the
 * Freestyle Libre preference is unset, and no saved meter other than the Freestyle Libre exists.
 */
package com.meldalio.logbook.gridview.cards.visibility

import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.logbook.gridview.cards.implementations.HintForConnectedServicesCard
import com.meldalio.logbook.hardware.glucometers.GlucometerConstants

class HintForConnectedServicesCardVisibility : DeviceCardVisibility<HintForConnectedServicesCard>() {

    override fun canBeShown(): Boolean {
        return !isDismissed(HintForConnectedServicesCard.CARD_TYPE) &&
                isFeatureEnabled("F_LOGBOOK_CONNECTED_SERVICES") &&
                isFeatureEnabled("F_LOGBOOK_CONNECTED_SERVICES_CARD") &&
                !hasConnectedOnce() &&
                !doesUserHaveAnyOtherDevice()
    }

    fun doesUserHaveAnyOtherDevice(): Boolean {
        // An empty list, or one holding only Freestyle Libre meters, yields false.
        return savedMeters.filter {
            it.id != GlucometerConstants.Abbott_Freestyle_Libre
        }.any()
    }

    fun hasConnectedOnce(): Boolean {
        val key = "PREF_FREESTYLE_LIBRE_CONNECTED"
        // A missing preference counts as false, so the hint stays eligible until true is written.
        return CoreInjector.getCoreComponent().coreSharedPreferences.getBoolean(key, false)
    }
}
