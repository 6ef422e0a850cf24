package app.ui.jellopin

import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feedback.rememberErrorFeedbackState
import app.theme2.LocalJelloColors
import app.theme2.LocalJelloDimens
import app.theme2.LocalJelloShapes
import app.theme2.LocalJelloTypography
import app.toolbar.rememberJelloTextToolbar
import app.ui.jellotext.JelloText
import app.ui.modifier.thenIf
import app.ui.testing.jelloTestTag
import kotlinx.collections.immutable.persistentSetOf

/**
 * Displays a segmented PIN input field.
 *
 * @param value Current PIN value.
 * @param onValueChange Callback triggered when the value changes.
 * @param modifier Modifier applied to the text field.
 * @param length Number of digit cells, kept between 1 and 6.
 * @param enabled Whether user interaction is enabled.
 * @param masked Whether entered digits are hidden.
 * @param fillWidth Whether the cells stretch over the available width.
 * @param isError Whether the field shows an error visual state.
 * @param helperText Optional text displayed below the input.
 * @param errorText Optional text displayed below the input while [isError] is set.
 * @param keyboardType Keyboard type used for input.
 * @param keyboardActions Keyboard actions of the text field.
 */
@Composable
fun PinField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    length: Int,
    enabled: Boolean,
    masked: Boolean,
    fillWidth: Boolean,
    isError: Boolean,
    helperText: String?,
    errorText: String?,
    keyboardType: KeyboardType,
    keyboardActions: KeyboardActions,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    val feedbackState = rememberErrorFeedbackState()
    var toolbarOffset by remember { mutableStateOf(Offset.Zero) }
    var rowWidth by remember { mutableStateOf(0.dp) }
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // The toolbar offers only paste, positioned at the last long-press offset.
    val textToolbar = rememberJelloTextToolbar(toolbarOffset, persistentSetOf(JelloPinTextAction.Paste))
    // Clamps the cell count to 1..6, so 0 becomes 1 and 9 becomes 6; PinRow divides by this count
    // and must never get zero.
    val safeLength = remember(length) { length.coerceIn(1, 6) }

    val jelloColors = LocalJelloColors.current
    val colors = remember(jelloColors) {
        // The error colour serves both the error text and the error border.
        JelloPinColors(
            jelloColors.textPrimary,
            jelloColors.textDisabled,
            jelloColors.textSecondary,
            jelloColors.error,
            jelloColors.border,
            jelloColors.borderDisabled,
            jelloColors.error,
            jelloColors.borderFocused,
        )
    }
    val interactionSource = remember { MutableInteractionSource() }

    // While isError is set, the helper text is hidden even when errorText is null.
    val infoText = if (isError) errorText else helperText

    // Keep the value within the allowed number of cells
    LaunchedEffect(value, safeLength, onValueChange) {
        // The shortened value is handed back through the callback, so it only takes effect once
        // the caller stores it, e.g. "1234567" with 6 cells becomes "123456".
        if (value.length > safeLength) {
            onValueChange(value.take(safeLength))
        }
    }
    // The cells follow feedbackState.showError, while the info text colour follows isError
    // directly.
    LaunchedEffect(isError, feedbackState) {
        feedbackState.update(isError)
    }
    // An empty value goes through the same digit check, so this clears the PIN, drops focus and
    // hides the keyboard each time the error turns on, unless the field is already empty.
    LaunchedEffect(feedbackState.showError.value) {
        if (feedbackState.showError.value) {
            sanitizeInput(safeLength, onValueChange, value, "")
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Column {
        // Hide the selection and ignore the user's font scale inside the cells
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent),
            LocalDensity provides Density(LocalDensity.current.density, 1f),
            LocalTextToolbar provides textToolbar,
        ) {
            // The decoration box draws only PinRow and never the inner text field, so the editor's
            // own text and caret are not shown; the cells render everything.
            BasicTextField(
                value = value,
                onValueChange = { sanitizeInput(safeLength, onValueChange, value, it) },
                modifier = modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused }
                    .onGloballyPositioned { rowWidth = with(density) { it.size.width.toDp() } }
                    .pointerInput(Unit) {
                        // A long press records where the text toolbar should appear; a tap focuses
                        // the field and shows the keyboard.
                        detectTapGestures(
                            onLongPress = { toolbarOffset = it },
                            onTap = {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            },
                        )
                    }
                    .semantics { this.masked = masked },
                enabled = enabled,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                keyboardActions = keyboardActions,
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = {
                    PinRow(
                        length = safeLength,
                        value = value,
                        masked = masked,
                        enabled = enabled,
                        isError = feedbackState.showError.value,
                        focused = isFocused,
                        fillWidth = fillWidth,
                        colors = colors,
                    )
                },
            )
        }

        if (LocalInspectionMode.current) {
            // Preview shows the info text directly, without the visibility animation.
            PinInfoText(
                text = infoText,
                maxWidth = if (rowWidth > 0.dp) rowWidth else 1000.dp,
                color = if (isError) colors.errorTextColor else colors.helperTextColor,
            )
        } else {
            androidx.compose.animation.AnimatedVisibility(visible = !infoText.isNullOrEmpty()) {
                PinInfoText(
                    text = infoText,
                    maxWidth = if (rowWidth > 0.dp) rowWidth else 1000.dp,
                    color = if (isError) colors.errorTextColor else colors.helperTextColor,
                )
            }
        }
    }
}

