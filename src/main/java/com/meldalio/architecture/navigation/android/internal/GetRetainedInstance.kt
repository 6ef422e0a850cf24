/*
 * Keeps an object across configuration changes by wrapping it in an InstanceHolderViewModel kept
 * in a ViewModelStoreOwner's store under a caller-given key. Both overloads build a factory around
 * the supplier, pass the owner's default CreationExtras when it offers them, and ask
 * ViewModelProvider for the ViewModel under that key. The supplier runs only when the store has no
 * entry for the key; otherwise the earlier instance comes back. The receiver form forwards to the
 * lambda overload.
 */
package com.meldalio.architecture.navigation.android.internal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

fun <TInstance> getRetainedInstance(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String,
    instanceProvider: Provider<TInstance>,
): TInstance {
    val factory = InstanceHolderViewModelFactoryByProvider<TInstance>(instanceProvider)
    @Suppress("DEPRECATION")
    val defaultViewModelCreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    val instanceHolderViewModel =
        ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, defaultViewModelCreationExtras)[key, InstanceHolderViewModel::class]
    // The cast is unchecked: if the key was first filled with a different type, the
    // ClassCastException surfaces where the caller uses the result, not here.
    @Suppress("UNCHECKED_CAST")
    return instanceHolderViewModel.instance as TInstance
}

fun <TInstance> getRetainedInstance(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String,
    instanceFactory: () -> TInstance,
): TInstance {
    val factory = InstanceHolderViewModelFactoryByLambda(instanceFactory)
    @Suppress("DEPRECATION")
    val defaultViewModelCreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, defaultViewModelCreationExtras)[key, InstanceHolderViewModel::class
        ].instance as TInstance
}

/**
 * Receiver form of the function above, for the owner's own ViewModelStore.
 */
@JvmName("getRetainedInstanceOfOwner")
fun <TInstance> ViewModelStoreOwner.getRetainedInstance(
    key: String,
    supplier: () -> TInstance,
): TInstance = getRetainedInstance(this, key, supplier)
