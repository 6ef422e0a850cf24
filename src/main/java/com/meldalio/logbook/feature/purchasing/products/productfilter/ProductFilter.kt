package com.meldalio.logbook.feature.purchasing.products.productfilter

/**
 * The [ProductFilter] object contains all
 * filter keywords that can be used to filter a list of [Product].
 */
object ProductFilter {
    /**
     * Key read from each product's renderInfo JSON; its value must equal a period constant
     * exactly.
     */
    const val PERIOD = "period"
    const val PERIOD_MONTH = "month"
    const val PERIOD_YEAR = "year"
}
