/*
 * Holds after-build actions and applies them to a freshly built store. postProcess puts the store,
 * effect scope and subscriber count into one DoAfterBuildContext. It runs every action against
 * that context in registration order and returns the store the context holds afterwards.
 */
package com.meldalio.architecture.statestore.internal.builder

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.internal.managed.ManagedStore
import kotlinx.coroutines.CoroutineScope

internal class StorePostProcessor<Action : Any, State: Any> {

    private val afterBuildActions: MutableList<DoAfterBuildContext<Action, State>.() -> Unit> = mutableListOf()

    fun addDoAfterBuild(action: DoAfterBuildContext<Action, State>.() -> Unit) {
        afterBuildActions.add(action)
    }

    fun postProcess(
        store: ManagedStore<Action, State, *, *>,
        effectScope: CoroutineScope?,
    ): Store<Action, State> {

        val context = DoAfterBuildContext(
            store = store,
            effectScope = effectScope,
            subscriberCount = store.subscriberCount
        )

        // All actions share one context, so each action sees what earlier actions left in it.
        for (action in afterBuildActions) {
            context.action()
        }

        return context.store
    }

}
