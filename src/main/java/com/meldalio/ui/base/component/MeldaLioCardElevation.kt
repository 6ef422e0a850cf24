package com.meldalio.ui.base.component

/**
 * MeldaLioCardDefaults.elevation maps DefaultCardStyle onto one of these values.
 */
enum class MeldaLioCardElevation {
    None,
    Default,
    Draggable,
}
