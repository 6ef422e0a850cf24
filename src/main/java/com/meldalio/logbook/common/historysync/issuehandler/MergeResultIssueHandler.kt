package com.meldalio.logbook.common.historysync.issuehandler

import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Bridges stored unhandled merge result issues to collectors of one shared flow.
 */
interface MergeResultIssueHandler {
    val mergeResultIssueFlow: Flow<UnhandledMergeResultIssue>

    /**
     * Collects the unhandled [UnhandledMergeResultIssue]s and emits them into [mergeResultIssueFlow].
     */
    fun emitAllUnhandledMergeIssues(coroutineScope: CoroutineScope): Job

    /**
     * Emits all unhandled issues for the [syncId] into the
     * [mergeResultIssueFlow].
     */
    suspend fun emitUnhandledMergeIssues(syncId: Long)

    /**
     * Counterpart to the emit functions: records the given issue as handled in storage.
     */
    suspend fun setIssueHandled(issue: UnhandledMergeResultIssue)
}
