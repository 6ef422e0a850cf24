/*
 * Decides whether the Accu-Chek Guide order card is shown on the grid. isVisible ANDs together the
 * stored dismissal, the user's country, three feature flags, the Roche and Contour Next One
 * pairing history, and the Roche ad flag.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuideOrderCard
import java.util.Locale

class AccuChekGuideOrderCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val rocheOrderState: RocheOrderState,
    private val glucometerOrderChecker: GlucometerOrderChecker,
    private val userProfileStore: UserProfileStore,
) : CardVisibility<AccuChekGuideOrderCard>(
    coreSharedPreferences,
    enabledFeatureProvider,
) {

    /**
     * A null country makes this false, so users with no stored country count as non-US and can see
     * the card.
     */
    private fun isUserFromUS(): Boolean {
        // Upper-casing with Locale.ROOT means "us" or "Us" also match, whatever the device locale.
        val country = userProfileStore.country?.uppercase(Locale.ROOT)
        return country == "US"
    }

    private fun shouldShowRocheCampaign(): Boolean {
        return rocheOrderState.shouldReceiveRocheAds
    }

    /**
     * Short-circuit order matters: a dismissed card returns false before any feature flag or
     * pairing history is read.
     */
    override suspend fun isVisible(): Boolean {
        return (!isDismissed("accuchek_guide_ordering")
                && !isUserFromUS()
                && isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER)
                && isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_GUIDE)
                && !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)
                && !glucometerOrderChecker.wasAnyRocheDevicePaired()
                && !glucometerOrderChecker.wasDevicePaired(listOf(ContourNextOneDeviceModel))
                && shouldShowRocheCampaign())
    }
}
