/*
 * Renders a test screen that lists paged data points and reports the time range the user is
 * looking at back through `actions`. `DawnPagingView` creates one `LazyListState` and shares it
 * with the header, whose scroll button moves it, and with the list, which it drives. A
 * `LaunchedEffect` watches the visible rows, waits for 300 ms without changes, and maps the first
 * and last visible indexes to timestamps sent as `UpdateVisibleTimeRange`. Each row also carries
 * its timestamp in the semantics tree under `DataPointStartTimeStamp`.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.FastScrollbar
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemPreviewData
import com.meldalio.time.core.extensions.inUtc
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.collectLatest

/**
 * Public semantics key, so anything that inspects the semantics tree can read a row's timestamp.
 */
val DataPointStartTimeStamp = SemanticsPropertyKey<ZonedDateTime>("DataPointStartTimeStamp")

/**
 * Delegating to the key means an assignment inside a `semantics` block stores the value under
 * `DataPointStartTimeStamp`.
 */
private var SemanticsPropertyReceiver.dataPointStartTimeStamp: ZonedDateTime by DataPointStartTimeStamp

@Composable
private fun DataPointItem(
    item: DawnPagingViewModel.DataPointItem,
    modifier: Modifier = Modifier
) {
    // A card with three stacked lines: the display text, the timestamp, and the id.
    MeldaLioCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(MeldaLioTheme.dimens.cardPadding)
        ) {
            MeldaLioText(
                text = item.displayText,
                style = MeldaLioTheme.typography.body
            )
            // The timestamp is converted to UTC before formatting, so the shown time does not
            // depend on the zone stored in the item.
            MeldaLioText(
                text = item.timestamp.inUtc.format(),
                style = MeldaLioTheme.typography.caption,
                modifier = Modifier.padding(top = MeldaLioTheme.dimens.smallPadding)
            )
            MeldaLioText(
                text = "ID: ${item.id}",
                style = MeldaLioTheme.typography.caption,
                modifier = Modifier.padding(top = MeldaLioTheme.dimens.smallPadding)
            )
        }
    }
}

@Composable
private fun DataPointsList(
    state: DawnPagingViewModel.State,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing)
        ) {
            // Rows are keyed by `id`, so ids must be unique within `dataPoints`; a LazyColumn
            // rejects duplicate keys.
            itemsIndexed(
                items = state.dataPoints,
                key = { _, item -> item.id }
            ) { _, dataPoint ->
                DataPointItem(
                    item = dataPoint,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { dataPointStartTimeStamp = dataPoint.timestamp }
                )
            }
            // While `reachedEnd` is false, an extra loading row sits after the last data point.
            // The list then has `dataPoints.size + 1` items, which is why `DawnPagingView` clamps
            // visible indexes.
            if (!state.reachedEnd) {
                item { PageLoadingView() }
            }
        }
        // The scrollbar gets `dataPoints.size`, so the loading row is not counted in its item
        // total.
        FastScrollbar(
            listState,
            state.dataPoints.size,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(MeldaLioTheme.dimens.smallPadding)
        )
    }
}

@Composable
private fun DawnPagingHeader(
    state: DawnPagingViewModel.State,
    actions: (DawnPagingViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState? = null
) {
    // This scope is tied to the header's composition, so a pending scroll is cancelled if the
    // header leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            MeldaLioText(
                text = "Dawn Paging Test",
                style = MeldaLioTheme.typography.title
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))
        }
        // Typed `Any` because the value is either a timestamp or the "N/A" fallback string shown
        // when no range is known yet.
        val visibleItemsStart: Any = state.currentTimeRange?.start ?: "N/A"
        val visibleItemsEnd: Any = state.currentTimeRange?.end ?: "N/A"
        MeldaLioText(
            text = "Items: ${state.dataPoints.size} | Reached End: ${state.reachedEnd}\nVisible Time Range\nStart: $visibleItemsStart\nEnd: $visibleItemsEnd",
            style = MeldaLioTheme.typography.body,
            modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.smallPadding)
        )
        Row(Modifier.fillMaxWidth()) {
            MeldaLioButton(
                text = "Scroll to Bottom",
                onClick = {
                    coroutineScope.launch {
                        // The `?.` makes this a no-op without a list state, and the button is
                        // disabled when the list is empty, so `lastIndex` is normally not -1.
                        listState?.scrollToItem(state.dataPoints.lastIndex)
                    }
                },
                isEnabled = listState != null && state.dataPoints.isNotEmpty(),
                variant = MeldaLioButtonVariant.Tertiary,
                modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.smallPadding)
            )
            // Refresh only dispatches the action; the scroll position is left as it is.
            MeldaLioButton(
                text = "Refresh",
                onClick = {
                    actions(DawnPagingViewModel.Action.RefreshCurrentPage)
                },
                variant = MeldaLioButtonVariant.Tertiary,
                modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.smallPadding)
            )
        }
    }
}

