/*
 * Suspends while the view model refreshes its products.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

private suspend fun GooglePlaySubscriptionsViewModel.refreshProductsEffect() {
    refreshProducts()
}
