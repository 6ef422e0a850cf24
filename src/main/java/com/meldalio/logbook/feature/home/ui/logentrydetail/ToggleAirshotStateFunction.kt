/*
 * No-argument callable that asks the fragment to toggle the airshot state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

internal class ToggleAirshotStateFunction(
    private val receiver: LogEntryDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onToggleAirshotState()
    }
}
