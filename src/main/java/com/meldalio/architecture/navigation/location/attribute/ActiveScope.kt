/*
 * Location attribute that is itself a coroutine scope, so the stored attribute can launch
 * coroutines directly.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class ActiveScope(context: CoroutineContext) : LocationAttribute<ActiveScope>,
    CoroutineScope by CoroutineScope(context) {
    /**
     * Returns the companion object, so every instance shares one key.
     */
    override val key: LocationAttribute.Key<ActiveScope>
        get() = ActiveScope

    public companion object : LocationAttribute.Key<ActiveScope>()
}
