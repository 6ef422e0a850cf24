/*
 * Contract for a step that reduces a product list, plus the renderInfo key and the period values
 * the filters match on.
 */
package com.meldalio.logbook.pro.productfilter

import com.meldalio.android.domain.Product

interface ProductFilter {

    @Throws(FilterConditionNotFulfilledException::class)
    fun filterProducts(products: List<Product>) : List<Product>

    companion object {
        const val PERIOD = "period"
        const val PERIOD_MONTH = "month"
        const val PERIOD_YEAR = "year"
    }
}
