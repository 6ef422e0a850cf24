/*
 * Re-submits Google Play subscriptions that renew automatically and are not pending to the backend
 * payment service. For each purchase the server answers with HTTP 200, it acknowledges the
 * purchase through InAppBilling and asks SyncCoordinator to sync the user store; other responses
 * are only logged. All work runs on the IO dispatcher. runCatching catches and drops any thrown
 * exception, so invoke always returns normally.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext

class RestoreLostPurchaseUseCase(
    private val paymentHttpService: PaymentHttpService,
    private val inAppBilling: InAppBilling,
    private val syncCoordinator: SyncCoordinator,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke() {
        withContext(dispatcherProvider.io) {
            runCatching {
                // Find auto-renewing subscriptions that aren't pending
                inAppBilling.getProductDetails()
                    .filter { productDetail ->
                        productDetail.skuData.purchase?.let {
                            // A product with no purchase is dropped by the elvis false; a purchase
                            // is kept only if it renews and its state is not PENDING.
                            it.isAutoRenewing && it.purchaseState != Purchase.PurchaseState.PENDING.toInt()
                        } ?: false
                    }
                    .map { productDetails ->
                        val purchase = requireNotNull(productDetails.skuData.purchase)
                        paymentHttpService.postPlayStorePurchase(
                            GooglePlayPaymentWrapper(
                                inAppBilling.buildGooglePayment(
                                    purchase,
                                ),
                            ),
                        ) to purchase
                    }
                    .forEach { (response, purchase) ->
                        if (response.code() == SUCCESS_CODE) {
                            Log.d("Could restore one purchase ${response.body()}")
                            inAppBilling.acknowledgePurchase(purchase)
                            // Sync runs once per restored purchase, so two accepted purchases
                            // trigger two syncs.
                            syncCoordinator.sync(UserStoreSyncSubject::class.java)
                        } else {
                            Log.d("Could not restore purchase ${response.message()}")
                        }
                    }
            }
        }
    }

    companion object {
        private const val SUCCESS_CODE = 200
    }
}
