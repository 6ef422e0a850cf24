/*
 * Compose UI for the nutrition pattern details screen. It renders only the view-model state it is
 * given and reports user actions through a dispatch callback. The screen composable picks the
 * title and the list items from the state variant. Two helpers draw the subtitle text and a
 * centered loading indicator that is as large as the list. Test tags on the indicator, back
 * button, list and subtitle let UI tests find them.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData
import com.meldalio.cgm.feature.pattern.android.detail.graph.PatternGraphView
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRow
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBar
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

/**
 * This is an extension on LazyItemScope because fillParentMaxSize is only available there. It
 * makes the item as large as the LazyColumn's viewport, so the indicator is centered in a box the
 * size of the list and sits below the subtitle.
 */
@Composable
fun LazyItemScope.loadingIndicatorItem() {
    Box(
        modifier = Modifier.fillParentMaxSize()
            .testTag(NutritionPatternDetailsViewTestTag.LOADING_INDICATOR),
        contentAlignment = Alignment.Center
    ) {
        MeldaLioLoadingIndicator()
    }
}

/**
 * The nutrition pattern's details: a top bar with the pattern's title and a back button, then one
 * list with the subtitle, and, once loaded, the tag filter bar, the graph of the occurrences' CGM
 * curves and one row per displayed occurrence. Every user action goes to dispatch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NutritionPatternDetailsView(
    state: NutritionPatternDetailsViewModel.State,
    modifier: Modifier = Modifier,
    dispatch: (NutritionPatternDetailsViewModel.Action) -> Unit = {},
) {
    // Loading and Content both carry the pattern, so the title is the same in both. Empty has no
    // pattern and shows a blank title, but the back button still works.
    val title = when (state) {
        is NutritionPatternDetailsViewModel.State.Loading -> state.pattern.title.toString()
        is NutritionPatternDetailsViewModel.State.Content -> state.pattern.title.toString()
        NutritionPatternDetailsViewModel.State.Empty -> ""
    }
    MeldaLioScaffold(
        modifier = modifier,
        background = MeldaLioComponentBackground.Neutral,
        topBar = {
            MeldaLioTopAppBar(
                title = title,
                navigationIcon = {
                    MeldaLioIconButton(
                        modifier = Modifier.testTag(NutritionPatternDetailsViewTestTag.BACK_BUTTON),
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { dispatch(NutritionPatternDetailsViewModel.Action.Back) },
                    )
                },
                background = MeldaLioComponentBackground.Neutral,
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .testTag(NutritionPatternDetailsViewTestTag.LIST),
        ) {
            // The items carry no explicit keys, so the subtitle stays at index 0 in both Loading
            // and Content. When loading finishes, the indicator at index 1 is replaced by the
            // filter bar.
            when (state) {
                is NutritionPatternDetailsViewModel.State.Loading -> {
                    item { subtitleItem(state.subtitle) }
                    item { loadingIndicatorItem() }
                }
                is NutritionPatternDetailsViewModel.State.Content -> {
                    item { subtitleItem(state.subtitle) }
                    item { NutritionTagFilterBar(state, dispatch) }
                    // GraphData is rebuilt from the configuration and data sets on every
                    // composition of this item.
                    item {
                        PatternGraphView(
                            graphData = GraphData(state.graphConfiguration, state.graphDataSets),
                            actions = dispatch,
                        )
                    }
                    // Compose throws if two rows share a rowKey, so rowKey must be unique within
                    // displayedRows. The keys keep each row's composed state attached to its
                    // occurrence when filtering removes or reorders rows.
                    items(
                        items = state.displayedRows,
                        key = NutritionPatternDetailsViewModel.RowState::rowKey,
                    ) { row ->
                        NutritionOccurrenceRow(row, dispatch)
                    }
                }
                // Empty adds no items, so only the top bar and an empty list are shown.
                NutritionPatternDetailsViewModel.State.Empty -> Unit
            }
        }
    }
}

/**
 * The subtitle is converted with toString, so any spans in the CharSequence are dropped and it
 * renders as plain text in the body style.
 */
@Composable
private fun subtitleItem(subtitle: CharSequence) {
    MeldaLioText(
        text = subtitle.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentPadding)
            .testTag(NutritionPatternDetailsViewTestTag.SUBTITLE),
        style = MeldaLioTheme.typography.body,
    )
}
