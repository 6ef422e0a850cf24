/*
 * Tracks whether the app is in the foreground by turning lifecycle start and stop callbacks into a
 * boolean StateFlow; the other overridden callbacks only defer to the interface defaults.
 */
package com.meldalio.appobservation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observe Android App activation to determine whether the app is in the foreground.
 */
class AndroidAppActivationObserver : DefaultLifecycleObserver, AppActivationObserver {
    /**
     * Starts false, so collectors see "background" until the first onStart arrives.
     */
    private val _foregroundChanges = MutableStateFlow(false)
    /**
     * Exposes a read-only view, so only this class can change the value.
     */
    override val foregroundChanges: StateFlow<Boolean> get() = _foregroundChanges.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)

    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)

    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)

    override fun onStart(owner: LifecycleOwner) {
        // tryEmit on a StateFlow always succeeds; a repeated true is not re-delivered because
        // equal values are dropped.
        _foregroundChanges.tryEmit(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        _foregroundChanges.tryEmit(false)
    }
}
