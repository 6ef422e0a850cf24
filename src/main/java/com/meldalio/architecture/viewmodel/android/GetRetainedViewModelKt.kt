@file:JvmName("GetRetainedViewModelKt")

package com.meldalio.architecture.viewmodel.android

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/**
 * This method retrieves a [ViewModel] from the ViewModel storage that is retained across recompositions
 * and screen configuration changes.
 *
 * This [ViewModel] can be used for all types but is supposed to be used with [ViewModelType]s.
 *
 * The key has to identify the [ViewModel] uniquely in the [viewModelStoreOwner]. To create the
 * [ViewModel] instance, the [viewModelProvider] will be accessed. Note that the [viewModelProvider]
 * will only be accessed once unless there is no retained [ViewModel] available anymore.
 *
 * The [ViewModel] will not be re-initialized on recomposition or configuration changes.
 */
@MainThread
public fun <ViewModel : Any> getRetainedViewModel(
    key: String,
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModelProvider: Provider<ViewModel>,
): ViewModel {
    // The provider is called only when no holder exists under the key, so a retained instance is
    // reused.
    val factory = InstanceHolderAndroidViewModelFactory(viewModelProvider)
    val viewModelStore = viewModelStoreOwner.viewModelStore
    // Owners without a default factory get empty creation extras.
    val defaultViewModelCreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // The generic cast is unchecked, so a holder with another type under the same key fails only
    // where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[key, InstanceHolderAndroidViewModel::class.java]
        .instance as ViewModel
}
