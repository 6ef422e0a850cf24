/*
 * Wraps IabHelper's callback-based setup, inventory query and purchase flow in RxJava 1
 * Observables. make fetches a public key from PaymentHttpService and only then creates and sets up
 * the shared iabHelper field. The other operations that use the helper read that field and throw
 * IllegalStateException while it is null. A successful purchase is tracked through TrackingUtil
 * and Adjust, then turned into a GooglePaymentWrapper by buildGooglePayment. Each Observable
 * delivers its callback result only while its subscriber is still subscribed.
 */
package com.meldalio.logbook.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meldalio.android.ClientInfo
import com.meldalio.android.domain.GooglePlayPayment
import com.meldalio.android.domain.Product
import com.meldalio.android.domain.wrapper.GooglePaymentWrapper
import com.meldalio.android.net.PaymentHttpService
import com.meldalio.android.util.MLog
import com.meldalio.android.util.VersionUtils
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.util.purchase.IabHelper
import com.meldalio.logbook.util.purchase.IabResult
import com.meldalio.logbook.util.purchase.Inventory
import com.meldalio.logbook.util.purchase.Purchase
import org.json.JSONObject
import rx.Observable
import java.util.UUID

class InAppBillingImpl(private val context: Context,
                       private val paymentHttpService: PaymentHttpService,
                       private val clientInfo: ClientInfo) : InAppBilling {

    /**
     * Null until make's inner Observable is subscribed; each new subscription replaces it with a
     * fresh helper, which all later calls then share.
     */
    var iabHelper: IabHelper? = null

    private var paymentSource: String? = null

    override fun setPaymentSource(paymentSource: String) {
        this.paymentSource = paymentSource
    }

    override fun make(): Observable<InAppBilling> {
        // The key must arrive before setup can start, so flatMap chains setup onto the response;
        // an error from the key request reaches the subscriber without creating a helper.
        return paymentHttpService.getLicenseKeyForPlayStore(clientInfo.appPlatform, clientInfo.appIdentifier)
            .flatMap { response -> initIabHelperObservable(response) }
    }

    private fun initIabHelperObservable(base64EncodedPublicKey: String): Observable<InAppBilling> {
        return Observable.create { s ->
            iabHelper = IabHelper(context, base64EncodedPublicKey)
            checkIfIabIsInitialised()
            iabHelper!!.startSetup { result ->
                if (!s.isUnsubscribed) {
                    // A failed setup becomes onError; success emits this instance once and
                    // completes, so callers can chain further calls from onNext.
                    if (result.isFailure) {
                        s.onError(IllegalStateException("Failed to setup iabHelper! " + result.getMessage()))
                    } else {
                        s.onNext(this@InAppBillingImpl)
                        s.onCompleted()
                    }
                }
            }
        }
    }

    override fun dispose() {
        if (iabHelper != null) {
            // Does nothing if make was never subscribed; the field still holds the helper after
            // disposal.
            iabHelper!!.disposeWhenFinished()
        }
    }

    override fun startPurchasingProduct(activity: Activity, product: Product, subscriptionPeriod: String): Observable<GooglePaymentWrapper> {
        return Observable.create<GooglePaymentWrapper>{ s ->
            try {
                // Exceptions thrown while starting, including the IllegalStateException from the
                // null-helper check, go to onError through the catch below; the listener runs
                // later, outside that try.
                TrackingUtil.trackPurchaseChoice("Payment 2: Choose product", product.productIdFromStore, subscriptionPeriod)
                checkIfIabIsInitialised()
                // A new random UUID string is passed as the last argument on every launch.
                iabHelper!!.launchPurchaseFlow(activity, product.productIdFromStore, 17,
                    object : IabHelper.OnIabPurchaseFinishedListener {
                        override fun onIabPurchaseFinished(result: IabResult, info: Purchase?) {
                            if (!s.isUnsubscribed) {
                                // A failed purchase only logs and tracks the error, then completes
                                // without emitting, so subscribers see an empty stream rather than
                                // an error.
                                if (result.isFailure) {
                                    MLog.d(TAG, "Error purchasing: " + result)
                                    TrackingUtil.trackPaymentError(result.getMessage())
                                } else {
                                    adjustTracking(product)

                                    TrackingUtil.trackPayment3Successful("Payment 3: Successful", product.productIdFromStore)
                                    // info is treated as non-null on success; the wrapper is
                                    // emitted once, just before completion.
                                    s.onNext(buildGooglePayment(info!!))
                                }
                                s.onCompleted()
                            }
                        }
                    }, UUID.randomUUID().toString())
            } catch (e: Exception) {
                if (!s.isUnsubscribed) {
                    s.onError(e)
                }
            }
        }
    }

    /**
     * Sends one Adjust event per successful purchase; revenue is attached only when renderInfo
     * holds trackingRevenue, e.g. a trackingRevenue of 4.99 sets revenue 4.99 in EUR, otherwise
     * the event carries no revenue.
     */
    internal fun adjustTracking(product: Product) {

        // track integration event
        val event = AdjustEvent("ADJUST_EVENT_TOKEN")

        // extract integration event revenue info from product.renderInfo
        val renderInfo = product.renderInfo
        // renderInfo must parse as a JSON object, or the JSONObject constructor throws
        // JSONException.
        val jsonObject = JSONObject(renderInfo)
        if (jsonObject.has("trackingRevenue")) {
            val revenue = jsonObject.getDouble("trackingRevenue")
            event.setRevenue(revenue, "EUR")
        }

        Adjust.trackEvent(event)
    }

    override fun queryForProductDetails(products: List<Product>): Observable<List<ProductDetailHolder>> {
        return Observable.create { s ->
            val additionalSkuList = arrayListOf<String>()

            // Collects store ids in input order; duplicates are kept, and an empty product list
            // yields an empty id list.
            for (product in products) {
                additionalSkuList.add(product.productIdFromStore)
            }

            try {
                checkIfIabIsInitialised()
                iabHelper!!.queryInventoryAsync(true, null, additionalSkuList, object : IabHelper.QueryInventoryFinishedListener {
                    override fun onQueryInventoryFinished(result: IabResult, inv: Inventory?) {
                        if (!s.isUnsubscribed) {
                            if (result.isFailure) {
                                s.onError(IllegalStateException("Query products from iab failed! " + result.getMessage()))
                            } else {
                                try {
                                    // The output keeps the input's order and size, one holder per
                                    // product, pairing it with whatever purchase and sku details
                                    // the inventory returns for its id; two products give a
                                    // two-element list.
                                    val list = products.map {
                                        ProductDetailHolder(it, inv!!.getPurchase(it.productIdFromStore),
                                            inv.getSkuDetails(it.productIdFromStore))
                                    }
                                    s.onNext(list)
                                    s.onCompleted()
                                } catch (e: Exception) {
                                    // A null inventory or any exception while mapping becomes
                                    // onError instead of escaping the callback.
                                    s.onError(e)
                                }

                            }
                        }
                    }
                })
            } catch (e: Exception) {
                // Catches the null-helper check and any exception thrown synchronously while
                // starting the query.
                s.onError(e)
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Throws IllegalStateException if make has not yet created the helper; otherwise the
        // helper's own answer is returned.
        checkIfIabIsInitialised()
        return iabHelper!!.handleActivityResult(requestCode, resultCode, data)
    }

    override fun buildGooglePayment(purchase: Purchase): GooglePaymentWrapper {
        val googlePlayPayment = GooglePlayPayment()
        // A null or empty order id falls back to the token's hashCode, which can be negative, e.g.
        // a hashCode of -42 gives orderId "-42".
        if (!purchase.orderId.isNullOrEmpty()) {
            googlePlayPayment.orderId = purchase.orderId
        } else {
            googlePlayPayment.orderId = purchase.token.hashCode().toString()
        }
        googlePlayPayment.appVersion = VersionUtils.extractVersionWith3Granularity("3.28.0")
        googlePlayPayment.productId = purchase.sku
        googlePlayPayment.purchaseToken = purchase.token
        // Integer division by 1000 drops the milliseconds, so a purchaseTime of 1500000000999
        // becomes "1500000000".
        googlePlayPayment.purchasedAt = (purchase.purchaseTime / 1000).toString()
        googlePlayPayment.appIdentifier = context.packageName
        googlePlayPayment.receipt = purchase.originalJson
        googlePlayPayment.developerPayload = purchase.developerPayload
        PurchaseUtils.addTrackingData(googlePlayPayment, context.contentResolver, TAG)
        return GooglePaymentWrapper(googlePlayPayment)
    }

    /**
     * Called before each use of iabHelper, so callers get a descriptive IllegalStateException
     * rather than a NullPointerException from the !! that follows.
     */
    internal fun checkIfIabIsInitialised() {
        if (iabHelper == null) {
            throw IllegalStateException("The Iab helper is not initialised!")
        }
    }

    companion object {

        /**
         * Log tag used with MLog and passed to PurchaseUtils.
         */
        const val TAG = "InAppBillingImpl"
    }
}
