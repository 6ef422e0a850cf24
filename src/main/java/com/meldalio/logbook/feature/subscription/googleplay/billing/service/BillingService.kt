/*
 * Wraps a BillingClientWrapper to load subscription SKU details and owned purchases, start or
 * reinstate a purchase flow, and acknowledge purchases in the background on the IO scope. The
 * suspend methods call the wrapper in sequence and turn failed results into typed exceptions.
 * querySkuData joins each returned SKU with a matching owned purchase. No state is kept between
 * calls.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient.BillingClientWrapper
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch

class BillingService(
    private val billingClientWrapper: BillingClientWrapper,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Fails fast on empty input, then accepts the result only when it is non-empty and its SKUs
     * match the request in the same order. Every failure throws; a partial list is never returned.
     */
    private suspend fun querySkuDetails(skuIdList: List<String>): List<SkuDetails> {
        if (skuIdList.isEmpty()) {
            throw IllegalArgumentException("skuIdList is empty!")
        }
        val skuIdListImmutable = skuIdList.toList()
        val skuDetailsQueryResult = billingClientWrapper.querySkuDetailsAsync(skuIdListImmutable)
        // The lambda throws itself, so callers see SkuDetailsQueryException rather than the
        // IllegalArgumentException that require would raise.
        require(skuDetailsQueryResult.isOk) {
            throw SkuDetailsQueryException(skuDetailsQueryResult.toReadableString())
        }
        val skuDetailsList = skuDetailsQueryResult.answer as List<SkuDetails>?

        checkNotNull(skuDetailsList) {
            throw SkuDetailsQueryResultException(
                "SKU result mismatch! Requested: $skuIdListImmutable, received: null",
            )
        }
        val resSKUs = skuDetailsList.map { it.sku }.toList()
        // List equality is order-sensitive, so requesting [a, b] and receiving [b, a] fails here.
        // The returned details travel inside the exception so querySkuData can still expose them.
        require(skuDetailsList.isNotEmpty() && resSKUs == skuIdListImmutable) {
            throw SkuDetailsQueryResultInternalException(
                "SKU result mismatch! Requested: $skuIdListImmutable, received: $resSKUs",
                queryResult = skuDetailsList,
            )
        }

        return skuDetailsList
    }

    private suspend fun querySkuPurchases(): List<Purchase> {
        val skuPurchasesResult = billingClientWrapper.queryPurchasesAsync()
        require(skuPurchasesResult.isOk) {
            throw SkuPurchasesQueryException(skuPurchasesResult.toReadableString())
        }

        return skuPurchasesResult.answer
    }

    /**
     * Returns at once and skips purchases that are already acknowledged. The background result is
     * only logged and never reported to the caller.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            ioCoroutineScope.launch {
                val result = billingClientWrapper.acknowledgePurchase(purchase)
                if (result.isOk) {
                    Log.d("Purchase acknowledged: $purchase")
                } else {
                    Log.d("There was a problem acknowledging the purchase: $purchase, ${result.toReadableString()}")
                }
            }
        }
    }

    suspend fun launchSubscriptionFlow(
        activity: AppCompatActivity,
        skuId: String,
    ): PurchaseUpdateResult {
        val detailsResult = querySkuDetails(listOf(skuId))
        // querySkuDetails only returns a list whose ids equal the one-element request, so first()
        // is the detail for skuId.
        val details = detailsResult.first()
        return billingClientWrapper.launchBillingFlow(activity, details)
    }

    suspend fun querySkuData(skuIdList: List<String>): List<SkuData> {
        try {
            val skuDataList = querySkuDetails(skuIdList)
            // Purchases are queried only after the details succeed, so a details failure skips
            // this call.
            val skuPurchasesList = querySkuPurchases()
            return skuDataList.map { skuDetails ->
                val skuId = skuDetails.sku
                val price = skuDetails.price
                val priceAmountMicros = skuDetails.priceAmountMicros
                val priceCurrencyCode = skuDetails.priceCurrencyCode
                // Null when no purchase lists this SKU; if several do, the first in query order is
                // used.
                val purchase = skuPurchasesList.firstOrNull { skus -> skus.skus.contains(skuId) }
                SkuData(
                    skuId = skuId,
                    price = price,
                    priceAmountMicros = priceAmountMicros,
                    priceCurrencyCode = priceCurrencyCode,
                    purchase = purchase,
                )
            }
        } catch (e: SkuDetailsQueryResultInternalException) {
            // A mismatch is rethrown as SkuDetailsQueryResultException carrying SkuData built from
            // whatever details came back, with no purchase lookup.
            val skuDetailsList = e.queryResult
            throw SkuDetailsQueryResultException(
                e.message,
                e,
                skuDetailsList?.map { skuDetails ->
                    val skuId = skuDetails.sku
                    val price = skuDetails.price
                    val priceAmountMicros = skuDetails.priceAmountMicros
                    val priceCurrencyCode = skuDetails.priceCurrencyCode
                    SkuData(
                        skuId = skuId,
                        price = price,
                        priceAmountMicros = priceAmountMicros,
                        priceCurrencyCode = priceCurrencyCode,
                    )
                },
            )
        }
    }

    suspend fun reinstateSubscriptionFlow(): PurchaseUpdateResult {
        return billingClientWrapper.reinstateBillingFlow()
    }
}
