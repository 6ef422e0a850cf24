/*
 * Checks that BasicUpdateStore.update returns and publishes the reducer's result, and that a
 * reducer calling update on its own store throws IllegalStateException.
 */
package com.meldalio.architecture.statestore

import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateStoreTest {

    @Test
    fun updateAppliesTheReducerToTheCurrentStateAndPublishesIt() {
        val store = BasicUpdateStore(1)

        // 1 + 2 = 3, then 3 * 2 = 6; state.value holds the last result.
        assertEquals(3, store.update { it + 2 })
        assertEquals(6, store.update { it * 2 })
        assertEquals(6, store.state.value)
    }

    @Test(expected = IllegalStateException::class)
    fun aReducerMustNotUpdateItsOwnStore() {
        val store = BasicUpdateStore(0)

        // The nested update inside the reducer is the call that must throw.
        store.update { state -> store.update { it + 1 }; state }
    }
}
