/*
 * Builds price labels from a store purchase option: the full price, and for a yearly option the
 * price per month. Both divide the micro amount by one million and round to whole hundredths. They
 * then put the currency code before or after the number, depending on how the store's own price
 * text starts.
 */
package com.meldalio.logbook.feature.subscription.googleplay

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.subscription.googleplay.billing.PurchaseModel
import java.util.Locale
import kotlin.math.roundToInt

internal class GetPriceUseCase {

    fun asPurchasePrice(purchaseModel: PurchaseModel?): String? =
        purchaseModel?.let {
            val amount: Double = it.priceAmountMicros.toDouble() / MICRO_AMOUNT_PER_UNIT_CURRENCY
            getValueAndCurrencyCorrectlyAligned(
                value = FixedPointNumber((amount * DECIMAL_PLACES_AS_HUNDREDS).roundToInt(), 2).toDouble(),
                isCurrencySymbolLeading = it.isCurrencySymbolLeading(),
                currency = it.priceCurrencyCode
            )
        }

    fun asMonthlyPriceFromYearlyPurchase(yearlyPurchaseModel: PurchaseModel?): String? {
        return yearlyPurchaseModel?.let {
            val monthsPerYear: Double = NUMBER_OF_MONTHS_IN_A_YEAR.toDouble()
            // Example: 29_990_000 micros / 12 / 1_000_000 = 2.4992; times 100 this rounds to 250
            // and is printed as 2.50 beside the currency code.
            val amountPerMonth: Double = it.priceAmountMicros / monthsPerYear / MICRO_AMOUNT_PER_UNIT_CURRENCY
            getValueAndCurrencyCorrectlyAligned(
                value = FixedPointNumber((amountPerMonth * DECIMAL_PLACES_AS_HUNDREDS).roundToInt(), 2).toDouble(),
                isCurrencySymbolLeading = it.isCurrencySymbolLeading(),
                currency = it.priceCurrencyCode
            )
        }
    }

    private fun getValueAndCurrencyCorrectlyAligned(
        value: Double,
        isCurrencySymbolLeading: Boolean,
        currency: String
    ): String =
        if (isCurrencySymbolLeading) {
            "$currency ${value.asTwoDigitString()}"
        } else {
            "${value.asTwoDigitString()} $currency"
        }

    /**
     * Matches the currency code, not a symbol, so a price text that opens with a sign such as €
     * counts as trailing and the code goes after the number.
     */
    private fun PurchaseModel.isCurrencySymbolLeading(): Boolean =
        this.price.startsWith(this.priceCurrencyCode)

    /**
     * Uses the device locale, so the decimal separator may be a comma.
     */
    private fun Double.asTwoDigitString(): String =
        String.format(Locale.getDefault(), "%.2f", this)

    private companion object {
        private const val NUMBER_OF_MONTHS_IN_A_YEAR = 12
        private const val DECIMAL_PLACES_AS_HUNDREDS = 100.0
        private const val MICRO_AMOUNT_PER_UNIT_CURRENCY = 1_000_000L
    }
}
