/*
 * Widens a Fragment producer to a ViewModelStoreOwner producer and calls the wrapped producer
 * again on each invocation, with no caching.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
