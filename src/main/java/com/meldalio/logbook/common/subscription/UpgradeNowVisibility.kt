/*
 * Reports visibility as true when ProStore says the user is not pro, and for pro users only when
 * CanUserPurchaseBundleUseCase returns true.
 */
package com.meldalio.logbook.common.subscription

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import javax.inject.Inject

class UpgradeNowVisibility @Inject constructor(
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    private val proStore: ProStore,
) {

    fun isVisible() = !proStore.isPro || canUserPurchaseBundle()
}
