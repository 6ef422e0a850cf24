/*
 * Builds one nutrition pattern content and derives the second preview from it with copy, so the
 * two previews differ only in selectedTagFilters.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.detail.graph.PREVIEW_GRAPH_CONFIG
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel.State
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.mgdl

/**
 * The filter bar's previews (written from its caller): no tag selected, and one of two selected.
 */
internal class NutritionTagFilterBarPreviewStateProvider : PreviewParameterProvider<State.Content> {
    /**
     * Only the target range, the type and the two offered tags carry values; text fields are
     * empty, resource ids are 0 and selectedTagFilters keeps the State.Content default.
     */
    private val content = State.Content(
        pattern = Pattern(
            id = "id",
            icon = 0,
            title = "",
            backgroundColorRes = 0,
            description = "",
            graphTargetRange = MeasurementRange(100.mgdl, 150.mgdl),
            isCurrent = false,
            type = PatternType.NUTRITION,
        ),
        subtitle = "",
        graphConfiguration = PREVIEW_GRAPH_CONFIG,
        rows = emptyList(),
        availableTagFilters = setOf(MealTagType.Fruits, MealTagType.Vegetable),
    )

    /**
     * Fruits is taken from availableTagFilters, so the selected filter is one that the bar offers.
     */
    override val values: Sequence<State.Content> = sequenceOf(
        content,
        content.copy(selectedTagFilters = setOf(MealTagType.Fruits)),
    )
}
