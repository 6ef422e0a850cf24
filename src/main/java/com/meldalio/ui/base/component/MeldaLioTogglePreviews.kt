/*
 * Draws four toggles, one for each pairing of checked and enabled, each given its own handler that
 * does nothing.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.togglePreview() {
    MeldaLioToggle(true, ::noopToggleChangeZero)
    MeldaLioToggle(true, ::noopToggleChangeOne, enabled = false)
    MeldaLioToggle(false, ::noopToggleChangeTwo)
    MeldaLioToggle(false, ::noopToggleChangeThree, enabled = false)
}

/**
 * These handlers ignore the new value and store nothing.
 */
private fun noopToggleChangeZero(checked: Boolean) {}
private fun noopToggleChangeOne(checked: Boolean) {}
private fun noopToggleChangeTwo(checked: Boolean) {}
private fun noopToggleChangeThree(checked: Boolean) {}
