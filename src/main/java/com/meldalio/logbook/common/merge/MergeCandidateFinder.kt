package com.meldalio.logbook.common.merge

/**
 * The result is nullable, so callers must handle having no candidate.
 */
interface MergeCandidateFinder {

    /**
     * Finds the best merge candidate for the entry with the given [id]
     */
    suspend fun findBestMergeCandidate(id: String): String?
}
