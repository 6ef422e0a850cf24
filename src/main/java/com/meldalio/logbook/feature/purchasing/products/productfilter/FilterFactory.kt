package com.meldalio.logbook.feature.purchasing.products.productfilter

import com.meldalio.logbook.feature.purchasing.model.Product
import org.json.JSONObject

/**
 * Returns a list of [Product].
 *
 * What [Product]s this list consists of, or the amount of [Product]s,
 * depends on the applied purchase logic.
 *
 * For example, this list could only consist of one [Product].
 * Or it could be a list of X amount of [Product] so the user can
 * choose from X products to buy.
 *
 * @param products A list of products that is filtered based
 * on a specific implementation of [Product] filter logic.
 *
 * @return list of [Product]s according to the applied purchase logic.
 */
fun filterForYearlyAndMonthlySubscriptions(products: List<Product>): List<Product> {
    // Only recurring products are searched, so one-time products never match a period.
    val recurringProducts = products.filter { it.recurring }
    val productsList = ArrayList<Product>(2)

    val monthlyProduct = getPeriodSubscriptionProductFromList(
        products = recurringProducts,
        period = ProductFilter.PERIOD_MONTH
    )
    val yearlyProduct =
        getPeriodSubscriptionProductFromList(
            products = recurringProducts,
            period = ProductFilter.PERIOD_YEAR
        )

    // A missing monthly product fails the whole filter, while a missing yearly one only shortens
    // the list.
    if (monthlyProduct == null) {
        throw FilterConditionNotFulfilledException("No monthly subscription products are found!")
    }

    productsList.add(monthlyProduct)

    // The result is always monthly first, then yearly if found, so it has size 1 or 2.
    yearlyProduct?.let { productsList.add(it) }

    return productsList
}

private fun getPeriodSubscriptionProductFromList(products: List<Product>, period: String): Product? {
    val filter = products.filter { it.parseFromRenderInfo(ProductFilter.PERIOD) == period }
    // When several products share a period, the first in input order wins.
    return if (filter.isEmpty()) null else filter.first()
}

/**
 * JSONException is thrown if renderInfo is not valid JSON or lacks the key, so one bad recurring
 * product fails the filter.
 */
private fun Product.parseFromRenderInfo(valueName: String): String {
    val jsonObj = JSONObject(this.renderInfo)
    return jsonObj.getString(valueName)
}
