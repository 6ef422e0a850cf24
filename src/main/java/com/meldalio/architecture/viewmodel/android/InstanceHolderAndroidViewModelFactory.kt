/*
 * Wraps an instance from a Provider in a holder Android view model, so any type can be kept in a
 * ViewModelStore.
 */
package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel as AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class InstanceHolderAndroidViewModelFactory<ViewModel : Any>(
    private val actualViewModelProvider: Provider<ViewModel>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast holds only when callers request
     * InstanceHolderAndroidViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AndroidViewModel> create(modelClass: Class<T>): T =
        InstanceHolderAndroidViewModel(actualViewModelProvider.get()) as T
}
