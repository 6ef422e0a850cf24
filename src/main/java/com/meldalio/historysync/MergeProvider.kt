package com.meldalio.historysync

public interface MergeProvider {
    /**
     * Merges new log entries into the history.
     * @return a [MergeResult] describing the outcome of the merge
     */
    public suspend fun merge(): MergeResult
}
