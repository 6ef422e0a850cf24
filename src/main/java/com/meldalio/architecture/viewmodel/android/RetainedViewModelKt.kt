@file:JvmName("RetainedViewModelKt")

package com.meldalio.architecture.viewmodel.android

import com.meldalio.architecture.statestore.ExternalEffects
import com.meldalio.architecture.viewmodel.ViewModelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls the dispatch method on the view model retained by this class.
 * See its documentation for a more detailed explanation.
 */
public infix fun <ViewModel : ViewModelType<Action, *>, Action : Any> RetainedViewModel<ViewModel>.dispatch(
    action: Action
) {
    get().dispatch(action)
}

/**
 * Retrieves the state from the view model retained by this class.
 */
public val <ViewModel : ViewModelType<*, State>, State : Any> RetainedViewModel<ViewModel>.state: StateFlow<State>
    get() {
        // Read through get() on each access, so it fails the same way get() does when
        // uninitialized.
        return get().state
    }

/**
 * Retrieves the external effects from the view model retained by this class.
 */
public val <ViewModel : ExternalEffects<ExternalEffect>, ExternalEffect : Any> RetainedViewModel<ViewModel>.externalEffects: Flow<ExternalEffect>
    get() {
        // Read through get() on each access, so it fails the same way get() does when
        // uninitialized.
        return get().externalEffects
    }
