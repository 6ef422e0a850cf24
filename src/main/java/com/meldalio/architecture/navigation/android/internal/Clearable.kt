package com.meldalio.architecture.navigation.android.internal

/**
 * Implement this interface on instances held by [InstanceHolderViewModel] to get a callback
 * when that [ViewModel] gets cleared.
 */
interface Clearable {

    /**
     * Gets called upon [ViewModel.onCleared].
     */
    fun onCleared()
}
