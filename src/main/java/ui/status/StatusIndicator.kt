/*
 * Renders a clickable status indicator whose focus ring, background, border and icon colours come
 * from the theme, picked by two axes: the tone's ordinal (0 or 1) and the style (Primary or
 * Secondary). One MutableInteractionSource is shared by the click, focus ring, press scale,
 * background, border and icon, so hover, press, focus and enabled state drive them all together.
 * The outer Box carries the interactive, scaled background, an inner fixed-size Box draws the
 * border and centres the icon, and an enabled indicator also shows a small active badge at its top
 * end corner.
 */
package ui.status

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.meldalio.android.companion.R
import design.badge.Badge
import design.badge.BadgeSize
import design.badge.BadgeState
import design.badge.LocalBadgeSize
import design.badge.LocalBadgeState
import design.badge.LocalBadgeVisible
import design.border.stateBorder
import design.components.StatusIconComponent
import design.components.StatusIndicatorComponent
import design.focus.OutsideFocusRing
import design.icon.StateIcon
import design.icons.IconAsset
import design.modifier.designClickable
import design.modifier.focusRing
import design.modifier.stateBackground
import design.motion.pressScale
import design.semantics.componentSemantics
import design.semantics.componentTag
import design.state.StateColors
import design.theme.LocalColors
import design.theme.LocalDimensions
import design.theme.LocalShapes
import design.theme.colorAnimationSpec
import design.theme.pressAnimationSpec
import design.theme.releaseAnimationSpec

/**
 * Defaults to the first declared StatusTone, which has ordinal 0, so indicators outside any
 * provider use the ordinal-0 colour sets.
 */
val LocalStatusTone = staticCompositionLocalOf { StatusTone.values().first() }

/**
 * Each colour lookup below handles only tone ordinals 0 and 1; a tone with any other ordinal
 * throws NoWhenBranchMatchedException during composition.
 */
