/*
 * When invoked with no arguments, it calls the delete navigation callback held in the view model's
 * args.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

internal class DataPointListViewModelStoreOnGoToDelete(
    private val model: DataPointListViewModel,
) : () -> Unit {
    override fun invoke() = model.args.onGoToDelete()
}
