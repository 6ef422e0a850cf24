/*
 * Builds a no-argument callback that calls the activity's navigateToAirshotMarking.
 */
package com.meldalio.logbook.features.editentry

internal fun navigateToAirshotMarkingAction(activity: EditEntryActivity): () -> Unit = {
    activity.navigateToAirshotMarking()
}
