/*
 * Carries out Google Play subscription purchases and reports them to the backend. purchaseProduct
 * launches the store flow from an activity, and reinstatePurchaseProduct uses the result of a
 * reinstate flow. Both hand the PurchaseUpdateResult to purchaseProductInternal, which rejects any
 * non-OK status, takes the first purchase, turns it into a GooglePlayPayment through
 * buildGooglePayment and posts it. The purchase is returned only after that post succeeds.
 * Acknowledgement is a separate call, and product details come from matching store SKU data
 * against products.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.getWith3granularity
import com.meldalio.logbook.common.purchasing.PurchasingTrack
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.common.purchasing.model.Product
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.BillingService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.ProductDetail
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateStatus
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.SkuDetailsQueryResultException
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.toException
import com.meldalio.monitoring.log.Log
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * productsHttpService and ioCoroutineScope are only passed to BaseInAppBilling, while
 * paymentHttpService is also kept here for posting purchases.
 */
class ProductionInAppBilling(
    productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val buildConfig: AppBuildConfig,
    private val billingService: BillingService,
    ioCoroutineScope: IoCoroutineScope,
) : BaseInAppBilling(productsHttpService, paymentHttpService, ioCoroutineScope), InAppBilling {

    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment {
        // Falls back to the hash of the purchase token when the order id is missing
        val purchaseId = (purchase.orderId ?: "")
            .let { id -> if (id.isEmpty()) purchase.purchaseToken.hashCode().toString() else id }

        // purchaseTime is in milliseconds, and integer division keeps whole seconds, e.g. 1234567
        // ms becomes "1234".
        val purchaseDate = (purchase.purchaseTime / 1000).toString()

        // Throws if the purchase lists no products, and only the first product is sent even when
        // there are several.
        val productGroup = purchase.products.first()
        val appVersion = buildConfig.version.getWith3granularity()

        // Arguments are positional, so their order must follow the GooglePlayPayment constructor;
        // the tracking data may be null.
        val googleData = GooglePlayPayment(
            purchaseId,
            purchaseDate,
            productGroup,
            appVersion,
            context.packageName,
            purchase.purchaseToken,
            purchase.originalJson,
            purchase.developerPayload,
            createTrackingData(
                contentResolver = contentResolver,
                isProductionVersion = buildConfig.buildType == BuildType.RELEASE,
            ),
        )

        return googleData
    }

    override suspend fun reinstatePurchaseProduct(purchaseModel: PurchaseModel): Purchase {
        // Needs no activity and records no purchase choice, but it goes through the same status
        // check and backend post as a new purchase.
        val reinstateFlow = billingService.reinstateSubscriptionFlow()
        return purchaseProductInternal(purchaseModel, reinstateFlow)
    }

    override suspend fun purchaseProduct(activity: AppCompatActivity, purchaseModel: PurchaseModel): Purchase {
        // Recorded before the flow starts, so a choice is tracked even if the user then cancels.
        PurchasingTrack.purchaseChoice(purchaseModel.productId, purchaseModel.period)
        val purchaseUpdateResult = billingService.launchSubscriptionFlow(activity, purchaseModel.productId)
        return purchaseProductInternal(purchaseModel, purchaseUpdateResult)
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        // Only forwards to the billing service, and neither purchase path in this class calls it.
        billingService.acknowledgePurchase(purchase)
    }

    // region internal

    private suspend fun purchaseProductInternal(
        purchaseModel: PurchaseModel,
        purchaseUpdateResult: PurchaseUpdateResult,
    ): Purchase {
        val resultStatus = purchaseUpdateResult.status
        // Every non-OK status ends in an exception, and USER_CANCELLED skips the log and error
        // tracking, so a cancel is not counted as a payment error.
        if (resultStatus != PurchaseUpdateStatus.OK) {
            if (resultStatus != PurchaseUpdateStatus.USER_CANCELLED) {
                Log.d("Error purchasing: Status is neither OK nor USER_CANCELLED")
                PurchasingTrack.paymentError(null)
            }
            throw resultStatus.toException()
        }
        // Success is tracked before the backend post, so it is recorded even if the post then
        // fails.
        PurchasingTrack.paymentSuccessful(purchaseModel.productId)

        // Throws if an OK result carries no purchases, and any purchases after the first are
        // ignored.
        val purchase = purchaseUpdateResult.purchases.first()
        val googlePaymentRequest = buildGooglePayment(purchase)
        val response = paymentHttpService.postPlayStorePurchase(
            GooglePlayPaymentWrapper(googlePaymentRequest),
        )
        // A non-2xx response throws, so the caller does not receive the purchase from this
        // attempt.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return purchase
    }

    /**
     * Builds the tracking data from the environment, the platform and the device's ANDROID ID.
     *
     * @return a tracking string serialized as JSON, or null if no ANDROID ID is available
     */
    @SuppressLint("HardwareIds")
    private fun createTrackingData(contentResolver: ContentResolver, isProductionVersion: Boolean): String? {
        // A null ANDROID_ID ends here, which leaves the payment without tracking data.
        val androidIdString = android.provider.Settings.Secure.getString(
            contentResolver,
            android.provider.Settings.Secure.ANDROID_ID,
        ) ?: return null

        val environment = if (isProductionVersion) "production" else "sandbox"

        // mapOf keeps insertion order, so the output reads like
        // {"environment":"sandbox","platform":"ANDROID","android_id":"<id>"}.
        return Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            mapOf(
                "environment" to environment,
                "platform" to "ANDROID",
                "android_id" to androidIdString,
            ),
        )
    }

    /**
     * Partial results carried by a query failure are still used, and a failure without results
     * gives an empty list. Each returned SKU is paired with the first product that has the same
     * store id. Products without SKU data are dropped, and a SKU that matches no product makes
     * first throw.
     */
    override suspend fun List<Product>.queryForProductDetails(): List<ProductDetail> {
        val skuList = map { it.productIdFromStore }
        val skuDetailsList = try {
            billingService.querySkuData(skuList)
        } catch (e: SkuDetailsQueryResultException) {
            e.queryResult ?: emptyList()
        }
        return skuDetailsList.map { skuDetails ->
            ProductDetail(first { it.productIdFromStore == skuDetails.skuId }, skuDetails)
        }
    }

    // endregion internal
}
