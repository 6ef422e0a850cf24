/*
 * Returns the lazily resolved owner's ViewModelStore; reading ownerDelegate resolves it, and a
 * non-owner value makes the cast throw.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<Any?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
