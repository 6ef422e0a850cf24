/*
 * Builds an Int store starting at 1, with one reducer for Action.Add only and one for every
 * action, and checks that both run in registration order on each dispatch.
 */
package com.meldalio.architecture.statestore

import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreBuilderTest {

    private sealed interface Action {
        object Add : Action
        object Double : Action
    }

    @Test
    fun reducersRunInOrderAndEachSeesThePreviousResult() {
        val store = InternalStoreBuilder<Action, Int>(1).apply {
            reducerFor<Action.Add> { previousState + 1 }
            reducer { previousState * 10 }
        }.build()

        store.dispatch(Action.Add)
        // Add: 1 + 1 = 2, then 2 * 10 = 20.
        assertEquals(20, store.state.value)
        store.dispatch(Action.Double)
        // Double matches only the second reducer: 20 * 10 = 200.
        assertEquals(200, store.state.value)
    }
}
