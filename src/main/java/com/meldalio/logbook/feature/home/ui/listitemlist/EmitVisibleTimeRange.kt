/*
 * Packs a first and last visible index and the loaded list items into VisibleTimeRangeData and
 * emits it on the view model's visibleTimeRangeChanges.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.VisibleTimeRangeData
import com.meldalio.logbook.ui.component.logentrylist.ListElement

private suspend fun ListItemListViewModel.emitVisibleTimeRange(
    first: Int,
    last: Int,
    loadedListItems: List<ListElement>
) {
    visibleTimeRangeChanges.emit(
        VisibleTimeRangeData(
            first,
            last,
            loadedListItems
        )
    )
}
