/*
 * Forwards an add-data-point request to the callback held in the view model's args.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

internal class DataPointListViewModelStoreOnAddDataPoint(
    private val model: DataPointListViewModel,
) : () -> Unit {
    override fun invoke() = model.args.onAddDataPoint()
}
