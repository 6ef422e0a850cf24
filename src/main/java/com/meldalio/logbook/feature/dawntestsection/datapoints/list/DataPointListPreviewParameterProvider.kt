/*
 * Gives preview tooling five DataPointListViewModel.State values: without items, with the filter
 * shown, with items, with items and the filter shown, and with items plus a pending delete dialog.
 * Every state uses DataPointFilter.preview. The states that have items all share one list, built
 * once per provider instance.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.listDataPointItemPreviewData
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.listSyncItemPreviewData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class DataPointListPreviewParameterProvider : PreviewParameterProvider<DataPointListViewModel.State> {

    /**
     * The sync entry is placed ahead of the data point entries.
     */
    private val items: List<ListItemState> = buildList {
        add(listSyncItemPreviewData)
        addAll(listDataPointItemPreviewData)
    }

    /**
     * The first two states pass no displayItems, so they take whatever State defaults to.
     */
    override val values: Sequence<DataPointListViewModel.State> = sequenceOf(
        DataPointListViewModel.State(
            dataPointFilter = DataPointFilter.preview,
        ),
        DataPointListViewModel.State(
            isDataPointFilterVisible = true,
            dataPointFilter = DataPointFilter.preview,
        ),
        DataPointListViewModel.State(
            displayItems = items,
            dataPointFilter = DataPointFilter.preview,
        ),
        DataPointListViewModel.State(
            displayItems = items,
            isDataPointFilterVisible = true,
            dataPointFilter = DataPointFilter.preview,
        ),
        DataPointListViewModel.State(
            displayItems = items,
            dataPointFilter = DataPointFilter.preview,
            deleteConfirmDialog = buildComposableAlertDialog {
                // The dialog sets only a title, a message and a single primary button.
                title("Delete DataPoint")
                message("Are you sure you want to delete this DataPoint?")
                primaryButton("OK")
            },
        ),
    )
}