// ═══════════════════════════════════════════════════════════════════
// Internal composables
// ═══════════════════════════════════════════════════════════════════

/**
 * Renders a single PIN digit cell.
 *
 * @param symbol Character currently rendered in the cell.
 * @param index Zero-based position of this cell within the PIN sequence.
 * @param masked Whether the digit is hidden.
 * @param isCursorCell Whether this cell is the insertion-point cell.
 * @param enabled Whether user interaction is enabled.
 * @param isError Whether the cell shows an error visual state.
 * @param fillWidth Whether the cell may grow in width.
 * @param colors Colors applied to the cell.
 * @param modifier Modifier applied to the cell.
 */
@Composable
private fun PinDigitCell(
    symbol: Char,
    index: Int,
    masked: Boolean,
    isCursorCell: Boolean,
    enabled: Boolean,
    isError: Boolean,
    fillWidth: Boolean,
    colors: JelloPinColors,
    modifier: Modifier = Modifier,
) {
    val shapes = LocalJelloShapes.current
    val dimensions = LocalJelloDimens.current
    val typography = LocalJelloTypography.current
    // With fillWidth only the minimum width is set, so the row's measure policy can widen cells;
    // the height stays fixed to the cell size.
    val cellModifier = if (fillWidth) {
        modifier.sizeIn(
            minWidth = dimensions.pinCellSize,
            minHeight = dimensions.pinCellSize,
            maxHeight = dimensions.pinCellSize,
        )
    } else {
        modifier.size(dimensions.pinCellSize)
    }
    val focusedBorderWidth = dimensions.borderWidthMedium
    val borderWidthValue = dimensions.borderWidthSmall

    val targetBorderColor = when {
        !enabled -> colors.disabledBorderColor
        isError -> colors.errorBorderColor
        isCursorCell -> colors.focusedBorderColor
        else -> colors.borderColor
    }
    // Disabled cells switch border colour at once; rememberUpdatedState gives both branches a
    // State for the delegate.
    val borderColor by if (enabled) {
        animateColorAsState(targetBorderColor, tween(150))
    } else {
        rememberUpdatedState(targetBorderColor)
    }
    val borderWidth by if (enabled) {
        animateDpAsState(if (!isCursorCell) borderWidthValue else focusedBorderWidth, tween(150))
    } else {
        rememberUpdatedState(borderWidthValue)
    }
    val border by rememberUpdatedState(BorderStroke(borderWidth, borderColor))
    val textColor by animateColorAsState(
        if (enabled) colors.textColor else colors.disabledTextColor,
        tween(150),
    )

    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent),
        LocalDensity provides Density(LocalDensity.current.density, 1f),
    ) {
        Box(
            modifier = cellModifier.border(border, shapes.small),
            contentAlignment = Alignment.Center,
        ) {
            // Only filled cells show a bullet; empty cells keep the blank placeholder.
            val displayChar = if (masked && symbol != ' ') '\u2022' else symbol
            BasicText(
                text = displayChar.toString(),
                style = typography.titleLarge.copy(color = textColor),
            )
        }
    }
}

/**
 * Renders a row of digit cells backed by the current PIN value.
 *
 * @param length Number of digit cells to render.
 * @param value Current PIN digits.
 * @param masked Whether the digits are hidden.
 * @param enabled Whether user interaction is enabled.
 * @param isError Whether the row shows an error visual state.
 * @param focused Whether the field currently holds focus.
 * @param fillWidth Whether the row stretches over the available width.
 * @param colors Colors applied to the cells.
 * @param modifier Modifier applied to the row.
 */
