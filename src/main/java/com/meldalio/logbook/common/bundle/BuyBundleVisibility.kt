/*
 * The buy-bundle entry shows only when a purchase is allowed and no bundle is stored.
 */
package com.meldalio.logbook.common.bundle

import javax.inject.Inject

class BuyBundleVisibility @Inject constructor(
    private val bundleStateUtil: BundleStateUtil,
) {

    fun isVisible() =
        bundleStateUtil.isBundlePurchasable() && !bundleStateUtil.hasActiveBundle()

}
