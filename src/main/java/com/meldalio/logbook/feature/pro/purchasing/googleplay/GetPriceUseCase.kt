/*
 * Turns a purchase model's micro-unit price into a display string with two decimals and the
 * currency code, either for the plan's own price or for a yearly price spread over twelve months.
 * Both public methods convert micros to currency units, round to whole cents and pass the result
 * to getValueAndCurrencyCorrectlyAligned. That method puts the code before or after the number,
 * following where the store's price string has it. A null model yields null.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.PurchaseModel
import java.util.Locale
import kotlin.math.roundToInt

class GetPriceUseCase {

    fun asPurchasePrice(purchaseModel: PurchaseModel?): String? {
        return if (purchaseModel != null) {
            val priceFromAmountMicros =
                purchaseModel.priceAmountMicros.toDouble() / MICRO_AMOUNT_PER_UNIT_CURRENCY
            // The amount is rounded to whole cents before formatting; for example, 4,990,000
            // micros becomes 4.99, so 499 is passed with scale 2u.
            getValueAndCurrencyCorrectlyAligned(
                FixedPointNumber((priceFromAmountMicros * DECIMAL_PLACES_AS_HUNDREDS).roundToInt(), 2u).toDouble(),
                purchaseModel.isCurrencySymbolLeading(),
                purchaseModel.priceCurrencyCode,
            )
        } else {
            null
        }
    }

    fun asMonthlyPriceFromYearlyPurchase(yearlyPurchaseModel: PurchaseModel?): String? {
        return if (yearlyPurchaseModel != null) {
            // For example, a yearly price of 59,990,000 micros gives about 4.999 per month, which
            // rounds to 500 cents and shows as 5.00.
            val montlyPrice = yearlyPurchaseModel.priceAmountMicros / NUMBER_OF_MONTHS_IN_A_YEAR.toDouble() /
                MICRO_AMOUNT_PER_UNIT_CURRENCY

            getValueAndCurrencyCorrectlyAligned(
                FixedPointNumber((montlyPrice * DECIMAL_PLACES_AS_HUNDREDS).roundToInt(), 2u).toDouble(),
                yearlyPurchaseModel.isCurrencySymbolLeading(),
                yearlyPurchaseModel.priceCurrencyCode
            )
        } else {
            null
        }
    }

    private fun getValueAndCurrencyCorrectlyAligned(
        price: Double,
        isCurrencySymbolLeading: Boolean,
        priceCurrencyCode: String
    ): String =
        if (isCurrencySymbolLeading) {
            "$priceCurrencyCode ${price.asTwoDigitString()}"
        } else {
            "${price.asTwoDigitString()} $priceCurrencyCode"
        }

    private fun PurchaseModel.isCurrencySymbolLeading(): Boolean {
        // Only the currency code at the very start counts as leading; a price string that begins
        // with a symbol instead puts the code after the number.
        return price.startsWith(priceCurrencyCode)
    }

    /**
     * Uses the device's default locale, so the decimal separator follows it rather than the
     * currency.
     */
    private fun Double.asTwoDigitString(): String = String.format(Locale.getDefault(), "%.2f", this)

    private companion object {
        const val MICRO_AMOUNT_PER_UNIT_CURRENCY = 1000000L
        const val DECIMAL_PLACES_AS_HUNDREDS = 100.0
        const val NUMBER_OF_MONTHS_IN_A_YEAR = 12
    }
}
