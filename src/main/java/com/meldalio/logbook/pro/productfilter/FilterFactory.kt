/*
 * Builds a product filter that picks one monthly and one yearly recurring product, and provides
 * lookups that find the first product of a given billing period. The period is read from the JSON
 * in each product's renderInfo under the key PERIOD. The anonymous filter first keeps only
 * recurring products, then runs the same lookup for PERIOD_MONTH and PERIOD_YEAR. It returns
 * exactly two products, monthly first, or throws FilterConditionNotFulfilledException.
 */
package com.meldalio.logbook.pro.productfilter

import com.meldalio.android.domain.Product
import com.meldalio.logbook.pro.ProductDetailHolder
import org.json.JSONObject

class FilterFactory {

    companion object {

        @JvmStatic
        fun createSubscriptionFilter(): ProductFilter {
            return object :
                    ProductFilter {
                @Throws(FilterConditionNotFulfilledException::class)
                override fun filterProducts(products: List<Product>): List<Product> {

                    val subsProducts = products.filter { product -> product.recurring }
                    val filteredProducts = ArrayList<Product>(2)

                    val monthlySubscription = getPeriodSubscriptionProductFromList(subsProducts, PERIOD_MONTH)
                    val yearlySubscription = getPeriodSubscriptionProductFromList(subsProducts, PERIOD_YEAR)

                    // Both periods are required, so a list with only a monthly product fails here
                    // instead of returning one item.
                    if(monthlySubscription == null || yearlySubscription == null){
                        throw FilterConditionNotFulfilledException("No yearly or monthly subscription products are found!")
                    } else{
                        filteredProducts.add(monthlySubscription)
                        filteredProducts.add(yearlySubscription)
                    }
                    return filteredProducts
                }
            }
        }

        @JvmStatic
        fun getPeriodSubscriptionProductFromList(products: List<Product>, period: String): Product? {
            return products.filter { product ->
                parseFromRenderInfo(product.renderInfo, PERIOD) == period
            }.firstOrNull()
        }

        /**
         * Applies the same period match to the product wrapped inside each ProductDetailHolder.
         */
        @JvmStatic
        fun getPeriodSubscriptionProductDetailHolderFromList(products: List<ProductDetailHolder>, period: String): ProductDetailHolder? {
            return products.filter { product ->
                parseFromRenderInfo(product.product.renderInfo, PERIOD) == period
            }.firstOrNull()
        }

        /**
         * A renderInfo that is not valid JSON, or that lacks the key, makes JSONObject throw
         * instead of the product being skipped.
         */
        private fun parseFromRenderInfo(renderInfo: String, key: String): String {
            return JSONObject(renderInfo).getString(key)
        }
    }
}
