package com.meldalio.logbook.common.historysync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The call that runs a history sync for every caller: one asked while a run is going waits for a fresh run, all
 * waiting callers get that run's value, and a failed run fails its callers without blocking the next call.
 */
class LatestValueCallTest {

    @Test
    fun callersDuringARunShareTheNextRunAndAFailureDoesNotStickAround() = runBlocking {
        val runs = AtomicInteger()
        val firstRunMayEnd = CompletableDeferred<Unit>()
        var failNext = false
        val starts = AtomicInteger()
        val stops = mutableListOf<Result<Int>>()
        val call = LatestValueCall(
            scope = CoroutineScope(Dispatchers.Default),
            onStartProcessing = { starts.incrementAndGet() },
            onStopProcessing = { synchronized(stops) { stops += it } },
        ) {
            val run = runs.incrementAndGet()
            if (run == 1) firstRunMayEnd.await()
            if (failNext) throw IllegalStateException("run $run failed")
            run
        }

        val first = async(start = CoroutineStart.UNDISPATCHED) { call() }
        while (runs.get() == 0) delay(1)
        val second = async(start = CoroutineStart.UNDISPATCHED) { call() }
        firstRunMayEnd.complete(Unit)

        assertEquals(2, first.await())
        assertEquals(2, second.await())
        assertEquals(1, starts.get())
        assertEquals(listOf(Result.success(2)), stops)

        failNext = true
        assertEquals("run 3 failed", runCatching { call() }.exceptionOrNull()?.message)
        failNext = false
        assertEquals(4, call())
        assertEquals(3, starts.get())
    }
}
