/*
 * Describes the add button's label, optional start icon and text color resource.
 */
package com.meldalio.ui.components.timeblockmanagement

import androidx.annotation.ColorRes

data class AddTimeBlockButtonStyle(
    val text: String,
    val startIconStyle: IconStyle? = null,
    @ColorRes val textColor: Int
)
