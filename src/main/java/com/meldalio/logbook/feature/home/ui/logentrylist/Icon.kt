/*
 * Pairs a drawable resource with the colour resource that tints it.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Icon(
    @field:DrawableRes
    val image: Int,
    @field:ColorRes
    val imageTintColor: Int
)
