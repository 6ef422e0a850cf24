/*
 * Draws a wrapping row of filter chips from the screen's content state: an "all" chip that sends a
 * reset action, then one chip for each available meal tag type that sends a tag selection action.
 * Selection is read only from the state, so the bar holds no state of its own and changes only
 * when a new state arrives.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagTypeResources
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel.Action
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioChipFilter
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import icon.DrawableIcon

@Composable
fun NutritionTagFilterBar(
    state: State.Content,
    actions: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FlowRow moves chips onto further lines when they exceed the width, and the test tag lets UI
    // tests find the bar.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .testTag(NutritionTagFilterBarTestTag.FILTER_BAR),
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
    ) {
        // Selected exactly when no tag filter is selected, so an empty selection highlights this
        // chip.
        MeldaLioChipFilter(
            selected = state.selectedTagFilters.isEmpty(),
            onClick = { actions(Action.ResetFilter) },
            label = { MeldaLioText(text = stringResource(R.string.CGM_patternsNutrition_all)) },
            leadingIcon = {
                MeldaLioIcon(
                    icon = DrawableIcon(com.meldalio.android.companion.R.drawable.ic_jello_filter, false)
                )
            },
        )

        // Chips follow the set's iteration order, and what a click does to the selection is
        // decided by whoever handles the action.
        state.availableTagFilters.forEach { tagType ->
            MeldaLioChipFilter(
                selected = tagType in state.selectedTagFilters,
                onClick = { actions(Action.FilterTagSelected(tagType)) },
                label = { MeldaLioText(text = stringResource(MealTagTypeResources.name(tagType))) },
                leadingIcon = { MeldaLioIcon(icon = MealTagTypeResources.icon(tagType)) },
            )
        }
    }
}

/**
 * Renders the bar for each provided state with a callback that ignores actions.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(NutritionTagFilterBarPreviewStateProvider::class) content: State.Content,
) = MeldaLioTheme { NutritionTagFilterBar(content, {}) }
