/*
 * Draws an alert dialog from ComposeAlertDialogData using Material3 AlertDialog, mapping each
 * optional part of the wrapped AlertDialogData to a slot. Image, title and message slots are null
 * when their value is absent, and the button row holds the secondary button, then the primary one.
 * A click runs the item's own action first and then, where its dismiss flag is set,
 * data.onDismiss. Back press and outside clicks are allowed only when data.cancelable is true.
 * Private modifier helpers turn AlertDialogData dimensions, padding and text into Compose values,
 * reading resources during composition.
 */
package com.meldalio.ui.components.dialog.alert.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioButtonDefaults
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.meldaLioContainerColors

// Renders the dialog image (regular drawable or Lottie animation) with its optional background,
// size and padding.
internal val imageContent: @Composable (AlertDialogData.Image) -> Unit = { image ->
  val backgroundColorModifier =
    image.backgroundColor?.let {
      // colorResource resolves the colour id during composition; a null backgroundColor leaves the
      // Box with an empty Modifier and no background.
      Modifier.background(color = colorResource(it), shape = RectangleShape)
    } ?: Modifier
  Box(
    modifier = backgroundColorModifier,
  ) {
    // Width and height are mapped separately: Match fills, Wrap wraps, and Resource, Dp and Px set
    // a fixed size, e.g. width Dp(69f) becomes width(69.dp). Padding comes after the size
    // modifiers, so it is inset within that size.
    val modifier = Modifier
      .dialogDimension(image.size.width, { fillMaxWidth() }, { wrapContentWidth() }) { width(it) }
      .dialogDimension(image.size.height, { fillMaxHeight() }, { wrapContentHeight() }) { height(it) }
      .dialogPadding(image.padding)
      .testTag("test-tag-meldalio-alert-dialog-image")
    when (image) {
      is AlertDialogData.Image.Regular ->
        Image(
          painter = painterResource(image.resource),
          contentDescription = null,
          modifier = modifier,
        )

      is AlertDialogData.Image.Lottie -> {
        // The delegated composition is null until the raw resource has been parsed; the
        // recomposition after loading passes the loaded composition.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(image.resource))
        // With loopAnimation the animation repeats without end; otherwise it plays once.
        LottieAnimation(
          composition = composition,
          modifier = modifier,
          iterations =
            if (image.loopAnimation) {
              LottieConstants.IterateForever
            } else {
              1
            },
        )
      }
    }
  }
}

/**
 * Shows the dialog described by composeAlertDialogData for as long as this is composed; hiding it
 * is up to the caller. Outside clicks and back press reach onDismissRequest only when cancelable,
 * and the callback checks cancelable again before calling onDismiss. Button and text clicks call
 * onDismiss whenever their dismiss flag is set, whatever cancelable is.
 */
@Composable
fun MeldaLioAlertDialog(
    composeAlertDialogData: ComposeAlertDialogData,
    modifier: Modifier = Modifier,
) {
    // Keyed on the wrapper, whose data-class equals compares wrapped, so an equal wrapper keeps
    // the previously remembered data.
    val data = remember(composeAlertDialogData) { composeAlertDialogData.wrapped }
    // The Jello panel dialog is drawn as a Material3 alert dialog: image as its icon, the buttons in one row.
    AlertDialog(
        onDismissRequest = {
            if (data.cancelable) data.onDismiss?.invoke()
        },
        modifier = modifier.testTag("test-tag-meldalio-alert-dialog"),
        icon = conditionalComposable(data.image) { image -> imageContent(image) },
        title = conditionalComposable(data.title) { title ->
            val onDismiss: () -> Unit = remember(data) { { data.onDismiss?.invoke() } }
            // onDismiss is remembered per data, so the remember keyed on it inside
            // MeldaLioDialogText keeps the same click lambda across recompositions.
            MeldaLioDialogText(
                text = title,
                testId = "test-tag-meldalio-alert-dialog-title",
                onDismiss = onDismiss,
                dismiss = data.dismissOnTitleClick,
                style = MaterialTheme.typography.headlineSmall,
                action = data.onTitleClick
            )
        },
        text = conditionalComposable(data.message) { message ->
            val onDismiss: () -> Unit = remember(data) { { data.onDismiss?.invoke() } }
            // Same wiring as the title, with bodyMedium and the message's own click action and
            // dismiss flag.
            MeldaLioDialogText(
                text = message,
                testId = "test-tag-meldalio-alert-dialog-message",
                onDismiss = onDismiss,
                dismiss = data.dismissOnMessageClick,
                style = MaterialTheme.typography.bodyMedium,
                action = data.onMessageClick
            )
        },
        confirmButton = { Row(horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall)) {
            // The local val lets the null check below smart-cast the button to non-null for the
            // call.
            val secondaryButton = data.secondaryButton
            // Added first, so the secondary button leads the row, spaced from the primary by
            // spacingSmall.
            if (secondaryButton != null) {
                val onDismiss: () -> Unit = remember(data) { { data.onDismiss?.invoke() } }
                MeldaLioDialogButton(
                    button = secondaryButton,
                    variant = MeldaLioButtonVariant.Borderless,
                    testId = "test-tag-meldalio-alert-dialog-button-secondary",
                    onDismiss = onDismiss
                )
            }
            val primaryButton = data.primaryButton
            // With neither button set the row is empty; confirmButton is still passed because
            // Material3 AlertDialog requires it.
            if (primaryButton != null) {
                val onDismiss: () -> Unit = remember(data) { { data.onDismiss?.invoke() } }
                MeldaLioDialogButton(
                    button = primaryButton,
                    variant = MeldaLioButtonVariant.Primary,
                    testId = "test-tag-meldalio-alert-dialog-button-primary",
                    onDismiss = onDismiss
                )
            }
        } },
        properties = DialogProperties(
            dismissOnBackPress = data.cancelable,
            dismissOnClickOutside = data.cancelable,
        )
    )
}

