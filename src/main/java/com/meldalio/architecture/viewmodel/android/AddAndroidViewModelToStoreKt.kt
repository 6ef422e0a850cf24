@file:JvmName("AddAndroidViewModelToStoreKt")

package com.meldalio.architecture.viewmodel.android

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel as AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Adds an existing [androidViewModel] to a [ViewModelStore] provided by [viewModelStoreOwner]
 * under the key [viewModelKey].
 *
 * This is helpful to get an android view model scoped to the same [androidx.lifecycle.ViewModelStoreOwner]
 * as some other view model. The android view model itself is not directly retrieved from the [ViewModelStoreOwner]
 * but instead the [androidViewModel] is provided to the store at the correct key. It is then able
 * to live on the [viewModelStoreOwner]s [ViewModelStore] even though it wasn't retrieved from the store itself.
 *
 * @param viewModelStoreOwner the [ViewModelStoreOwner] to which the [androidViewModel] will be added
 * @param androidViewModel the view model that is added to the store at [viewModelKey]
 * @param viewModelKey the key under which the view model [androidViewModel] is added
 */
@MainThread
public fun addAndroidViewModelToStore(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModelKey: String,
    androidViewModel: AndroidViewModel,
) {
    // This factory hands back androidViewModel for any requested class; it runs only if the store
    // has no match under the key.
    val factory = InstanceReturningViewModelFactory(androidViewModel)
    val viewModelStore = viewModelStoreOwner.viewModelStore
    // Owners without a default factory get empty creation extras.
    val defaultViewModelCreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // If the key already holds a model of this runtime class, that model stays and the given one
    // is not stored. If the key holds another class, the store replaces it and clears the old one.
    // The return value is ignored.
    ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[viewModelKey, androidViewModel::class.java]
}
