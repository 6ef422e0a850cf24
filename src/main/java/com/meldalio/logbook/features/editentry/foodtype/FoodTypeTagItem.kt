/*
 * Renders one tappable food-type tag as a rounded column with an icon above a label, styled by the
 * item's selection state. FoodTypeTagItem gets the icon and string resources for the meal tag from
 * the TagProvider, then asks getBackgroundBrush and getBorderBrush for brushes chosen by
 * selectionState. The border brush is also used to tint the icon, so the outline and the icon
 * always match. A tap only reports the item's mealTag to the callback, so the caller owns the
 * selection state. Test tags and custom semantics properties expose the selection state and the
 * icon resource to UI tests, and the previews show the unselected, user-selected and AI-suggested
 * states.
 */
package com.meldalio.logbook.features.editentry.foodtype

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.tag.DefaultTagProvider
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.meldaLioIconResource

@Composable
internal fun FoodTypeTagItem(
    tagProvider: TagProvider,
    foodTypeItem: FoodTypeItem,
    onClickFoodType: (MealTag) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both lookups use the same mealTag, and the one string resource is both the icon's content
    // description and the visible label.
    val iconResource = tagProvider.mapMealTagToIconResource(foodTypeItem.mealTag)
    val stringResourceId = tagProvider.mapMealTagToStringResource(foodTypeItem.mealTag)

    // One shape is shared by the background, border and clip, so the fill, outline and ripple all
    // get the same corners.
    val shape = RoundedCornerShape(MeldaLioTheme.dimens.spacingMedium)
    // Computed once because it is used twice, for the outline and for tinting the icon.
    val borderBrush = getBorderBrush(foodTypeItem)

    // Modifier order matters here: clickable comes after clip, so the ripple stays inside the
    // rounded shape, and padding comes after clickable, so the padded area is also tappable.
    Column(
        modifier = modifier
            .background(
                brush = getBackgroundBrush(item = foodTypeItem),
                shape = shape,
            )
            .border(
                width = MeldaLioTheme.dimens.borderWidthSmall,
                brush = borderBrush,
                shape = shape,
            )
            .clip(shape)
            .clickable { onClickFoodType(foodTypeItem.mealTag) }
            .padding(horizontal = MeldaLioTheme.dimens.spacingMedium, vertical = MeldaLioTheme.dimens.spacingSmall)
            .testTag("test-tag-meldalio-food-bottomsheet-tag-item")
            .semantics {
                // Lets tests assert the selection state directly instead of inferring it from
                // colors.
                foodTypeSelectionState = foodTypeItem.selectionState
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MeldaLioIcon(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .graphicsLayer {
                    // The icon needs its own offscreen layer so the SrcAtop blend below only
                    // combines with the icon's pixels; without it, the tint would also cover
                    // whatever is already drawn underneath, such as the tag background.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
                .drawWithCache {
                    // Draws the icon first, then tints its opaque pixels with the border brush.
                    onDrawWithContent {
                        drawContent()
                        // drawRect with no size fills the icon's bounds, so a gradient border
                        // brush spans the icon itself and not the whole tag.
                        drawRect(brush = borderBrush, blendMode = BlendMode.SrcAtop)
                    }
                }
                .testTag("test-tag-meldalio-food-bottomsheet-tag-item-icon")
                .semantics {
                    // Records the chosen icon resource under the DrawableId key so tests can check
                    // which drawable was mapped.
                    drawableId = iconResource
                },
            icon = meldaLioIconResource(iconResource),
            contentDescription = stringResource(stringResourceId),
            size = MeldaLioComponentSize.M,
        )
        // The label uses the accent color only for AI_SUGGESTED, and the other states share
        // myCarbsShade.
        MeldaLioText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = MeldaLioTheme.dimens.spacingSmall)
                .testTag("test-tag-meldalio-food-bottomsheet-tag-item-text"),
            text = stringResource(stringResourceId),
            color = if (foodTypeItem.selectionState == FoodTypeItem.SelectionState.AI_SUGGESTED) {
                MeldaLioTheme.colors.accent
            } else {
                meldaLioColors().myCarbsShade
            },
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun getBackgroundBrush(
    item: FoodTypeItem,
): Brush {
    // This when is an expression with no else branch, so adding a selection state stops
    // compilation here until a background is chosen for it.
    return when (item.selectionState) {
        FoodTypeItem.SelectionState.USER_SELECTED -> SolidColor(meldaLioColors().myCarbs85)
        // With the default start and end, the gradient runs from the top-left to the bottom-right
        // of the drawn area.
        FoodTypeItem.SelectionState.AI_SUGGESTED -> Brush.linearGradient(
            listOf(
                MeldaLioTheme.colors.surface,
                MeldaLioTheme.colors.accentSubtle,
            )
        )
        FoodTypeItem.SelectionState.UNSELECTED -> SolidColor(meldaLioColors().myWhite)
    }
}

@Composable
private fun getBorderBrush(
    item: FoodTypeItem,
): Brush {
    // Only AI_SUGGESTED gets a gradient outline. The else branch gives USER_SELECTED and
    // UNSELECTED the same solid accentSubtle border, which also becomes their icon tint.
    return when (item.selectionState) {
        FoodTypeItem.SelectionState.AI_SUGGESTED -> Brush.linearGradient(
            listOf(
                MeldaLioTheme.colors.accent,
                MeldaLioTheme.colors.accentSubtle,
            ),
        )
        else -> SolidColor(MeldaLioTheme.colors.accentSubtle)
    }
}

/**
 * Each preview pairs one selection state with a sample MealTag and a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun UnselectedFoodTypeTagItemPreview() {
    MeldaLioTheme {
        FoodTypeTagItem(
            tagProvider = DefaultTagProvider(),
            foodTypeItem = FoodTypeItem(
                mealTag = MealTag.VEGETABLE,
                selectionState = FoodTypeItem.SelectionState.UNSELECTED,
            ),
            onClickFoodType = { },
        )
    }
}

@Preview
@Composable
private fun UserSelectedFoodTypeTagItemPreview() {
    MeldaLioTheme {
        FoodTypeTagItem(
            tagProvider = DefaultTagProvider(),
            foodTypeItem = FoodTypeItem(
                mealTag = MealTag.VEGETABLE,
                selectionState = FoodTypeItem.SelectionState.USER_SELECTED,
            ),
            onClickFoodType = { },
        )
    }
}

@Preview
@Composable
private fun AiSuggestedFoodTypeTagItemPreview() {
    MeldaLioTheme {
        FoodTypeTagItem(
            tagProvider = DefaultTagProvider(),
            foodTypeItem = FoodTypeItem(
                mealTag = MealTag.BEVERAGES,
                selectionState = FoodTypeItem.SelectionState.AI_SUGGESTED,
            ),
            onClickFoodType = { },
        )
    }
}

/**
 * The setter is assigned inside the icon's semantics block above.
 */
private var SemanticsPropertyReceiver.drawableId by DrawableId

/**
 * Internal, unlike its private setter property below, so other code in the module can read this
 * key, for example in semantics matchers. The string is the key's debug name.
 */
internal val FoodTypeSelectionState =
    SemanticsPropertyKey<FoodTypeItem.SelectionState>("FoodTypeSelectionType")

private var SemanticsPropertyReceiver.foodTypeSelectionState
    by FoodTypeSelectionState
