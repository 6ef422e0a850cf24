/*
 * Draws a pull-to-refresh list that shows the current filter, an optional error, a result summary
 * and one card for each returned item. When the state asks for it, a bottom sheet for editing the
 * filter is drawn on top. Everything shown comes from the view model's State. Every user gesture
 * is turned into an Action and passed to the `actions` callback, so the composables keep no copy
 * of the filter or the results. The only local state is the refresh flag. A pull sets it to true,
 * and it goes back to false only when a RefreshFinished effect arrives on the `externalEffects`
 * flow.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatRelative
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterContent
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.requiredSummary
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioTag
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * Time in milliseconds that the refresh indicator stays up after RefreshFinished arrives, so even
 * a very fast refresh shows a spinner for at least 300 ms.
 */
private const val REFRESH_INDICATOR_VISIBILITY_DELAY_MS = 300L

/**
 * Sample data for previews: one result item built around a fixed instant, 2025-01-15 14:30 UTC, so
 * the preview output does not change from run to run.
 */
@OptIn(InternalDawnApi::class)
internal val previewResultItems: List<QueryModifiedSinceViewModel.ResultItem> = run {
    val time = LocalDateTime.of(LocalDate.of(2025, 1, 15), LocalTime.of(14, 30)).atZone(ZoneOffset.UTC)
    // The modification instant is two hours earlier (12:30 UTC) and has an empty component path.
    // The same object is passed for both change arguments of the DataPoint.
    val change = ModificationMeta(time.minusHours(2), ComponentPath(listOf()))
    listOf(
        QueryModifiedSinceViewModel.ResultItem(
            QueryItem.Valid.UnknownIntegrity(
                DataPoint(DataPointId(1L), time, time, change, change, null, Steps(12), Meta(setOf())),
                ClientChanges.PRISTINE,
            ),
        ),
    )
}

/**
 * Entry composable. It always draws the content, and it adds the filter sheet only while
 * `state.showFilter` is true, so the view model alone decides whether the sheet is visible.
 */
