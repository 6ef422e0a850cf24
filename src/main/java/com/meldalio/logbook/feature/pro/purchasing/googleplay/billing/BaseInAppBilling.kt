/*
 * Base for in-app billing that loads the backend product list, keeps only yearly and monthly
 * subscriptions, and lets a subclass attach store SKU data through queryForProductDetails.
 * getPurchaseOptions builds on getProductDetails. It drops products whose period string does not
 * parse, checks any existing purchase token with the payment service, and maps each product to a
 * PurchaseModel with price, expiry and purchase flags. Both public methods run in the IO coroutine
 * context.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.filter.filterForYearlyAndMonthlySubscriptions
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.ProductDetail
import kotlinx.coroutines.withContext
import retrofit2.Response

internal abstract class BaseInAppBilling(
    private val productsHttpService: ProductsHttpService,
    private val paymentHttpService: PaymentHttpService,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Subclasses pair each filtered product with its SKU data; this is called from
     * getProductDetails inside the IO context.
     */
    abstract suspend fun queryForProductDetails(products: List<Product>): List<ProductDetail>

    suspend fun getProductDetails(): List<ProductDetail> = withContext(ioCoroutineScope.coroutineContext) {
        val filteredProducts = filterForYearlyAndMonthlySubscriptions(productsHttpService.getProducts().products)
        queryForProductDetails(filteredProducts)
    }

    suspend fun getPurchaseOptions(): List<PurchaseModel> = withContext(ioCoroutineScope.coroutineContext) {
        // This filter is what lets the mapping below parse the period again and throw if it still
        // finds null.
        getProductDetails()
            .filter { it.product.parsePeriodStringOrNull() != null }
            .map { productDetail ->
                // Products without a purchase get a successful placeholder response
                productDetail to (
                    productDetail.skuData.purchase
                        ?.let { paymentHttpService.checkIfTokenIsValid(token = it.purchaseToken) }
                        ?: Response.success(Unit)
                    )
            }
            .map { (productDetail, tokenValidationResponse) ->
                PurchaseModel(
                    renderInfo = productDetail.product.renderInfo,
                    productId = productDetail.product.productIdFromStore,
                    period = productDetail.product.parsePeriodStringOrNull()
                        ?: throw IllegalStateException("Period must not be null"),
                    isRecurring = productDetail.product.recurring,
                    price = productDetail.skuData.price,
                    priceAmountMicros = productDetail.skuData.priceAmountMicros,
                    priceCurrencyCode = productDetail.skuData.priceCurrencyCode,
                    isExpired = tokenValidationResponse.code() >= EXPIRED_MIN_STATUS_CODE,
                    isPurchased = productDetail.skuData.purchase
                        ?.let { it.purchaseState != Purchase.PurchaseState.PENDING }
                        ?: false,
                )
            }
    }

    companion object {
        /**
         * A token check with status 204 or higher marks the product as expired; the 200
         * placeholder for products with no purchase stays below this.
         */
        private const val EXPIRED_MIN_STATUS_CODE = 204
    }
}
