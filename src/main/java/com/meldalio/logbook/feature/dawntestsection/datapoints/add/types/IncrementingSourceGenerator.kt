/*
 * Hands out test source references numbered one after another from the seed, one number per call.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.SourceTypes
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IncrementingSourceGenerator(
    seed: Int,
) {
    private val mutex = Mutex()
    private var current: Int =  seed
    suspend fun generate(): SourceReference {
        // The lock keeps the read and the increment together, so concurrent coroutines never
        // receive the same number.
        mutex.withLock {
            return SourceReference(SourceTypes.testSource, "", "ref\\\\${current}").also {
                current++
            }
        }
    }
}
