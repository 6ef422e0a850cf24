package com.meldalio.ui.base.icons.automirrored.default

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.automirrored.outlined.ArrowBack as OutlinedArrowBack

/**
 * The auto-mirrored back arrow of MeldaLioIcons.AutoMirrored.Default (written from its callers:
 * no file held it), on the Jello icon stand-ins: Material's auto-mirrored "arrow back".
 */
val Icons.AutoMirrored.Outlined.ArrowBack: IconData
    get() = ImageVectorIcon(OutlinedArrowBack)
