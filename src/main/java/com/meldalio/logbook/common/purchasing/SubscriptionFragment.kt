/*
 * Base fragment for purchase screens. It reads the payment source string from its arguments in
 * onCreate and exposes it as read-only.
 */
package com.meldalio.logbook.common.purchasing

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class SubscriptionFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Stays null before onCreate runs, and also when there are no arguments or the key is missing.
     */
    var paymentSourceType: String? = null
        private set

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentSourceType = arguments?.getString(ARG_PAYMENT_SOURCE_TYPE)
    }

    companion object {
        /**
         * Callers put the source string under this key in the fragment's arguments bundle.
         */
        const val ARG_PAYMENT_SOURCE_TYPE = "ARG_PAYMENT_SOURCE"
    }
}
