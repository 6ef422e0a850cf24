/*
 * Asks the merge candidate finder for the best match to the current entry and dispatches that
 * match in a MergeCandidateResult action.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action

internal suspend fun LogEntryDetailViewModel.mergeCandidateResultEffect(scope: EffectActionScope<Action>) {
    val entryId = currentEntryId
    // Only a log entry id is accepted. Any other id type throws, so the finder is never called for
    // it.
    val requiredId = entryId as? ReadonlyEntryId.LogEntryId
        ?: throw IllegalArgumentException(
            "Action.MergeCandidateResult only supports LogEntryId, but got ${entryId::class.simpleName}",
        )
    val mergeCandidate = mergeCandidateFinder.findBestMergeCandidate(requiredId.value)
    scope.dispatch(Action.MergeCandidateResult(mergeCandidate))
}
