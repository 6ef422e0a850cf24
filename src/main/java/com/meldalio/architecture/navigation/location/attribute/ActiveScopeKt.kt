@file:JvmName("ActiveScopeKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Coroutine scope that is tied to this [Location]; this scope is cancelled when this Location has finished.
 */
public val Location.activeScope: CoroutineScope
    get() {
        val storage = attributes
        // The scope is created on first access and then stored, so later reads return the same
        // instance and it is cancelled only once.
        return storage.getOrNull(ActiveScope) ?: run {
            // Runs on the main dispatcher; the listener cancels it when the Location finishes, so
            // its coroutines do not outlive it.
            ActiveScope(Dispatchers.Main).also { coroutineScope ->
                addOnFinishingListener { coroutineScope.cancel() }
                storage.set(coroutineScope)
            }
        }
    }

/**
 * Coroutine scope that is tied to this [FutureLocation]; this scope is cancelled when the [Location] has finished.
 */
public val FutureLocation.activeScope: CoroutineScope
    get() = attributes.getOrNull(ActiveScope) ?: ActiveScope(Dispatchers.Main).also { scope ->
        addOnFinishingListener { scope.cancel() }
        attributes.set(scope)
    }

// Function forms of the properties above, for callers that read them as getters.
@JvmName("getActiveScopeFunction")
public fun Location.getActiveScope(): CoroutineScope = activeScope

@JvmName("getActiveScopeFunction")
public fun FutureLocation.getActiveScope(): CoroutineScope = activeScope
