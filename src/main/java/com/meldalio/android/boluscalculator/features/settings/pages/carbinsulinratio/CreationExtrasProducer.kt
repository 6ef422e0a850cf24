/*
 * Supplies the CreationExtras for building a ViewModel, preferring caller-provided extras and
 * otherwise taking the owner's defaults.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<Any?>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // Reading ownerDelegate resolves the owner; it must be a ViewModelStoreOwner or the cast
        // throws.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }

}
