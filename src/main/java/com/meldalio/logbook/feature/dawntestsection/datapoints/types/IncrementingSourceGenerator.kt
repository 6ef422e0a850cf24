/*
 * Hands out test source references whose reference text embeds a counter that starts at the seed
 * and rises by one per call.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IncrementingSourceGenerator(seed: Int) {

    private val mutex = Mutex()

    private var current = seed

    /**
     * The mutex makes reading and incrementing the counter atomic across coroutines, so concurrent
     * callers never get the same number. With seed 5, the first two calls embed 5 and then 6.
     */
    suspend fun generate() = mutex.withLock {
        SourceReference(
            type = SourceTypes.TestSource,
            instance = "",
            reference = "ref\\\\$current",
        ).also {
            // The counter is incremented only after the reference is built, so the seed itself is
            // used first.
            current++
        }
    }

}
