/*
 * Starts a purchase by handing the current activity and the chosen purchase to makePurchase.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import androidx.appcompat.app.AppCompatActivity
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentActivity
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.PurchaseModel

private suspend fun GooglePlaySubscriptionsViewModel.makePurchaseEffect(purchase: PurchaseModel) {
    // The unchecked cast throws ClassCastException unless the current activity is an
    // AppCompatActivity.
    currentActivityProvider.requireCurrentActivity().let { activity ->
        makePurchase(activity as AppCompatActivity, purchase)
    }
}
