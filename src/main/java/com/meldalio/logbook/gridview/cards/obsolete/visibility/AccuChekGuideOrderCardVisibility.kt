/*
 * Decides whether the Accu-Chek Guide order card may be shown. It combines a stored dismissal for
 * its key, the user's profile country, three feature flags, the pairing history of Roche meters
 * and the Contour Next One, and the Roche advertising state. Every input is read on each call to
 * isVisible, either through base class helpers or through the injected collaborators, and the
 * class keeps no state of its own.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekGuideOrderCard

@Deprecated(message = "Will be removed in MAD-5683.")
class AccuChekGuideOrderCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val rocheOrderState: RocheOrderState,
    private val glucometerOrderChecker: GlucometerOrderChecker,
    private val userProfileStore: UserProfileStore,
) : CardVisibility<AccuChekGuideOrderCard>(coreSharedPreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // The conditions are joined with && so evaluation stops at the first false one; a
        // dismissed card never queries the pairing checker or the Roche state. The card is hidden
        // for US users, when the payor offering is unlocked, or once any Roche meter or a Contour
        // Next One was paired.
        return !isDismissed("accuchek_guide_ordering") &&
            !isUserFromUS() &&
            isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER) &&
            isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_GUIDE) &&
            !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED) &&
            !glucometerOrderChecker.wasAnyRocheDevicePaired() &&
            !glucometerOrderChecker.wasDevicePaired(listOf(ContourNextOneDeviceModel)) &&
            shouldShowRocheCampaign()
    }

    private fun shouldShowRocheCampaign(): Boolean = rocheOrderState.shouldReceiveRocheAds

    private fun isUserFromUS(): Boolean {
        // A null country compares unequal to "US", so a user without a country counts as non-US.
        // Uppercasing makes "us" match as well.
        return userProfileStore.country?.uppercase() == "US"
    }
}
