/*
 * Supplies sample detail-screen states for Compose previews of the nutrition pattern details UI,
 * with one preview per element of the values sequence. Every sample copies one shared base pattern
 * and changes only its name. All of them reuse the same graph configuration and an empty
 * explanation list. The samples cover distinct UI conditions: several rows with an edited, an
 * unedited and a missing meal description, plus a tag selection that differs from its initial set;
 * a single row that is saving while its entries load; and a state with no rows at all.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.detail.graph.PREVIEW_GRAPH_CONFIG
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.mgdl
import java.time.OffsetDateTime

/**
 * Base pattern shared by every preview state, with NUTRITION type, a glucose target range of 100
 * to 150 mg/dL, zero scope ids and empty name and type strings. Previews derive from it with copy,
 * so a change here shows up in all of them unless a copy overrides that field.
 */
internal val PREVIEW_PATTERN = Pattern(
    id = "id",
    scopeId = 0,
    name = "",
    userScopeId = 0,
    type = "",
    glucoseTargetRange = MeasurementRange(100.mgdl, 150.mgdl),
    isGlucoseRangeMmgDlStartValueRounded = false,
    patternType = PatternType.NUTRITION,
)

/**
 * Feeds NutritionPatternDetailsViewModel.State.Content samples to a preview annotated with this
 * provider. The preview tooling renders once per sample, so adding an element to the sequence adds
 * a preview.
 */
class NutritionPatternPreviewParameterProvider : PreviewParameterProvider<NutritionPatternDetailsViewModel.State.Content> {

    // In the first sample, selectedTags holds six tags while initialSelectedTags holds only Meat
    // and Alcohol, so the preview shows a selection that differs from its starting point; its
    // three rows show a changed description, an unchanged one and a null one. The second sample's
    // only row has isSaving set and resolveState LogEntriesState.Loading, with selected and
    // initial tags equal. The third sample passes no rows and leaves selectedTags and
    // initialSelectedTags at whatever defaults Content declares. Each row key is the same ISO
    // offset text that the row's timestamp is parsed from.
    override val values: Sequence<NutritionPatternDetailsViewModel.State.Content> =
        sequenceOf(
            NutritionPatternDetailsViewModel.State.Content(
                pattern = PREVIEW_PATTERN.copy(
                    name = "After lunch - High"
                ),
                subtitle = "Above 180 mg/dL after 11 meals.",
                graphConfiguration = PREVIEW_GRAPH_CONFIG,
                infoExplanations = emptyList(),
                rowStates = listOf(
                    NutritionPatternDetailsViewModel.RowState(
                        key = "2026-07-30T12:30:00+02:00",
                        timestamp = OffsetDateTime.parse("2026-07-30T12:30:00+02:00"),
                        formattedDate = "Today",
                        mealDescription = "Cheeseburger with Cola Zero",
                        mealTags = listOf(
                            MealTagUi(type = MealTagType.FastFood, isSelected = true),
                            MealTagUi(type = MealTagType.Beverages, isSelected = false),
                        ),
                        mealDescriptionChanged = true,
                    ),
                    NutritionPatternDetailsViewModel.RowState(
                        key = "2026-07-29T18:30:00+02:00",
                        timestamp = OffsetDateTime.parse("2026-07-29T18:30:00+02:00"),
                        formattedDate = "Yesterday",
                        mealDescription = "Cheeseburger with potato wedges and Sprite",
                        mealTags = listOf(
                            MealTagUi(type = MealTagType.FastFood, isSelected = true),
                            MealTagUi(type = MealTagType.Beverages, isSelected = false),
                            MealTagUi(type = MealTagType.Potatoes, isSelected = false),
                        ),
                        mealDescriptionChanged = false,
                    ),
                    NutritionPatternDetailsViewModel.RowState(
                        key = "2026-07-15T17:05:00+02:00",
                        timestamp = OffsetDateTime.parse("2026-07-15T17:05:00+02:00"),
                        formattedDate = "15.07",
                        mealDescription = null,
                        mealTags = listOf(
                            MealTagUi(type = MealTagType.Meat, isSelected = true),
                            MealTagUi(type = MealTagType.Alcohol, isSelected = true),
                            MealTagUi(type = MealTagType.ArtificialSugar, isSelected = true),
                            MealTagUi(type = MealTagType.HealthySnacks, isSelected = true),
                            MealTagUi(type = MealTagType.SweetsSnacks, isSelected = true),
                            MealTagUi(type = MealTagType.Vegetable, isSelected = false),
                            MealTagUi(type = MealTagType.Fruits, isSelected = false),
                            MealTagUi(type = MealTagType.WholeGrain, isSelected = false),
                            MealTagUi(type = MealTagType.Dairy, isSelected = false),
                        ),
                        mealDescriptionChanged = false,
                    ),
                ),
                selectedTags = setOf(
                    MealTagType.Meat,
                    MealTagType.FastFood,
                    MealTagType.Alcohol,
                    MealTagType.ArtificialSugar,
                    MealTagType.HealthySnacks,
                    MealTagType.SweetsSnacks,
                ),
                initialSelectedTags = setOf(
                    MealTagType.Meat,
                    MealTagType.Alcohol,
                ),
            ),
            NutritionPatternDetailsViewModel.State.Content(
                pattern = PREVIEW_PATTERN.copy(
                    name = "After breakfast - High"
                ),
                subtitle = "Above 180 mg/dL after 3 meals.",
                graphConfiguration = PREVIEW_GRAPH_CONFIG,
                infoExplanations = emptyList(),
                rowStates = listOf(
                    NutritionPatternDetailsViewModel.RowState(
                        key = "2026-07-14T17:05:00+02:00",
                        timestamp = OffsetDateTime.parse("2026-07-14T17:05:00+02:00"),
                        formattedDate = "15.07",
                        mealDescription = "Hamburger and beer",
                        mealTags = listOf(
                            MealTagUi(type = MealTagType.FastFood, isSelected = true),
                            MealTagUi(type = MealTagType.Alcohol, isSelected = false),
                        ),
                        mealDescriptionChanged = false,
                        isSaving = true,
                        resolveState = NutritionPatternDetailsViewModel.LogEntriesState.Loading,
                    ),
                ),
                selectedTags = setOf(MealTagType.FastFood),
                initialSelectedTags = setOf(MealTagType.FastFood),
            ),
            NutritionPatternDetailsViewModel.State.Content(
                pattern = PREVIEW_PATTERN.copy(
                    name = "After dinner - High"
                ),
                subtitle = "Above 180 mg/dL after 3 meals.",
                graphConfiguration = PREVIEW_GRAPH_CONFIG,
                infoExplanations = emptyList(),
                rowStates = emptyList(),
            ),
        )
}
