/*
 * Builds the purchase options shown to the user. It fetches the product list from the payment
 * backend, keeps yearly and monthly subscriptions, and hands them to the subclass-specific
 * queryForProductDetails to pair each with store sku data. getPurchaseOptions then splits that
 * list into single items, drops those whose renderInfo JSON lacks a period, and checks any
 * existing purchase token against the backend. It then maps each result into a PurchaseModel with
 * an intro-offer flag.
 */
package com.meldalio.logbook.feature.purchasing

import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with2granularity
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.feature.purchasing.model.Product
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService
import com.meldalio.logbook.feature.purchasing.products.ProductDetail
import com.meldalio.logbook.feature.purchasing.products.productfilter.filterForYearlyAndMonthlySubscriptions
import org.json.JSONObject
import rx.Observable

abstract class BaseInAppBilling(
    private val paymentHttpService: PaymentHttpService,
    private val clientInfo: ClientInfo,
    private val schedulerProvider: SchedulerProvider,
    private val buildConfig: AppBuildConfig,
) {

    /* Fetch product details from backend
    and query for skuData from in app billing client */

    fun getProductDetails(): Observable<List<ProductDetail>> {
        // The version is sent at two-part granularity and the request runs on the io scheduler.
        // Filtering happens before the subclass query, so only the kept products are looked up.
        return paymentHttpService.getProducts(
            platform = clientInfo.appPlatform,
            packageName = clientInfo.appPackageName,
            version = buildConfig.version.with2granularity
        )
            .subscribeOn(schedulerProvider.io)
            .map { it.products.filterForYearlyAndMonthlySubscriptions() }
            .flatMap { queryForProductDetails(it) }
    }

    /**
     * For each product detail, check stored purchase state and whether purchase token is valid
     * to determine whether user is eligible for intro price offer.
     * @return PurchaseModel list
     */
    fun getPurchaseOptions(): Observable<PurchaseModel> {
        // Products whose renderInfo has no period key are dropped, so the getString call below
        // cannot throw for a missing key. Malformed renderInfo JSON makes JSONObject throw and
        // ends the stream with an error.
        return getProductDetails()
            .flatMap { Observable.from(it) }
            .filter { JSONObject(it.product.renderInfo).has("period") }
            .observeOn(schedulerProvider.io)
            .flatMap {
                val productDetail = Observable.just(it)

                // Without a purchase token, a successful Response is substituted so that zip still
                // gets one element and the product still yields a model.
                val tokenStatus = it.skuData.purchase?.purchaseToken?.let { token ->
                    paymentHttpService.checkIfTokenIsValid(token)
                } ?: Observable.just(retrofit2.Response.success(Any()))
                Observable.zip(productDetail, tokenStatus) { detail, response ->
                    Pair(detail, response)
                }
            }
            .map { (productDetail, response) ->
                val isEligibleForIntroOffer = response.code() >= EXPIRED_MIN_STATUS_CODE
                val renderInfo = productDetail.product.renderInfo
                val productIdFromStore = productDetail.product.productIdFromStore
                val duration = JSONObject(productDetail.product.renderInfo).getString("period")
                val recurring = productDetail.product.recurring
                val price = productDetail.skuData.price

                PurchaseModel(
                    renderInfoJson = renderInfo,
                    productId = productIdFromStore,
                    duration = duration,
                    recurring = recurring,
                    price = price,
                    isEligibleForIntroOffer = isEligibleForIntroOffer
                )
            }
    }

    protected abstract fun queryForProductDetails(products: List<Product>): Observable<List<ProductDetail>>


    companion object {
        // A token check answering 204 or higher, for example 404, marks the user eligible for the
        // intro offer; a 200 does not.
        private const val EXPIRED_MIN_STATUS_CODE = 204
    }
}
