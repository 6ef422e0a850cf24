/*
 * Builds fixed euro SkuData for products in non-release builds. getForProduct first refuses
 * RELEASE builds, then picks the monthly or yearly template from the product's parsed period. Each
 * template copies the product's store id and leaves purchase null.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.purchasing.model.Product
import com.meldalio.logbook.feature.subscription.googleplay.billing.parsePeriodStringOrNull

object TestingSkuDetailsFactory {

    const val MONTHLY_PRICE = "2.99 EUR"
    const val YEARLY_PRICE = "27.99 EUR"
    /**
     * Micros are the price times one million, so 2.99 becomes 2_990_000 and 27.99 becomes
     * 27_990_000.
     */
    const val MONTHLY_PRICE_MICROS = 2_990_000L
    const val YEARLY_PRICE_MICROS = 27_990_000L

    private fun newSkuMonthly(product: Product) = SkuData(
            skuId = product.productIdFromStore,
            price = MONTHLY_PRICE,
            priceAmountMicros = MONTHLY_PRICE_MICROS,
            priceCurrencyCode = "EUR",
    )

    private fun newSkuYearly(product: Product) = SkuData(
            skuId = product.productIdFromStore,
            price = YEARLY_PRICE,
            priceAmountMicros = YEARLY_PRICE_MICROS,
            priceCurrencyCode = "EUR",
    )

    fun getForProduct(product: Product, buildConfig: AppBuildConfig): SkuData {
        // check throws IllegalStateException for RELEASE builds before the period is parsed.
        check(buildConfig.buildType != BuildType.RELEASE) { "don't use this in production" }
        // Only "month" and "year" are handled; a null or any other period makes error throw
        // IllegalStateException.
        return when (product.parsePeriodStringOrNull()) {
            "month" -> newSkuMonthly(product)
            "year" -> newSkuYearly(product)
            else -> error("unknown product period")
        }
    }
}
