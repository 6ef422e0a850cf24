/*
 * Opens the detail screen for one list item by passing the item's id, start time and type to the
 * view model's detail callback.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState

internal class DataPointListViewModelStoreOnGoToDetail(
    private val model: DataPointListViewModel,
    private val state: ListDataPointItemState,
) : () -> Unit {
    override fun invoke() {
        // The id is read from the client data point built from the item's query item; the time and
        // type come straight from the item state.
        model.args.onGoToDetail(
            clientDataPoint(state.queryItem).id,
            state.startDateTime,
            state.type,
        )
    }
}
