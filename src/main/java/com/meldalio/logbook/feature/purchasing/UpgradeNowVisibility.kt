/*
 * Reports the upgrade option as visible when either the pro or the bundle purchase is visible; the
 * bundle check runs only when pro is hidden.
 */
package com.meldalio.logbook.feature.purchasing

import com.meldalio.logbook.common.bundle.BuyBundleVisibility
import javax.inject.Inject

class UpgradeNowVisibility @Inject constructor(
        private val buyProVisibility: BuyProVisibility,
        private val buyBundleVisibility: BuyBundleVisibility) {

    fun isVisible(): Boolean = buyProVisibility.isVisible() || buyBundleVisibility.isVisible()

}
