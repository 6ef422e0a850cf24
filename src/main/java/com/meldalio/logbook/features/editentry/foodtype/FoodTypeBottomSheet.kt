/*
 * Shows a modal bottom sheet where the user picks food types (meal tags) from a two-column grid,
 * then confirms or closes. FoodTypeBottomSheet wraps the content in a sheet that cannot be swiped
 * or backed away. It also forces a light status bar appearance on the dialog window and caps the
 * content height below the status bar. FoodTypeBottomSheetContent lays out the header, an optional
 * description, the scrolling grid and the confirm button. Selection state lives in the caller's
 * FoodTypeItem list: tap callbacks are handed to each FoodTypeTagItem, and the grid only changes
 * when the caller passes in an updated list.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.icons.automirrored.default.Close

/**
 * Number of tags per grid row; a last row with fewer items is padded with a spacer so the cells
 * keep the same width.
 */
private const val COLUMN_COUNT = 2

/**
 * One unselected item per MealTag entry, in enum order, used by the previews at the end of the
 * file.
 */
internal val previewFoodTypeItems = MealTag.entries.map { mealTag ->
    FoodTypeItem(
        mealTag = mealTag,
        selectionState = FoodTypeItem.SelectionState.UNSELECTED,
    )
}.toList()

/**
 * The expanded flag only decides whether the description text is shown; it does not set the
 * sheet's own expansion state.
 */
@Composable
fun FoodTypeBottomSheet(
    expanded: Boolean,
    foodTypeItems: List<FoodTypeItem>,
    tagProvider: TagProvider,
    onConfirm: (List<MealTag>) -> Unit,
    onClose: () -> Unit,
    onClickFoodType: (MealTag) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping partial expansion opens the sheet fully, and rejecting any change to Hidden means
    // dragging the sheet down cannot dismiss it.
    val sheetState = rememberMeldaLioModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newState -> newState != MeldaLioSheetValue.Hidden },
    )
    // Dismiss requests are ignored, so the sheet can only be left through the close icon or the
    // confirm button, and the caller must act on those callbacks.
    MeldaLioModalBottomSheet(
        onDismissRequest = {},
        modifier = modifier,
        state = sheetState,
    ) {
        // Back presses are consumed so the sheet can only be left via its own controls
        BackHandler {}
        val view = LocalView.current
        DisposableEffect(view) {
            // The dialog window is reached through the view's parent; if that parent is not a
            // DialogWindowProvider, the status bar is left as it is.
            val window = (view.parent as? DialogWindowProvider)?.window
            if (window != null) {
                // ensure that status bar appearance is always light in a bottom sheet
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
            }

            // Nothing is undone on dispose, so the light status bar setting stays on the window
            // after the sheet leaves composition.
            onDispose {}
        }

        MeldaLioTheme {
            BoxWithConstraints {
                // The status bar height is subtracted from the available height so the sheet never
                // reaches under it; for example, 800dp available and a 24dp status bar give a
                // 776dp cap.
                val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                // Under unbounded height constraints maxHeight is Infinity, so no cap can be
                // computed and the content is left unconstrained.
                val modifierContent = if (maxHeight != Dp.Infinity) {
                    Modifier.heightIn(
                        max = maxHeight - statusBarHeight,
                    )
                } else {
                    Modifier
                }
                // The content reports the full item list on confirm; here it is narrowed through
                // selectedMealTags() and copied into a List before reaching the caller.
                FoodTypeBottomSheetContent(
                    expanded = expanded,
                    foodTypeItems = foodTypeItems,
                    tagProvider = tagProvider,
                    modifier = modifierContent,
                    onConfirm = { items -> onConfirm(items.selectedMealTags().toList()) },
                    onCancel = { onClose() },
                    onSelect = onClickFoodType,
                )
            }
        }
    }
}

/**
 * Stateless: it renders exactly the items it is given, and its no-op default callbacks let the
 * previews call it without handlers.
 */
@Composable
fun FoodTypeBottomSheetContent(
    expanded: Boolean,
    foodTypeItems: List<FoodTypeItem>,
    tagProvider: TagProvider,
    modifier: Modifier = Modifier,
    onConfirm: (List<FoodTypeItem>) -> Unit = {},
    onCancel: () -> Unit = {},
    onSelect: (MealTag) -> Unit = {},
) {
    // The test tags on this column and its controls are the handles UI tests use to find these
    // elements.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentSpacing)
            .navigationBarsPadding()
            .testTag(
                "test-tag-meldalio-food-type-bottomsheet-content",
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MeldaLioText(
                text = stringResource(
                    R.string.foodType,
                ),
                style = MeldaLioTheme.typography.title,
            )
            // Tapping the close icon calls onCancel right away, without asking for confirmation.
            MeldaLioIcon(
                icon = MeldaLioIcons.AutoMirrored.Default.Close,
                size = MeldaLioComponentSize.S,
                tint = meldaLioColors().myMidnight,
                modifier = Modifier
                    .clickable(
                        onClick = { onCancel() },
                    )
                    .testTag("test-tag-meldalio-food-bottomsheet-close"),
            )
        }

        // The description and the spacer above it appear only when expanded is true.
        if (expanded) {
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))

            MeldaLioText(
                text = stringResource(R.string.reviewFoodTypes_description),
                color = meldaLioColors().myMidnight,
                style = MeldaLioTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // A weight with fill = false lets the grid shrink into the space left under the height cap
        // and scroll, which keeps the confirm button visible; when the items fit, the grid is not
        // stretched.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
        ) {
            // Items are grouped into rows of COLUMN_COUNT; for example, 5 items give rows of 2, 2
            // and 1.
            foodTypeItems.chunked(COLUMN_COUNT).forEach { rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(
                        MeldaLioTheme.dimens.itemSpacing,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each cell gets an equal weight, so the cells in a full row share the width
                    // evenly.
                    rowItems.forEach { item ->
                        FoodTypeTagItem(
                            tagProvider = tagProvider,
                            foodTypeItem = item,
                            onClickFoodType = onSelect,
                            modifier = Modifier.weight(1f),
                        )
                    }

                    // If current row has less than COLUMN_COUNT columns, add a Spacer to justify content box
                    if (rowItems.size < COLUMN_COUNT) {
                        // The spacer takes the empty cell's weight, so a lone fifth item fills
                        // half the width instead of the whole row.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentSpacing))

        // Confirm passes the whole list as currently rendered, selected and unselected items
        // alike.
        MeldaLioButton(
            text = stringResource(R.string.confirm),
            onClick = { onConfirm(foodTypeItems) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("test-tag-meldalio-food-bottomsheet-tag-confirm"),
            variant = MeldaLioButtonVariant.Primary,
        )
    }
}

/**
 * Collapsed preview: no description, with every tag unselected.
 */
@Preview
@Composable
private fun FoodTypeBottomSheetContentPreview() {
    MeldaLioTheme {
        FoodTypeBottomSheetContent(
            expanded = false,
            foodTypeItems = previewFoodTypeItems,
            tagProvider = DefaultTagProvider(),
        )
    }
}

/**
 * Expanded preview: the description is shown above the same unselected tags.
 */
@Preview
@Composable
private fun FoodTypeBottomSheetContentWithAiSelectionPreview() {
    MeldaLioTheme {
        FoodTypeBottomSheetContent(
            expanded = true,
            foodTypeItems = previewFoodTypeItems,
            tagProvider = DefaultTagProvider(),
        )
    }
}
