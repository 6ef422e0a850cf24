/*
 * Creates view models by looking up an injected provider keyed by the requested class, so every
 * requested class must be bound in the map. An unknown class fails before anything is built. An
 * exception thrown while the provider builds the instance is rethrown, wrapped with the class
 * name.
 */
package com.meldalio.ui.components.messageview.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MessageViewModelProviderFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
        val creator = viewModelsMap[viewModelClass] ?: error("Unknown model class ${viewModelClass.simpleName}, please set the mapping from KClass<ViewModel> to ViewModel instance in the respective module, e.g. MessageViewModelModule.kt")
        try {
            @Suppress("UNCHECKED_CAST") // creator.get() has to be the correct instance
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException("${viewModelClass.simpleName} could not be constructed", e)
        }
    }
}
