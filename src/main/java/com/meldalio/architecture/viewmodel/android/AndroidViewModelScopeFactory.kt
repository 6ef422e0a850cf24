/*
 * A ViewModelProvider factory that builds an AndroidViewModelScope from the stored coroutine
 * context, whatever class is requested.
 */
package com.meldalio.architecture.viewmodel.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.coroutines.CoroutineContext

internal class AndroidViewModelScopeFactory(
    private val baseContext: CoroutineContext,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so callers must request AndroidViewModelScope or one of its
     * supertypes for the cast to hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        return AndroidViewModelScope(baseContext) as T
    }
}
