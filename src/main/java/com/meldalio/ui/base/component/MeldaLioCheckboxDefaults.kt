package com.meldalio.ui.base.component

/**
 * Defaults shared by both MeldaLioCheckbox overloads, so a change here affects the two-state and
 * tri-state variants alike.
 */
public object MeldaLioCheckboxDefaults {

    public const val isEnabled: Boolean = true

    public const val isError: Boolean = false
}
