/*
 * Gives post-build callbacks the built store, its subscriber count and the effect scope, which
 * stays private so callers must go through requireEffectScope.
 */
package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

public class DoAfterBuildContext<Action, State>(
    public val store: Store<Action, State>,
    private val effectScope: CoroutineScope?,
    public val subscriberCount: StateFlow<Int>,
) {

    public fun requireEffectScope(): CoroutineScope {
        return effectScope ?: error("EffectScope not set")
    }
}
