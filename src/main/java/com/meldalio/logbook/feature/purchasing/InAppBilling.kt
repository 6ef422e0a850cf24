package com.meldalio.logbook.feature.purchasing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.meldalio.logbook.feature.purchasing.model.GooglePlayPayment
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.logbook.feature.purchasing.products.ProductDetail
import rx.Observable

/**
 * Interface for proxy classes to easily switch between local and playStore in app billing implementations.
 *
 */
interface InAppBilling {

    /**
     * Fetch product details from backend and query for skuData (product config data from the playstore)
     * @return ProductDetails: product details from server and user specific skuData from Google Play in app billing
     */
    fun getProductDetails(): Observable<List<ProductDetail>>

    /**
     * For each product detail, check stored purchase state and whether purchase token is valid
     * to determine whether user is eligible for intro price offer.
     * @return PurchaseModel list
     */
    fun getPurchaseOptions(): Observable<PurchaseModel>

    /**
     * Maps a store purchase to the payload sent to the backend.
     */
    fun buildGooglePayment(purchase: Purchase): GooglePlayPayment

    /**
     * The purchase outcome is delivered through the returned Observable, not by the suspend call
     * itself.
     */
    suspend fun purchaseProduct(activity: Activity, purchaseModel: PurchaseModel): Observable<Unit>

    /**
     * Acknowledges a completed store purchase.
     */
    fun acknowledgePurchase(purchase: Purchase)

    /**
     * Releases whatever the implementation holds; the debug implementation holds nothing.
     */
    fun dispose()
}
