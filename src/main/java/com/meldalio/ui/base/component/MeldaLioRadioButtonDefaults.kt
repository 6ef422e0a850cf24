/*
 * Default for radio buttons: the button is enabled unless told otherwise.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Stable

@Stable
public object MeldaLioRadioButtonDefaults {
    public const val isEnabled: Boolean = true
}
