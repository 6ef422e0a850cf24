package com.meldalio.ui.components.timeblockmanagement

import androidx.annotation.ColorRes

/**
 * An Input displaying a title and a value below and an optional start and end icon.
 * @param titleColor null means the default color is used.
 */
data class ComplexInputStyle(
    val title: String,
    @ColorRes val titleColor: Int? = null,
    @ColorRes val valueColor: Int? = null,
    val startIconStyle: IconStyle? = null,
    val endIconStyle: IconStyle? = null
)
