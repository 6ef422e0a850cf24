/*
 * Reduces a product list to one monthly and one optional yearly subscription, keeping only
 * recurring products. A missing monthly product throws FilterConditionNotFulfilledException, while
 * a missing yearly product is simply left out. The private helper compares each product's parsed
 * period string with the requested period.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.filter

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.parsePeriodStringOrNull

fun filterForYearlyAndMonthlySubscriptions(products: List<Product>): List<Product> {
    val openedSubscriptionProducts =
        products.filter { product ->
            product.recurring
        }

    val filteredProductList = mutableListOf<Product>()

    val monthlySubscription =
        getPeriodSubscriptionProductFromList(openedSubscriptionProducts, "month")
    val yearlySubscription =
        getPeriodSubscriptionProductFromList(openedSubscriptionProducts, "year")

    // The monthly product is added first, so the result is [monthly] or [monthly, yearly] and
    // index 0 is always the monthly product.
    monthlySubscription?.let {
        filteredProductList.add(monthlySubscription)
    } ?: throw FilterConditionNotFulfilledException("No monthly subscription products are found!")
    yearlySubscription?.let { filteredProductList.add(yearlySubscription) }

    return filteredProductList
}

private fun getPeriodSubscriptionProductFromList(products: List<Product>, period: String): Product? {
    val longestOfPeriodSubscriptionProduct = products.filter { product ->
        product.parsePeriodStringOrNull() == period
    }
    return if (longestOfPeriodSubscriptionProduct.isEmpty()) {
        null
    } else {
        // With several matches, such as two monthly products, only the earliest one in input order
        // is kept.
        longestOfPeriodSubscriptionProduct.first()
    }
}
