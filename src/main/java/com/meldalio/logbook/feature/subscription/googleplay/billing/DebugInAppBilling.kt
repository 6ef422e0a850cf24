/*
 * Offers a billing path that never talks to the store: product details come from
 * TestingSkuDetailsFactory. Buying or reinstating posts a hand-built payment record straight to
 * the backend payment service. A successful post returns an empty placeholder Purchase, and a
 * failed one throws HttpException. The store-only steps, building a payment from a purchase and
 * acknowledging it, throw in release builds.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.getWith3granularity
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.common.purchasing.model.Product
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.ProductDetail
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.TestingSkuDetailsFactory
import com.meldalio.monitoring.log.Log
import retrofit2.HttpException
import java.util.Date
import java.util.UUID

internal class DebugInAppBilling(
    productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val context: Context,
    private val buildConfig: AppBuildConfig,
    ioCoroutineScope: IoCoroutineScope,
    private val developerPayload: String,
) : BaseInAppBilling(
    productsHttpService,
    paymentHttpService,
    ioCoroutineScope,
), InAppBilling {

    /**
     * Pricing is generated per product from the build configuration, giving one entry per input
     * product in the same order.
     */
    override suspend fun List<Product>.queryForProductDetails(): List<ProductDetail> =
        map { product ->
            ProductDetail(
                product = product,
                skuData = TestingSkuDetailsFactory
                            .getForProduct(product, buildConfig)
            )
        }

    /**
     * The activity is not used, since no store purchase screen is launched.
     */
    override suspend fun purchaseProduct(
        activity: AppCompatActivity,
        purchaseModel: PurchaseModel
    ): Purchase = purchaseProductInternal(purchaseModel)

    override suspend fun reinstatePurchaseProduct(purchaseModel: PurchaseModel): Purchase =
        purchaseProductInternal(purchaseModel)

    private suspend fun purchaseProductInternal(
        purchaseModel: PurchaseModel
    ): Purchase {
        // The record carries the current time in whole seconds since the epoch, the app version
        // via getWith3granularity, the package name, two fresh random UUIDs and the developer
        // payload, so each call yields distinct identifiers.
        val payment = GooglePlayPayment(
            null,
            (Date().time / 1000).toString(),
            purchaseModel.productId,
            getWith3granularity(buildConfig.version),
            context.packageName,
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            developerPayload,
            null
        )

        val response = paymentHttpService.postPlayStorePurchase(GooglePlayPaymentWrapper(payment))
        if (response.isSuccessful) {
            // The placeholder holds an empty JSON object and an empty signature, so callers get no
            // real token or order data from it.
            return Purchase("{}", "")
        } else {
            throw HttpException(response)
        }
    }

    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment {
        // This should never be called in production.
        if (buildConfig.buildType == BuildType.RELEASE) error("should not be used in production")
        TODO("Not implemented for Debug")
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        // This should never be called in production.
        if (buildConfig.buildType == BuildType.RELEASE) error("should not be used in production")

        Log.d("Debug Purchase $purchase acknowledged.")
    }
}
