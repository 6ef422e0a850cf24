/*
 * Renders one nutrition pattern occurrence as a Compose list row: a checkbox, a tappable summary
 * with tag icons, date and chevron, and, when expanded, the row's loaded log entries. The row
 * keeps no state of its own. It reads everything from a RowState and reports input only by sending
 * CheckboxChanged and ExpansionToggled actions keyed by rowKey, so a change shows only once the
 * caller passes an updated RowState. Log entries are drawn through AndroidView with a RecyclerView
 * that bindTo fills. Preview lays out a Content state's rows in a dark-themed LazyColumn.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagTypeResources
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagUi
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCheckbox
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.ChevronDown
import com.meldalio.ui.base.icons.ChevronUp
import com.meldalio.ui.base.icons.EchoNfc
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.meldaLioColors

/**
 * Inner padding shared by both tag boxes; the glyph is fixed at iconGlyphSize and centred in the
 * sizeSmall box, so this sets the inset around it.
 */
private val iconPadding = 6.dp
private val iconGlyphSize = 20.dp

/**
 * Lays out the checkbox beside a column holding the collapsed summary and, when row.isExpanded is
 * true, the expanded entries below it.
 */
@Composable
fun NutritionOccurrenceRow(
    row: NutritionPatternDetailsViewModel.RowState,
    actions: (NutritionPatternDetailsViewModel.Action) -> Unit
) {
    // Bottom padding applies only when expanded, so collapsed rows add no extra gap below
    // themselves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MeldaLioTheme.dimens.extraLarge,
                end = MeldaLioTheme.dimens.small,
                bottom = if (row.isExpanded) MeldaLioTheme.dimens.large else 0.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.extraLarge),
        verticalAlignment = Alignment.Top
    ) {
        // The new checked value is passed to actions with the row key rather than stored here, so
        // the box keeps showing row.isChecked until an updated row arrives.
        MeldaLioCheckbox(
            checked = row.isChecked,
            onCheckedChange = { actions(NutritionPatternDetailsViewModel.Action.CheckboxChanged(row.rowKey, it)) },
            modifier = Modifier
                .padding(top = MeldaLioTheme.dimens.large)
                .testTag(NutritionPatternListItemTestTag.checkbox(row.rowKey))
        )

        // Weight 1f gives this column all width left after the checkbox and the extraLarge
        // spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the collapsed content toggles the row's expansion.
            CollapsedOccurrenceContent(
                state = row,
                onClick = {
                    actions(NutritionPatternDetailsViewModel.Action.ExpansionToggled(row.rowKey))
                }
            )

            // The expanded block is composed only while expanded, so collapsing removes the
            // embedded RecyclerView from composition.
            if (row.isExpanded) {
                ExpandedEntry(row)
            }
        }
    }
}

/**
 * Builds the clickable summary: the header plus an optional meal description.
 */
@Composable
private fun CollapsedOccurrenceContent(
    state: NutritionPatternDetailsViewModel.RowState,
    onClick: () -> Unit
) {
    // The test tag and clickable come before padding, so the padded area is part of the tap
    // target; bottom padding grows from small to medium when expanded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(NutritionPatternListItemTestTag.collapsedContent(state.rowKey))
            .clickable(onClick = onClick)
            .padding(
                top = MeldaLioTheme.dimens.small,
                bottom = if (state.isExpanded) MeldaLioTheme.dimens.medium else MeldaLioTheme.dimens.small
            ),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.medium),
        horizontalAlignment = Alignment.Start
    ) {
        NutritionOccurrenceHeader(state)

        // Blank descriptions are dropped. For example, "  " renders no text and adds no extra
        // medium spacing to the column.
        state.mealDescription?.takeIf { it.isNotBlank() }?.let { description ->
            MeldaLioText(
                text = description,
                style = MeldaLioTheme.typography.body,
                modifier = Modifier.testTag("nutrition_pattern_meal_description")
            )
        }
    }
}

/**
 * Expanded state renders the row's log entries below the occurrence header,
 * once they have been loaded.
 */
