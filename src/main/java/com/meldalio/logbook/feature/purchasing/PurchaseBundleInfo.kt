/*
 * Fetches the products of the self-paid offering from the payment service, passing this client's
 * platform and its version at two-part granularity. It then turns the first product into a
 * PurchaseModel, taking the period and price from that product's renderInfo JSON.
 */
package com.meldalio.logbook.feature.purchasing

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with2granularity
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService
import org.json.JSONObject
import rx.Observable
import javax.inject.Inject

class PurchaseBundleInfo @Inject constructor(
    private val paymentHttpService: PaymentHttpService,
    private val clientInfo: ClientInfo,
    private val buildConfig: AppBuildConfig
) {

    /**
     * Emits at most one model, built from the first product; no purchase token is checked, so isExpired is false. An
     * empty product list completes without emitting.
     */
    fun getBundleDetails(): Observable<PurchaseModel> {
        return paymentHttpService.getProducts(clientInfo.appPlatform,
            "com.meldalio.payorOffering.selfpaid", buildConfig.version.with2granularity)
            .map { it.products }
            .flatMap { Observable.from(it) }
            .take(1)
            .map { product -> Pair(product, JSONObject(product.renderInfo)) }
            .map { pair ->
                PurchaseModel(
                    renderInfo = pair.first.renderInfo,
                    productId = pair.first.productIdFromStore,
                    period = pair.second.getString("period"),
                    isRecurring = pair.first.recurring,
                    price = pair.second.getString("displayPrice"),
                    isExpired = false)
            }
    }

}
