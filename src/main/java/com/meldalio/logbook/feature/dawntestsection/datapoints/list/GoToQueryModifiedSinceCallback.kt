/*
 * Callback that invokes the onGoToQueryModifiedSince handler held in the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

internal class GoToQueryModifiedSinceCallback(
    private val model: DataPointListViewModel,
) : () -> Unit {

    override operator fun invoke() {
        model.args.onGoToQueryModifiedSince()
    }
}
