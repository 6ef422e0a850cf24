/*
 * Draws an icon button whose shape, size and color tokens come from composition locals, with an
 * optional count badge. The chosen variant turns the container colors and the theme's disabled
 * tokens into a JelloIconButtonColors, and that is then adapted to Material's icon button colors.
 * The icon itself is drawn through IconButtonContent, with a tint State. That tint follows the
 * enabled flag, while the content color provided around the button does not.
 */
package jello.colors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import badge.Badge
import callback.Callback
import com.meldalio.ui.components.onboarding.view.preview.PreviewValueFactory
import icon.IconData
import app.ui.theme2.JelloContainerColors
import style.LocalJelloContainerColors
import testing.withTestTag
import theme.LocalJelloColors
import theme.LocalJelloDimens
import theme.LocalJelloShapes
import theme.ProvideContentColor

/**
 * JelloIconButton's default variant is this local's current value cast to ButtonVariant. Because
 * the local is static, providing a new value recomposes the whole subtree below it.
 */
val defaultStyle = staticCompositionLocalOf(PreviewValueFactory(24))

@Composable
fun JelloIconButton(
  icon: IconData,
  onClick: Callback,
  modifier: Modifier = Modifier,
  variant: ButtonVariant = defaultStyle.current as ButtonVariant,
  colors: JelloContainerColors = LocalJelloContainerColors.current,
  contentDescription: String? = null,
  badgeCount: Int = 0,
  maxBadgeCount: Int = 99,
  enabled: Boolean = true,
) {
  val shape = LocalJelloShapes.current.iconButton

  val iconButtonSize = LocalJelloDimens.current.iconButtonSize

  val jelloColors = LocalJelloColors.current

  // Adapting Design Tokens to Material Icon Button Colors
  val buttonColors = remember(jelloColors, variant, colors) {
    when (variant) {
      ButtonVariant.PRIMARY -> JelloIconButtonColors(
        colors.containerColor,
        colors.contentColor,
        colors.containerColor,
        jelloColors.primaryDisabledContainer,
        jelloColors.disabledContent,
        jelloColors.primaryDisabledContainer,
      )
      ButtonVariant.SECONDARY -> JelloIconButtonColors(
        colors.contentColor,
        colors.containerColor,
        colors.containerColor,
        jelloColors.secondaryDisabledContainer,
        jelloColors.disabledContent,
        jelloColors.secondaryDisabledBorder,
      )
      ButtonVariant.TERTIARY -> JelloIconButtonColors(
        colors.contentColor,
        colors.containerColor,
        colors.contentColor,
        jelloColors.tertiaryDisabledContainer,
        jelloColors.disabledContent,
        jelloColors.tertiaryDisabledBorder,
      )
    }
  }

  // Only these four values reach Material. The full buttonColors is also passed separately to
  // JelloIconButtonContent.
  val iconButtonColors = IconButtonDefaults.iconButtonColors(
    containerColor = buttonColors.containerColor,
    contentColor = buttonColors.contentColor,
    disabledContainerColor = buttonColors.disabledContainerColor,
    disabledContentColor = buttonColors.disabledContentColor,
  )

  // This is not keyed on enabled, so the provided content color stays the same when the button is
  // disabled. For example, SECONDARY always provides colors.containerColor.
  val contentColor = remember(variant, colors) {
    when (variant) {
      ButtonVariant.PRIMARY -> colors.contentColor
      ButtonVariant.SECONDARY, ButtonVariant.TERTIARY -> colors.containerColor
    }
  }

  // The State object stays stable across recompositions while its value updates. With enabled
  // false, the icon reads disabledContentColor.
  val tint = rememberUpdatedState(
    if (enabled) buttonColors.contentColor else buttonColors.disabledContentColor
  )

  // A badgeCount of zero or below hides the badge.
  val showBadge = remember(badgeCount) { badgeCount > 0 }

  val buttonModifier = Modifier
    .size(iconButtonSize)
    .withTestTag("test-tag-jello-icon-button", "cid-jello-icon-button")

  // Uses the icon constructor, so index 0 draws the icon with the tint State.
  val iconContent: @Composable () -> Unit = {
    IconButtonContent(icon, contentDescription, tint)()
  }

  // The caller's modifier goes on this outer Box. The button's size always comes from
  // iconButtonSize through buttonModifier.
  Box(modifier = modifier.withTestTag("test-tag-jello-icon-button-box", "cid-jello-icon-button-box")) {
    ProvideContentColor(contentColor) {
      JelloIconButtonContent(
        variant = variant,
        buttonColors = buttonColors,
        enabled = enabled,
        onClick = onClick,
        modifier = buttonModifier,
        shape = shape,
        colors = iconButtonColors,
        content = iconContent,
      )
    }

    if (showBadge) {
      // The badge is drawn after the button, so it sits on top at the Box's top-end corner.
      Badge(
        Modifier.align(Alignment.TopEnd).withTestTag("test-tag-jello-icon-button-badge"),
        true,
        enabled,
        badgeCount,
        maxBadgeCount,
      )
    }
  }
}
