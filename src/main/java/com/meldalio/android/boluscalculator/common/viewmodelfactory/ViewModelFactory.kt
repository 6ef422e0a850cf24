package com.meldalio.android.boluscalculator.common.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands the injected view model to the ViewModelProvider that asks for it. The view model is
 * built on the first create call only.
 */
class ViewModelFactory<T : ViewModel> @Inject constructor(
    private val viewModelProvider: Lazy<T>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProvider.get() as VM
}