@Composable
internal fun QueryModifiedSinceView(
    state: QueryModifiedSinceViewModel.State,
    externalEffects: Flow<QueryModifiedSinceViewModel.ExternalEffect>,
    actions: (QueryModifiedSinceViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    QueryModifiedSinceContent(
        state = state,
        externalEffects = externalEffects,
        actions = actions,
        modifier = modifier,
    )

    if (state.showFilter) {
        // Dismissing the sheet does not hide it here. It sends HideFilter, and the sheet leaves
        // composition only once the view model clears `showFilter`.
        MeldaLioModalBottomSheet(
            onDismissRequest = { actions(QueryModifiedSinceViewModel.Action.HideFilter) },
            state = rememberMeldaLioModalBottomSheetState(MeldaLioSheetValue.Expanded, true),
        ) {
            // The filter editor gets the whole state and the same `actions` callback, so its edits
            // reach the view model the same way as the list's gestures.
            QueryModifiedSinceFilterContent(state, actions)
        }
    }
}

/**
 * Content list. It owns the `isRefreshing` flag and translates pull, edit and item clicks into
 * Actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QueryModifiedSinceContent(
    state: QueryModifiedSinceViewModel.State,
    externalEffects: Flow<QueryModifiedSinceViewModel.ExternalEffect>,
    actions: (QueryModifiedSinceViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local UI state, kept out of the view model state. It becomes true on a pull and false only
    // in the effect handler below, so the indicator stays visible until a RefreshFinished effect
    // is collected.
    var isRefreshing by remember { mutableStateOf(false) }

    // Collection runs only while the lifecycle is at least started. The effect is keyed on the
    // flow, so passing a different flow instance restarts collection.
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(externalEffects) {
        externalEffects.collect { externalEffect ->
            when (externalEffect) {
                is QueryModifiedSinceViewModel.ExternalEffect.RefreshFinished -> {
                    // Keep the refresh indicator visible briefly after the refresh has finished
                    delay(REFRESH_INDICATOR_VISIBILITY_DELAY_MS)
                    // Reset only after the delay, so a refresh that finishes instantly still shows
                    // the indicator for the full 300 ms.
                    isRefreshing = false
                }
            }
        }
    }

    // The flag is set before the action is dispatched, so the indicator appears in the same frame
    // as the pull rather than waiting for the view model.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            actions(QueryModifiedSinceViewModel.Action.ExecuteQueryModifiedSince)
        },
        modifier = modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(all = MeldaLioTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
        ) {
            // Fixed string keys keep the filter, error, summary and empty rows stable as the error
            // and result appear and disappear between states.
            item(key = "filter") {
                FilterSummaryCard(
                    filter = state.filter,
                    onEdit = { actions(QueryModifiedSinceViewModel.Action.ShowFilter) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The error and result blocks are independent, so a state holding both shows the error
            // card above the result cards.
            state.error?.let { error ->
                item(key = "error") {
                    MeldaLioCard(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(MeldaLioTheme.dimens.spacingMedium)) {
                            MeldaLioText(
                                text = "Error",
                                color = MeldaLioTheme.colors.textError,
                                style = MeldaLioTheme.typography.titleSmall,
                            )
                            Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))
                            MeldaLioText(
                                text = error,
                                color = MeldaLioTheme.colors.textError,
                                style = MeldaLioTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }

            // With a result present, the summary card always appears. It is followed by either a
            // single "No results" line or one card per item.
            state.result?.let { data ->
                item(key = "summary") {
                    ResultsSummaryCard(
                        data = data,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (data.items.isEmpty()) {
                    item(key = "empty") {
                        MeldaLioText(text = "No results")
                    }
                } else {
                    // Keys come from each item's id. LazyColumn throws if two items share a key,
                    // so ids must be unique within one result.
                    items(
                        items = data.items,
                        key = { it.id },
                    ) { item ->
                        ResultItemCard(
                            item = item,
                            filter = state.filter,
                            onClick = {
                                actions.invoke(QueryModifiedSinceViewModel.Action.OnResultItemClicked(item))
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card that restates the active filter: the required summary first, then the two alternative
 * conditions, with an Edit button that sends ShowFilter.
 */
@Composable
private fun FilterSummaryCard(
    filter: QueryModifiedSinceFilter,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MeldaLioCard(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingMedium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MeldaLioText("Filter", style = MeldaLioTheme.typography.titleSmall)
                MeldaLioButton(
                    text = "Edit",
                    onClick = onEdit,
                    variant = MeldaLioButtonVariant.Borderless,
                )
            }
            Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))

            MeldaLioText(
                text = filter.requiredSummary(),
                style = MeldaLioTheme.typography.bodySmall,
                color = MeldaLioTheme.colors.textSecondary,
            )
            Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingSmall))

            MeldaLioText(
                text = "Shown if either matches:",
                style = MeldaLioTheme.typography.labelSmall,
                color = MeldaLioTheme.colors.textSecondary,
            )
            // The modified-since bound is stored in epoch milliseconds and printed without a zone.
            SummaryRow(
                label = "Modified after",
                value = filter.modifiedSince.epochMilli.formatWithoutZone(),
            )
            // The label begins with "OR" because the card presents the two rows as alternatives,
            // as the caption above them says.
            SummaryRow(
                label = "OR  Change Index >",
                value = filter.changeIndexGreaterThan.value.toString(),
            )
        }
    }
}

/**
 * Totals for the last query. The two maximums print "N/A" when they are null.
 */
@Composable
private fun ResultsSummaryCard(
    data: QueryModifiedSinceViewModel.QueryResultData,
    modifier: Modifier = Modifier,
) {
    MeldaLioCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingMedium),
        ) {
            MeldaLioText(
                text = "Results",
                style = MeldaLioTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))

            SummaryRow(
                label = "Total Items",
                value = data.totalCount.toString(),
            )
            SummaryRow(
                label = "Max Change Index",
                value = data.maxChangeIndex?.value?.toString() ?: "N/A",
            )
            SummaryRow(
                label = "Max Modified At",
                value = data.maxModifiedAt?.epochMilli?.formatWithoutZone() ?: "N/A",
            )
        }
    }
}

