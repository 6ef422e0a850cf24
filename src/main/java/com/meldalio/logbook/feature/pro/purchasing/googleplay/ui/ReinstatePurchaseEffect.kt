/*
 * Suspends while the view model's reinstatePurchase handles the given purchase.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.PurchaseModel

private suspend fun GooglePlaySubscriptionsViewModel.reinstatePurchaseEffect(purchase: PurchaseModel) {
    reinstatePurchase(purchase)
}
