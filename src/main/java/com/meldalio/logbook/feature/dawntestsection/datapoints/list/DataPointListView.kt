/*
 * Renders the data point list screen from a view model State and reports user events as Action
 * values through one callback. DataPointListView shows an optional alert dialog and a scaffold
 * with a centered add button. Its LazyColumn is filled by populateLazyColumn, which emits an empty
 * row, then a loading row, then one row per state item, picked by the item's concrete type. One
 * remembered LazyListState is shared by the column and the fast scrollbar, so the scrollbar
 * follows the list's scroll position.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItem
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItem
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioExtendedFloatingActionButton
import com.meldalio.ui.base.component.MeldaLioCircularProgressIndicator
import com.meldalio.ui.base.component.MeldaLioFabPosition
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import icons3.jelloAdd

/**
 * actions defaults to ignoreAction, so callers such as the preview can omit it, and every tap is
 * then dropped.
 */
@Composable
fun DataPointListView(
    state: DataPointListViewModel.State,
    actions: (Action) -> Unit = ::ignoreAction,
) {
    // The dialog is composed whenever alertDialogData is non-null and goes away once the state
    // clears it.
    state.alertDialogData?.let { MeldaLioAlertDialog(it) }
    MeldaLioScaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            MeldaLioExtendedFloatingActionButton(
                text = "Add DataPoints",
                icon = MeldaLioIcons.Default.jelloAdd,
                onClick = { actions(Action.AddDataPoint) }
            )
        },
        position = MeldaLioFabPosition.Center,
        windowInsets = WindowInsets(0.dp),
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Remembered inside the Box, so the scroll position survives recomposition. The same
            // instance drives both the column and the scrollbar.
            val listState = rememberLazyListState()
            // Scaffold padding is applied as a modifier, while list spacing is content padding.
            // The bottom uses listBottomPadding instead of listSpacing, which gives the last row
            // extra room at the end of the scroll.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = listState,
                contentPadding = PaddingValues(
                    start = MeldaLioTheme.dimens.listSpacing,
                    end = MeldaLioTheme.dimens.listSpacing,
                    top = 0.dp,
                    bottom = MeldaLioTheme.dimens.listBottomPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.listSpacing)
            ) {
                populateLazyColumn(state, actions)
            }
            // The scrollbar is always shown in previews
            val showScrollbar =
                if (state.showScrollBar) true else LocalInspectionMode.current
            // The state flag or inspection mode turns the scrollbar on; outside previews,
            // showScrollBar alone decides.
            if (showScrollbar) {
                // The item count comes from state.itemCount rather than from counting the rows
                // emitted by populateLazyColumn.
                FastScrollbar(
                    listState = listState,
                    listItemCount = state.itemCount,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(MeldaLioTheme.dimens.scrollbarPadding),
                )
            }
        }
    }
}

private fun ignoreAction(action: Action) {
    /* ignore */
}

/**
 * The empty and loading flags are checked separately, so both rows can appear together, always
 * above the data rows.
 */
private fun LazyListScope.populateLazyColumn(
    state: DataPointListViewModel.State,
    actions: (Action) -> Unit,
) {
    if (state.showEmptyView) {
        // Lazy list keys must be unique across the list, so no item id may equal "empty" or
        // "loading".
        item("empty") {
            EmptyDataPointListView(Modifier)
        }
    }
    if (state.loading) {
        item("loading") {
            // The built sync header has no loading form: the loading row is a progress indicator.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                MeldaLioCircularProgressIndicator()
            }
        }
    }
    // Keying by id lets animateItem follow a row as it moves. A class-based contentType means
    // composition slots are reused only between rows of the same kind.
    items(
        state.items,
        key = { item -> item.id },
        contentType = { item -> item::class }
    ) { item ->
        when (item) {
            is ListDataPointItemState -> {
                // Fade in, fade out and placement all use the same medium-low stiffness spring. A
                // click passes the whole item, while delete passes only its dataPointId.
                ListDataPointItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(
                            fadeInSpec = spring(stiffness = Spring.StiffnessMediumLow),
                            placementSpec = spring(
                                stiffness = Spring.StiffnessMediumLow,
                                visibilityThreshold = IntOffset.VisibilityThreshold,
                            ),
                            fadeOutSpec = spring(stiffness = Spring.StiffnessMediumLow),
                        ),
                    state = item,
                    onClick = { actions(Action.OnDataPointClicked(item)) },
                    onDelete = {
                        actions(
                            Action.DeleteDataPoint(
                                item.dataPointId,
                            )
                        )
                    }
                )
            }

            is ListSyncItemState -> {
                // The top padding collapses while the loading row is above it. For example,
                // loading true gives 0.dp; otherwise it is syncItemTopPadding.
                ListSyncItem(
                    state = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (state.loading) 0.dp else MeldaLioTheme.dimens.syncItemTopPadding,
                            bottom = MeldaLioTheme.dimens.syncItemBottomPadding
                        )
                )
            }
        }
    }
}

/**
 * A centered two-line placeholder, used by populateLazyColumn when showEmptyView is set.
 */
@Composable
internal fun EmptyDataPointListView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioText("😿")
        MeldaLioText("No DataPoints added yet")
    }
}

/**
 * Wraps the screen in the theme and leaves actions at its default, so taps in the preview do
 * nothing.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: DataPointListViewModel.State,
) {
    MeldaLioTheme {
        DataPointListView(state)
    }
}