@Composable
fun StatusIndicator(
    icon: IconAsset,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tone: StatusTone = LocalStatusTone.current,
    style: StatusStyle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    semantics: SemanticsPropertyReceiver.() -> Unit = run {
        // Evaluated only when the caller omits semantics; stringResource is composable, so this
        // default is resolved in the caller's composition and follows its resources.
        val description = stringResource(R.string.oneds_status_alarm)
        // The string is read once, outside the lambda, so the lambda only assigns an
        // already-resolved value when semantics are applied.
        val properties: SemanticsPropertyReceiver.() -> Unit = { contentDescription = description }
        properties
    },
) {
    val shapes = LocalShapes.current
    val dimensions = LocalDimensions.current
    val indicatorShape = shapes.statusIndicator
    val focusShape = shapes.statusFocusRing

    // The caller's modifier comes first, and every modifier below is chained onto it, so caller
    // modifiers stay outermost.
    val clickableModifier = modifier
        .componentSemantics(StatusIndicatorComponent) {
            // Caller semantics run first; statusTone is then always written, so a caller-supplied
            // lambda cannot override the tone recorded for the component.
            semantics()
            statusTone = tone
        }
        .designClickable(onClick, Role.Button, interactionSource, enabled)

    val focusColor = with(LocalColors.current) {
        when (tone.ordinal) {
            // Example: tone ordinal 0 with Secondary style gives statusFocusSecondaryDefault.
            0 -> if (style == StatusStyle.Primary) statusFocusPrimaryDefault else statusFocusSecondaryDefault
            1 -> if (style == StatusStyle.Primary) statusFocusPrimaryInverse else statusFocusSecondaryInverse
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Uses the separate focus shape and draws outside the indicator, so the ring does not cover
    // the background or border.
    val focusedModifier = clickableModifier.focusRing(
        focusColor,
        dimensions.statusFocusRingWidth,
        focusShape,
        interactionSource,
        OutsideFocusRing
    )
    // Shrinks to 95% of the size while pressed, driven by the shared interaction source and gated
    // by enabled; press-in and release use separate animation specs.
    val pressedModifier = focusedModifier.pressScale(
        enabled,
        interactionSource,
        pressAnimationSpec { it.pressIn },
        releaseAnimationSpec { it.pressOut },
        0.95f
    )

    // Each StateColors takes its colours in rest, hovered, pressed, focused, disabled order, as
    // the token names passed here show.
    val backgroundColors = with(LocalColors.current) {
        when (tone.ordinal) {
            0 -> if (style == StatusStyle.Primary) {
                StateColors(
                    statusBackgroundPrimaryDefaultRest,
                    statusBackgroundPrimaryDefaultHovered,
                    statusBackgroundPrimaryDefaultPressed,
                    statusBackgroundPrimaryDefaultFocused,
                    statusBackgroundPrimaryDefaultDisabled
                )
            } else {
                // Fully transparent variant of the pressed colour.
                val transparent = statusBackgroundSecondaryDefaultPressed.copy(alpha = 0f)
                // Secondary backgrounds are invisible at rest, when focused and when disabled;
                // only hover and press show a fill. Because the transparent colour keeps the
                // pressed hue, animating between rest and pressed changes only the alpha.
                StateColors(
                    transparent,
                    statusBackgroundSecondaryDefaultHovered,
                    statusBackgroundSecondaryDefaultPressed,
                    transparent,
                    transparent
                )
            }
            1 -> if (style == StatusStyle.Primary) {
                StateColors(
                    statusBackgroundPrimaryInverseRest,
                    statusBackgroundPrimaryInverseHovered,
                    statusBackgroundPrimaryInversePressed,
                    statusBackgroundPrimaryInverseFocused,
                    statusBackgroundPrimaryInverseDisabled
                )
            } else {
                // Fully transparent variant of the pressed colour.
                val transparent = statusBackgroundSecondaryInversePressed.copy(alpha = 0f)
                StateColors(
                    transparent,
                    statusBackgroundSecondaryInverseHovered,
                    statusBackgroundSecondaryInversePressed,
                    transparent,
                    transparent
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Applied after pressScale, so the background is part of the chain that scales on press.
    val indicatorModifier = pressedModifier.stateBackground(
        enabled,
        indicatorShape,
        backgroundColors,
        interactionSource,
        colorAnimationSpec { it.backgroundColor }
    )

    // Content of this Box is drawn in declaration order, so the badge added last sits over the
    // bordered icon box.
    Box(modifier = indicatorModifier) {
        val borderWidth = dimensions.statusBorderWidth
        // Secondary indicators draw no border.
        val borderColors = if (style == StatusStyle.Secondary) {
            // Five transparent entries keep the same stateBorder call working for Secondary
            // without a separate branch.
            StateColors(Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent)
        } else {
            with(LocalColors.current) {
                // Border colours depend only on tone, not on style, since Secondary never reaches
                // this branch.
                when (tone.ordinal) {
                    0 -> StateColors(
                        statusBorderDefaultRest,
                        statusBorderDefaultHovered,
                        statusBorderDefaultPressed,
                        statusBorderDefaultFocused,
                        statusBorderDefaultDisabled
                    )
                    1 -> StateColors(
                        statusBorderInverseRest,
                        statusBorderInverseHovered,
                        statusBorderInversePressed,
                        statusBorderInverseFocused,
                        statusBorderInverseDisabled
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Padding is applied inside the fixed size, so the icon gets statusIndicatorSize minus
        // padding on each side; propagateMinConstraints makes the icon take at least that padded
        // area.
        Box(
            modifier = Modifier
                .stateBorder(
                    enabled,
                    indicatorShape,
                    borderWidth,
                    borderColors,
                    interactionSource,
                    colorAnimationSpec { it.borderColor }
                )
                .size(dimensions.statusIndicatorSize)
                .padding(dimensions.statusIndicatorPadding),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // Unlike the background, every icon colour set has distinct values for all five
            // states, including Secondary at rest.
            val iconColors = with(LocalColors.current) {
                when (tone.ordinal) {
                    0 -> if (style == StatusStyle.Primary) {
                        StateColors(
                            statusIconPrimaryDefaultRest,
                            statusIconPrimaryDefaultHovered,
                            statusIconPrimaryDefaultPressed,
                            statusIconPrimaryDefaultFocused,
                            statusIconPrimaryDefaultDisabled
                        )
                    } else {
                        StateColors(
                            statusIconSecondaryDefaultRest,
                            statusIconSecondaryDefaultHovered,
                            statusIconSecondaryDefaultPressed,
                            statusIconSecondaryDefaultFocused,
                            statusIconSecondaryDefaultDisabled
                        )
                    }
                    1 -> if (style == StatusStyle.Primary) {
                        StateColors(
                            statusIconPrimaryInverseRest,
                            statusIconPrimaryInverseHovered,
                            statusIconPrimaryInversePressed,
                            statusIconPrimaryInverseFocused,
                            statusIconPrimaryInverseDisabled
                        )
                    } else {
                        StateColors(
                            statusIconSecondaryInverseRest,
                            statusIconSecondaryInverseHovered,
                            statusIconSecondaryInversePressed,
                            statusIconSecondaryInverseFocused,
                            statusIconSecondaryInverseDisabled
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Shares the interaction source and enabled flag, so the icon tint animates in step
            // with the background and border.
            StateIcon(
                icon,
                null,
                iconColors,
                interactionSource,
                Modifier.componentTag(StatusIconComponent),
                enabled,
                colorAnimationSpec { it.iconColor }
            )
        }
        // A disabled indicator shows no badge at all rather than a disabled one.
        if (enabled) {
            // Small active badge in the top end corner.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                // The badge reads its visibility, state and size from these locals instead of
                // parameters, so all three are fixed here as visible, active and small.
                CompositionLocalProvider(
                    LocalBadgeVisible provides true,
                    LocalBadgeState provides BadgeState.Active,
                    LocalBadgeSize provides BadgeSize.Small,
                ) {
                    Badge()
                }
            }
        }
    }
}
