/*
 * Exposes MeldaLio checkboxes as thin wrappers over Jello components. The Boolean overload renders
 * through Jello's switchItem, and the overload that takes MeldaLioCheckboxSelectedState renders
 * through triStateCheckbox after mapping the state to its Jello equivalent. Both overloads take
 * their enabled and error defaults from MeldaLioCheckboxDefaults.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview

import jellocheckbox.switchItem
import jellocheckbox.triStateCheckbox
import jellocheckboxstate.JelloCheckboxSelectedState

/**
 * Two-state overload; onCheckedChange receives the requested new value, and the caller must feed
 * it back through checked for the control to change.
 */
@Composable
public fun MeldaLioCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = MeldaLioCheckboxDefaults.isEnabled,
    isError: Boolean = MeldaLioCheckboxDefaults.isError,
) {
    switchItem(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        isEnabled = isEnabled,
        isError = isError,
    )
}

@Preview
@Composable
private fun Preview() = MeldaLioComponentPreview {
}

/**
 * The tri-state onClick has no argument, so the caller decides which state follows a click and
 * passes it back as state.
 */
@Composable
public fun MeldaLioCheckbox(
    state: MeldaLioCheckboxSelectedState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = MeldaLioCheckboxDefaults.isEnabled,
    isError: Boolean = MeldaLioCheckboxDefaults.isError,
) {
    triStateCheckbox(
        state = state.toJelloCheckboxSelectedState(),
        onClick = onClick,
        modifier = modifier,
        isEnabled = isEnabled,
        isError = isError,
    )
}

/**
 * The when has no else branch, so a new MeldaLio state breaks compilation until it is mapped here.
 */
internal fun MeldaLioCheckboxSelectedState.toJelloCheckboxSelectedState() = when (this) {
    MeldaLioCheckboxSelectedState.Checked -> JelloCheckboxSelectedState.Checked
    MeldaLioCheckboxSelectedState.Unchecked -> JelloCheckboxSelectedState.Unchecked
    MeldaLioCheckboxSelectedState.Indeterminate -> JelloCheckboxSelectedState.Indeterminate
}
