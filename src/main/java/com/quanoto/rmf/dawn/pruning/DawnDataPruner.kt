/*
 * Declares one suspending prune operation, which callers must invoke from a coroutine.
 */
package com.quanoto.rmf.dawn.pruning

interface DawnDataPruner {
    suspend fun prune()
}
