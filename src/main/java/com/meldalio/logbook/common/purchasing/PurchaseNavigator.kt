/*
 * Contract for opening the purchase screen; the source may be null.
 */
package com.meldalio.logbook.common.purchasing

interface PurchaseNavigator {
    fun goToPurchaseScreen(source: PaymentSource?)
}
