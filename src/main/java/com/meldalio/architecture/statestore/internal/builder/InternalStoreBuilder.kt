/*
 * Builds a plain store: the helper creates the managed store from the initial state, and the
 * post-processor runs the after-build actions on it.
 */
package com.meldalio.architecture.statestore.internal.builder

import com.meldalio.architecture.statestore.Store

internal class InternalStoreBuilder<Action : Any, State : Any>(

    private val initialState: State

) : BaseStoreBuilder<Action, State, Unit>() {

    fun build(): Store<Action, State> {

        val store = helper.build(initialState)
        return postProcessor.postProcess(store, helper.effectScope)
    }

}
