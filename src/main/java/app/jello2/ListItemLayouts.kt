/*
 * Builds one list row from optional slots. ListItem supplies medium-spacing padding on every side
 * and hands off to ListItemContent. ListItemContent wraps each slot in composition locals that set
 * its text style, colour and emphasis, and picks the surface colour from the background variant.
 * It then puts ListItemSection inside a Surface that is clickable only when a click handler
 * exists. ListItemSection converts paddings and spacings to pixels once and passes the four slots,
 * in a fixed order, to a multi-content Layout driven by LabeledSlotsLayout; ListItemBox,
 * TaggedContainer, OptionalContent and SecondaryContent are the provider and row helpers.
 */
package app.jello2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.composeui.ListItemBackground
import app.composeui.ListItemColors
import app.composeui.ListItemSlotStyle
import app.composeui.LocalListItemColors
import app.composeui.LocalListItemSlotStyle
import app.ui.emphasis.LocalTextEmphasis
import app.ui.emphasis.TextEmphasis
import app.ui.text.LocalJelloTextStyle
import app.ui.theme.LocalJelloColors
import app.ui.theme.LocalJelloDimens
import app.ui.theme.LocalJelloTypography
import app.ui.util.withTestIdentifiers

val ItemSize = 56.dp

@Composable
fun ListItem(
    modifier: Modifier,
    background: ListItemBackground,
    title: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    // The same medium spacing is used for all four sides, so the row's insets follow the theme's
    // dimens.
    val spacing = LocalJelloDimens.current.spacingMedium
    return ListItemContent(
        paddings = PaddingValues(spacing),
        background = background,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        leading = leading,
        trailing = trailing,
        onClick = onClick,
    )
}

