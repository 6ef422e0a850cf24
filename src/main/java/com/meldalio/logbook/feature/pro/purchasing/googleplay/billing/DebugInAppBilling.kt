/*
 * Debug implementation of InAppBilling that skips the store. SKU data comes from
 * TestingSkuDetailsFactory. Purchase and reinstatement post a synthetic Google Play payment to the
 * backend and return an empty Purchase on success. Release builds are refused by
 * buildGooglePayment and acknowledgePurchase, and buildGooglePayment throws for every build type.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import android.content.Context
import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPaymentWrapper
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.ProductDetail
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.TestingSkuDetailsFactory
import com.meldalio.monitoring.log.Log
import androidx.fragment.app.FragmentActivity
import retrofit2.HttpException
import java.util.Date
import java.util.UUID

internal class DebugInAppBilling(
    productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val context: Context,
    private val buildConfig: AppBuildConfig,
    ioCoroutineScope: IoCoroutineScope
) : InAppBilling,
    BaseInAppBilling(
        productsHttpService = productsHttpService,
        paymentHttpService = paymentHttpService,
        ioCoroutineScope = ioCoroutineScope
    ) {

    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment {
        // Release builds get their own message; every other build type still throws below.
        if (buildConfig.buildType == BuildType.RELEASE) {
            throw IllegalStateException("should not be used in production")
        }
        throw IllegalStateException("Not implemented for Debug")
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        if (buildConfig.buildType == BuildType.RELEASE) {
            throw IllegalStateException("should not be used in production")
        }
        // Outside release builds, acknowledging only logs; no store call is made.
        Log.d("Debug Purchase $purchase acknowledged.")
    }

    override suspend fun queryForProductDetails(products: List<Product>): List<ProductDetail> =
        products.map {
            ProductDetail(
                product = it,
                skuData = TestingSkuDetailsFactory.getForProduct(it, buildConfig)
            )
        }

    /**
     * Purchase and reinstatement share the same backend post, and the activity is not used.
     */
    override suspend fun purchaseProduct(activity: FragmentActivity, purchaseModel: PurchaseModel): Purchase = purchaseProductInternal(purchaseModel)

    override suspend fun reinstatePurchaseProduct(purchaseModel: PurchaseModel): Purchase = purchaseProductInternal(purchaseModel)

    private suspend fun purchaseProductInternal(purchaseModel: PurchaseModel): Purchase {
        // The payment carries the current time in epoch seconds, the product id, the app version,
        // the package name and two fresh random UUIDs. While the payload constant is null, this
        // throws before any request is sent.
        val paymentData = GooglePlayPaymentWrapper(
            googlePlayPayment = GooglePlayPayment(
                null,
                (Date().time / 1000).toString(),
                purchaseModel.productId,
                buildConfig.version.with3granularity,
                context.packageName,
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                DEBUG_IN_APP_BILLING_DEVELOPER_PAYLOAD
                    ?: throw IllegalStateException("DebugInAppBilling cannot be used on release builds"),
                null,
            )
        )

        val response = paymentHttpService.postPlayStorePurchase(paymentData)

        // A non-successful response becomes an HttpException carrying that response; success
        // returns a Purchase built from an empty JSON object and an empty signature.
        if (response.isSuccessful) {
            return Purchase("{}", "")
        } else {
            throw HttpException(response)
        }
    }
}
