/*
 * Computes how much cheaper the yearly plan is than paying the monthly plan for twelve months, as
 * a rounded whole percentage, and renders it as a locale-aware percent string through
 * formatPercentageWithLocale; it returns null when either plan is missing or the saving is not
 * positive.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.PurchaseModel
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import kotlin.math.roundToInt

/**
 * UseCase that calculates the percentage of the savings for the subscription
 * plan if the yearly plan is preferred over the monthly one.
 */
class GetFormattedSubscriptionSavingsUseCase(private val resourceProvider: ResourceProvider) {

    operator fun invoke(
        monthly: PurchaseModel?,
        yearly: PurchaseModel?
    ): String? {
        return if (monthly != null && yearly != null) {
            val totalMonthlyCostForYearly =
                monthly.priceAmountMicros * NUMBER_OF_MONTHS_IN_A_YEAR
            // For example, a monthly price of 5,000,000 micros gives 60,000,000 for twelve months;
            // a yearly price of 48,000,000 gives (1 - 0.8) * 100, which rounds to 20.
            val savingsPercentage = (
                (1 - (yearly.priceAmountMicros / totalMonthlyCostForYearly.toDouble())) * PERCENTAGE_MAX
                ).roundToInt()

            if (savingsPercentage > 0) formatPercentageWithLocale(savingsPercentage) else null
        } else {
            null
        }
    }

    private fun formatPercentageWithLocale(percentage: Int): String {
        val percentFormatter = NumberFormat.getPercentInstance(resourceProvider.locale)
        percentFormatter.maximumFractionDigits = 0

        // The percent formatter multiplies by 100, so 20 is passed as 0.2.
        val percentageAsDouble = percentage.toDouble() / PERCENTAGE_MAX

        return percentFormatter.format(percentageAsDouble)
    }

    private companion object {
        const val PERCENTAGE_MAX = 100
        const val NUMBER_OF_MONTHS_IN_A_YEAR = 12
    }
}
