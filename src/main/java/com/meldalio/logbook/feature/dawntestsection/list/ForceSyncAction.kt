/*
 * Forwards a force-sync request to the navigation callback in the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.list

internal class ForceSyncAction(
    private val model: DataPointListViewModel,
) : () -> Unit {
    public override fun invoke() {
        model.args.onGoToForceSync()
    }
}
