/*
 * Wraps JelloModalBottomSheet behind MeldaLio types: the MeldaLio sheet state carries the
 * underlying Jello sheet state, and two extension functions map sheet values between the two types
 * in both directions. rememberMeldaLioModalBottomSheetState builds a state that survives
 * recreation through rememberSaveable with a Saver. Window insets are not given to the Jello
 * sheet; they are evaluated here and handed to the content as padding. Private previews render an
 * expanded sheet with and without a drag handle.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import api.HiddenAnnotation
import com.meldalio.ui.base.MeldaLioTheme
import jello.JelloSheetValue
import sheet.JelloModalBottomSheet

@Composable
@HiddenAnnotation
public fun MeldaLioModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    state: MeldaLioSheetState = rememberMeldaLioModalBottomSheetState(),
    swipeEnabled: Boolean = true,
    showDragHandle: Boolean = false,
    contentWindowInsets: @Composable () -> WindowInsets = { WindowInsets(0, 0, 0, 0) },
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    // The insets reach the content as padding, which the content applies where it needs it.
    val insets = contentWindowInsets()
    // Zero insets go to the Jello sheet, so the content's padding is the only place the chosen
    // insets take effect and they are not applied twice.
    JelloModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state.sheetState,
        swipeEnabled = swipeEnabled,
        showDragHandle = showDragHandle,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = { content(insets.asPaddingValues()) },
    )
}

@Composable
@Preview
private fun PreviewNoDragHandle() {
    MeldaLioTheme(true) {
        PreviewSheetDragHandle(false)
    }
}

@Composable
@Preview
private fun PreviewDragHandle() {
    MeldaLioTheme(true) {
        PreviewSheetDragHandle(true)
    }
}

@Composable
@Preview
private fun PreviewList() {
    MeldaLioTheme(true) {
        PreviewSheetDragHandle(true)
    }
}

@Composable
private fun PreviewSheetDragHandle(showDragHandle: Boolean) {
    MeldaLioModalBottomSheet(
        {},
        state = rememberMeldaLioModalBottomSheetState(initialValue = MeldaLioSheetValue.Expanded),
        showDragHandle = showDragHandle,
        content = {},
    )
}

@Composable
@HiddenAnnotation
public fun rememberMeldaLioModalBottomSheetState(
    initialValue: MeldaLioSheetValue = MeldaLioSheetValue.Hidden,
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (MeldaLioSheetValue) -> Boolean = { true },
): MeldaLioSheetState {
    val density = LocalDensity.current
    // Changing skipPartiallyExpanded or confirmValueChange discards the remembered state and
    // builds a new one; initialValue is not a key, so changing it later keeps the existing state.
    return rememberSaveable(
        skipPartiallyExpanded, confirmValueChange,
        saver = MeldaLioSheetState.Saver(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = confirmValueChange,
            density = density,
        ),
    ) {
        MeldaLioSheetState(
            density = density,
            initialValue = initialValue,
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = confirmValueChange,
        )
    }
}

/**
 * The when is an expression without an else branch, so any new sheet value on either side must be
 * mapped here and in the reverse function below before the code compiles.
 */
internal fun MeldaLioSheetValue.toJelloSheetValue(): JelloSheetValue =
    when (this) {
        MeldaLioSheetValue.Hidden -> JelloSheetValue.Hidden
        MeldaLioSheetValue.Expanded -> JelloSheetValue.Expanded
        MeldaLioSheetValue.PartiallyExpanded -> JelloSheetValue.PartiallyExpanded
    }

internal fun JelloSheetValue.toMeldaLioSheetValue(): MeldaLioSheetValue =
    when (this) {
        JelloSheetValue.Hidden -> MeldaLioSheetValue.Hidden
        JelloSheetValue.Expanded -> MeldaLioSheetValue.Expanded
        JelloSheetValue.PartiallyExpanded -> MeldaLioSheetValue.PartiallyExpanded
    }