/**
 * List row for one result. It shows the item's type as the headline, the description below it and
 * a tinted icon, and the whole row is clickable.
 */
@Composable
private fun ResultItemCard(
    item: QueryModifiedSinceViewModel.ResultItem,
    filter: QueryModifiedSinceFilter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MeldaLioListItem(
        modifier = modifier.fillMaxWidth().clip(MeldaLioTheme.shapes.medium),
        headlineContent = { MeldaLioText(text = item.type, style = MeldaLioTheme.typography.titleMedium) },
        supportingContent = { ResultItemDescription(item, filter) },
        leadingContent = {
            MeldaLioIcon(
                icon = meldaLioIconResource(painterResource(item.iconRes)),
                contentDescription = null,
                tint = colorResource(item.iconColorRes),
            )
        },
        onClick = onClick,
    )
}

/**
 * Stacked details of one item: date range, modification time, match label, query-type tag and
 * client changes.
 */
@Composable
private fun ResultItemDescription(
    item: QueryModifiedSinceViewModel.ResultItem,
    filter: QueryModifiedSinceFilter,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The check compares the two values for plain equality. Only when they are equal is a
        // single date line shown without a prefix. Otherwise two lines are shown, "starts at X"
        // and "ends at Y".
        val isSameDay = item.startDateTime == item.endDateTime
        val startDateText = if (!isSameDay) "starts at ${item.startDateTime.format()}" else item.startDateTime.format()
        MeldaLioText(text = startDateText, style = MeldaLioTheme.typography.labelSmall)
        if (!isSameDay) {
            MeldaLioText(text = "ends at ${item.endDateTime.format()}", style = MeldaLioTheme.typography.labelSmall)
        }
        Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))
        Row(
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Absolute and relative forms of the same modification instant, side by side, for
            // example a timestamp followed by a relative age in parentheses.
            MeldaLioText(
                text = "modified ${item.modifiedAt.formatWithoutZone()}",
                style = MeldaLioTheme.typography.labelSmall,
                color = MeldaLioTheme.colors.textSecondary,
            )
            MeldaLioText(
                text = "(${item.modifiedAt.formatRelative()})",
                style = MeldaLioTheme.typography.labelSmall,
                color = MeldaLioTheme.colors.textSecondary,
            )
        }
        Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))
        // The label is computed from the current filter, so editing the filter relabels existing
        // items when the list recomposes, without a new query.
        MeldaLioText(
            text = item.matchLabel(filter),
            style = MeldaLioTheme.typography.labelSmall,
            color = MeldaLioTheme.colors.textHighlight,
        )
        Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingExtraSmall))
        Row(
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tag's background comes from the item's colour resource and its text is white,
            // whatever the theme.
            MeldaLioTag(
                item.queryTypeName,
                true,
                colors = meldaLioContainerColors(
                    colorResource(item.queryTypeColorRes),
                    Color.White,
                ),
            )
            MeldaLioText(
                text = item.clientChanges,
                style = MeldaLioTheme.typography.labelSmall,
                color = MeldaLioTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * One label/value line. The label is on the left in secondary colour and the value is pushed to
 * the right edge.
 */
@Composable
private fun SummaryRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MeldaLioTheme.dimens.spacingExtraSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MeldaLioText(
            label,
            style = MeldaLioTheme.typography.bodySmall,
            color = MeldaLioTheme.colors.textSecondary,
        )
        MeldaLioText(value, style = MeldaLioTheme.typography.bodySmall)
    }
}

/**
 * Preview driven by a supplied state. The flow is empty, so no effects are ever collected, and
 * actions are ignored, so the refresh indicator would stay on after a pull.
 */
@MeldaLioPreviews
@Composable
private fun Preview(state: QueryModifiedSinceViewModel.State) {
    MeldaLioTheme(true) {
        QueryModifiedSinceView(
            state = state,
            externalEffects = flowOf(),
            actions = {},
        )
    }
}
