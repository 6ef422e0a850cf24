/*
 * Selection states for the tri-state MeldaLioCheckbox, each mapped to a Jello state.
 */
package com.meldalio.ui.base.component

public enum class MeldaLioCheckboxSelectedState {
    Checked,
    Unchecked,
    Indeterminate,
}
