/*
 * Defines how the app buys, reinstates and acknowledges store subscriptions. It also turns a store
 * Purchase into a backend payment record and lists purchase options and product details. Every
 * implementation also acts as a StatusProvider, and the default status names the concrete class.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import com.android.billingclient.api.Purchase
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.GooglePlayPayment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.ProductDetail
import androidx.fragment.app.FragmentActivity

interface InAppBilling : StatusProvider {
    suspend fun purchaseProduct(
        activityRef: FragmentActivity,
        source: PurchaseModel,
    ): Purchase
    suspend fun reinstatePurchaseProduct(source: PurchaseModel): Purchase
    fun acknowledgePurchase(purchase: Purchase)
    fun buildGooglePayment(purchase: Purchase): GooglePlayPayment

    suspend fun getPurchaseOptions(): List<PurchaseModel>
    suspend fun getProductDetails(): List<ProductDetail>

    /**
     * Reports only the runtime class's simple name, so a ProductionInAppBilling instance adds the
     * pair Implementation = ProductionInAppBilling.
     */
    override val status: StatusInfo get() {
        val status = StatusInfo("InAppBilling")
        status.add("Implementation", this::class.java.simpleName)
        return status
    }
}
