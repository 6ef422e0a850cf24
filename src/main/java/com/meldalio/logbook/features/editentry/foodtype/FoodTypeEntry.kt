/*
 * Renders the clickable food-type row of the entry editor: a fixed-width label, a tag icon, a
 * status line, chips for the selected meal tags and a trailing chevron. Everything comes from
 * FoodTypeContent, while the caller supplies the click handler and a resolver that maps each
 * MealTag to a drawable id. When AI-suggested tags are flagged, a gradient-tinted prompt replaces
 * the plain status text. Chips appear whenever the selection is non-empty, whichever text branch
 * runs. Each chip icon stores its resolved drawable id in a custom semantics property, so tests
 * can check which icon was drawn.
 */
package com.meldalio.logbook.features.editentry.foodtype

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.icons.automirrored.default.ChevronRight

/**
 * The whole row is one click target that calls onClick. Because clickable comes before padding,
 * the padded area also responds to taps.
 */
@SuppressLint("NoCustomTextStyleIssue")
@Composable
fun FoodTypeEntry(
    content: FoodTypeContent,
    onClick: () -> Unit,
    mealTagIconResolver: (MealTag) -> Int,
    modifier: Modifier = Modifier,
) {
    // Computed once and used twice: it picks the plain status text and decides whether the chip
    // FlowRow is composed.
    val noSelectedFoodTypes = content.selectedFoodTypes.isEmpty()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(meldaLioColors().myGray90)
            .clickable { onClick() }
            .padding(
                horizontal = MeldaLioTheme.dimens.spacingMedium,
                vertical = MeldaLioTheme.dimens.spacingSmall,
            )
            .testTag("test-tag-meldalio-food-type-entry-content"),
        verticalAlignment = Alignment.Top,
    ) {
        // In a Row the first child is measured against the full inner width, so the label takes
        // 40% of it. For example, a 300dp inner width gives a 120dp label.
        MeldaLioText(
            text = stringResource(R.string.foodType),
            modifier = Modifier.fillMaxWidth(LABEL_WIDTH_FRACTION),
            color = meldaLioColors().myNight,
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.label
        )

        // The weight makes this block take only what is left after the label and chevron are
        // measured, which keeps the chevron at the trailing edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.Top,
        ) {
            // Since spacedBy also applies between this spacer and the icon, the gap before the tag
            // icon is spacingLarge plus spacingMedium.
            Spacer(Modifier.width(MeldaLioTheme.dimens.spacingLarge))
            MeldaLioIcon(
                icon = meldaLioIconResource(com.meldalio.logbook.features.editentry.R.drawable.ic_tag),
                modifier = Modifier.align(Alignment.Top),
                tint = meldaLioColors().myCarbsDark,
                size = MeldaLioComponentSize.S,
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            ) {
                // The AI branch takes precedence, so the text becomes addFoodType even when tags
                // are already selected.
                if (content.hasAiSuggestedTags) {
                    // One brush is shared by the text and the icon so both show the same gradient.
                    val brush = Brush.linearGradient(
                        listOf(MeldaLioTheme.colors.accent, MeldaLioTheme.colors.accentSubtle)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f, fill = false) lets long text shrink and wrap instead of
                        // pushing the icon out, and keeps short text from stretching, so the icon
                        // sits right after it. Color.Unspecified leaves the painting to the brush
                        // in the style.
                        MeldaLioText(
                            text = stringResource(R.string.addFoodType),
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .testTag("test-tag-meldalio-food-type-entry-label"),
                            color = Color.Unspecified,
                            textAlign = TextAlign.Start,
                            style = MeldaLioTheme.typography.highlight3.copy(brush = brush)
                        )
                        MeldaLioIcon(
                            icon = meldaLioIconResource(com.meldalio.logbook.features.editentry.R.drawable.ic_ai_filled),
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(start = MeldaLioTheme.dimens.spacingMedium)
                                // Offscreen compositing so the gradient only covers the icon's own pixels
                                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                                .drawWithCache {
                                    onDrawWithContent {
                                        drawContent()
                                        // drawContent must run first: SrcAtop paints only where
                                        // destination pixels already exist, so reversing the order
                                        // would leave nothing to tint.
                                        drawRect(brush, blendMode = BlendMode.SrcAtop)
                                    }
                                },
                            size = MeldaLioComponentSize.S
                        )
                    }
                } else {
                    // An empty list shows selectFoodType, and one or more tags show
                    // selectedFoodType.
                    MeldaLioText(
                        text = stringResource(if (noSelectedFoodTypes) R.string.selectFoodType else R.string.selectedFoodType),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("test-tag-meldalio-food-type-entry-label"),
                        color = meldaLioColors().myTwilight,
                        textAlign = TextAlign.Start,
                        style = MeldaLioTheme.typography.body,
                    )
                }
                // This check does not depend on hasAiSuggestedTags, so chips can appear below the
                // AI prompt too.
                if (noSelectedFoodTypes.not()) {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
                        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
                    ) {
                        // One chip is drawn per list entry, in list order, and a duplicate tag
                        // produces a duplicate chip.
                        content.selectedFoodTypes.forEach {
                            // The resolver is called for every chip on every recomposition.
                            val iconId = mealTagIconResolver(it)
                            // The background and the border use the same shape so their corners
                            // line up.
                            val shape = RoundedCornerShape(MeldaLioTheme.dimens.borderRadiusMedium)
                            Row(
                                modifier = Modifier
                                    .background(meldaLioColors().myCarbs85, shape)
                                    .border(MeldaLioTheme.dimens.borderWidthSmall, meldaLioColors().myCarbsDark, shape)
                                    .padding(MeldaLioTheme.dimens.spacingMedium)
                                    .align(Alignment.Top)
                                    .testTag("test-tag-meldalio-food-type-entry-item")
                            ) {
                                // The semantics block writes the resolved id into DrawableId,
                                // which lets tests assert the icon without comparing rendered
                                // pixels.
                                MeldaLioIcon(
                                    modifier = Modifier
                                        .testTag("test-tag-meldalio-food-type-entry-item-icon")
                                        .semantics { drawableId = iconId },
                                    icon = meldaLioIconResource(iconId),
                                    tint = meldaLioColors().myCarbsDark,
                                    size = MeldaLioComponentSize.S
                                )
                            }
                        }
                    }
                }
            }
        }

        // This icon sits outside the weighted block and has no click handler of its own, so taps
        // on it reach the row's onClick.
        MeldaLioIcon(
            icon = MeldaLioIcons.AutoMirrored.Default.ChevronRight,
            size = MeldaLioComponentSize.S
        )
    }
}

