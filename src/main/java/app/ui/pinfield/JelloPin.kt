/*
 * Renders a PIN entry field as a row of single-character boxes, backed by a zero-size hidden
 * BasicTextField that receives the keyboard input. pinField filters and trims input through
 * formatDigitsOnly, then hands the text to pinRow, which lays out one pinDigitBox per slot.
 * pinField also owns the focus, shake and position state, and shows a label or placeholder line
 * below the row through pinInfoText. When the masked flag turns on, the field shakes and draws
 * error colours; once a shake ends with every slot filled, focus and the keyboard are dismissed.
 */
package app.ui.pinfield

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import app.ui.animation.rememberShakeController
import app.ui.components.Txt
import app.ui.input.TextStyle2
import app.ui.modifier.thenIf
import app.ui.testing.withTestTag
import app.ui.theme.LocalJelloColors
import app.ui.theme.LocalJelloDimens
import app.ui.theme.LocalJelloShapes
import app.ui.theme.LocalJelloTypography
import app.ui.toolbar.rememberPinTextToolbar
import kotlinx.collections.immutable.persistentSetOf

/**
 * Custom semantics key that lets semantics queries read whether the field was drawn with masked
 * set.
 */
val JelloPinMasked = SemanticsPropertyKey<Boolean>("JelloPinMasked")

/**
 * Extension property backed by JelloPinMasked, so a semantics block can assign masked directly.
 */
var SemanticsPropertyReceiver.masked by JelloPinMasked

@Composable
fun pinField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    length: Int,
    isActive: Boolean,
    showsCaret: Boolean,
    fillWidth: Boolean,
    masked: Boolean,
    placeholder: String?,
    label: String?,
    maxLength: Int,
    style: TextStyle2,
): Unit {

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    val shakeController = rememberShakeController()
    // fieldPosition and fieldWidth start at zero and are filled in by onGloballyPositioned once
    // the text field is laid out.
    var fieldPosition by remember { mutableStateOf(Offset.Zero) }
    var fieldWidth by remember { mutableStateOf(0.dp) }
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // The paste toolbar is anchored at the field's root position and offers only the Paste action.
    val textToolbar = rememberPinTextToolbar(fieldPosition, persistentSetOf(PinToolbarAction.Paste))
    // Clamps the slot count, so a length of 8 gives 6 slots and a length of 0 gives 1.
    val pinLength = remember(length) { length.coerceIn(1, 6) }
    val themeColors = LocalJelloColors.current
    val colors = remember(themeColors) {
        PinColors(
            themeColors.backgroundPrimary,
            themeColors.backgroundSecondary,
            themeColors.textSecondary,
            themeColors.error,
            themeColors.borderDefault,
            themeColors.borderSubtle,
            themeColors.error,
            themeColors.borderFocused,
        )
    }
    val interactionSource = remember { MutableInteractionSource() }
    // While masked, the line below the row shows label instead of placeholder.
    val infoText = if (masked) label else placeholder

    // Keeps the current text within the allowed number of digits.
    LaunchedEffect(text, pinLength, onValueChange) {
        // Passing text as both old and new value trims it to pinLength and reports it only when it
        // changed; with pinLength 4, "123456" becomes "1234", while "1234" triggers no callback.
        formatDigitsOnly(pinLength, onValueChange, text, text)
    }
    LaunchedEffect(masked, shakeController) {
        // Keyed on masked, so the field shakes each time masked switches to true.
        if (masked) shakeController.shake()
    }
    LaunchedEffect(shakeController.isShaking.value) {
        // Runs whenever isShaking changes, including at first composition; if no shake is running
        // and every slot is filled, focus is cleared and the soft keyboard hidden.
        if (!shakeController.isShaking.value && text.length == pinLength) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Column {
        // Transparent selection colours hide the text selection highlight, and the replaced
        // Density keeps the screen density but fixes fontScale at 1.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent),
            LocalDensity provides Density(LocalDensity.current.density, 1f),
            LocalTextToolbar provides textToolbar,
        ) {
            // Typed text goes through formatDigitsOnly with maxLength before reaching the caller.
            // The decoration box keeps the real text field in composition at zero size so it still
            // receives input, and draws pinRow in its place. Tapping the row requests focus and
            // clears the value.
            BasicTextField(
                value = text,
                onValueChange = { formatDigitsOnly(maxLength, onValueChange, text, it) },
                modifier = modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused }
                    .onGloballyPositioned {
                        fieldPosition = it.positionInRoot()
                        // Converts the measured pixel width to dp so it can cap the info text
                        // width.
                        fieldWidth = with(density) { it.size.width.toDp() }
                    }
                    .semantics { this.masked = masked },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    Box(Modifier.size(0.dp)) { innerTextField() }
                    pinRow(
                        pinLength,
                        text,
                        isActive,
                        isFocused,
                        masked,
                        showsCaret && isFocused,
                        fillWidth,
                        colors,
                        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                            focusRequester.requestFocus()
                            onValueChange.invoke("")
                        },
                    )
                },
            )
        }
        // In preview and inspection mode the info text is drawn directly, without
        // AnimatedVisibility; until the field has been measured, its width cap falls back to
        // 1000.dp.
        if (LocalInspectionMode.current) {
            pinInfoText(
                infoText,
                if (fieldWidth > 0.dp) fieldWidth else 1000.dp,
                if (masked) colors.errorTextColor else colors.infoTextColor,
            )
        } else {
            AnimatedVisibility(visible = !infoText.isNullOrEmpty()) {
                pinInfoText(
                    infoText,
                    if (fieldWidth > 0.dp) fieldWidth else 1000.dp,
                    if (masked) colors.errorTextColor else colors.infoTextColor,
                )
            }
        }
    }
}

