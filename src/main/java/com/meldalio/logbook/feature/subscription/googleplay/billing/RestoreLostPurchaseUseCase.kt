/*
 * Re-submits auto-renewing purchases that the billing client reports as purchased to the payment
 * backend. On a success reply, it acknowledges each purchase with the billing client and triggers
 * a user store sync. All work runs on the IO dispatcher. For each purchase the order is: post,
 * check the status, acknowledge, then sync.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext

class RestoreLostPurchaseUseCase(
    private val paymentHttpService: PaymentHttpService,
    private val inAppBilling: InAppBilling,
    private val syncCoordinator: SyncCoordinator,
    private val dispatcherProvider: DispatcherProvider,
) {
    companion object {
        private const val SUCCESS_CODE = 200
    }

    suspend operator fun invoke() {
        withContext(dispatcherProvider.io) {
            // runCatching swallows any exception from fetching details, posting or acknowledging,
            // so a failure silently ends the whole pass and the caller never sees it.
            runCatching {
                inAppBilling.getProductDetails()
                    .filter {
                        it.skuData.purchase != null
                                && it.skuData.purchase?.isAutoRenewing == true
                                && it.skuData.purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
                    }.map {
                        val purchase = requireNotNull(it.skuData.purchase)
                        val googlePayment = inAppBilling.buildGooglePayment(purchase)
                        val response = paymentHttpService.postPlayStorePurchase(
                            GooglePlayPaymentWrapper(googlePayment)
                        )
                        // map is eager, so every purchase is posted before any reply is handled;
                        // an exception on a later post means earlier replies are never
                        // acknowledged.
                        response to purchase
                    }.forEach { responsePair ->
                        with(responsePair.first) {
                            // Only exactly 200 counts as restored; any other status, including
                            // other 2xx codes, just logs the message.
                            if (code() == SUCCESS_CODE) {
                                Log.d("Could restore one purchase ${body()}")
                                inAppBilling.acknowledgePurchase(responsePair.second)
                                syncCoordinator.sync(UserStoreSyncSubject::class.java)
                            } else {
                                Log.d("Could not restore purchase ${message()}")
                            }
                        }
                    }
            }
        }
    }
}
