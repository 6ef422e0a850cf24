/*
 * Works like the lambda-based factory, but takes the wrapped value from a javax.inject Provider,
 * calling get() once per creation; modelClass is ignored and the cast unchecked.
 */
package com.meldalio.architecture.navigation.android.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class InstanceHolderViewModelFactoryByProvider<T>(
    private val actualViewModelProvider: Provider<T>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = InstanceHolderViewModel(
        actualViewModelProvider.get()
    ) as VM
}
