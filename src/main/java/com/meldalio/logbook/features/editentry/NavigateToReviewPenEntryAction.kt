/*
 * Builds a no-argument callback that calls the activity's navigateToReviewPenEntry.
 */
package com.meldalio.logbook.features.editentry

internal fun navigateToReviewPenEntryAction(activity: EditEntryActivity): () -> Unit = {
    activity.navigateToReviewPenEntry()
}
