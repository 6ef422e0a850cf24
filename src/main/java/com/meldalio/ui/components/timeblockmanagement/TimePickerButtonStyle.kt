package com.meldalio.ui.components.timeblockmanagement

import androidx.annotation.ColorInt

/**
 * Style configuration for the time picker button.
 *
 * This data class defines the appearance attributes of the time picker button, which is used to
 * display and select the start and end times of each time block.
 *
 * @property title The title text displayed on the time picker button (e.g., "From" or "To").
 * @property titleColor Optional color of the title text as an Android color integer.
 * @property valueColor Optional color of the time value text as an Android color integer.
 * @property startIconStyle Optional style configuration for an icon displayed before the time
 * display.
 * @property endIconStyle Optional style configuration for an icon displayed after the time display.
 */
data class TimePickerButtonStyle(
    val title: String,
    @ColorInt val titleColor: Int? = null,
    @ColorInt val valueColor: Int? = null,
    val startIconStyle: IconStyle? = null,
    val endIconStyle: IconStyle? = null,
)
