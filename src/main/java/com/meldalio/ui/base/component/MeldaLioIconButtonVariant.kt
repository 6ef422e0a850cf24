/*
 * Lists the icon button styles; each constant has a counterpart of the same name in
 * JelloIconButtonVariant.
 */
package com.meldalio.ui.base.component

enum class MeldaLioIconButtonVariant {
    Primary,
    Secondary,
    Tertiary
}