/**
 * Accepts a new value only if it is all digits, so "12a" is dropped and the field keeps its old
 * text. Accepted input is cut to maxLength, so "1234567" with maxLength 6 becomes "123456". The
 * callback fires only when the result differs from the current text.
 */
fun formatDigitsOnly(maxLength: Int, onValueChange: (String) -> Unit, text: String, it: String) {
    if (TextUtils.isDigitsOnly(it)) {
        val digitsOnly = it.take(maxLength)
        if (digitsOnly != text) {
            onValueChange.invoke(digitsOnly)
        }
    }
}

@Composable
fun pinDigitBox(
    character: Char,
    pinIndex: Int,
    isActive: Boolean,
    showsCaret: Boolean,
    focused: Boolean,
    masked: Boolean,
    fillWidth: Boolean,
    style: PinColors,
    modifier: Modifier = Modifier,
): Unit {
    val shapes = LocalJelloShapes.current
    val dimens = LocalJelloDimens.current
    val typography = LocalJelloTypography.current
    // With fillWidth the box has only minimum width and fixed height, so the row's fixed-width
    // measurement can stretch it; otherwise it is a fixed square.
    val boxModifier = if (fillWidth) {
        val boxSize = dimens.pinBoxSize
        modifier.sizeIn(minWidth = boxSize, minHeight = boxSize, maxHeight = boxSize)
    } else {
        modifier.size(dimens.pinBoxSize)
    }

    val boxBorder = dimens.borderWidthSmall
    val caretBorder = dimens.borderWidthMedium

    // Order of precedence: unfocused beats everything, then the masked error colour, then the
    // caret colour, then the plain focused border.
    val borderColorTarget = if (!focused) {
        style.unfocusedBorder
    } else if (masked) {
        style.errorBorder
    } else if (showsCaret) {
        style.caretBorder
    } else {
        style.focusedBorder
    }
    // Border changes are only animated while focused.
    val borderColor = if (focused) {
        // Leaving the focused branch drops the animation state, so each time focus returns, the
        // animation starts again from the current target.
        animateColorAsState(borderColorTarget, tween(150))
    } else {
        rememberUpdatedState(borderColorTarget)
    }
    val borderWidth = if (focused) {
        animateDpAsState(if (showsCaret) caretBorder else boxBorder, tween(150))
    } else {
        rememberUpdatedState(boxBorder)
    }
    // Rebuilt from the current colour and width on every recomposition.
    val border = rememberUpdatedState(BorderStroke(borderWidth.value, borderColor.value))
    val background = animateColorAsState(
        if (focused) style.focusedBackground else style.unfocusedBackground,
        tween(150),
    )

    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent),
        LocalDensity provides Density(LocalDensity.current.density, 1f),
    ) {
        Box(
            modifier = boxModifier
                .background(background.value, shapes.input)
                .border(border.value, shapes.input),
            contentAlignment = Alignment.Center,
        ) {
            // Empty slots receive a space from pinRow, so every box renders text of the same
            // height.
            val text = character.toString()
            Txt(
                text,
                style = typography.caption,
            )
        }
    }
}

