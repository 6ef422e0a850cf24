/*
 * Re-sends active store subscriptions to the payment backend. It fetches the backend's products,
 * keeps those that pass the subscription filter, asks the billing client for their details, and
 * posts each qualifying purchase in order. Work runs on IO threads and results arrive on the main
 * thread. The held subscription lets dispose cancel the chain, and the billing client is released
 * when the chain ends.
 */
package com.meldalio.logbook.pro

import com.meldalio.android.ClientInfo
import com.meldalio.android.domain.Product
import com.meldalio.android.extensions.debug
import com.meldalio.android.extensions.exception
import com.meldalio.android.net.PaymentHttpService
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.UserSettingsSyncSubject
import com.meldalio.android.util.VersionUtils
import com.meldalio.logbook.pro.productfilter.FilterFactory
import com.meldalio.logbook.pro.productfilter.ProductFilterObservable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class LostPurchaseRestoreHelper(
        private val paymentHttpService: PaymentHttpService,
        private val inAppBilling: InAppBilling,
        private val syncCoordinator: SyncCoordinator,
        private val clientInfo: ClientInfo
) {

    companion object {
        const val TAG = "LostPurchaseRestoreHelper"
    }

    /**
     * Starts already unsubscribed, so dispose can be called before restore has ever run.
     */
    private var restoreSubscription: Subscription = Subscriptions.unsubscribed()

    fun restore() {
        // Set in doOnNext so the later queryForProductDetails step can use the filtered list,
        // since that step only receives the billing client.
        var products: List<Product>? = null

        restoreSubscription = paymentHttpService
                .getProducts(clientInfo.appPlatform, clientInfo.appIdentifier, VersionUtils.extractVersionWith2Granularity("3.28.0"))
                .flatMap { carrier -> ProductFilterObservable.get(carrier.products, listOf(FilterFactory.createSubscriptionFilter())) }
                .doOnNext { products = it }
                .flatMap { inAppBilling.make() }
                .flatMap { inAppBilling -> inAppBilling.queryForProductDetails(products!!) }
                .observeOn(Schedulers.io())
                // keep only recurring purchases in purchase state 0
                .flatMap { Observable.just(it.filter { it.purchase?.isRecurring ?: false && it.purchase?.purchaseState == 0 }) }
                .flatMap { Observable.from(it) }
                .concatMap { productDetailHolder -> paymentHttpService.postPlayStorePurchase(inAppBilling.buildGooglePayment(productDetailHolder.purchase!!)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.code() == 200) {
                                debug(TAG, "Could restore one purchase " + response.body())
                                // Only a 200 response counts as restored, and each restored
                                // purchase triggers its own sync.
                                syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                            } else {
                                debug(TAG, "Could not restore purchase " + response.message())
                            }
                        },
                        { throwable ->
                            exception(TAG, throwable.message, throwable as Exception)
                            // Error and completion both release the billing client; an error also
                            // ends the chain, so purchases after a failed post are not sent.
                            inAppBilling.dispose()
                        },
                        { inAppBilling.dispose() })
    }

    /**
     * Cancels any running restore, then releases the billing client.
     */
    fun dispose() {
        restoreSubscription.unsubscribe()
        inAppBilling.dispose()
    }
}
