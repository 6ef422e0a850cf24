/*
 * Connects a BillingService to the app's purchase flow and payment backend, and exposes the
 * results as Rx Observables. The billing connection is set up when the object is built and torn
 * down in dispose(). A purchase goes through these steps in order: track the choice, launch the
 * store flow, wait for the first purchase update, check its status, track success with any
 * revenue, build a GooglePlayPayment, post it to the server, and acknowledge the purchase only
 * after the server accepts it. buildGooglePayment turns a store Purchase into the payload the
 * server expects, including optional tracking JSON.
 */
package com.meldalio.logbook.feature.purchasing

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.Purchase
import com.meldalio.async.bridge.asFlow
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.marketingtracker.MarketingEvent
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.feature.purchasing.billing.BillingService
import com.meldalio.logbook.feature.purchasing.billing.PurchaseUpdateStatus
import com.meldalio.logbook.feature.purchasing.billing.SkuDetailsQueryResultException
import com.meldalio.logbook.feature.purchasing.billing.toException
import com.meldalio.logbook.feature.purchasing.model.GooglePlayPayment
import com.meldalio.logbook.feature.purchasing.model.Product
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService
import com.meldalio.logbook.feature.purchasing.products.ProductDetail
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import rx.Observable

class ProductionInAppBilling(
    private val paymentHttpService: PaymentHttpService,
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val clientInfo: ClientInfo,
    private val schedulerProvider: SchedulerProvider,
    private val buildConfig: AppBuildConfig,
    private val billingService: BillingService,
) : BaseInAppBilling(paymentHttpService, clientInfo, schedulerProvider, buildConfig), InAppBilling {

    init {
        // Pairs with tearDown() in dispose(), so dispose() must be called to close this billing
        // connection.
        billingService.setUp()
    }

    /**
     * Runs the suspend query inside runBlocking, which blocks whichever thread subscribes. It then
     * emits one list and completes, or signals onError.
     */
    override fun queryForProductDetails(products: List<Product>): Observable<List<ProductDetail>> =
        Observable.create { subscriber ->
            val skuIds = products.map { it.productIdFromStore }
            try {
                val skuData = runBlocking {
                    try {
                        billingService.querySkuData(skuIds)
                    } catch (e: SkuDetailsQueryResultException) {
                        // A failed query still returns any partial result the exception carries,
                        // or an empty list if it carries none, so this failure never reaches
                        // onError.
                        e.queryResult ?: emptyList()
                    }
                }

                // Skips emitting if the subscriber left while the blocking query was running.
                if (subscriber.isUnsubscribed) return@create

                // Results follow the order of skuData. A SKU with no matching product makes
                // first() throw NoSuchElementException, and the outer catch passes that to
                // onError.
                val result = skuData.map {
                    ProductDetail(
                        products.first { product -> product.productIdFromStore == it.skuId },
                        it
                    )
                }
                subscriber.onNext(result)
                subscriber.onCompleted()
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }

    override suspend fun purchaseProduct(activity: Activity, purchaseModel: PurchaseModel): Observable<Unit> {
        PurchasingTrack.purchaseChoice(purchaseModel.productId, purchaseModel.period)
        billingService.launchSubscriptionFlow(
            activity,
            purchaseModel.productId
        )
        // Suspends until the billing service emits its next purchase update and takes only that
        // one.
        val purchaseUpdate = billingService.purchases.first()
        if (purchaseUpdate.status != PurchaseUpdateStatus.OK) {
            // A user cancellation still returns an error, but it is not logged or tracked as a
            // payment error.
            if (purchaseUpdate.status != PurchaseUpdateStatus.USER_CANCELLED) {
                Log.d("Error purchasing: Status is neither OK nor USER_CANCELLED")
                PurchasingTrack.paymentError(null)
            }
            return Observable.error(purchaseUpdate.status.toException())
        }
        // renderInfo must be valid JSON, or this throws after the store purchase has already
        // succeeded. For example, {"trackingRevenue":4.99} tracks 4.99, and a missing key tracks
        // null.
        val priceObject = JSONObject(purchaseModel.renderInfo)
        val price = if (priceObject.has("trackingRevenue")) {
            priceObject.getDouble("trackingRevenue")
        } else {
            null
        }
        PurchasingTrack.paymentSuccessful(
            purchaseModel.productId,
            price
        )
        // Uses only the first purchase in the update, and throws if the list is empty.
        val purchase = purchaseUpdate.purchases.first()
        val googlePlayPayment = buildGooglePayment(purchase)

        val responseObservable = paymentHttpService.postPlayStorePurchase(googlePlayPayment)
            .asFlow()
            .first()
        // An unsuccessful HTTP response throws here, so the purchase is not acknowledged.
        if (!responseObservable.isSuccessful) {
            throw HttpException(responseObservable)
        }

        billingService.acknowledgePurchase(purchase)
        return Observable.just(Unit)
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        billingService.acknowledgePurchase(purchase)
    }

    override fun dispose() {
        billingService.tearDown()
    }

    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment {
        // When orderId is empty, the token's hashCode is written as a decimal string, which can be
        // negative.
        val txId = if (purchase.orderId.isEmpty()) {
            purchase.purchaseToken.hashCode().toString()
        } else {
            purchase.orderId
        }

        // Converts milliseconds to whole seconds, for example 1700000000123 becomes "1700000000".
        val purchaseTime = (purchase.purchaseTime / 1000).toString()
        // Only the first SKU of the purchase is sent.
        val sku = purchase.skus.first()
        val bundleId: String = context.packageName
        val purchaseToken = purchase.purchaseToken
        val receipt = purchase.originalJson
        val renderInfo = purchase.developerPayload

        // The environment is "production" only for the RELEASE build type, and "sandbox" for every
        // other type.
        val trackingData = createTrackingData(contentResolver, buildConfig.buildType == BuildType.RELEASE)

        return GooglePlayPayment(
            txId,
            purchaseTime,
            sku,
            buildConfig.version.with3granularity,
            bundleId,
            purchaseToken,
            receipt,
            renderInfo,
            trackingData
        )
    }

    /**
     * Returns null when ANDROID_ID is unavailable or when building the JSON fails; the failure
     * case is logged as a non-fatal crash.
     */
    private fun createTrackingData(contentResolver: ContentResolver, isProductionVersion: Boolean): String? {
        val androidId: String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId != null) {
            val trackingData = JSONObject()
            try {
                trackingData.put("environment", if (isProductionVersion) "production" else "sandbox")
                trackingData.put("service", "adjust")
                trackingData.put("platform", "ANDROID")
                trackingData.put("android_id", androidId)
                trackingData.put("app_token", "YOUR_ADJUST_APP_TOKEN")
                trackingData.put("event_token", MarketingEvent.PRO_PAYMENT.token)
                return trackingData.toString()
            } catch (e: JSONException) {
                Log.logNonFatalCrash(e, "Failed to setup tracking data.")
            }
        }
        return null
    }

}