@Composable
private fun ExpandedEntry(state: NutritionPatternDetailsViewModel.RowState) {
    // Copied into a local so the Loaded branch below can smart-cast it and reach logEntries.
    val logEntriesState = state.logEntriesState

    // NotLoaded, Unavailable and Loading all render nothing, so an expanded row shows only its
    // summary until entries are Loaded.
    when (logEntriesState) {
        NutritionPatternDetailsViewModel.LogEntriesState.NotLoaded,
        NutritionPatternDetailsViewModel.LogEntriesState.Unavailable -> Unit

        NutritionPatternDetailsViewModel.LogEntriesState.Loading -> Unit

        is NutritionPatternDetailsViewModel.LogEntriesState.Loaded -> {
            // Log entries are shown in a non-scrolling RecyclerView.
            AndroidView(
                factory = remember(logEntriesState) { { context ->
                    RecyclerView(context).apply {
                        // A plain LinearLayoutManager lists the entries vertically.
                        layoutManager = LinearLayoutManager(context)
                        // With nested scrolling off, the list does not take scroll gestures from
                        // the surrounding scrolling container.
                        isNestedScrollingEnabled = false
                        // Entries are bound once when the view is created; later changes reach the
                        // view through update.
                        logEntriesState.logEntries.bindTo(this)
                    }
                } },
                onReset = remember { { view -> view.adapter = null } },
                update = remember(logEntriesState.logEntries) { logEntriesState.logEntries::bindTo },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(NutritionPatternListItemTestTag.logEntries(state.rowKey))
            )
        }
    }
}

/**
 * Puts the tag icons, the formatted date and the expand chevron side by side in one row.
 */
@Composable
private fun NutritionOccurrenceHeader(state: NutritionPatternDetailsViewModel.RowState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.large),
        verticalAlignment = Alignment.Top
    ) {
        // The icons wrap onto more lines when they do not fit the weighted width. The insulin icon
        // comes first, then the meal tags in list order.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.extraLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.extraLarge)
        ) {
            if (state.isInsulinPattern) {
                InsulinPatternIcon()
            }
            state.mealTags.forEach { MealTagIcon(it) }
        }
        // The date takes its natural width after the weighted icon area.
        MeldaLioText(
            text = state.formattedDate,
            style = MeldaLioTheme.typography.body
        )
        // Chevron reflects whether the row is expanded.
        MeldaLioIcon(
            icon = if (state.isExpanded) {
                MeldaLioIcons.ChevronUp
            } else {
                MeldaLioIcons.ChevronDown
            },
            tint = MeldaLioTheme.colors.iconTint,
            size = MeldaLioComponentSize.S,
            modifier = Modifier.padding(
                start = MeldaLioTheme.dimens.large,
                top = MeldaLioTheme.dimens.extraLarge
            )
        )
    }
}

/**
 * Draws the insulin marker as a rounded box whose fill and border both use myBolusDark. Clipping
 * before background makes the fill follow the shape.
 */
@Composable
private fun InsulinPatternIcon() {
    val shape = MeldaLioTheme.shapes.small
    val iconColor = meldaLioColors().myBolusDark
    val border = BorderStroke(MeldaLioTheme.dimens.borderWidthSmall, iconColor)
    Box(
        modifier = Modifier
            .size(MeldaLioTheme.dimens.sizeSmall)
            .testTag("nutrition_pattern_insulin_pattern_icon")
            .clip(shape)
            .background(iconColor)
            .border(border, shape)
            .padding(iconPadding),
        contentAlignment = Alignment.Center
    ) {
        MeldaLioIcon(
            icon = MeldaLioIcons.EchoNfc,
            tint = MeldaLioTheme.colors.iconTint,
            modifier = Modifier.size(iconGlyphSize)
        )
    }
}

/**
 * A highlighted tag uses an accent fill with an iconTint glyph. Otherwise it uses an accentSubtle
 * fill with an accent glyph. The border is accent in both cases.
 */
@Composable
private fun MealTagIcon(ui: MealTagUi) {
    val colors = MeldaLioTheme.colors
    val shape = MeldaLioTheme.shapes.small
    val containerColor = if (ui.isHighlighted) colors.accent else colors.accentSubtle
    val contentColor = if (ui.isHighlighted) colors.iconTint else colors.accent
    val border = BorderStroke(MeldaLioTheme.dimens.borderWidthSmall, colors.accent)
    Box(
        modifier = Modifier
            .size(MeldaLioTheme.dimens.sizeSmall)
            .testTag("nutrition_pattern_meal_tag_icon")
            .clip(shape)
            .background(containerColor)
            .border(border, shape)
            .padding(iconPadding),
        contentAlignment = Alignment.Center
    ) {
        MeldaLioIcon(
            icon = MealTagTypeResources.icon(ui.type),
            modifier = Modifier.size(iconGlyphSize),
            tint = contentColor
        )
    }
}

/**
 * Renders every row of a Content state keyed by rowKey, so items keep their identity when rows
 * change. Actions are ignored, so taps change nothing here.
 */
@Composable
private fun Preview(content: NutritionPatternDetailsViewModel.State.Content) =
    MeldaLioTheme(darkTheme = true) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MeldaLioTheme.colors.iconTint)
        ) {
            items(
                items = content.rows,
                key = { it.rowKey }
            ) { rowState ->
                NutritionOccurrenceRow(
                    row = rowState,
                    actions = {}
                )
            }
        }
    }
