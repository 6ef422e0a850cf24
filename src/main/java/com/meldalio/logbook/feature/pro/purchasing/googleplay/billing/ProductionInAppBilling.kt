/*
 * Runs the Google Play subscription flow and registers each successful purchase with the backend.
 * purchaseProduct and reinstatePurchaseProduct each get a PurchaseUpdateResult from BillingService
 * and pass it to purchaseProductInternal. On OK, that method builds a GooglePlayPayment from the
 * first purchase, posts it through PaymentHttpService, and returns the purchase only if the post
 * succeeds; any other status, or an HTTP failure, is thrown. Acknowledging is not done here and
 * needs a separate acknowledgePurchase call. queryForProductDetails pairs store details with the
 * products they were queried for.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.feature.pro.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.BillingService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.ProductDetail
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateStatus
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.SkuDetailsQueryResultException
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.toException
import com.meldalio.monitoring.log.Log
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import androidx.fragment.app.FragmentActivity

internal class ProductionInAppBilling(
    productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val buildConfig: AppBuildConfig,
    private val billingService: BillingService,
    ioCoroutineScope: IoCoroutineScope
) : BaseInAppBilling(productsHttpService, paymentHttpService, ioCoroutineScope), InAppBilling {

    /**
     * Returns null when ANDROID_ID is null, and the payment then carries no tracking data.
     * Otherwise it encodes a flat JSON object with environment, platform and android_id keys, and
     * any build type other than RELEASE reports sandbox.
     */
    @SuppressLint("HardwareIds")
    private fun createTrackingData(contentResolver: ContentResolver, isProd: Boolean): String? {
        return Settings.Secure.getString(contentResolver,
            Settings.Secure.ANDROID_ID)?.let {

            val trackingData = mutableMapOf<String, String>()
            trackingData["environment"] = if (isProd) "production" else "sandbox"
            trackingData["platform"] = "ANDROID"
            trackingData["android_id"] = it
            Json.encodeToString(trackingData)
        }
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        billingService.acknowledgePurchase(purchase)
    }

    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment {
        // an empty order id falls back to the hash of the purchase token
        val orderId = purchase.orderId.orEmpty()
        // String.hashCode can be negative, so the fallback id may start with a minus sign.
        val transactionId = orderId.ifEmpty { purchase.purchaseToken.hashCode().toString() }

        // purchaseTime is in milliseconds and is cut to whole seconds, so 5999 becomes "5". Only
        // the first product is reported, and products.first() throws if the purchase lists none.
        return GooglePlayPayment(
            orderId = transactionId,
            purchasedAt = (purchase.purchaseTime / 1000).toString(),
            productId = purchase.products.first(),
            appVersion = buildConfig.version.with3granularity,
            appIdentifier = context.packageName,
            purchaseToken = purchase.purchaseToken,
            receipt = purchase.originalJson,
            developerPayload = purchase.developerPayload,
            trackingData = createTrackingData(
                contentResolver,
                buildConfig.buildType == BuildType.RELEASE
            )
        )
    }

    override suspend fun purchaseProduct(activityRef: FragmentActivity, source: PurchaseModel): Purchase {
        // The choice is tracked before the store flow starts, so it is recorded even if the user
        // later cancels or the flow fails.
        PurchasingTrack.purchaseChoice(source.productId, source.period)

        val purchaseResult = billingService.launchSubscriptionFlow(
            activityRef,
            membership = source.productId
        )

        return purchaseProductInternal(source, purchaseResult)
    }

    override suspend fun reinstatePurchaseProduct(source: PurchaseModel): Purchase {
        // No activity is needed here; source is used later only to track the product id on
        // success.
        val purchaseResult = billingService.reinstateSubscriptionFlow()

        return purchaseProductInternal(source, purchaseResult)
    }

    private suspend fun purchaseProductInternal(
        source: PurchaseModel,
        purchaseResult: PurchaseUpdateResult
    ): Purchase {
        when (purchaseResult.status) {
            PurchaseUpdateStatus.OK -> {
                // Success is tracked as soon as the store reports OK, before the backend has
                // accepted the payment.
                PurchasingTrack.paymentSuccessful(source.productId)
                // Only the first purchase is registered, and an empty purchases list throws
                // NoSuchElementException.
                val purchase = purchaseResult.purchases.first()

                val googlePlayPayment = buildGooglePayment(purchase)

                val wrapper = GooglePlayPaymentWrapper(googlePlayPayment)
                // A non-successful backend response becomes HttpException, so the caller gets no
                // Purchase even though the store reported OK.
                with(paymentHttpService.postPlayStorePurchase(wrapper)) {
                    if (isSuccessful) {
                        return purchase
                    } else {
                        throw HttpException(this)
                    }
                }
            }
            PurchaseUpdateStatus.USER_CANCELLED -> {
                // Cancellation is thrown without the logging and error tracking of the branch
                // below.
                throw purchaseResult.status.toException()
            }
            else -> {
                Log.d("Error purchasing: Status is neither OK nor USER_CANCELLED")
                PurchasingTrack.paymentError(null)
                throw purchaseResult.status.toException()
            }
        }
    }

    /**
     * Each returned detail is matched to the first product whose productIdFromStore equals its
     * skuId. With duplicate store ids the earlier product wins, and a detail with no matching
     * product makes first throw.
     */
    override suspend fun queryForProductDetails(products: List<Product>): List<ProductDetail> {
        val skus = products.map { it.productIdFromStore }
        return try {
            billingService.querySkuData(skus)
        } catch (skuError: SkuDetailsQueryResultException) {
            // A failed query still uses whatever details the exception carries, and a null result
            // becomes an empty list.
            skuError.queryResult
        }.orEmpty().map { sDetails ->
            ProductDetail(products.first { pl -> pl.productIdFromStore == sDetails.skuId }, sDetails)
        }
    }
}
