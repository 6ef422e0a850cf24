/*
 * Reports whether a bundle purchase can be offered: only when the bundle is purchasable and not
 * already active.
 */
package com.meldalio.logbook.common.bundle

import javax.inject.Inject

class CanUserPurchaseBundleUseCase @Inject constructor(
    private val bundleInfoStore: BundleInfoStore,
    private val isBundlePurchasable: IsBundlePurchasableUseCase,
) {

    operator fun invoke(): Boolean {
        return isBundlePurchasable() && !bundleInfoStore.isBundleActive()
    }
}
