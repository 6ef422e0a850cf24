/*
 * Forwards unhandled merge-result issues from the history sync repository into one shared flow
 * that observers collect. The issues come either as a continuing stream of every unhandled issue
 * or as a one-shot batch for a single sync id. Marking an issue handled only writes to the
 * repository and does not withdraw anything already emitted.
 */
package com.meldalio.logbook.common.historysync.issuehandler

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@UserScope
class DefaultMergeResultIssueHandler(
    private val historySyncRepo: HistorySyncRepository,
) : MergeResultIssueHandler {
    /**
     * With no replay, emissions made while nobody collects are dropped. The extra buffer of 64
     * lets emit return without suspending while slow collectors catch up, up to 64 pending items.
     */
    private val _mergeResultIssue = MutableSharedFlow<UnhandledMergeResultIssue>(
        extraBufferCapacity = 64,
    )

    override val mergeResultIssueFlow: Flow<UnhandledMergeResultIssue> = _mergeResultIssue.asSharedFlow()

    /**
     * Re-emits each repository item in order; the returned Job runs until it or the scope is
     * cancelled.
     */
    override fun emitAllUnhandledMergeIssues(coroutineScope: CoroutineScope) = historySyncRepo
        .getReversedUnhandledMergeResultIssueFlow()
        .onEach { _mergeResultIssue.emit(it) }
        .launchIn(coroutineScope)

    override suspend fun emitUnhandledMergeIssues(syncId: Long) {
        historySyncRepo.getUnhandledMergeResultIssues(syncId).forEach {
            _mergeResultIssue.emit(it)
        }
    }

    override suspend fun setIssueHandled(issue: UnhandledMergeResultIssue) {
        historySyncRepo.setMergeResultIssueHandled(issue)
    }
}
