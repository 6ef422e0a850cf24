package com.meldalio.logbook.features.editentry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Shows the save progress unless saving in the background, saves and reports the result,
 * then dismisses the progress.
 */
internal suspend fun EditEntryActivity.saveWithCheckingConstraintsWithProgress(
    coroutineScope: CoroutineScope,
    saveConstraints: List<EditEntryActivity.SaveConstraints>,
    onError: (Throwable) -> Unit,
) {
    // Without the BACKGROUND constraint, a progress dialog is shown during the save.
    if (!saveConstraints.contains(EditEntryActivity.SaveConstraints.BACKGROUND)) {
        SaveProgressDialogFragment.show(this)
    }

    // If the scope is already cancelled, this throws before anything is saved.
    coroutineScope.ensureActive()
    runCatching { saveWithMergeCheck() }
        .onFailure(onError)
        .onSuccess { onSaveTaskCompleted(it) }

    // Runs after both success and failure, because runCatching keeps the error from propagating.
    SaveProgressDialogFragment.dismiss(this)
}
