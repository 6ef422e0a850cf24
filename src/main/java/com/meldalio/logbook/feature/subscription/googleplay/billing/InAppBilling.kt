/*
 * Declares the billing contract: load product details and purchase options, run a new or
 * reinstated purchase that yields a Play Purchase, acknowledge it, and convert it into a payment
 * record for the backend.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.ProductDetail

interface InAppBilling : StatusProvider {
    suspend fun getProductDetails(): List<ProductDetail>
    suspend fun getPurchaseOptions(): List<PurchaseModel>
    suspend fun purchaseProduct(activity: AppCompatActivity, purchaseModel: PurchaseModel): Purchase
    suspend fun reinstatePurchaseProduct(purchaseModel: PurchaseModel): Purchase

    fun acknowledgePurchase(purchase: Purchase)
    fun buildGooglePayment(purchase: Purchase): GooglePlayPayment

    /**
     * this@InAppBilling::class is the runtime class, so the status names the concrete
     * implementation, such as ProductionInAppBilling.
     */
    override fun getStatus() = StatusInfo("InAppBilling").apply {
        add("Implementation", this@InAppBilling::class.java.simpleName)
    }
}
