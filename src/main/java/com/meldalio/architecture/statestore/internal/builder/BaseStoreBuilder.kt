/*
 * Collects builder DSL calls and routes them to two shared collaborators: reducers and the effect
 * scope go to helper, and after-build actions go to postProcessor. Subclasses read both fields in
 * their build methods to assemble the store and then post-process it.
 */
package com.meldalio.architecture.statestore.internal.builder

import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.managed.ReductionScope
import kotlinx.coroutines.CoroutineScope

internal open class BaseStoreBuilder<Action : Any, State : Any, ExternalEffect : Any, >: StoreBuilderDsl<Action, State, ExternalEffect>() {

    val helper: StoreBuilderHelper<Action, State, ExternalEffect> = StoreBuilderHelper()
    val postProcessor: StorePostProcessor<Action, State> = StorePostProcessor()

    override fun doAfterBuild(action: DoAfterBuildContext<Action, State>.() -> Unit) {
        postProcessor.addDoAfterBuild(action)
    }

    override fun effectScope(scope: CoroutineScope) {
        // Assigning a scope a second time throws, because the helper's setter rejects any value
        // once a scope is set.
        helper.effectScope = scope
    }

    override fun reducer(reducer: ReductionScope<Action, Action, State, ExternalEffect>.() -> State) {
        helper.addReducer(reducer)
    }
}
