/*
 * Wraps three chip renderers from the chips and selectablechips packages in MeldaLio-named
 * composables and passes every argument through unchanged. No state is held here. Selection and
 * enabled state come from the caller on each recomposition, and clicks go straight back through
 * onClick.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chips.showCloseableChip
import chips.showFilterChip
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import api.HiddenAnnotation
import selectablechips.showSelectableChip

@Composable
@HiddenAnnotation
fun MeldaLioChipCloseable(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // The closeable chip takes a single icon slot, so leadingIcon is passed as icon, and this
    // variant has no trailing icon.
    showCloseableChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        icon = leadingIcon
    )
}

@Composable
@HiddenAnnotation
fun MeldaLioChipFilter(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    showFilterChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
@HiddenAnnotation
fun MeldaLioChipSelectable(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    showSelectableChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // It is rendered with a no-op click and an empty label, so the preview shows only the
        // chip's frame in its default unselected, enabled state.
        MeldaLioChipSelectable(onClick = {}, label = {})
    }
}
