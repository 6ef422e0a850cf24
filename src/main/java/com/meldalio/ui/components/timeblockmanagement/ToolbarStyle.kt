package com.meldalio.ui.components.timeblockmanagement

import androidx.annotation.ColorInt

/**
 * Style configuration for the main toolbar.
 *
 * This data class defines the appearance attributes of the main toolbar.
 *
 * @property editTitle Title used when editing an existing [TimeBlock].
 * @property newTitle Title used when creating a new [TimeBlock].
 * @property navigationIconColor Color of the navigation icon in ARGB.
 * @property backgroundColor Background color of the main toolbar in ARGB.
 * @property titleTextColor Color of the title text in ARGB.
 */
data class ToolbarStyle(
    val editTitle: CharSequence,
    val newTitle: CharSequence,
    @ColorInt val navigationIconColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val titleTextColor: Int? = null,
)
