/*
 * Hands an existing view model to ViewModelProvider so it is stored under a chosen key.
 */
package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel as AndroidViewModel
import androidx.lifecycle.ViewModelProvider

internal class InstanceReturningViewModelFactory(
    private val instance: AndroidViewModel
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so callers must request the instance's own class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AndroidViewModel> create(modelClass: Class<T>): T = instance as T
}