@Composable
private fun PinRow(
    length: Int,
    value: String,
    masked: Boolean,
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
    fillWidth: Boolean,
    colors: JelloPinColors,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalJelloDimens.current
    val rowModifier = modifier.thenIf(fillWidth) { fillMaxWidth() }
    val measurePolicy = remember(length, dimensions, fillWidth) {
        MeasurePolicy { measurables, constraints ->
            val spacing = dimensions.spacingSmall.roundToPx()
            // Six cells with 8 px spacing need 5 gaps, so 40 px.
            val totalSpacing = spacing * (length - 1).coerceAtLeast(0)
            val cellConstraints = if (fillWidth && constraints.hasBoundedWidth) {
                // The bounded width is split evenly after spacing, e.g. (340 - 40) / 6 = 50 px per
                // cell; any remainder from the integer division stays unused, and the width never
                // goes below zero when spacing exceeds the space.
                val cellWidth = ((constraints.maxWidth - totalSpacing) / length).coerceAtLeast(0)
                constraints.copy(minWidth = cellWidth, maxWidth = cellWidth)
            } else {
                // A zero minimum width keeps the parent's minimum from stretching each cell.
                constraints.copy(minWidth = 0)
            }
            val placeables = measurables.map { it.measure(cellConstraints) }
            val width = (placeables.sumOf { it.width } + totalSpacing)
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            // With no cells the height falls back to 0 before clamping.
            val height = (placeables.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height) {
                var x = 0
                placeables.forEach {
                    // Relative placement mirrors the cell order in right-to-left layouts.
                    it.placeRelative(x, 0)
                    x += it.width + spacing
                }
            }
        }
    }

    Layout(
        content = {
            for (index in 0 until length) {
                // A space marks an empty cell; PinDigitCell relies on this to leave empty cells
                // blank when masked.
                val symbol = value.getOrNull(index) ?: ' '
                // The cursor sits on the next empty cell, or on the last cell once all are filled
                val isCursorCell = focused &&
                    (index == value.length || value.length == length && index == value.length - 1)
                PinDigitCell(
                    symbol = symbol,
                    index = index,
                    masked = masked,
                    isCursorCell = isCursorCell,
                    enabled = enabled,
                    isError = isError,
                    fillWidth = fillWidth,
                    colors = colors,
                )
            }
        },
        modifier = rowModifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Renders helper or error text below the PIN input row.
 *
 * @param text Text to render; nothing is shown when it is null or empty.
 * @param maxWidth Maximum width of the text.
 * @param color Text color.
 * @param modifier Modifier applied to the text.
 */
@Composable
private fun PinInfoText(
    text: String?,
    maxWidth: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    if (!text.isNullOrEmpty()) {
        val typography = LocalJelloTypography.current
        val dimensions = LocalJelloDimens.current
        JelloText(
            text,
            modifier
                .widthIn(max = maxWidth)
                .padding(top = dimensions.spacingTiny)
                .jelloTestTag("test-tag-jello-pin-info-text"),
            color,
            style = typography.bodySmall,
        )
    }
}

// ═══════════════════════════════════════════════════════════════════
// Semantics
// ═══════════════════════════════════════════════════════════════════

val JelloPinMaskedKey = SemanticsPropertyKey<Boolean>("JelloPinMasked")
/**
 * Reads and writes JelloPinMaskedKey through a property delegate.
 */
var SemanticsPropertyReceiver.masked by JelloPinMaskedKey

// ═══════════════════════════════════════════════════════════════════
// Input sanitization
// ═══════════════════════════════════════════════════════════════════

/**
 * Passes [newValue], cut to [length], to [onValueChange] if it holds only digits
 * and differs from [currentValue].
 */
private fun sanitizeInput(
    length: Int,
    onValueChange: (String) -> Unit,
    currentValue: String,
    newValue: String,
) {
    // Any edit holding a non-digit is dropped whole rather than filtered, so the field keeps its
    // previous value.
    if (TextUtils.isDigitsOnly(newValue)) {
        // A pasted "12345678" with 6 cells is cut to "123456".
        val sanitized = newValue.take(length)
        // Typing into a full field cuts back to the same value, so no callback fires.
        if (sanitized != currentValue) {
            onValueChange(sanitized)
            return
        }
    }
}
