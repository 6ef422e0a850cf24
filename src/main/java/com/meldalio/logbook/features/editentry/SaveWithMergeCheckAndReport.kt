package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

/**
 * Runs a save via [saveWithMergeCheck], passes any failure to [onError], and on
 * success delivers the readonly id to [onSaveTaskCompleted].
 */
internal suspend fun EditEntryActivity.saveWithMergeCheckAndReport(
    onError: (Throwable) -> Unit,
): Result<ReadonlyEntryId> = runCatching { saveWithMergeCheck() }
    .onFailure(onError)
    .onSuccess { onSaveTaskCompleted(it) }