@Composable
fun ListItemContent(
    paddings: PaddingValues,
    background: ListItemBackground,
    modifier: Modifier,
    title: @Composable () -> Unit,
    subtitle: (@Composable (() -> Unit))?,
    leading: (@Composable (() -> Unit))?,
    trailing: (@Composable (() -> Unit))?,
    onClick: (() -> Unit)?,
) {
    val typography = LocalJelloTypography.current
    val colors = LocalJelloColors.current
    val titleColor: Color = colors.textPrimary
    val secondaryColor: Color = colors.textSecondary
    // Surface color for each background variant, by ordinal.
    val backgroundColor: Color = remember(colors, background) {
        // Chosen by ordinal, so reordering ListItemBackground's entries changes the colours;
        // ordinals 0 and 3 both map to the primary background, and any ordinal above 3 throws. The
        // remember is keyed on colors and background, so the lookup reruns only when one of them
        // changes.
        when (background.ordinal) {
            0 -> colors.backgroundPrimary
            1 -> colors.backgroundSecondary
            2 -> Color.Transparent
            3 -> colors.backgroundPrimary
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Leading and trailing slots get the secondary colour and Secondary emphasis; a null slot
    // stays null so ListItemSection can swap in an empty lambda.
    val leadingContent: (@Composable () -> Unit)? = leading?.let { slot ->
        @Composable { SecondaryContent(color = secondaryColor, content = slot) }
    }
    // The title is always composed with typography.o in the primary colour; the subtitle uses the
    // same style in the secondary colour.
    val titleContent: @Composable () -> Unit = { OptionalContent(typography.o, titleColor, title) }
    val subtitleContent: (@Composable () -> Unit)? = subtitle?.let { slot ->
        @Composable { OptionalContent(typography.o, secondaryColor, slot) }
    }
    val trailingContent: (@Composable () -> Unit)? = trailing?.let { slot ->
        @Composable { SecondaryContent(color = secondaryColor, content = slot) }
    }
    // Descendants are merged first, so the row's texts form one accessibility node; the caller's
    // modifier comes next, and the test identifiers come last.
    val listItemModifier: Modifier = Modifier.semantics(mergeDescendants = true) {}
        .then(modifier)
        .withTestIdentifiers("test-tag-jello-list-item", "cid-jello-list-item")
    // The Surface always gets a click lambda, but enabled follows this flag, so a row without
    // onClick does not react to clicks.
    val hasOnClick = onClick != null
    Surface(
        onClick = { onClick?.invoke() },
        modifier = listItemModifier,
        enabled = hasOnClick,
        color = backgroundColor,
        contentColor = titleColor,
    ) {
        ListItemSection(
            leading = leadingContent,
            trailing = trailingContent,
            title = titleContent,
            subtitle = subtitleContent,
            paddings = paddings,
        )
    }
}

@Composable
fun ListItemSection(
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)?,
    paddings: PaddingValues,
) {
    val layoutDirection = LocalLayoutDirection.current
    val dimens = LocalJelloDimens.current
    val density1 = LocalDensity.current
    // Remembered on every input the pixel values depend on. Start and end are resolved with the
    // layout direction, so right-to-left swaps them. Each value is rounded with roundToPx before
    // the measure policy sees it.
    val measurePolicy = remember(paddings, dimens, density1, layoutDirection) {
        LabeledSlotsLayout(
            startPadding = density1.run { paddings.calculateStartPadding(layoutDirection).roundToPx() },
            endPadding = density1.run { paddings.calculateEndPadding(layoutDirection).roundToPx() },
            topPadding = density1.run { paddings.calculateTopPadding().roundToPx() },
            bottomPadding = density1.run { paddings.calculateBottomPadding().roundToPx() },
            firstSpacing = density1.run { dimens.spacingMedium.roundToPx() },
            secondSpacing = density1.run { dimens.spacingSmall.roundToPx() },
        )
    }
    // Slots always sit at indexes 0 to 3 as title, subtitle, leading, trailing; each missing one
    // becomes an empty lambda, so the positions never shift.
    Layout(
        contents = listOf<@Composable () -> Unit>(title, subtitle ?: {}, leading ?: {}, trailing ?: {}),
        measurePolicy = measurePolicy,
    )
}

@Composable
fun ListItemBox(
    leading: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
) {
    // The small spacer is added only with a leading slot, so content without one starts at the
    // row's start edge.
    if (leading != null) {
        leading()
        Spacer(Modifier.width(LocalJelloDimens.current.spacingSmall))
    }
    content()
}

@Composable
fun TaggedContainer(
    contentColor: Color,
    secondaryColor: Color = LocalJelloColors.current.textTertiary,
    slotStyle: ListItemSlotStyle,
    textStyle: TextStyle = LocalJelloTypography.current.o,
    content: @Composable () -> Unit,
) {
    // Sets five locals at once: text style, content colour, slot style, Tertiary emphasis, and a
    // ListItemColors pair whose secondary colour defaults to the theme's tertiary text colour.
    CompositionLocalProvider(
        LocalJelloTextStyle provides textStyle,
        LocalContentColor provides contentColor,
        LocalListItemSlotStyle provides slotStyle,
        LocalTextEmphasis provides TextEmphasis.Tertiary,
        LocalListItemColors provides ListItemColors(contentColor, secondaryColor),
        content = content,
    )
}

@Composable
fun OptionalContent(
    textStyle: TextStyle,
    color: Color,
    content: (@Composable () -> Unit)?,
) {
    // A null slot emits nothing; otherwise only the text style and content colour are overridden,
    // and emphasis is inherited.
    if (content != null) {
        CompositionLocalProvider(
            LocalJelloTextStyle provides textStyle,
            LocalContentColor provides color,
        ) {
            content()
        }
    }
}

@Composable
fun SecondaryContent(
    color: Color,
    textStyle: TextStyle = LocalJelloTypography.current.o,
    content: @Composable () -> Unit,
) {
    // Like OptionalContent, but the content is required and emphasis is forced to Secondary.
    CompositionLocalProvider(
        LocalJelloTextStyle provides textStyle,
        LocalContentColor provides color,
        LocalTextEmphasis provides TextEmphasis.Secondary,
        content = content,
    )
}
