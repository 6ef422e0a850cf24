/*
 * Declares the billing contract: make prepares the object asynchronously and emits it when ready,
 * after which products can be queried, purchases launched, activity results forwarded and
 * completed purchases converted to payment wrappers, with dispose releasing it.
 */
package com.meldalio.logbook.pro

import android.app.Activity
import android.content.Intent
import com.meldalio.android.domain.Product
import com.meldalio.android.domain.wrapper.GooglePaymentWrapper
import com.meldalio.logbook.util.purchase.Purchase
import rx.Observable

interface InAppBilling {
    fun setPaymentSource(paymentSource: String)
    fun make(): Observable<InAppBilling>
    fun dispose()
    fun queryForProductDetails(products: List<Product>): Observable<List<ProductDetailHolder>>

    fun startPurchasingProduct(activity: Activity, product: Product, subscriptionPeriod: String): Observable<GooglePaymentWrapper>

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun buildGooglePayment(purchase: Purchase): GooglePaymentWrapper
}
