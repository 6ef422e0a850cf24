package com.meldalio.dawn.pruning

/**
 * Interface for data pruning operations.
 */
interface DawnDataPruner {
    /**
     * Suspending, so it must be called from a coroutine or from another suspend function.
     */
    suspend fun prune()
}
