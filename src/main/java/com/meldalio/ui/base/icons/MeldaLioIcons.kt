/*
 * Re-exports the Material filled and outlined icon sets, and their auto-mirrored variants, under
 * one app-level object.
 */
package com.meldalio.ui.base.icons

import androidx.compose.material.icons.Icons.AutoMirrored.Filled as AutoMirroredFilled
import androidx.compose.material.icons.Icons.AutoMirrored.Outlined as AutoMirroredOutlined
import androidx.compose.material.icons.Icons.Outlined as IconEmpty
import androidx.compose.material.icons.Icons.Filled as IconFilled

object MeldaLioIcons {

    val Filled = IconFilled
    val Outlined = IconEmpty
    /**
     * Default aliases Outlined, here and in AutoMirrored.
     */
    val Default = Outlined

    object AutoMirrored {

        val Filled = AutoMirroredFilled
        val Outlined = AutoMirroredOutlined
        val Default = Outlined
    }
}
