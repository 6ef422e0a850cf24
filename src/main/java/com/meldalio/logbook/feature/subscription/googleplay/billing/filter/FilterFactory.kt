/*
 * Narrows a product list to recurring subscriptions: the first monthly product, followed by the
 * first yearly one if any. Each product's period is read with parsePeriodStringOrNull. A missing
 * monthly product raises FilterConditionNotFulfilledException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.filter

import com.meldalio.logbook.common.purchasing.model.Product
import com.meldalio.logbook.feature.subscription.googleplay.billing.parsePeriodStringOrNull

internal fun List<Product>.filterForYearlyAndMonthlySubscriptions(): List<Product> {
    val subscriptionProducts = this.filter { it.recurring }
    val yearlyAndMonthlySubscriptions = mutableListOf<Product>()
    val monthlySubscription = getPeriodSubscriptionProductFromList(subscriptionProducts, "month")
    val yearlySubscription = getPeriodSubscriptionProductFromList(subscriptionProducts, "year")

    // Monthly is mandatory, so a list with only a yearly product still throws.
    if (monthlySubscription == null) {
        throw FilterConditionNotFulfilledException("No monthly subscription products are found!")
    } else {
        yearlyAndMonthlySubscriptions.add(monthlySubscription)
    }

    if (yearlySubscription != null) {
        yearlyAndMonthlySubscriptions.add(yearlySubscription)
    }

    return yearlyAndMonthlySubscriptions
}

/**
 * Needs an exact period-string match; a product whose period parses to null never matches, and
 * among duplicates only the first in list order is kept.
 */
private fun getPeriodSubscriptionProductFromList(products: List<Product>, period: String): Product? =
    products.filter {
        val subscriptionPeriod = parsePeriodStringOrNull(it)
        subscriptionPeriod == period
    }
        .run {
            if (isEmpty()) null else first()
        }
