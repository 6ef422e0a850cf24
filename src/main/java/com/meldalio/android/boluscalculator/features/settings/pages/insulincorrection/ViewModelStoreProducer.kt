/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call and
 * reused on later calls.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
