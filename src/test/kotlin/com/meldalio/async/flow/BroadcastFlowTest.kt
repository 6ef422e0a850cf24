/*
 * Checks that collecting a BroadcastFlow over a finite source yields all its values and then
 * finishes. If the collector never completes, withTimeoutOrNull gives null after 2 seconds, so the
 * assertion fails instead of the test hanging. The scope is cancelled afterwards, so nothing left
 * running in it outlives the test.
 */
package com.meldalio.async.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

class BroadcastFlowTest {

    @Test
    fun collectorCompletesWhenFiniteSourceEnds() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val values = withTimeoutOrNull(2_000) { BroadcastFlow(scope, flowOf(1, 2, 3)).toList() }
        scope.cancel()
        assertEquals(listOf(1, 2, 3), values)
    }
}