@Composable
fun DawnPagingView(
    state: DawnPagingViewModel.State,
    actions: (DawnPagingViewModel.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Keying on `state.dataPoints` restarts the effect, cancelling the old collection, whenever
    // the list changes. The lambda below therefore never indexes into a stale list.
    LaunchedEffect(listState, state.dataPoints) {
        // Emits each time the visible items change; `debounce(300)` passes a value only after 300
        // ms without a new one, so a fling sends one range instead of many.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .debounce(300)
            .mapNotNull { visibleItems ->
                if (visibleItems.isNotEmpty() && state.dataPoints.isNotEmpty()) {
                    // Indexes are clamped because the loading row can be visible. Example: 10 data
                    // points with indexes 3 to 10 visible gives `endIndex` 9 instead of the
                    // loading row's index 10.
                    val startIndex = visibleItems.first().index.coerceIn(0, state.dataPoints.lastIndex)
                    val endIndex = visibleItems.last().index.coerceIn(0, state.dataPoints.lastIndex)
                    // The range start comes from the lowest visible row and the end from the
                    // topmost. With the example above, start is `dataPoints[9]` and end is
                    // `dataPoints[3]`.
                    val startTimestamp = state.dataPoints[endIndex].timestamp
                    val endTimestamp = state.dataPoints[startIndex].timestamp

                    startTimestamp to endTimestamp
                } else null
            }
            .distinctUntilChanged()
            .collectLatest { (startTimestamp, endTimestamp) ->
                actions(DawnPagingViewModel.Action.UpdateVisibleTimeRange(startTimestamp, endTimestamp))
            }
    }

    // Screen content
    Column(modifier = modifier.padding(MeldaLioTheme.dimens.screenPadding).fillMaxSize()) {
        DawnPagingHeader(
            state = state,
            actions = actions,
            modifier = Modifier.fillMaxWidth(),
            listState = listState
        )
        // `showEmptyView` replaces the whole list with the empty message, including the loading
        // row and the scrollbar.
        if (state.showEmptyView) {
            EmptyDataView(modifier = Modifier.fillMaxSize())
        } else {
            DataPointsList(
                state = state,
                listState = listState,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun DawnPagingViewPreview() {
    // Converts each preview sample into a `DataPointItem` by position, using the id as a string
    // and the type's string form as the fourth argument.
    val items = ListDataPointItemPreviewData.map { dataPointState ->
        DawnPagingViewModel.DataPointItem(
            dataPointState.id.toString(),
            dataPointState.type,
            dataPointState.startDateTime,
            dataPointState.type.toString(),
            dataPointState.queryItem
        )
    }
    // The actions lambda is a no-op, so the preview's buttons do nothing, and with a fixed list
    // the visible-range effect runs only once.
    MeldaLioTheme(true) {
        val state = DawnPagingViewModel.State(items)
        DawnPagingView(
            state = state,
            actions = {}
        )
    }
}

@Composable
private fun EmptyDataView(modifier: Modifier = Modifier) {
    // Centers a single title in the space the screen gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            MeldaLioText(
                text = "No Data Points",
                style = MeldaLioTheme.typography.title,
            )
        }
    }
}
