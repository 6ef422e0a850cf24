/*
 * Renders a search screen for picking enabled features, driven entirely by an
 * EnabledFeaturesSearchViewModel.State passed in and reporting every user interaction as an Action
 * through one callback. Typing sends Search with the new text. Back and Save are sent from the top
 * bar, and each checkbox sends ToggleSelection. The view keeps no feature data of its own, only
 * the focus manager and the list scroll position. The list shows a recent section above the
 * filtered features when the query is blank, and checked marks in both sections come from the same
 * selectedFeatures set.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import actionicons.JelloClose
import actionicons.JelloSearch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.meldalio.android.companion.R
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel.Action
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCheckbox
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
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import icon.DrawableIcon
import navigationicons.JelloArrowLeft

/**
 * Stateless screen: what it shows depends only on state, so the view model must send back a new
 * state for any action to become visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EnabledFeaturesSearchView(
    state: EnabledFeaturesSearchViewModel.State,
    actions: (EnabledFeaturesSearchViewModel.Action) -> Unit,
) {
    // Captured here so the clear icon and the keyboard's search key can both dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                title = { MeldaLioText(text = "Enabled Features") },
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                        onClick = { actions(Action.Back) },
                        contentDescription = "Back",
                    )
                },
                actions = {
                    MeldaLioIconButton(
                        icon = DrawableIcon(R.drawable.ic_jello_checkmark, true),
                        onClick = { actions(Action.Save) },
                        modifier = Modifier.testTag("save_button"),
                        contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.saveButton),
                    )
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
            ) {
                // Controlled field: its text is always state.query, so a typed character appears
                // only after the view model handles Action.Search and returns a state with the new
                // query.
                MeldaLioInputText(
                    text = state.query,
                    label = "",
                    onTextChange = { actions(Action.Search(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.contentSpacing),
                    placeholder = "Search by name or key",
                    leadingIcon = {
                        MeldaLioIcon(icon = MeldaLioIcons.AutoMirrored.Default.JelloSearch)
                    },
                    trailingIcon = if (state.query.isNotEmpty()) {
                        {
                            // Shown only while the query is non-empty; tapping it resets the
                            // search and hides the keyboard.
                            MeldaLioIcon(
                                icon = MeldaLioIcons.AutoMirrored.Default.JelloClose,
                                modifier = Modifier.clickable {
                                    // An empty query also removes this icon on the next state and
                                    // can bring back the recent section.
                                    actions(Action.Search(""))
                                    focusManager.clearFocus()
                                },
                            )
                        }
                    } else {
                        // With an empty query the field has no trailing icon at all.
                        null
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus()
                        },
                    ),
                    maxLines = 1,
                )

                // Remembered so the scroll position survives recomposition, and shared with the
                // effect below that resets it.
                val listState = rememberLazyListState()

                // Jump back to the top whenever the search query changes
                LaunchedEffect(state.query) {
                    // The effect is keyed on the query, so it also runs once on first composition,
                    // when the list is already at item 0.
                    listState.scrollToItem(0)
                }

                // weight(1f) gives the list all the height left below the search field inside the
                // Column.
                MeldaLioLazyListItemSections(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = MeldaLioTheme.dimens.contentSpacing),
                    state = listState,
                ) {
                    // Uses isBlank, while the clear icon checks isNotEmpty. For a query of "  ",
                    // the recent section is therefore shown and the clear icon is also visible.
                    val showRecent = state.query.isBlank() && state.recentFeatures.isNotEmpty()
                    if (showRecent) {
                        // Keys are prefixed with "recent_" so a feature listed here and in the
                        // section below does not produce two equal lazy-list keys.
                        meldaLioListSectionItem(
                            header = "Recently Selected",
                            content = {
                                items(
                                    items = state.recentFeatures,
                                    key = { "recent_${it.name}" },
                                ) { feature ->
                                    val isSelected = state.selectedFeatures.contains(feature)
                                    // Both sections send the same ToggleSelection action and read
                                    // the same selectedFeatures, so toggling a feature in one
                                    // section updates its checkbox in the other.
                                    FeatureListItem(
                                        feature = feature,
                                        checked = isSelected,
                                        onToggle = { actions(Action.ToggleSelection(feature)) },
                                    )
                                }
                            },
                        )
                    }

                    // Without the recent section this list has no header. Its keys are plain
                    // names, so each name must be unique within filteredFeatures.
                    meldaLioListSectionItem(
                        header = if (showRecent) "All Features" else null,
                        content = {
                            items(
                                items = state.filteredFeatures,
                                key = { it.name },
                            ) { feature ->
                                val isSelected = state.selectedFeatures.contains(feature)
                                FeatureListItem(
                                    feature = feature,
                                    checked = isSelected,
                                    onToggle = { actions(Action.ToggleSelection(feature)) },
                                )
                            }
                        },
                    )
                }
            }
        },
    )
}

/**
 * Renders the screen in MeldaLioTheme with a no-op action handler, so any state can be shown without
 * a view model.
 */
@Composable
private fun EnabledFeaturesSearchViewPreview(state: EnabledFeaturesSearchViewModel.State) {
    MeldaLioTheme {
        EnabledFeaturesSearchView(
            state = state,
            actions = {},
        )
    }
}

/**
 * Shows a feature's name with its serialized form below in parentheses. For example, serialized
 * "abc" is shown as "(abc)".
 */
@Composable
private fun FeatureListItem(
    feature: EnabledFeature,
    checked: Boolean,
    onToggle: () -> Unit,
) {
    // The checkbox ignores the new value it is given and only calls onToggle, so its checked mark
    // always follows the checked parameter from the caller.
    MeldaLioListItem(
        background = MeldaLioComponentBackground.Hidden,
        headlineContent = {
            MeldaLioText(
                text = feature.name,
                style = MeldaLioTheme.typography.listItemTitle,
            )
        },
        supportingContent = {
            MeldaLioText(
                text = "(${feature.serialized})",
                style = MeldaLioTheme.typography.listItemSubtitle,
            )
        },
        trailingContent = {
            MeldaLioCheckbox(
                checked = checked,
                onCheckedChange = { onToggle() },
            )
        },
    )
}
