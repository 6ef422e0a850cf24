/*
 * Provides a builder DSL for AlertDialogData: buildAlertDialog creates an empty instance, runs the
 * caller's block on it, then checks that it has content and a button. Each extension sets one
 * group of fields and returns the same receiver through apply, so calls can also be chained
 * outside the block. Text arguments are wrapped as Text.Resource for string resource ids or as
 * Text.Regular for a CharSequence. A later call for the same part replaces whatever an earlier
 * call set.
 */
package com.meldalio.ui.components.dialog.alert

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.meldalio.ui.components.dialog.alert.AlertDialogData.Button
import com.meldalio.ui.components.dialog.alert.AlertDialogData.CheckBox
import com.meldalio.ui.components.dialog.alert.AlertDialogData.Dimension
import com.meldalio.ui.components.dialog.alert.AlertDialogData.Image

/**
 * Validation runs only after the whole block, so the order of setters inside it does not matter;
 * for example, a block setting only a title and a primary button passes, while one setting a
 * message but no button throws IllegalArgumentException from require.
 */
@CheckResult fun buildAlertDialog(builder: AlertDialogData.() -> Unit): AlertDialogData =
    AlertDialogData().apply(builder).also {
        // at least one of title, message or image and at least one button must be set
        require(arrayOf(it.title, it.message, it.image).filterNotNull().size > 0) { "dialog needs content" }
        require(arrayOf(it.primaryButton, it.secondaryButton).filterNotNull().size > 0) { "dialog needs at least one button" }
    }

fun AlertDialogData.layoutStyle(alertLayoutStyle: AlertDialogData.LayoutStyle) = apply { layoutStyle = alertLayoutStyle }

fun AlertDialogData.cancelable(value: Boolean) = apply { cancelable = value }

/**
 * Sets the title text, its click callback and its dismiss flag together, so a later title call
 * without a callback clears a callback set earlier; dismissOnClick defaults to false, unlike
 * dismissOnAction on buttons.
 */
fun AlertDialogData.title(
    @StringRes resource: Int,
    dismissOnClick: Boolean = false,
    clicked: (() -> Unit)? = null
) = apply {
    title = AlertDialogData.Text.Resource(resource)
    onTitleClick = clicked
    dismissOnTitleClick = dismissOnClick
}

fun AlertDialogData.title(
    text: CharSequence,
    dismissOnClick: Boolean = false,
    clicked: (() -> Unit)? = null
) = apply {
    title = AlertDialogData.Text.Regular(text)
    onTitleClick = clicked
    dismissOnTitleClick = dismissOnClick
}

/**
 * Follows the same rule as title: each call overwrites all three message fields at once.
 */
fun AlertDialogData.message(
    @StringRes resource: Int,
    dismissOnClick: Boolean = false,
    clicked: (() -> Unit)? = null
) = apply {
    message = AlertDialogData.Text.Resource(resource)
    onMessageClick = clicked
    dismissOnMessageClick = dismissOnClick
}

fun AlertDialogData.message(
    text: CharSequence,
    dismissOnClick: Boolean = false,
    clicked: (() -> Unit)? = null
) = apply {
    message = AlertDialogData.Text.Regular(text)
    onMessageClick = clicked
    dismissOnMessageClick = dismissOnClick
}

fun AlertDialogData.checkbox(
    @StringRes resource: Int,
    isChecked: Boolean = false,
    isRequiredForPrimaryButton: Boolean = false,
    isRequiredForSecondaryButton: Boolean = false,
    clicked: ((isChecked: Boolean) -> Unit)? = null
) = apply {
    // A new CheckBox is built on each call, so only one checkbox is held and a second call drops
    // the first along with its action; the two required flags are stored exactly as given.
    checkBox = CheckBox(
        isChecked = isChecked,
        text = AlertDialogData.Text.Resource(resource),
        isRequiredForPrimaryButton = isRequiredForPrimaryButton,
        isRequiredForSecondaryButton = isRequiredForSecondaryButton,
        action = clicked
    )
}

fun AlertDialogData.checkbox(
    text: CharSequence,
    isChecked: Boolean = false,
    isRequiredForPrimaryButton: Boolean = false,
    isRequiredForSecondaryButton: Boolean = false,
    clicked: ((isChecked: Boolean) -> Unit)? = null
) = apply {
    checkBox = CheckBox(
        isChecked = isChecked,
        text = AlertDialogData.Text.Regular(text),
        isRequiredForPrimaryButton = isRequiredForPrimaryButton,
        isRequiredForSecondaryButton = isRequiredForSecondaryButton,
        action = clicked
    )
}

