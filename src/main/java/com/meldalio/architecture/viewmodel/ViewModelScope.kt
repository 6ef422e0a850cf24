package com.meldalio.architecture.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A marker interface for the CoroutineScope that is provided by
 * the view model framework to the ViewModel.
 *
 * This is the scope that ViewModels should use as their scope to allow
 * correct management of coroutines in respect to lifecycle of ViewModels.
 *
 * Do not construct this marker interface manually, as no framework-requirement
 * of this interface will be fulfilled.
 */
public interface ViewModelScope : CoroutineScope {
    /**
     * Implementations supply the context, and with it the dispatcher and the job whose
     * cancellation ends the scope.
     */
    override val coroutineContext: CoroutineContext
}
