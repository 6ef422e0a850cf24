/*
 * Styles a MeldaLioButton can take; the button scaffold uses Primary and Secondary.
 */
package com.meldalio.ui.base.component

enum class MeldaLioButtonVariant {
    Primary,

    Secondary,

    Tertiary,

    Borderless,
}
