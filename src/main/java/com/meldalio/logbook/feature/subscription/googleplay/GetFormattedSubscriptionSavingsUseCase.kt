/*
 * Compares twelve monthly payments with one yearly payment and returns the yearly saving as a
 * locale-formatted whole percent, or null when either plan is missing or the saving rounds to zero
 * or below.
 */
package com.meldalio.logbook.feature.subscription.googleplay

import com.meldalio.logbook.feature.subscription.googleplay.billing.PurchaseModel
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import kotlin.math.roundToInt

internal class GetFormattedSubscriptionSavingsUseCase(
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(
        monthly: PurchaseModel?,
        yearly: PurchaseModel?,
    ): String? {
        return if (monthly == null || yearly == null) {
            null
        } else {
            val monthlyPriceAmountMicros =
                monthly.priceAmountMicros * NUMBER_OF_MONTHS_IN_A_YEAR
            // Example: 4_990_000 monthly micros give 59_880_000 a year; a yearly price of
            // 29_990_000 gives 1 - 0.5008 = 0.4992, which rounds to 50.
            val savingsAsPercentageRatio: Double =
                (1 - (yearly.priceAmountMicros.toDouble() / monthlyPriceAmountMicros.toDouble()))
            val savingsAsFormattedPercentage =
                (PERCENTAGE_MAX * savingsAsPercentageRatio).roundToInt()
            return if (savingsAsFormattedPercentage > 0) {
                formatPercentageWithLocale(savingsAsFormattedPercentage)
            } else {
                null
            }
        }
    }

    /**
     * Divides by 100 because the percent formatter multiplies by 100 again, so 50 prints as 50% in
     * the locale's style.
     */
    private fun formatPercentageWithLocale(percentage: Int): String =
        NumberFormat.getPercentInstance(resourceProvider.locale)
            .apply {
                maximumFractionDigits = 0
            }
            .format(percentage.toDouble() / 100)

    private companion object {
        private const val NUMBER_OF_MONTHS_IN_A_YEAR: Int = 12
        private const val PERCENTAGE_MAX: Int = 100
    }
}