/**
 * Draws one dialog button in the given variant, with colours chosen by role. A click runs the
 * button's action, if any, and then calls onDismiss only when dismissOnAction is true; with no
 * action and dismissOnAction false the click does nothing.
 */
@Composable
private fun MeldaLioDialogButton(
    button: AlertDialogData.Button,
    variant: MeldaLioButtonVariant,
    testId: String,
    onDismiss: () -> Unit,
) {
    val buttonColors = MeldaLioButtonDefaults.colors()
    // Destructive buttons are drawn in the theme's error colour
    val destructiveColor = MaterialTheme.colorScheme.error
    // The when is an expression with no else, so every Role must be mapped here for the code to
    // compile.
    val colors = when (button.role) {
        AlertDialogData.Button.Role.REGULAR -> buttonColors
        // Both destructive roles share the error container colour; the variant still sets the
        // primary or borderless style.
        AlertDialogData.Button.Role.DESTRUCTIVE,
        AlertDialogData.Button.Role.DESTRUCTIVE_SECONDARY -> meldaLioContainerColors(containerColor = destructiveColor)
    }
    MeldaLioButton(
        text = button.text.dialogString(),
        onClick = {
            button.action?.invoke()
            if (button.dismissOnAction) onDismiss()
        },
        modifier = Modifier.testTag(testId),
        colors = colors,
        variant = variant
    )
}

/**
 * Draws the title or message text. A non-null action makes the text clickable, running the action
 * and then onDismiss if dismiss is set; with a null action no click handling is attached and
 * dismiss has no effect.
 */
@Composable
private fun MeldaLioDialogText(
    text: AlertDialogData.Text,
    testId: String,
    onDismiss: () -> Unit,
    dismiss: Boolean,
    style: TextStyle,
    action: (() -> Unit)? = null,
) {
  MeldaLioText(
      text = text.dialogString(),
      style = style,
      modifier = Modifier
          .conditional(action) { modifier, action ->
              val onClick = remember(action, dismiss, onDismiss) {
                  {
                      // The action runs before the dismiss, the same order the dialog buttons use.
                      action.invoke()
                      if (dismiss) onDismiss()
                  }
              }
              // onClick comes from remember keyed on action, dismiss and onDismiss, so clickable
              // receives the same lambda until one of them changes.
              modifier.clickable(onClick = onClick)
          }
          .testTag(testId)
  )
}

/**
 * Wraps the dialog in MeldaLioTheme so the typography, colours and dimens it reads come from that
 * theme.
 */
@Composable
private fun Preview(data: ComposeAlertDialogData) {
    MeldaLioTheme {
        MeldaLioAlertDialog(data)
    }
}

/**
 * Calls the modifier lambda only when element is non-null, passing the value already non-null so
 * the lambda needs no check of its own.
 */
private inline fun <T : Any> Modifier.conditional(
    element: T?,
    modifier: (Modifier, T) -> Modifier,
): Modifier = if (element != null) this.then(modifier(this, element)) else this.then(this)

// Wraps the content into a slot only when there is a value to show
private fun <T : Any> conditionalComposable(
    nullable: T?,
    content: @Composable (T) -> Unit,
): (@Composable () -> Unit)? =
    if (nullable != null) {
        { content(nullable) }
    } else {
        // A null slot makes AlertDialog leave that part out.
        null
    }

/**
 * Maps one AlertDialogData.Dimension to a modifier through the three lambdas, so the same code
 * serves both width and height. composed is needed because dimensionResource and LocalDensity are
 * read during composition. Px goes through the current density, e.g. 300 px at density 2.0 becomes
 * 150.dp.
 */
private fun Modifier.dialogDimension(
    dimension: AlertDialogData.Dimension,
    fillMax: Modifier.() -> Modifier,
    wrapContent: Modifier.() -> Modifier,
    onDp: Modifier.(Dp) -> Modifier,
): Modifier = composed {
  val density = LocalDensity.current
  when (dimension) {
      is AlertDialogData.Dimension.Match -> this.then(fillMax())
      is AlertDialogData.Dimension.Wrap -> this.then(wrapContent())
      is AlertDialogData.Dimension.Resource -> this.then(onDp(dimensionResource(dimension.resource)))
      is AlertDialogData.Dimension.Dp -> this.then(onDp(dimension.value.dp))
      is AlertDialogData.Dimension.Px -> this.then(onDp(with(density) { dimension.value.toDp() }))
  }
}

/**
 * Each side takes its dimension resource when set and 0.dp otherwise; e.g. only top and end set
 * gives padding on those two sides alone.
 */
private fun Modifier.dialogPadding(imagePadding: AlertDialogData.Image.Padding): Modifier = composed {
    padding(
        start = imagePadding.start?.let { dimensionResource(it) } ?: 0.dp,
        top = imagePadding.top?.let { dimensionResource(it) } ?: 0.dp,
        end = imagePadding.end?.let { dimensionResource(it) } ?: 0.dp,
        bottom = imagePadding.bottom?.let { dimensionResource(it) } ?: 0.dp,
    )
}

/**
 * Regular text goes through toString, so only its plain characters are shown; Resource text is
 * looked up with stringResource during composition.
 */
@Composable
private fun AlertDialogData.Text.dialogString() = when (this) {
  is AlertDialogData.Text.Regular -> text.toString()
  is AlertDialogData.Text.Resource -> stringResource(resource)
}
