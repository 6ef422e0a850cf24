package com.meldalio.ui.base.component

/**
 * Saved and restored by MeldaLioSheetState.Saver, so renaming an entry can break restoring state
 * saved earlier.
 */
enum class MeldaLioSheetValue {
    /** The bottom sheet is not visible. */
    Hidden,

    /** The sheet is fully expanded. */
    Expanded,

    /** The sheet is partially expanded. */
    PartiallyExpanded
}
