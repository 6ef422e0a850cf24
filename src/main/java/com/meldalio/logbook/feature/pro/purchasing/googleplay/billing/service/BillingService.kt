/*
 * Fetches subscription product details through the billing client wrapper, matches them with the
 * user's purchases, starts or reinstates the purchase flow and acknowledges purchases on an IO
 * coroutine scope. The main read path is querySkuData: it queries details for the requested ids,
 * requires the returned ids to equal the requested ones, then queries purchases and turns each
 * product into SkuData. A mismatch raises an internal exception that carries the raw result.
 * querySkuData rethrows it as a public result exception that holds whatever SkuData could still be
 * built, with no purchases attached. launchSubscriptionFlow reuses the same details query for a
 * single id.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientWrapper
import com.meldalio.monitoring.log.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch

class BillingService internal constructor(
    private val billingClientWrapper: BillingClientWrapper,
    private val ioCoroutineScope: IoCoroutineScope
) {

    /**
     * Both id lists are sorted, so order does not matter: requesting [b, a] and receiving [a, b]
     * passes, while receiving only [a] throws with the partial result attached.
     */
    private suspend fun querySkuDetails(skuIdList: List<String>): List<ProductDetails> {
        // An empty list fails with IllegalArgumentException before any billing call is made.
        require(skuIdList.isNotEmpty()) { "skuIdList is empty!" }
        val sortedSkuIdList = skuIdList.sorted()
        return billingClientWrapper.querySkuDetailsAsync(sortedSkuIdList)
            .let {
                if (it.isOk) {
                    // An OK status with a null answer is treated as a mismatch, but no query
                    // result is attached.
                    val result = it.answer ?: throw SkuDetailsQueryResultException(
                        "SKU result mismatch! Requested: $sortedSkuIdList, received: null"
                    )
                    val actualSkuIds = result.map(ProductDetails::getProductId).sorted()
                    if (result.isEmpty() || (actualSkuIds != sortedSkuIdList)) {
                        throw SkuDetailsQueryResultInternalException(
                            message = "SKU result mismatch! Requested: $sortedSkuIdList, received: $actualSkuIds",
                            queryResult = result
                        )
                    } else {
                        result
                    }
                } else {
                    // A non-OK status becomes a details query exception whose message is the
                    // readable form of the wrapper's result.
                    throw SkuDetailsQueryException(it.toReadableString())
                }
            }
    }

    /**
     * A null answer on success is passed on, and toSkuData treats it as no purchases.
     */
    private suspend fun querySkuPurchases(): List<Purchase>? = billingClientWrapper.queryPurchasesAsync()
        .let {
            if (it.isOk) {
                return@let it.answer
            } else {
                throw SkuPurchasesQueryException(it.toReadableString())
            }
        }

    /**
     * Returns null when the product has no subscription offer, so callers using mapNotNull drop
     * it. Price fields come from the first pricing phase of the first offer, and an empty phase
     * list makes first() throw.
     */
    private fun ProductDetails.toSkuData(
        purchases: List<Purchase>? = null
    ): SkuData? {
        val offerDetails = this.subscriptionOfferDetails
        val productId = this.productId
        return offerDetails
            ?.firstOrNull()
            ?.let { it.pricingPhases.pricingPhaseList.first() }
            ?.run {
                SkuData(
                    skuId = productId,
                    price = formattedPrice,
                    priceAmountMicros = priceAmountMicros,
                    priceCurrencyCode = priceCurrencyCode,
                    purchase = purchases?.firstOrNull { purchase ->
                        // We match purchases to SKUs from the list of SKUs that were purchased in one purchase
                        purchase.products.takeIf { it.isNotEmpty() }?.any {
                            it == productId
                        } == true
                    }
                )
            }
    }

    /**
     * Already acknowledged purchases are skipped. The call returns at once, and a failure is only
     * logged, never retried or reported back.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            ioCoroutineScope.launch {
                billingClientWrapper.acknowledgePurchase(purchase).let { answer ->
                    if (answer.isOk) {
                        Log.d("Purchase acknowledged: $purchase")
                    } else {
                        val result = answer.toReadableString()
                        Log.d("There was a problem acknowledging the purchase: $purchase, $result")
                    }
                }
            }
        }
    }

    suspend fun launchSubscriptionFlow(activity: FragmentActivity, membership: String): PurchaseUpdateResult {
        val skuList = listOf(membership)
        // first() cannot fail here, because querySkuDetails only returns a non-empty list that
        // matches the one requested id.
        val skuDetails = querySkuDetails(skuList).first()
        return billingClientWrapper.launchBillingFlow(activity, skuDetails)
    }

    suspend fun querySkuData(skuList: List<String>): List<SkuData> {
        return try {
            val skuDetails = querySkuDetails(skuList)
            // Purchases are queried only after the details succeed. A purchases failure propagates
            // uncaught as SkuPurchasesQueryException.
            val purchases = querySkuPurchases()
            skuDetails.mapNotNull { it.toSkuData(purchases) }
        } catch (e: SkuDetailsQueryResultInternalException) {
            // The rethrown exception carries SkuData built without purchases, because the
            // purchases query was never reached.
            throw SkuDetailsQueryResultException(
                message = e.message,
                cause = e,
                queryResult = e.queryResult?.mapNotNull { it.toSkuData() }
            )
        }
    }

    suspend fun reinstateSubscriptionFlow(): PurchaseUpdateResult {
        return billingClientWrapper.reinstateBillingFlow()
    }
}
