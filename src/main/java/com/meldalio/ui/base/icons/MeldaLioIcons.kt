package com.meldalio.ui.base.icons

import iconsource.AutoMirroredFilled
import iconsource.AutoMirroredOutlined
import iconsource.IconEmpty
import iconsource.IconFilled

object MeldaLioIcons {

    val Filled = IconFilled
    val Outlined = IconEmpty
    /**
     * Default is an alias for Outlined, so both always resolve to the same icon set.
     */
    val Default = Outlined

    object AutoMirrored {

        val Filled = AutoMirroredFilled
        val Outlined = AutoMirroredOutlined
        val Default = Outlined
    }
}
