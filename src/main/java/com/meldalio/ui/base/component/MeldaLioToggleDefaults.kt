/*
 * Default for toggles: the toggle is enabled unless told otherwise.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Stable

@Stable
public object MeldaLioToggleDefaults {
    public const val isEnabled: Boolean = true
}
