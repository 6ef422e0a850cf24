/*
 * Decides whether the US bundle promo card is shown. It requires one feature flag on and a second
 * one off. The bundle purchase must be visible, and the card's dismissal key must not be marked as
 * dismissed.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.bundle.BuyBundleVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.implementations.UsBundlePromoAprilFoolsCard

class UsBundlePromoAprilFoolsCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    private val buyBundleVisibility: BuyBundleVisibility
) : CardVisibility<UsBundlePromoAprilFoolsCard>(coreSharedPreferences, enabledFeatureStore) {

    override fun isVisible(): Boolean {
        // The four checks short-circuit from left to right. The dismissal lookup only runs once
        // both flags and the bundle visibility check have passed.
        return isFeatureEnabled("F_LOGBOOK_BUNDLE_PROMO_APRIL_FOOLS_2019") &&
                !isFeatureEnabled("F_LOGBOOK_COACHING_UNLOCKED_V2") &&
                buyBundleVisibility.isVisible &&
                !isDismissed("meldalio_bundle_us_promo_card_aprilfools2019")
    }

}
