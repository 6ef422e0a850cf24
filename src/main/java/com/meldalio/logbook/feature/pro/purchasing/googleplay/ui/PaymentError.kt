/*
 * Reports a payment error to purchasing tracking, passing the throwable's message, which may be
 * null.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.PurchasingTrack

private fun paymentError(throwable: Throwable) {
    PurchasingTrack.paymentError(throwable.message)
}
