/*
 * Lays out the screen for editing a log entry's location. It draws whatever the
 * EditLocationViewModel State holds and reports every user intent back as an Action through a
 * single callback, so the view never changes the state itself. EditLocationView builds a scaffold
 * with cancel and save buttons and a scrolling list. That list shows a header (name field,
 * optional current-location toggle and address box) and then any recent locations. The one piece
 * of local state is the name field's TextFieldValue, which LocationNameInput keeps in step with
 * the name coming back in the state.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.meldalio.ui.base.destructive
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.location.views.EditLocationViewModel.Action
import com.meldalio.logbook.feature.location.views.EditLocationViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioBox
import com.meldalio.ui.base.component.MeldaLioBoxRadius
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCircularProgressIndicator
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioToggle
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.base.icons.automirrored.default.Checkmark
import com.meldalio.ui.base.icons.Location
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

/**
 * Pure function of the state. The actions callback defaults to a no-op so that callers such as the
 * preview can render it without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditLocationView(
    state: State,
    actions: (Action) -> Unit = {}
) {
    // Composed ahead of the scaffold whenever the state carries dialog data. Nothing in this file
    // clears that data, so the dialog stays until a new state arrives without it.
    state.alertDialogData?.let {
        MeldaLioAlertDialog(composeAlertDialogData = it)
    }

    // The same scroll behaviour is passed both to the scaffold's nestedScroll and to the top bar,
    // so the bar reacts to scrolling of the list.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Remembered so the list keeps its scroll position across recompositions triggered by new
    // states.
    val lazyListState = rememberLazyListState()

    // imePadding shrinks the content by the keyboard's height, keeping the focused name field and
    // the list above the keyboard.
    MeldaLioScaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .imePadding(),
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(R.string.entriesItemNameLocation),
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { actions(Action.Cancel) },
                        contentDescription = stringResource(R.string.contentDescriptionCancel)
                    )
                },
                actions = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.Checkmark,
                        onClick = { actions(Action.Save) },
                        contentDescription = stringResource(R.string.save)
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        }
    ) { contentPadding: PaddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(vertical = MeldaLioTheme.dimens.spacingLarge)
                .padding(contentPadding),
            state = lazyListState,
        ) {
            // The header is the first list item rather than a fixed element, so it scrolls away
            // together with the recent locations.
            item {
                LocationHeader(
                    state = state,
                    actions = actions,
                )
            }

            // With no recent locations, the divider and section title are skipped as well, not
            // just the rows.
            if (state.recentLocations.isNotEmpty()) {
                item {
                    RecentLocationsHeader()
                }

                // A location with a null name still gets a row, showing empty text. Tapping a row
                // sends the whole location object, not only its name.
                items(state.recentLocations) { location ->
                    RecentLocationRow(
                        location.name.orEmpty(),
                        onClick = { actions(Action.SelectRecentLocation(location)) },
                    )
                }
            }
        }
    }
}

@Composable
private fun LocationHeader(
    state: State,
    actions: (Action) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The name field gets an empty string when the entry's location has no name, so it never
        // receives null.
        LocationNameInput(
            name = state.logEntryLocation.name.orEmpty(),
            onNameChanged = { actions(Action.UpdateLocationName(it)) },
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // The view model decides whether the toggle exists. Its value also controls whether
        // Address offers the remove button.
        if (state.showsCurrentLocationToggle) {
            CurrentLocation(
                usingUsersLocation = state.isUsingUsersLocation,
                loadingUsersLocation = state.isLoadingUsersLocation,
                onToggle = { actions(Action.ToggleCurrentLocation(it)) },
            )
        }

        // The box appears as soon as an address lookup is running, even before any address exists.
        // For example, address null and loading true shows a spinner. Address "Main St" and
        // loading false shows the text.
        if (state.address != null || state.isLoadingAddress) {
            Address(
                address = state.address.orEmpty(),
                loadingAddress = state.isLoadingAddress,
                showsCurrentLocationToggle = state.showsCurrentLocationToggle,
                onRemove = {
                    actions(Action.ConfirmRemoveLocation)
                },
            )
        }
    }
}

@Composable
private fun Address(
    address: String,
    loadingAddress: Boolean,
    showsCurrentLocationToggle: Boolean,
    onRemove: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge)) {
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        MeldaLioBox(
            modifier = Modifier.fillMaxWidth(),
            radius = MeldaLioBoxRadius.S,
        ) { paddingValues ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .padding(MeldaLioTheme.dimens.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While loading, a spinner and a fixed label replace both the address text and the
                // remove button, so removal cannot be requested mid-lookup.
                if (loadingAddress) {
                    MeldaLioCircularProgressIndicator(size = MeldaLioComponentSize.S)
                    Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingSmall))
                    MeldaLioText(
                        text = stringResource(R.string.gps_permission_add_location_Label),
                        modifier = Modifier.weight(1f),
                        style = MeldaLioTheme.typography.body,
                    )
                } else {
                    // The weight lets long addresses wrap inside the remaining width instead of
                    // pushing the remove button off the row.
                    MeldaLioText(
                        text = address,
                        modifier = Modifier.weight(1f),
                        style = MeldaLioTheme.typography.body,
                    )
                    // Removing is only offered when the location is not driven by the toggle
                    if (!showsCurrentLocationToggle) {
                        Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingSmall))
                        // The tap is passed straight to onRemove, which LocationHeader maps to
                        // ConfirmRemoveLocation. The destructive colours mark it apart from the
                        // other controls.
                        MeldaLioButton(
                            text = stringResource(R.string.gps_permission_add_location_remove),
                            onClick = onRemove,
                            colors = meldaLioContainerColors(MeldaLioTheme.colors.destructive),
                            variant = MeldaLioButtonVariant.Borderless,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun CurrentLocation(
    usingUsersLocation: Boolean,
    loadingUsersLocation: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MeldaLioIcon(
            icon = MeldaLioIcons.Outlined.Location,
        )
        Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingSmall))
        MeldaLioText(
            text = stringResource(R.string.gps_permission_add_location_toggle_name),
            modifier = Modifier.weight(1f),
            style = MeldaLioTheme.typography.title,
        )
        // The spinner takes the toggle's place while the device location is loading, so no toggle
        // changes can be sent until loading ends.
        if (loadingUsersLocation) {
            MeldaLioCircularProgressIndicator(size = MeldaLioComponentSize.S)
        } else {
            // The toggle shows only the state's value. A tap sends the requested new value through
            // onToggle and is shown only once a new state reflects it.
            MeldaLioToggle(
                checked = usingUsersLocation,
                onCheckedChange = onToggle,
            )
        }
    }
}

@Composable
private fun LocationNameInput(
    name: String,
    onNameChanged: (String) -> Unit,
) {
    // Remembered so the same FocusRequester is attached by the modifier below and used by the
    // focus effect at the end.
    val focusRequester = remember { FocusRequester() }
    // The field takes each edit directly, keeping the keyboard's composition. It is rebuilt from
    // the name passed back in the state only when that name differs from the shown text.
    var locationFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = name,
            )
        )
    }
    // Starts with the cursor at the end of the initial name; for "Park" that is TextRange(4, 4).
    // After that it tracks the selection from every edit, for use when the text is rebuilt from
    // the state.
    var selection by remember { mutableStateOf(TextRange(name.length, name.length)) }

    // Each change is stored locally first, so the field shows the keystroke at once, and only then
    // is the plain text forwarded to the view model.
    MeldaLioInputText(
        textFieldValue = locationFieldValue,
        label = stringResource(R.string.gps_permission_add_location_name_input),
        onTextFieldValueChange = {
            locationFieldValue = it
            selection = it.selection
            onNameChanged(it.text)
        },
        modifier = Modifier
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .focusRequester(focusRequester),
        supportingText = stringResource(R.string.gps_permission_add_location_assistive_text),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = null),
    )

    // The shown text follows the name from the state, keeping the last known selection
    LaunchedEffect(name, selection) {
        // This runs after composition. The field is only rebuilt when the state's name differs
        // from the shown text, so typed edits and their composition are kept as they are.
        if (locationFieldValue.text != name) {
            // Because the effect restarts whenever name or selection changes, this runs after
            // edits too, but then the texts usually match. Example: the field shows "Hom" with the
            // cursor at 3, and the state name becomes "Home". The field then shows "Home" with the
            // cursor still at 3.
            locationFieldValue = locationFieldValue.copy(text = name, selection = selection)
        }
    }

    // Keyed on Unit, so focus moves into the name field once when it first enters composition, not
    // on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Equal spacing above and below the divider, and again below the label, separates the recent list
 * from the header block.
 */
@Composable
internal fun RecentLocationsHeader() {
    Column {
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        MeldaLioHorizontalDivider()
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
        MeldaLioText(
            text = stringResource(R.string.recentlyAddedLocations),
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            style = MeldaLioTheme.typography.label,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
    }
}

@Composable
private fun RecentLocationRow(
    name: String,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the horizontal padding is part of the tappable area.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MeldaLioIcon(
            icon = MeldaLioIcons.Outlined.Location,
        )
        Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingSmall))
        // The vertical padding on the text, not on the row, sets each row's height. The weight
        // lets the name take the remaining width beside the icon.
        MeldaLioText(
            text = name,
            modifier = Modifier
                .padding(vertical = MeldaLioTheme.dimens.spacingMedium)
                .weight(1f),
            style = MeldaLioTheme.typography.body,
        )
    }
}

/**
 * Renders the whole screen in the dark theme with the default no-op actions. The state parameter
 * is filled in by the preview annotation.
 */
@Composable
@MeldaLioPreviews
private fun Preview(
    state: State,
) {
    MeldaLioTheme(darkTheme = true) {
        EditLocationView(state = state)
    }
}
