/*
 * Sealed set of plan descriptions for PurchaseInfoView. Each subclass fixes its title, duration
 * and info string resources and takes the price as an already formatted string. All three keep the
 * default button colour.
 */
package com.meldalio.logbook.common.purchasing

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

sealed class PurchaseInfoViewData(
    @StringRes val title: Int,
    @StringRes val duration: Int,
    @StringRes val info: Int?,
    @ColorRes val purchaseButtonColor: Int = com.meldalio.resources.colors.R.color.mycarrotdark
) {
    /**
     * The price is the only value given per instance, so equality and copy on these data classes
     * depend on the price alone.
     */
    abstract val price: String

    data class ProMonthly(override val price: String): PurchaseInfoViewData(
        title = R.string.monthly,
        duration = R.string.proSubscriptionDurationMonth,
        info = R.string.cancelSubscriptionAnytime
    )

    data class ProYearly(override val price: String): PurchaseInfoViewData(
        title = R.string.yearly,
        duration = R.string.proSubscriptionDurationYear,
        info = R.string.cancelSubscriptionAnytime
    )

    /**
     * Shares its title and duration with ProMonthly and differs only in the info text shown.
     */
    data class BundleMonthly(override val price: String): PurchaseInfoViewData(
        title = R.string.monthly,
        duration = R.string.proSubscriptionDurationMonth,
        info = R.string.ThreeMonthCommitmentRequired
    )
}
