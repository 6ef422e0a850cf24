/*
 * Debug billing that never talks to the store. Product details are built locally from
 * TestingSkuDetailsFactory, and a purchase is simulated by posting a fabricated Google Play
 * payment straight to the backend. Product listing and purchase options come from BaseInAppBilling
 * unchanged.
 */
package com.meldalio.logbook.feature.purchasing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.feature.purchasing.model.GooglePlayPayment
import com.meldalio.logbook.feature.purchasing.model.Product
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService
import com.meldalio.logbook.feature.purchasing.products.ProductDetail
import com.meldalio.logbook.feature.purchasing.util.TestingSkuDetailsFactory
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import java.util.Date
import java.util.UUID

/**
 * Sent unchanged as orderIdFull in every simulated payment.
 */
private const val ORDER_ID = "21k6k9subdik2lr94mdnb7wl0ongws6exkl5nen9pbfu8rzl4zksu527qcanjesk"

class DebugInAppBilling(
    private val paymentHttpService: PaymentHttpService,
    clientInfo: ClientInfo,
    private val context: Context,
    schedulerProvider: SchedulerProvider,
    private val buildConfig: AppBuildConfig,
) : BaseInAppBilling(paymentHttpService, clientInfo, schedulerProvider, buildConfig),
    InAppBilling {

    /**
     * Pairs each product with test sku data and emits the whole list once, instead of querying the
     * store.
     */
    override fun queryForProductDetails(products: List<Product>): Observable<List<ProductDetail>> =
        products.map { product ->
            ProductDetail(
                product,
                TestingSkuDetailsFactory.getForProduct(product, buildConfig)
            )
        }.let { Observable.just(it) }

    override suspend fun purchaseProduct(
        activity: Activity,
        purchaseModel: PurchaseModel,
    ): Observable<Unit> {
        // Current time in whole seconds, so 12,345 ms gives "12"; two purchases within the same
        // second share this order id.
        val FAKE_ORDER_ID = (Date().time / 1000).toString()
        // Device id and purchase token are fresh random UUIDs on each call, and no signature is
        // sent.
        val gPlayPayment = GooglePlayPayment(
            id = null,
            orderId = FAKE_ORDER_ID,
            productId = purchaseModel.productId,
            appVersion = buildConfig.version.with3granularity,
            packageName = context.packageName,
            deviceId = UUID.randomUUID().toString(),
            purchaseToken = UUID.randomUUID().toString(),
            orderIdFull = ORDER_ID,
            signature = null,
        )

        return paymentHttpService
            .postPlayStorePurchase(gPlayPayment)
            .map { response ->
                if (!response.isSuccessful) {
                    // A non-2xx response becomes an HttpException error, while a successful one
                    // maps to Unit.
                    throw HttpException(response)
                }
            }
    }

    /**
     * Calling this or acknowledgePurchase throws IllegalStateException via error().
     */
    override fun buildGooglePayment(purchase: Purchase): GooglePlayPayment =
        error("should not be used in production")

    override fun acknowledgePurchase(purchase: Purchase): Unit = error("should not be used in production")

    override fun dispose() {}
}
