/*
 * Renders a screen for choosing an activity type: a search field sits above a lazy list that can
 * show a most-recent section and then the displayed types. The view holds no selection or query of
 * its own. It draws what `State` holds and reports every back tap, search edit and row tap through
 * `onAction` as `Close`, `Search` or `SelectActivityType`. The only local state is the list's
 * scroll position, which jumps back to the top each time `state.query` changes.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.Action
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.Action.Close
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.Action.Search
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.Action.SelectActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.LocalisedActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioLazyListItemSections
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.meldaLioListSectionItem
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.base.icons.automirrored.default.Checkmark
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import icon.ImageVectorIcon
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * One selectable row with an optional divider below it. Tapping a row that is already selected
 * sends `SelectActivityType(null)`, so the tap clears the choice rather than picking the row
 * again. Only a selected row shows the checkmark.
 */
@Composable
private fun ActivityListItem(
    type: LocalisedActivityType,
    isSelected: Boolean,
    onClick: (Action) -> Unit = {},
    showDivider: Boolean = true,
) {
    Column {
        MeldaLioListItem(
            modifier = Modifier.testTag("test-tag-activity-type-selection-view-activity-type-list-item"),
            headlineContent = {
                MeldaLioText(type.name)
            },
            trailingContent = {
                if (isSelected) {
                    MeldaLioIcon(
                        MeldaLioIcons.AutoMirrored.Default.Checkmark,
                        modifier = Modifier.testTag("test-tag-activity-type-selection-view-selected-activity-type-item"),
                        tint = MeldaLioTheme.colors.iconTint,
                        size = MeldaLioComponentSize.S,
                    )
                }
            },
            onClick = {
                onClick(SelectActivityType(if (isSelected) null else type))
            },
        )
        // Callers pass false for the last row of a section, so no divider appears after the final
        // entry.
        if (showDivider) {
            MeldaLioHorizontalDivider()
        }
    }
}

/**
 * The default no-op `onAction` lets previews render the screen without wiring actions to a
 * handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ActivityTypeSelectionView(
    state: State,
    onAction: (Action) -> Unit = {},
) {
    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                modifier = Modifier.testTag("test-tag-activity-type-selection-view-top-app-bar"),
                title = { MeldaLioText(stringResource(R.string.activity)) },
                navigationIcon = {
                    MeldaLioIconButton(
                        MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { onAction(Close) },
                        modifier = Modifier.testTag("test-tag-activity-type-selection-view-back-button"),
                        contentDescription = stringResource(R.string.backButton),
                    )
                },
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues).imePadding()) {
                // The search bar sits in the outer `Column`, not in the lazy list, so it stays in
                // place while the list scrolls.
                SearchBar(state, onAction)

                // The headings are resolved here, before the list builder runs, and are then
                // handed to `meldaLioListSectionItem` as plain strings.
                val mostRecentHeading = stringResource(R.string.activityType_mostRecent)
                val allTypesHeading = stringResource(R.string.activityType_all)

                // `listState` is remembered, so the scroll position survives recomposition; the
                // `LaunchedEffect` below drives this same state.
                val listState = rememberLazyListState()
                // scroll back to the top whenever the search query changes
                LaunchedEffect(state.query) {
                    // The effect is keyed on the query, so it also runs on first composition, when
                    // the list is already at index 0.
                    listState.scrollToItem(0)
                }
                MeldaLioLazyListItemSections(
                    Modifier.weight(1f),
                    listState,
                ) {
                    // Recent types appear only while the query is empty; typing "ru" hides the
                    // recent section even if three recent types exist.
                    val showMostRecent = state.query.isEmpty() && state.recentActivityTypes.isNotEmpty()
                    if (showMostRecent) {
                        meldaLioListSectionItem(mostRecentHeading) {
                            val recentEntries = state.recentActivityTypes
                            // The divider flag is `index < lastIndex`: with three entries
                            // `lastIndex` is 2, so rows 0 and 1 get a divider and row 2 does not.
                            itemsIndexed(recentEntries) { index, type ->
                                ActivityListItem(type, state.selectedActivityType == type.value, onAction, index < recentEntries.lastIndex)
                            }
                        }
                    }
                    // The "all" heading appears only when the recent section is shown above it and
                    // this section has entries. During a search the results are therefore listed
                    // without a heading.
                    val allSectionHeading = if (!showMostRecent || state.displayedActivityTypes.isEmpty()) null else allTypesHeading
                    meldaLioListSectionItem(allSectionHeading) {
                        val displayedEntries = state.displayedActivityTypes
                        // A row is marked selected by comparing its `value` with
                        // `selectedActivityType`, so a type listed in both sections shows the
                        // checkmark in each.
                        itemsIndexed(displayedEntries) { index, type ->
                            ActivityListItem(type, state.selectedActivityType == type.value, onAction, index < displayedEntries.lastIndex)
                        }
                    }
                }
            }
        },
    )
}

/**
 * Renders a single row from preview params with no action handler, hiding the divider when the
 * params mark it as the last element.
 */
@Composable
private fun PreviewActivityListItem(
    params: ActivityListItemPreviewParams,
) = MeldaLioTheme {
    Column(modifier = Modifier.padding(MeldaLioTheme.dimens.contentPadding)) {
        ActivityListItem(
            params.activityType,
            params.state.selectedActivityType == params.activityType.value,
            showDivider = !params.isLastElement,
        )
    }
}

/**
 * Renders the whole screen for a given `State`, with actions ignored.
 */
@Composable
private fun PreviewActivityTypeSelectionView(
    state: State,
) = MeldaLioTheme {
    ActivityTypeSelectionView(state)
}

/**
 * Renders the search field alone for a given `State`.
 */
@Composable
private fun PreviewSearchBar(
    state: State,
) = MeldaLioTheme {
    SearchBar(state)
}

/**
 * The field displays `state.query`, so typed text appears only once the caller's handling of
 * `Search` feeds the new query back into `State`.
 */
@Composable
private fun SearchBar(
    state: State,
    onAction: (Action) -> Unit = {},
) {
    // Each text change is sent as `Search` with the full current text, and `maxLines = 1` keeps
    // the field on a single line.
    MeldaLioInputText(
        state.query,
        "",
        { onAction(Search(it)) },
        placeholder = stringResource(R.string.search),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.horizontalPadding)
                .padding(bottom = MeldaLioTheme.dimens.contentSpacing)
                .testTag("test-tag-activity-type-selection-view-search-input-field"),
        leadingIcon = {
            MeldaLioIcon(ImageVectorIcon(Icons.Outlined.Search))
        },
        maxLines = 1,
    )
}

/**
 * Builds a `LocalisedActivityType` from this type and the given display name, the form the list
 * rows render.
 */
fun ActivityType.aka(name: String) = LocalisedActivityType(this, name)
