/*
 * Builds a themed button from composition-local theme values and a button type, then draws it
 * through a shared surface composable. JelloButton resolves colors, border, ripple, padding and
 * minimum sizes from the type's ordinal and the enabled and loading flags. It wraps
 * JelloButtonSurface in JelloRipple so presses use the chosen ripple color and alpha.
 * JelloButtonSurface picks enabled or disabled colors and lays out the content in a centered row.
 * The two composition locals let a parent set the default type and extra content padding for every
 * button below it.
 */
package app.ui.jello2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import icon.IconData
import ui.modifier.testTags
import app.ui.theme2.ButtonSize
import app.ui.theme2.JelloContainerColors
import app.ui.theme2.LocalJelloContainerColors
import v8.resolveDp
import app.theme2.DefaultJelloRippleAlpha
import app.theme2.JelloRipple
import app.theme2.LocalJelloColors
import app.theme2.LocalJelloDimens
import app.theme2.LocalJelloShapes

/**
 * Defaults to the first enum entry, so buttons with no provided type get the ordinal 0 (filled)
 * styling.
 */
val LocalJelloButtonType = staticCompositionLocalOf<ButtonType> { ButtonType.entries.first() }
/**
 * Zero by default, so the type's minimum padding wins on every side unless a parent provides more.
 */
val LocalJelloButtonContentPadding = staticCompositionLocalOf<PaddingValues> { PaddingValues(0.dp) }

@Composable
fun JelloButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    showText: Boolean = true,
    enabled: Boolean = true,
    colors: JelloContainerColors = LocalJelloContainerColors.current,
    buttonType: ButtonType = LocalJelloButtonType.current,
    leadingIcon: IconData? = null,
    trailingIcon: IconData? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val density = LocalDensity.current
    val dimens = LocalJelloDimens.current
    val shape = LocalJelloShapes.current.button

    val palette = LocalJelloColors.current
    // While loading the button keeps its enabled colors
    val useEnabledColors = enabled || loading
    // Keyed on enabled and loading as well, because useEnabledColors is derived from both and
    // decides the disabled slots.
    val buttonColors = remember(palette, buttonType, colors, enabled, loading) {
        when (buttonType.ordinal) {
            // Ordinal 0 fills the container. When loading, the disabled slots repeat the enabled
            // colors, so a disabled but loading button looks active.
            0 -> ButtonColors(
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                disabledContainerColor = if (useEnabledColors) colors.containerColor else palette.disabledFilledContainer,
                disabledContentColor = if (useEnabledColors) colors.contentColor else palette.disabledContent
            )
            // These types draw no fill and use the container color for content, so the text takes
            // the accent color instead of sitting on it.
            1, 2, 3 -> ButtonColors(
                containerColor = Color.Transparent,
                contentColor = colors.containerColor,
                disabledContainerColor = if (useEnabledColors) Color.Transparent else palette.disabledContainer,
                disabledContentColor = if (useEnabledColors) colors.containerColor else palette.disabledContent
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val border = remember(dimens, palette, buttonType, enabled, colors) {
        when (buttonType.ordinal) {
            0, 2, 3 -> null
            // Only ordinal 1 gets an outline. Its color follows enabled alone, so a disabled
            // loading button shows the disabled border color.
            1 -> BorderStroke(dimens.borderWidth, if (enabled) colors.containerColor else palette.disabledBorder)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The ripple color matches the content color of each type, which is the color that contrasts
    // with the container.
    val rippleColor = remember(buttonType, colors) {
        when (buttonType.ordinal) {
            0 -> colors.contentColor
            1, 2, 3 -> colors.containerColor
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val rippleAlpha = remember(enabled) {
        // All four alphas are zero when disabled, so the ripple becomes invisible.
        if (!enabled) RippleAlpha(0f, 0f, 0f, 0f) else DefaultJelloRippleAlpha
    }

    val minWidth = resolveDp(dimens.buttonMinWidth)

    val providedPadding = LocalJelloButtonContentPadding.current
    val layoutDirection = LocalLayoutDirection.current
    // The provided padding never goes below the button's own minimum padding
    val contentPadding = remember(buttonType, dimens, providedPadding, layoutDirection) {
        // Ordinal 3 has no horizontal minimum, so only the provided padding adds side space for
        // it.
        val horizontalPadding = when (buttonType.ordinal) {
            3 -> 0.dp
            else -> dimens.buttonHorizontalPadding
        }
        val minimumPadding = PaddingValues(horizontal = horizontalPadding, vertical = 4.dp)
        // Each side takes the larger of the minimum and the provided value. For example, if
        // buttonHorizontalPadding were 12dp and a parent provided PaddingValues(8.dp), start and
        // end become 12dp while top and bottom become 8dp, beating the 4dp vertical minimum.
        PaddingValues(
            start = maxOf(
                minimumPadding.calculateStartPadding(layoutDirection),
                providedPadding.calculateStartPadding(layoutDirection)
            ),
            top = maxOf(minimumPadding.calculateTopPadding(), providedPadding.calculateTopPadding()),
            end = maxOf(
                minimumPadding.calculateEndPadding(layoutDirection),
                providedPadding.calculateEndPadding(layoutDirection)
            ),
            bottom = maxOf(minimumPadding.calculateBottomPadding(), providedPadding.calculateBottomPadding())
        )
    }

    val size = ButtonSize.XS
    // The state is created once and passed as a mutable holder, so JelloButtonContent can keep a
    // measured size across recompositions.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    // This minimum width from dimens applies to the whole surface, separately from the interactive
    // minimum enforced on the inner row.
    val surfaceModifier = modifier.defaultMinSize(minWidth = minWidth)
    val minimumSize = LocalMinimumInteractiveComponentSize.current
    val content: @Composable RowScope.() -> Unit = {
        JelloButtonContent(
            loading = loading,
            showText = showText,
            density = density,
            contentSize = contentSize,
            colors = buttonColors,
            leadingIcon = leadingIcon,
            text = text,
            trailingIcon = trailingIcon,
            dimens = dimens
        )
    }
    JelloRipple(rippleColor, rippleAlpha) {
        JelloButtonSurface(
            shape = shape,
            enabled = enabled,
            colors = buttonColors,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            minWidth = if (buttonType.ordinal == 3) 0.dp else minimumSize,
            minHeight = minimumSize,
            onClick = onClick,
            modifier = surfaceModifier,
            content = content
        )
    }
}

/**
 * Draws the button container with the colors picked by enabled, zero tonal and shadow elevation, a
 * Button semantics role and the button test tags. It then centers the content in a row whose
 * minimum size includes the padding.
 */
@Composable
fun JelloButtonSurface(
    shape: CornerBasedShape,
    enabled: Boolean,
    colors: ButtonColors,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    minWidth: Dp,
    minHeight: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Only enabled is checked here. Any loading state has already been folded into the disabled
    // color slots by the caller.
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val elevation = 0.dp
    Surface(
        onClick = onClick,
        modifier = modifier
            .semantics { role = Role.Button }
            .testTags("test-tag-jello-button", "cid-jello-button"),
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = elevation,
        shadowElevation = elevation,
        border = border,
        interactionSource = interactionSource
    ) {
        // Supplies the same chosen content color to descendants, so icons and text inside the row
        // tint with it.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}
