/*
 * Creates an InstanceHolderViewModel around whatever the lambda returns, ignoring the requested
 * modelClass, and casts the result unchecked to the caller's ViewModel type.
 */
package com.meldalio.architecture.navigation.android.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InstanceHolderViewModelFactoryByLambda(
    private val factoryFunction: () -> Any?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InstanceHolderViewModel(factoryFunction()) as T
}
