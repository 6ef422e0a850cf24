/*
 * No-argument callback that forwards a warning's calculate action to onCalculateRequested.
 */
package com.meldalio.logbook.features.editentry

internal class OnWarningCalculateAction(
    private val receiver: EditEntryActivity,
) : () -> Unit {
    override operator fun invoke() {
        receiver.onCalculateRequested()
    }
}
