/*
 * Fetches the product list from the backend, keeps the yearly and monthly subscriptions, and lets
 * each subclass attach store data through queryForProductDetails. getPurchaseOptions then drops
 * products whose period does not parse. It checks the token of any existing purchase with the
 * payment service and folds product, store data and check result into one PurchaseModel per
 * product. Both public calls switch to the IO coroutine context.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.common.purchasing.model.Product
import com.meldalio.logbook.feature.subscription.googleplay.billing.filter.filterForYearlyAndMonthlySubscriptions
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.ProductDetail
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class BaseInAppBilling(
    private val productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    suspend fun getProductDetails(): List<ProductDetail> =
        withContext(ioCoroutineScope.coroutineContext) {
            val products = productsHttpService.getProducts().products
                .filterForYearlyAndMonthlySubscriptions()

            products.queryForProductDetails()
        }

    suspend fun getPurchaseOptions(): List<PurchaseModel> =
        withContext(ioCoroutineScope.coroutineContext) {
            // Products without a parsable period are dropped here, which is why the checkNotNull
            // further down cannot fail.
            getProductDetails()
                .filter { it.product.parsePeriodStringOrNull() != null }
                .map { productDetail ->
                    productDetail to (
                        productDetail.skuData.purchase?.let {
                            // The token is checked only when a purchase exists; otherwise a
                            // synthetic success response with code 200 stands in, which stays
                            // below the expiry threshold.
                            paymentHttpService.checkIfTokenIsValid(it.purchaseToken)
                        } ?: Response.success(Any())
                        )
                }
                .map { (productDetail, check) ->
                    PurchaseModel(
                        renderedTitle = productDetail.product.renderInfo,
                        productId = productDetail.product.productIdFromStore,
                        period = checkNotNull(productDetail.product.parsePeriodStringOrNull()) { "Period must not be null" },
                        recurring = productDetail.product.recurring,
                        price = productDetail.skuData.price,
                        priceAmountMicros = productDetail.skuData.priceAmountMicros,
                        priceCurrencyCode = productDetail.skuData.priceCurrencyCode,
                        isSubscriptionExpired = check.code() >= EXPIRED_MIN_STATUS_CODE,
                        isSubscriptionPaused = productDetail.skuData
                            .purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
                    )
                }
        }

    /**
     * Implemented per build variant to pair each product with its store pricing data; called from
     * getProductDetails on the IO context.
     */
    abstract suspend fun List<Product>.queryForProductDetails(): List<ProductDetail>

    companion object {
        // A token check answered with 204 or higher marks the subscription as expired
        private const val EXPIRED_MIN_STATUS_CODE = 204
    }
}
