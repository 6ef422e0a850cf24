/*
 * Invokes the event log navigation callback from the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.list

internal class GoToEventLogAction(
    private val model: DataPointListViewModel,
) : () -> Unit {
    public override fun invoke() {
        model.args.onGoToEventLog()
    }
}
