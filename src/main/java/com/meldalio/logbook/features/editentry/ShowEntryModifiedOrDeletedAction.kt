package com.meldalio.logbook.features.editentry

/**
 * shows the dialog about entry deletion|modification
 * once the lifecycle is started
 */
internal class ShowEntryModifiedOrDeletedAction(
    private val activity: EditEntryActivity
) : () -> Unit {
    override fun invoke() {
        // Keeps a strong reference to the activity for as long as this action is held.
        activity.showEntryModifiedOrDeletedDialog()
    }
}