/**
 * This is a fraction of the row's width after horizontal padding, not of the screen width.
 */
private const val LABEL_WIDTH_FRACTION = 0.4f

@Preview
@Composable
private fun FoodTypeEntryNoTagsSelectedPreview() {
    MeldaLioTheme {
        // With an empty selection the resolver is never invoked, so returning 0 has no effect
        // here.
        FoodTypeEntry(
            content = FoodTypeContent(selectedFoodTypes = listOf(), hasAiSuggestedTags = false),
            onClick = {},
            mealTagIconResolver = { 0 },
        )
    }
}

@Preview
@Composable
private fun FoodTypeEntryWithAiSelectionPreview() {
    // The provider supplies real icon ids, so a selected tag would render with its actual
    // drawable.
    val tagProvider = DefaultTagProvider()

    MeldaLioTheme {
        // This shows the gradient prompt with no chips, because the list is empty even though AI
        // suggestions are flagged.
        FoodTypeEntry(
            content = FoodTypeContent(selectedFoodTypes = listOf(), hasAiSuggestedTags = true),
            onClick = {},
            mealTagIconResolver = { tag ->
                tagProvider.mapMealTagToIconResource(tag)
            },
        )
    }
}

@Preview
@Composable
private fun FoodTypeEntryWithAiSelectionPreviewSmallDevice() {
    val tagProvider = DefaultTagProvider()

    MeldaLioTheme {
        // It takes the same inputs as the AI-selection preview above.
        FoodTypeEntry(
            content = FoodTypeContent(selectedFoodTypes = listOf(), hasAiSuggestedTags = true),
            onClick = {},
            mealTagIconResolver = { tag ->
                tagProvider.mapMealTagToIconResource(tag)
            },
        )
    }
}

@Preview
@Composable
private fun FoodTypeEntryWithTagsSelectedPreview() {
    // Seven tags give the FlowRow enough chips to wrap onto more than one line at narrower widths.
    val tagProvider = DefaultTagProvider()

    MeldaLioTheme {
        // hasAiSuggestedTags is omitted, so FoodTypeContent's default decides which text branch
        // runs.
        FoodTypeEntry(
            content = FoodTypeContent(
                selectedFoodTypes = listOf(
                    MealTag.FAST_FOOD,
                    MealTag.VEGETABLE,
                    MealTag.SOFT_DRINKS,
                    MealTag.GRAIN,
                    MealTag.FISH,
                    MealTag.SWEETS_SNACKS,
                    MealTag.FRUITS,
                ),
            ),
            mealTagIconResolver = { tag ->
                tagProvider.mapMealTagToIconResource(tag)
            },
            onClick = {}
        )
    }
}

/**
 * This key is public so tests can read a node's drawable id. "DrawableResId" is the name it
 * carries in semantics output.
 */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * The setter is private, so only semantics blocks in this file can write the value, while reads go
 * through the public key.
 */
private var SemanticsPropertyReceiver.drawableId by DrawableId
