/*
 * Shows upgrade-now whenever buy-pro is visible or the user can purchase the bundle.
 */
package com.meldalio.logbook.feature.subscription.subscribe.visibility

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase

import javax.inject.Inject

class UpgradeNowVisibility @Inject constructor(
    private val buyProVisibility: BuyProVisibility,
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase
) {
    fun isVisible(): Boolean {
        // Short-circuits, so the bundle use case runs only when buy-pro is hidden.
        return buyProVisibility.isVisible() || canUserPurchaseBundle()
    }
}
