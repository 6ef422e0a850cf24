@file:JvmName("GetViewModelScopeOfKt")

package com.meldalio.architecture.viewmodel.android

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.meldalio.architecture.viewmodel.ViewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * A fixed key allows exactly one scope per store owner.
 */
private const val KEY_VIEWMODELSCOPE_VIEWMODEL = "com.meldalio.architecture.viewmodel.android.AndroidViewModelScope"

/**
 * Retrieves a [ViewModelScope]. If a ViewModelScope is already attached to the [viewModelStoreOwner],
 * that instance will be returned. Otherwise, a new instance will be created and attached to the owner.
 * The new instance will use the [baseContext] to create the coroutine scope. If the method is called
 * a second time with a new [baseContext] it will not be used in the resulting scope instance.
 *
 * Note that this method should only be called at the top level of a standalone composable to get the scope
 * from. By doing so one can be sure that the scope will always be present.
 * Moreover, the scope should be passed to nested composables or used by a viewmodel to create it's scope
 * on. When doing so, one can be sure that the scope is always present. In contrast, when retrieving the
 * scope by calling this method inside a deeply-nested or standalone composable, one is not sure whether
 * the scope is present or not. If there is no top level composable calling this method, it will be created
 * in the deeper or standalone composable and might be cancelled while the surrounding composable is
 * still running.
 *
 * Hint: the [ViewModelScope] can be used to create coroutine scopes of your viewmodels that are cancelled
 * when the viewmodel is cleared (e.g. because it stopped being used).
 */
@MainThread
public fun getViewModelScopeOf(
    viewModelStoreOwner: ViewModelStoreOwner,
    baseContext: CoroutineContext = Dispatchers.Main,
): ViewModelScope {
    // This factory runs only on the first call for an owner, so a later baseContext is ignored.
    val factory = AndroidViewModelScopeFactory(baseContext)
    val viewModelStore = viewModelStoreOwner.viewModelStore
    // Owners without a default factory get empty creation extras.
    val defaultViewModelCreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // Returns the stored scope if there is one; otherwise creates one and stores it under the
    // fixed key.
    return ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[KEY_VIEWMODELSCOPE_VIEWMODEL, AndroidViewModelScope::class.java]
}