@Composable
fun pinRow(
    size: Int,
    value: String,
    isActive: Boolean,
    focused: Boolean,
    masked: Boolean,
    showsCaret: Boolean,
    fillWidth: Boolean,
    style: PinColors,
    modifier: Modifier = Modifier,
): Unit {
    val dimens = LocalJelloDimens.current
    val rowModifier = modifier.thenIf(fillWidth) { fillMaxWidth() }
    // Lays the digit boxes out side by side, stretching them when the row fills the width.
    val measurePolicy = remember(size, dimens, fillWidth) {
        MeasurePolicy { measurables, constraints ->
            val spacing = dimens.spacingSmall.roundToPx()
            // Guards the item-width division against a size of zero.
            val count = size.coerceAtLeast(1)
            // With fillWidth, the row's width is shared after spacing: a maxWidth of 300 px with
            // spacing 8 and 4 boxes gives (300 - 24) / 4 = 69 px per box.
            val itemWidth = if (fillWidth && constraints.hasBoundedWidth) {
                ((constraints.maxWidth - spacing * (count - 1)) / count).coerceAtLeast(0)
            } else {
                dimens.pinBoxSize.roundToPx()
            }
            val placeables = measurables.map { it.measure(Constraints.fixedWidth(itemWidth)) }
            val height = placeables.maxOfOrNull { it.height } ?: 0
            // Total width is the box widths plus the gaps between boxes; continuing the example
            // above, 4 * 69 + 3 * 8 = 300.
            val width = placeables.size * itemWidth + (placeables.size - 1).coerceAtLeast(0) * spacing
            // Width and height are clamped into the incoming constraints, and each box is placed
            // one item width plus spacing further along.
            layout(constraints.constrainWidth(width), constraints.constrainHeight(height)) {
                placeables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(index * (itemWidth + spacing), 0)
                }
            }
        }
    }
    Layout(
        content = {
            for (index in 0 until size) {
                val digit = value.getOrNull(index)
                val digitBox = digit ?: ' '
                // The caret marks the next empty slot, or the last slot once the row is full: with
                // size 4, "12" puts it at index 2, "1234" at index 3 and "" at index 0.
                val digitCaret = showsCaret && (index == value.length ||
                    (value.length == size && index == value.lastIndex))
                pinDigitBox(
                    character = digitBox,
                    pinIndex = index,
                    isActive = isActive,
                    showsCaret = digitCaret,
                    focused = focused,
                    masked = masked,
                    fillWidth = fillWidth,
                    style = style,
                )
            }
        },
        modifier = rowModifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
fun pinInfoText(
    text: String?,
    maxWidth: Dp,
    color: Color,
    modifier: Modifier = Modifier,
): Unit {
    // Null or empty text renders nothing, not even the top padding.
    if (!text.isNullOrEmpty()) {
        val typography = LocalJelloTypography.current
        val dimens = LocalJelloDimens.current
        // Width is capped at maxWidth, and the test tag lets UI tests find this line.
        Txt(
            text,
            modifier = modifier
                .widthIn(max = maxWidth)
                .padding(top = dimens.spacingSmall)
                .withTestTag("test-tag-jello-pin-info-text"),
            color = color,
            style = typography.caption,
        )
    }
}
