package com.meldalio.architecture.navigation.compose

import androidx.lifecycle.ViewModelStoreOwner
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.android.getViewModelScopeOf

/**
 * The module passed to [ComposeFeatureComponent.newComposeComponent].
 *
 * @property destinationArgs The arguments associated with the feature.
 * @property viewModelStoreOwner The view model store owner which is used to
 * get the view model scope.
 */
class ComposeModule(
    private val destinationArgs: DestinationArgs,
    private val viewModelStoreOwner: ViewModelStoreOwner,
) {
    /**
     * Returns the same args instance that was passed to the constructor.
     */
    fun providesDestinationArgs(): DestinationArgs = destinationArgs
    /**
     * Resolved from the owner on every call rather than stored, so the scope follows that owner's
     * view model store.
     */
    fun providesViewModelScope(): ViewModelScope = getViewModelScopeOf(viewModelStoreOwner)
}
