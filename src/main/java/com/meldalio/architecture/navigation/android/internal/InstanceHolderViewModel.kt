package com.meldalio.architecture.navigation.android.internal

import androidx.lifecycle.ViewModel

/**
 * A ViewModel wrapping an instance, defined in isolation.
 *
 * If the wrapped instance implements the [Clearable] callback, [Clearable.onCleared] gets
 * called whenever the wrapper [ViewModel] is cleared which occurs when the owning
 * [ViewModelStore] is cleared or when the [ViewModel] is cleared.
 *
 * @param instance the instance to wrap.
 */
internal class InstanceHolderViewModel<T>(val instance: T) : ViewModel() {
    /**
     * Calls super first. Only a Clearable instance is notified; a null or other instance is
     * ignored.
     */
    override fun onCleared() {
        super.onCleared()
        (instance as? Clearable)?.onCleared()
    }
}
