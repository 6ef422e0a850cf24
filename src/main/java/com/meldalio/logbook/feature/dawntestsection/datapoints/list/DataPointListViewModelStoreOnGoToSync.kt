/*
 * Forwards a sync navigation request to the callback in the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

internal class DataPointListViewModelStoreOnGoToSync(
    private val model: DataPointListViewModel,
) : () -> Unit {
    override fun invoke() = model.args.onGoToSync()
}
