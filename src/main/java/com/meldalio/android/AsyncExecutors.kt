/*
 * Holds shared executors and a main-thread Handler, each built on first access and reused
 * afterwards.
 */
package com.meldalio.android

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncExecutors {

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val singleThreadExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /**
     * The fixed pool has one thread per available processor, so eight processors give eight
     * threads.
     */
    val cpuBoundExecutor: ExecutorService by lazy {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        Executors.newFixedThreadPool(cpuCount)
    }
}
