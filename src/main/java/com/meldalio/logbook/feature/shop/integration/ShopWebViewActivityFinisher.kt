/*
 * Limits callers to setting the activity result and finishing the activity.
 */
package com.meldalio.logbook.feature.shop.integration

interface ShopWebViewActivityFinisher {

    fun setResult(result: Int)
    fun finish()
}
