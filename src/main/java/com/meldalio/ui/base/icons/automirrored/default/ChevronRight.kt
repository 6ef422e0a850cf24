package com.meldalio.ui.base.icons.automirrored.default

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight as OutlinedKeyboardArrowRight

/**
 * The auto-mirrored chevron right of MeldaLioIcons.AutoMirrored.Default (written from its callers:
 * no file held it), on the Jello icon stand-ins: Material's auto-mirrored "keyboard arrow right".
 */
val Icons.AutoMirrored.Outlined.ChevronRight: IconData
    get() = ImageVectorIcon(OutlinedKeyboardArrowRight)
