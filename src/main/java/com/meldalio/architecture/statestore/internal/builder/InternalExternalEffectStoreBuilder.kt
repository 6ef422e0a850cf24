/*
 * Builds a store that also exposes a flow of external effects. It registers an ExternalEffectMode
 * with the helper, builds and post-processes the store, then wraps the result together with that
 * mode's effect flow.
 */
package com.meldalio.architecture.statestore.internal.builder

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.managed.DelegateExternalEffectStore
import com.meldalio.architecture.statestore.internal.managed.mode.external.ExternalEffectMode

internal class InternalExternalEffectStoreBuilder<Action : Any, State : Any, ExternalEffect : Any>(

    private val initialState: State

) : BaseStoreBuilder<Action, State, ExternalEffect>() {

    fun build(): ExternalEffectStore<Action, State, ExternalEffect> {

        val mode = ExternalEffectMode<Action, ExternalEffect>()
        // Must come before helper.build, because the effect manager reads the list of extra modes
        // when build creates it.
        helper.addAdditionalEffectMode(mode)

        val store = helper.build(initialState)
        val processedStore = postProcessor.postProcess(store, helper.effectScope)
        return DelegateExternalEffectStore(processedStore, mode.externalEffectFlow)
    }

}
