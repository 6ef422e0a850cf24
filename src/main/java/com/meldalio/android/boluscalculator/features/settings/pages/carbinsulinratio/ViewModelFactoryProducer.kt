/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when it offers one, otherwise
 * the fragment's default.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any?>,
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner must be a ViewModelStoreOwner or the cast throws; one lacking
        // HasDefaultViewModelProviderFactory falls back to the fragment.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