fun AlertDialogData.image(
    @DrawableRes resource: Int,
    builder: Image.Regular.() -> Unit = {}
) = apply {
    // The builder runs on the new Image.Regular before it is stored, so size, padding and
    // backgroundColor set inside it end up on the stored image; a later image or lottieImage call
    // replaces it entirely.
    image = Image.Regular(resource).apply(builder)
}

fun AlertDialogData.Image.size(
    builder: Image.Size.() -> Unit = {}
) = apply {
    size = Image.Size().apply(builder)
}

/**
 * Passes the one Dimension as both arguments, giving a square size.
 */
fun AlertDialogData.Image.size(size: Dimension) = apply {
    this.size = Image.Size(size, size)
}

fun AlertDialogData.Image.padding(
    builder: Image.Padding.() -> Unit = {}
) = apply {
    padding = Image.Padding().apply(builder)
}

/**
 * Uses the one value for all four sides; for example, padding(8) is the same as Padding(8, 8, 8,
 * 8).
 */
fun AlertDialogData.Image.padding(paddingForAll: Int) = apply {
    padding = Image.Padding(paddingForAll, paddingForAll, paddingForAll, paddingForAll)
}

fun AlertDialogData.Image.backgroundColor(@ColorInt color: Int) = apply {
    backgroundColor = color
}

fun AlertDialogData.lottieImage(
    @RawRes resource: Int,
    loopAnimation: Boolean = true,
    builder: Image.Lottie.() -> Unit = { }
) = apply {
    image = Image.Lottie(resource, loopAnimation).apply(builder)
}

/**
 * Forwards to the role-taking overload with Button.Role.REGULAR, so the result matches that
 * overload called with its default role.
 */
fun AlertDialogData.secondaryButton(
    text: CharSequence,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = secondaryButton(text, Button.Role.REGULAR, dismissOnAction, action)

fun AlertDialogData.secondaryButton(
    @StringRes textResource: Int,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = secondaryButton(textResource, Button.Role.REGULAR, dismissOnAction, action)

/**
 * Each call replaces the stored secondaryButton with a new Button, action included;
 * dismissOnAction defaults to true, the opposite of the title and message click defaults.
 */
fun AlertDialogData.secondaryButton(
    @StringRes textResource: Int,
    role: Button.Role = Button.Role.REGULAR,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = apply {
    secondaryButton = Button(
        text = AlertDialogData.Text.Resource(textResource),
        role = role,
        dismissOnAction = dismissOnAction,
        action = action
    )
}

fun AlertDialogData.secondaryButton(
    text: CharSequence,
    role: Button.Role = Button.Role.REGULAR,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = apply {
    secondaryButton = Button(
        text = AlertDialogData.Text.Regular(text),
        role = role,
        dismissOnAction = dismissOnAction,
        action = action
    )
}

fun AlertDialogData.primaryButton(
    @StringRes textResource: Int,
    role: Button.Role = Button.Role.REGULAR,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = apply {
    // Has the same shape as secondaryButton; at least one of the two buttons must be set for
    // buildAlertDialog to pass its check.
    primaryButton = Button(
        text = AlertDialogData.Text.Resource(textResource),
        role = role,
        dismissOnAction = dismissOnAction,
        action = action
    )
}

fun AlertDialogData.primaryButton(
    text: CharSequence,
    role: Button.Role = Button.Role.REGULAR,
    dismissOnAction: Boolean = true,
    action: (() -> Unit)? = null
) = apply {
    primaryButton = Button(
        text = AlertDialogData.Text.Regular(text),
        role = role,
        dismissOnAction = dismissOnAction,
        action = action
    )
}

/**
 * Stores a single callback, so a second onDismiss call replaces the first rather than adding to
 * it; onCancel below behaves the same way.
 */
fun AlertDialogData.onDismiss(
    block: () -> Unit
) = apply {
    onDismiss = block
}

fun AlertDialogData.onCancel(
    block: () -> Unit
) = apply {
    onCancel = block
}

/**
 * Wraps the style resource id in Theme.CustomTheme without checking the id here.
 */
fun AlertDialogData.theme(
  @StyleRes theme: Int
) = apply {
    this.theme = AlertDialogData.Theme.CustomTheme(theme)
}
