/*
 * Picks a device's primary colour resource: GUIDE has its own, every other device uses
 * mybranddark.
 */
package com.meldalio.logbook.feature.accuchekorder

import androidx.annotation.ColorRes
import com.meldalio.resources.colors.R as ColorR

@get:ColorRes
val AccuChekDevice.asColorPrimary: Int
    get() = when (this) {
        AccuChekDevice.GUIDE -> R.color.accuchek_blue
        else -> ColorR.color.mybranddark
    }
