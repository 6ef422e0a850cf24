/*
 * Base fragment for the subscription screens that reads the payment source from its arguments.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.meldalio.logbook.common.purchasing.PaymentSource

abstract class SubscriptionFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    companion object {
        const val ARG_PAYMENT_SOURCE_TYPE = "ARG_PAYMENT_SOURCE"
    }

    val paymentSource: PaymentSource?
        get() {
            // Returns null when there are no arguments or the key is missing; a stored string that
            // matches no PaymentSource name makes valueOf throw IllegalArgumentException.
            return arguments?.getString(ARG_PAYMENT_SOURCE_TYPE)?.let {
                PaymentSource.valueOf(it)
            }
        }
}
