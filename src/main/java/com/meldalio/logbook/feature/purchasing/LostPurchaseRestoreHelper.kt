/*
 * Re-sends to the payment backend any auto-renewing purchase that the billing client reports as
 * purchased, then acknowledges it. restore() expands the product details into single items, posts
 * each qualifying purchase in turn, and handles each HTTP result on the UI scheduler. A 200
 * response leads to acknowledgement and a user-settings sync. The billing client is disposed on
 * error, on completion, or through dispose().
 */
package com.meldalio.logbook.feature.purchasing

import com.android.billingclient.api.Purchase
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService
import com.meldalio.monitoring.log.Log
import rx.Observable

internal class LostPurchaseRestoreHelper(
    private val paymentHttpService: PaymentHttpService,
    private val inAppBilling: InAppBilling,
    private val syncCoordinator: SyncCoordinator,
    private val scheduler: SchedulerProvider
) {

    fun restore() {
        inAppBilling.getProductDetails()
            .flatMap { Observable.from(it) }
            .filter { it.skuData.purchase != null && it.skuData.purchase.isAutoRenewing && it.skuData.purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
            .concatMap {
                // The filter above already dropped null purchases, so this only narrows the type.
                val purchase = requireNotNull(it.skuData.purchase)
                // Each response is paired with its purchase so the subscriber knows what to
                // acknowledge, and concatMap posts the purchases one request at a time, in order.
                paymentHttpService.postPlayStorePurchase(
                    inAppBilling.buildGooglePayment(purchase)
                ).zipWith(Observable.just(purchase), { b, p -> b to p })
            }
            .subscribeOn(scheduler.io)
            .observeOn(scheduler.ui)
            .subscribe({ (response, purchase) ->
                if (response.code() == SUCCESS_CODE) {
                    Log.d("Could restore one purchase ${response.body()}")
                    // Acknowledging happens only after the backend has accepted the purchase.
                    inAppBilling.acknowledgePurchase(purchase)
                    syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                } else {
                    Log.d("Could not restore purchase ${response.message()}")
                }
            }, {
                // An error ends the whole stream, so any purchases not yet posted are skipped.
                Log.logNonFatalCrash(it)
                inAppBilling.dispose()
            }, {
                inAppBilling.dispose()
            })
    }

    fun dispose() {
        inAppBilling.dispose()
    }

    companion object {
        private const val SUCCESS_CODE = 200
    }
}
