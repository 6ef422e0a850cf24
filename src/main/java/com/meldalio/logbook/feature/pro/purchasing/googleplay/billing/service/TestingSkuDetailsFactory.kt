/*
 * Builds fixed euro SkuData for a Product instead of store prices, and refuses to run in release
 * builds. getForProduct first checks the build type, then reads the product's period and hands off
 * to the monthly or yearly builder, which keeps the product's store id and fills in the fixed
 * prices.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.parsePeriodStringOrNull
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product

object TestingSkuDetailsFactory {
    /**
     * 2.99 in micros: 2.99 × 1,000,000 = 2,990,000, matching MONTHLY_PRICE.
     */
    const val MONTHLY_PRICE_MICROS = 2_990_000L
    const val YEARLY_PRICE_MICROS = 27_990_000L
    const val MONTHLY_PRICE = "2.99 EUR"
    const val YEARLY_PRICE = "27.99 EUR"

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
        check(buildConfig.buildType != BuildType.RELEASE) { "don't use this in production" }
        // Any other period, including null, throws IllegalStateException.
        return when (product.parsePeriodStringOrNull()) {
            "month" -> newSkuMonthly(product)
            "year" -> newSkuYearly(product)
            else -> error("unknown product period")
        }
    }
}
